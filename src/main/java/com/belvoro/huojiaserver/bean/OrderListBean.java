/*
 * Holds one order-list response as plain mutable objects. An outer envelope carries a message and
 * an integer result code and wraps a DataBean, whose list has one ListBean per order. Each order
 * may point to a SubmitData record and a ShipperBean, and the ShipperBean has its own list of
 * LabelBean entries. No method computes anything: each getter returns the stored field and each
 * setter overwrites it without checks, so a caller fills the tree top-down (data, then list, then
 * each order's nested objects). Fields that are never set keep Java defaults, null for references
 * and zero for numbers.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

/**
 * The result code and message sit beside data rather than inside it, so a caller can check
 * resultCode before touching data, which stays null until setData is called.
 */
public class OrderListBean {


    private DataBean data;
    private String msg;
    private int resultCode;

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through the returned object
     * show up in this response.
     */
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

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Only wraps the order list; getList returns null until setList is called, so a consumer
     * looping over orders has to handle null as well as an empty list.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's List instance as given, so later add or remove calls on that list
         * change what getList returns.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A flat record for one order that mixes int, long, double and String fields; no accessor
         * converts between them or checks one field against another.
         */
        public static class ListBean {
            /**
             * Separate from shipper.head; setting one never changes the other.
             */
            private String head;
            /**
             * The int id and the String orderNum are independent fields; nothing keeps them
             * consistent.
             */
            private int id;
            private String carType;
            /**
             * carLength, carWeight, carVolume and freight are Strings, so a caller must parse them
             * before doing arithmetic or ordering. Compared as text, "12" sorts before "3.5"
             * because '1' comes before '3'.
             */
            private String carLength;
            private String carWeight;
            private String carVolume;
            private String freight;
            /**
             * A long holds 13-digit values like the submitTime sample below; these exceed the int
             * maximum of 2147483647. Reads 0 when never set.
             */
            private long createTime;
            private String orderNum;
            /**
             * state1 and state2 default to 0, so an order whose states were never set reads the
             * same as one explicitly set to 0.
             */
            private int state1;
            private int state2;
            private long choiceDriverTime;
            private String isTransportState;
            /**
             * The String isLoadState and the int isLoading are independent; each setter touches
             * only its own field.
             */
            private String isLoadState;
            private int isLoading;
            private String isExamine;
            /**
             * cypjstate and hzpjstate are free-form Strings with no link to each other or to the
             * int state fields.
             */
            private String cypjstate;
            private String hzpjstate;
            /**
             * Kept as Strings like carWeight, carVolume and freight. Nothing checks that a min
             * value stays at or below its counterpart.
             */
            private String mincarWeight;   //最小载重
            private String mincarVolume;   //最小体积
            private String minfreight;     //最小运费
            /**
             * submit and shipper stay null until their setters run, so callers must null-check
             * before reading nested values.
             */
            private SubmitData submit;
            private ShipperBean shipper;
            /**
             * The start (_S) and end (_E) triples are six independent Strings, and no code checks
             * that a city belongs to its province.
             */
            private String province_S;
            private String city_S;
            private String town_S;
            private String province_E;
            private String city_E;
            private String town_E;
            private String transportType;
            /**
             * The int flags abnormalstate, to_cancelstate and cystar all default to 0, which
             * cannot be told apart from an explicit 0.
             */
            private int abnormalstate;      //异常状态
            /**
             * couponmoney and offerPrice are doubles while freight and minfreight are Strings, so
             * combining them needs a parse step first.
             */
            private double couponmoney;    //优惠券
            private int to_cancelstate;    //取消状态
            private int cystar;             //承运星级
            /**
             * Unlike the double money fields, dingjin is kept as text and used as received.
             */
            private String dingjin;        //订单保证金
            /**
             * transporttwoType and transportoneType are separate from transportType; setting one
             * leaves the others unchanged.
             */
            private String transporttwoType;
            private String transportoneType;
            private double offerPrice;
            /**
             * A String, while createTime and choiceDriverTime are longs, so comparing these times
             * needs a conversion the bean does not do.
             */
            private String validityTime;
            /**
             * phone and name belong to the order record and are separate from shipper.name.
             */
            private String phone;
            private String name;

            public int getCystar() {
                return cystar;
            }

            public void setCystar(int cystar) {
                this.cystar = cystar;
            }

            public int getAbnormalstate() {
                return abnormalstate;
            }

            public void setAbnormalstate(int abnormalstate) {
                this.abnormalstate = abnormalstate;
            }

            public double getOfferPrice() {
                return offerPrice;
            }

            public void setOfferPrice(double offerPrice) {
                this.offerPrice = offerPrice;
            }

            public double getCouponmoney() {
                return couponmoney;
            }

            public void setCouponmoney(double couponmoney) {
                this.couponmoney = couponmoney;
            }

            public ShipperBean getShipper() {
                return shipper;
            }

            public void setShipper(ShipperBean shipper) {
                this.shipper = shipper;
            }

            public int getTo_cancelstate() {
                return to_cancelstate;
            }

            public void setTo_cancelstate(int to_cancelstate) {
                this.to_cancelstate = to_cancelstate;
            }

            public String getTransporttwoType() {
                return transporttwoType;
            }

            public void setTransporttwoType(String transporttwoType) {
                this.transporttwoType = transporttwoType;
            }

            public String getTransportoneType() {
                return transportoneType;
            }

            public void setTransportoneType(String transportoneType) {
                this.transportoneType = transportoneType;
            }

            public String getDingjin() {
                return dingjin;
            }

            public void setDingjin(String dingjin) {
                this.dingjin = dingjin;
            }

            public int getIsLoading() {
                return isLoading;
            }

            public void setIsLoading(int isLoading) {
                this.isLoading = isLoading;
            }

            /**
             * Returns null unless setSubmit was called earlier.
             */
            public SubmitData getSubmit() {
                return submit;
            }

            public void setSubmit(SubmitData submit) {
                this.submit = submit;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIsExamine() {
                return isExamine;
            }

            public void setIsExamine(String isExamine) {
                this.isExamine = isExamine;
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

            public String getHzpjstate() {
                return hzpjstate;
            }

            public void setHzpjstate(String hzpjstate) {
                this.hzpjstate = hzpjstate;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public long getChoiceDriverTime() {
                return choiceDriverTime;
            }

            public void setChoiceDriverTime(long choiceDriverTime) {
                this.choiceDriverTime = choiceDriverTime;
            }

            public int getState2() {
                return state2;
            }

            public void setState2(int state2) {
                this.state2 = state2;
            }

            public int getState1() {
                return state1;
            }

            public void setState1(int state1) {
                this.state1 = state1;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIsTransportState() {
                return isTransportState;
            }

            public void setIsTransportState(String isTransportState) {
                this.isTransportState = isTransportState;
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

            public String getMincarWeight() {
                return mincarWeight;
            }

            public void setMincarWeight(String mincarWeight) {
                this.mincarWeight = mincarWeight;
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

            public String getMincarVolume() {
                return mincarVolume;
            }

            public void setMincarVolume(String mincarVolume) {
                this.mincarVolume = mincarVolume;
            }

            public String getIsLoadState() {
                return isLoadState;
            }

            public void setIsLoadState(String isLoadState) {
                this.isLoadState = isLoadState;
            }

            public String getCarWeight() {
                return carWeight;
            }

            public void setCarWeight(String carWeight) {
                this.carWeight = carWeight;
            }

            public String getCypjstate() {
                return cypjstate;
            }

            public void setCypjstate(String cypjstate) {
                this.cypjstate = cypjstate;
            }

            public String getMinfreight() {
                return minfreight;
            }

            public void setMinfreight(String minfreight) {
                this.minfreight = minfreight;
            }

            public String getProvince_E() {
                return province_E;
            }

            public void setProvince_E(String province_E) {
                this.province_E = province_E;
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

            /**
             * The block comment shows sample values. submitTime's sample of 1551838200000 is more
             * than 700 times the int maximum, which is why it is a long. The sample submitState of
             * 0 equals the int default, so an unset record reads the same.
             */
            public static class SubmitData {

                /**
                 * submitTime : 1551838200000
                 * submitType : 1
                 * submitMoney : 100
                 * submitState : 0
                 */

                private long submitTime;
                /**
                 * The sample shows 1, but the type is String, so a check must use "1".equals(...)
                 * rather than a numeric comparison.
                 */
                private String submitType;
                /**
                 * Stored as a double, while the order's own freight is a String.
                 */
                private double submitMoney;
                private int submitState;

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

            /**
             * Per-order shipper details. The sample's star 0 and registerTime 0 match the defaults
             * of a ShipperBean whose setters were never called.
             */
            public static class ShipperBean {
                /**
                 * label : [{"name":"诚信","num":63},{"name":"接单率","num":63},{"name":"接单率","num":63}]
                 * carInfoFinishNum : 2
                 * star : 0
                 * registerTime : 0
                 */

                private String head;
                private int star;
                private long registerTime;
                private String name;
                private String company;
                /**
                 * An int that reads 0 when unset.
                 */
                private int carInfoFinishNum;
                /**
                 * The sample holds three entries and repeats one name twice; a List keeps
                 * duplicates and order, and nothing here merges or deduplicates them.
                 */
                private List<LabelBean> label;

                public String getHead() {
                    return head;
                }

                public void setHead(String head) {
                    this.head = head;
                }

                public int getStar() {
                    return star;
                }

                public void setStar(int star) {
                    this.star = star;
                }

                public long getRegisterTime() {
                    return registerTime;
                }

                public void setRegisterTime(long registerTime) {
                    this.registerTime = registerTime;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCompany() {
                    return company;
                }

                public void setCompany(String company) {
                    this.company = company;
                }

                public int getCarInfoFinishNum() {
                    return carInfoFinishNum;
                }

                public void setCarInfoFinishNum(int carInfoFinishNum) {
                    this.carInfoFinishNum = carInfoFinishNum;
                }

                public List<LabelBean> getLabel() {
                    return label;
                }

                /**
                 * Stores the given list reference as is; the caller and the bean then share the
                 * same list.
                 */
                public void setLabel(List<LabelBean> label) {
                    this.label = label;
                }

                /**
                 * A name and count pair; num reads 0 when never set.
                 */
                public static class LabelBean {
                    /**
                     * name : 诚信
                     * num : 63
                     */

                    private String name;
                    private int num;

                    public int getNum() {
                        return num;
                    }

                    public void setNum(int num) {
                        this.num = num;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }
    }
}
