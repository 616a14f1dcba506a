package com.belvoro.huojiaserver.bean;

import java.util.List;

/**
 * Reply of api/shipper/userCar. The names are crossed: carLength items carry the length in
 * type, carType items carry the type name in length.
 * Envelope A: resultCode 0 is success, msg the text to show.
 */
public class CarType1Bean {

    private DataBean data;
    private int resultCode;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private List<CarLengthBean> carLength;
        private List<CarTypeBean> carType;

        public List<CarLengthBean> getCarLength() {
            return carLength;
        }

        public void setCarLength(List<CarLengthBean> carLength) {
            this.carLength = carLength;
        }

        public List<CarTypeBean> getCarType() {
            return carType;
        }

        public void setCarType(List<CarTypeBean> carType) {
            this.carType = carType;
        }

        /**
         * type holds a length such as "4.2".
         */
        public static class CarLengthBean {

            private String type;
            /**
             * Client-side choice flag, not sent by the server.
             */
            private boolean choice;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public boolean isChoice() {
                return choice;
            }

            public void setChoice(boolean choice) {
                this.choice = choice;
            }
        }

        /**
         * length holds a type name such as "厢式".
         */
        public static class CarTypeBean {

            private String length;
            /**
             * Client-side choice flag, not sent by the server.
             */
            private boolean choice;

            public String getLength() {
                return length;
            }

            public void setLength(String length) {
                this.length = length;
            }

            public boolean isChoice() {
                return choice;
            }

            public void setChoice(boolean choice) {
                this.choice = choice;
            }
        }
    }
}
