/*
 * Holds a list of summary records with status around it: the outer holder carries an int result
 * code, a message string and one DataBean, and DataBean wraps only a list of ListBean entries.
 * Each ListBean carries the same fields as SourInfoBean's RecommendGoodsListBean plus
 * mincarWeight, mincarVolume and privacyPrice, and its own nested SubmitData. All methods are
 * plain getters and setters with no checks, so unset references read as null and unset numbers as
 * 0.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit public no-argument one leaves data and msg null and
 * resultCode 0 until the setters are called.
 */
public class SourceInfoBean {

    /**
     * A primitive int, so an unset code and an explicit 0 read the same.
     */
    private int resultCode;
    private DataBean data;
    private String msg;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Declared static, so it is built with new SourceInfoBean.DataBean() and keeps no link to an
     * outer instance; its only content is the list field.
     */
    public static class DataBean {
        /**
         * Null until setList is called, which differs from an empty list; the getter returns this
         * same reference with no copy, so callers that change the returned list change the bean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A static class built without any DataBean instance; as in SourInfoBean, its
         * numeric-looking values such as freight, carWeight and minfreight are strings that
         * callers must parse themselves, so a non-numeric string fails at parse time, not when it
         * is set.
         */
        public static class ListBean {

            private int id;
            private int state;
            private String validityTime;
            private String orderNum;
            private String phone;
            private String head;
            private long createTime;
            private String province_S;
            private String city_S;
            private String town_S;
            private String province_E;
            private String city_E;
            private String town_E;
            private String carType;
            private String carLength;
            private String carWeight;
            private String carVolume;
            private String transportType;
            private String mincarWeight;
            private String mincarVolume;
            private String freight;
            private String goodsType;
            /**
             * Resolves to ListBean.SubmitData, the class nested below, which is a different type
             * from each SubmitData in SourInfoBean despite having identical fields.
             */
            private SubmitData submit;
            private int lookNum;
            private int isConversant;
            /**
             * Text, not a number, so comparing or summing prices requires parsing first, for
             * example Double.parseDouble("8.5") gives 8.5.
             */
            private String privacyPrice;
            /**
             * Any int is accepted here and in isConversant; nothing restricts them to particular
             * flag values.
             */
            private int isPrivacy;
            private String minfreight;

            public String getMinfreight() {
                return minfreight;
            }

            public void setMinfreight(String minfreight) {
                this.minfreight = minfreight;
            }

            public String getMincarWeight() {
                return mincarWeight;
            }

            public void setMincarWeight(String mincarWeight) {
                this.mincarWeight = mincarWeight;
            }

            public String getMincarVolume() {
                return mincarVolume;
            }

            public void setMincarVolume(String mincarVolume) {
                this.mincarVolume = mincarVolume;
            }

            public SubmitData getSubmit() {
                return submit;
            }

            public void setSubmit(SubmitData submit) {
                this.submit = submit;
            }

            public String getTown_S() {
                return town_S;
            }

            public void setTown_S(String town_S) {
                this.town_S = town_S;
            }

            public String getValidityTime() {
                return validityTime;
            }

            public void setValidityTime(String validityTime) {
                this.validityTime = validityTime;
            }

            public String getProvince_S() {
                return province_S;
            }

            public void setProvince_S(String province_S) {
                this.province_S = province_S;
            }

            public String getFreight() {
                return freight;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public String getCarWeight() {
                return carWeight;
            }

            public void setCarWeight(String carWeight) {
                this.carWeight = carWeight;
            }

            public int getIsConversant() {
                return isConversant;
            }

            public void setIsConversant(int isConversant) {
                this.isConversant = isConversant;
            }

            public String getPrivacyPrice() {
                return privacyPrice;
            }

            public void setPrivacyPrice(String privacyPrice) {
                this.privacyPrice = privacyPrice;
            }

            public int getIsPrivacy() {
                return isPrivacy;
            }

            public void setIsPrivacy(int isPrivacy) {
                this.isPrivacy = isPrivacy;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getProvince_E() {
                return province_E;
            }

            public void setProvince_E(String province_E) {
                this.province_E = province_E;
            }

            public String getCarVolume() {
                return carVolume;
            }

            public void setCarVolume(String carVolume) {
                this.carVolume = carVolume;
            }

            public String getCity_S() {
                return city_S;
            }

            public void setCity_S(String city_S) {
                this.city_S = city_S;
            }

            public String getCarType() {
                return carType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getCarLength() {
                return carLength;
            }

            public void setCarLength(String carLength) {
                this.carLength = carLength;
            }

            public String getTransportType() {
                return transportType;
            }

            public void setTransportType(String transportType) {
                this.transportType = transportType;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getCity_E() {
                return city_E;
            }

            public void setCity_E(String city_E) {
                this.city_E = city_E;
            }

            public String getTown_E() {
                return town_E;
            }

            public void setTown_E(String town_E) {
                this.town_E = town_E;
            }

            public int getLookNum() {
                return lookNum;
            }

            public void setLookNum(int lookNum) {
                this.lookNum = lookNum;
            }

            /**
             * Holds the submission time as a long, the amount as a double, the state as an int and
             * the type as a string, each returned exactly as set and none validated.
             */
            public static class SubmitData {

                private long submitTime;
                /**
                 * A binary double, so computed totals may carry rounding error, such as 0.1 + 0.2
                 * giving 0.30000000000000004.
                 */
                private double submitMoney;
                private int submitState;
                private String submitType;

                public long getSubmitTime() {
                    return submitTime;
                }

                public void setSubmitTime(long submitTime) {
                    this.submitTime = submitTime;
                }

                public String getSubmitType() {
                    return submitType;
                }

                public void setSubmitType(String submitType) {
                    this.submitType = submitType;
                }

                public double getSubmitMoney() {
                    return submitMoney;
                }

                public void setSubmitMoney(double submitMoney) {
                    this.submitMoney = submitMoney;
                }

                public int getSubmitState() {
                    return submitState;
                }

                public void setSubmitState(int submitState) {
                    this.submitState = submitState;
                }
            }
        }
    }
}
