/*
 * Holds one detailed record and its status as plain mutable objects: an outer holder carries an
 * int result code, a message string and one DataBean, and DataBean carries the record's flat
 * fields plus nested holders (a ShipperData, a SubmitData and a list of RecommendGoodsListBean,
 * each with its own SubmitData). No method computes, checks or converts anything; each getter
 * returns its field as stored and each setter overwrites it, so objects are filled field by field
 * from outside and read back the same way. Until a setter runs, reference fields stay null and
 * numeric fields stay 0 or 0.0, so readers must handle both.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

/**
 * The class declares no constructor, so Java supplies a public no-argument one that leaves data
 * and msg null and resultCode 0; all filling happens afterwards through the setters, in any order,
 * and nothing here prevents a half-filled object from being read.
 */
public class SourInfoBean {

    /**
     * Null until setData is called, so a chained read such as getData().getOrderNum() throws
     * NullPointerException on an unfilled holder; check getData() for null first.
     */
    private DataBean data;
    private String msg;
    /**
     * Being a primitive int, this cannot be absent: an object whose setter was never called
     * reports 0, exactly as one explicitly set to 0 does, so 0 alone does not show whether a code
     * was supplied.
     */
    private int resultCode;

    public DataBean  getData() {
        return data;
    }

    public void setData(DataBean  data) {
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
     * Declared static, so it is created on its own with new SourInfoBean.DataBean() and keeps no
     * link to any outer SourInfoBean; the same object may be attached to several holders through
     * setData, and a change made through one is seen through all.
     */
    public static class DataBean {

        private int id;
        private int state;
        /**
         * Kept as text, while loadTime, uninstallTime, createTime and SettlementTime are long, so
         * these two kinds of time value cannot be compared directly and any parsing of this string
         * is left to the caller.
         */
        private String validityTime;
        private String orderNum;
        private String phone;
        /**
         * A plain long with no unit fixed by this class; whatever scale the writer uses is
         * returned unchanged by getLoadTime.
         */
        private long loadTime;
        private long uninstallTime;
        private String transportRemarks;
        private long createTime;
        private String collectName;
        private String collectPhone;
        /**
         * The four _S fields and the four _E fields form two parallel groups with the same parts
         * (province, city, town, adsDetail); each field is set and read on its own, so nothing
         * keeps a group complete or consistent.
         */
        private String province_S;
        private String city_S;
        private String town_S;
        private String adsDetail_S;
        private String province_E;
        private String city_E;
        private String town_E;
        private String adsDetail_E;
        /**
         * These measurement fields, like freight and minfreight, are strings, so numbers reach
         * callers unparsed: Double.parseDouble("12.5") yields 12.5, while a blank or non-numeric
         * value makes it throw NumberFormatException, and the caller must handle that.
         */
        private String carType;
        private String carLength;
        private String carWeight;
        private String carVolume;
        private String wishFreightRange;
        private String mincarWeight;
        private String mincarVolume;
        private String releaseName;
        private String releasePhone;
        /**
         * Capitalised field names, as here and in SettlementPhone, SettlementType and
         * SettlementTime, still have lower-case accessors such as getSettlementName, so tooling
         * that reads accessors sees the property settlementName while tooling that reads fields
         * sees SettlementName.
         */
        private String SettlementName;
        private String SettlementPhone;
        private String freight;
        private String goodsType;
        private String handling;
        private String goodsPic;
        /**
         * Null until setShipper is called; reads such as getShipper().getName() need a null check
         * first.
         */
        private ShipperData shipper;
        private String cyuid;
        /**
         * Inside DataBean the simple name SubmitData means DataBean.SubmitData, not the type of
         * the same name nested in RecommendGoodsListBean, so values of one cannot be assigned to
         * the other even though their fields match.
         */
        private SubmitData submit;
        private int offerNum;
        /**
         * A binary double, like offerPrice: sums of such values can carry rounding error, for
         * example 0.1 + 0.2 gives 0.30000000000000004, so equality tests on computed amounts may
         * fail.
         */
        private double offerAverage;
        private int lookNum;
        /**
         * Every int value is accepted for isConversant, as for isPrivacy, hintDay, hintNum and
         * to_cancelstate; no setter in this class limits them to a range.
         */
        private int isConversant;
        private String userCarName;
        private String payType;
        private double offerPrice;
        private String SettlementType;
        private String company;
        /**
         * Typed as Object, like severMoney, so it may hold a value of any class; callers must test
         * the runtime type with instanceof before casting, since a wrong cast throws
         * ClassCastException.
         */
        private Object earnestMoney;
        private String minfreight;
        private int isPrivacy;
        private long SettlementTime;
        private String carNum;
        private String choiceDriverTime;
        private int hintDay;
        private int hintNum;
        private String privacyPrice;
        /**
         * Stays null until setRecommendGoodsList runs, which is different from an empty list; a
         * loop over getRecommendGoodsList() needs a null check first.
         */
        private List<RecommendGoodsListBean> recommendGoodsList;
        private Object severMoney;
        private int to_cancelstate;
        private String userCarType;

        public String getCyuid() {
            return cyuid;
        }

        public void setCyuid(String cyuid) {
            this.cyuid = cyuid;
        }

        public String getMinfreight() {
            return minfreight;
        }

        public void setMinfreight(String minfreight) {
            this.minfreight = minfreight;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsPrivacy() {
            return isPrivacy;
        }

        public void setIsPrivacy(int isPrivacy) {
            this.isPrivacy = isPrivacy;
        }

        public ShipperData getShipper() {
            return shipper;
        }

        public void setShipper(ShipperData shipper) {
            this.shipper = shipper;
        }

        public SubmitData getSubmit() {
            return submit;
        }

        public void setSubmit(SubmitData submit) {
            this.submit = submit;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public double getOfferPrice() {
            return offerPrice;
        }

        public void setOfferPrice(double offerPrice) {
            this.offerPrice = offerPrice;
        }

        public String getReleaseName() {
            return releaseName;
        }

        public void setReleaseName(String releaseName) {
            this.releaseName = releaseName;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        /**
         * The parameter name differs from the field only in its first letter, so the plain
         * assignment reaches the field without this.; the same holds in setSettlementPhone,
         * setSettlementName and setSettlementTime.
         */
        public void setSettlementType(String settlementType) {
            SettlementType = settlementType;
        }

        public int getIsConversant() {
            return isConversant;
        }

        public void setIsConversant(int isConversant) {
            this.isConversant = isConversant;
        }

        public String getTransportRemarks() {
            return transportRemarks;
        }

        public void setTransportRemarks(String transportRemarks) {
            this.transportRemarks = transportRemarks;
        }

        public String getCarLength() {
            return carLength;
        }

        public void setCarLength(String carLength) {
            this.carLength = carLength;
        }

        public String getSettlementPhone() {
            return SettlementPhone;
        }

        public void setSettlementPhone(String settlementPhone) {
            SettlementPhone = settlementPhone;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public long getLoadTime() {
            return loadTime;
        }

        public void setLoadTime(long loadTime) {
            this.loadTime = loadTime;
        }

        public String getUserCarName() {
            return userCarName;
        }

        public void setUserCarName(String userCarName) {
            this.userCarName = userCarName;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getCollectName() {
            return collectName;
        }

        public void setCollectName(String collectName) {
            this.collectName = collectName;
        }

        /**
         * Returns the stored object itself, whatever its class, and null when nothing was set.
         */
        public Object getEarnestMoney() {
            return earnestMoney;
        }

        public void setEarnestMoney(Object earnestMoney) {
            this.earnestMoney = earnestMoney;
        }

        public long getUninstallTime() {
            return uninstallTime;
        }

        public void setUninstallTime(long uninstallTime) {
            this.uninstallTime = uninstallTime;
        }

        public int getOfferNum() {
            return offerNum;
        }

        public void setOfferNum(int offerNum) {
            this.offerNum = offerNum;
        }

        public int getLookNum() {
            return lookNum;
        }

        public void setLookNum(int lookNum) {
            this.lookNum = lookNum;
        }

        public String getTown_S() {
            return town_S;
        }

        public void setTown_S(String town_S) {
            this.town_S = town_S;
        }

        public String getCarWeight() {
            return carWeight;
        }

        public void setCarWeight(String carWeight) {
            this.carWeight = carWeight;
        }

        public String getValidityTime() {
            return validityTime;
        }

        public void setValidityTime(String validityTime) {
            this.validityTime = validityTime;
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

        public String getCarVolume() {
            return carVolume;
        }

        public void setCarVolume(String carVolume) {
            this.carVolume = carVolume;
        }

        public String getProvince_S() {
            return province_S;
        }

        public void setProvince_S(String province_S) {
            this.province_S = province_S;
        }

        public String getCity_S() {
            return city_S;
        }

        public void setCity_S(String city_S) {
            this.city_S = city_S;
        }

        public String getAdsDetail_S() {
            return adsDetail_S;
        }

        public void setAdsDetail_S(String adsDetail_S) {
            this.adsDetail_S = adsDetail_S;
        }

        public String getProvince_E() {
            return province_E;
        }

        public void setProvince_E(String province_E) {
            this.province_E = province_E;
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

        public String getAdsDetail_E() {
            return adsDetail_E;
        }

        public void setAdsDetail_E(String adsDetail_E) {
            this.adsDetail_E = adsDetail_E;
        }

        public String getWishFreightRange() {
            return wishFreightRange;
        }

        public void setWishFreightRange(String wishFreightRange) {
            this.wishFreightRange = wishFreightRange;
        }

        public String getReleasePhone() {
            return releasePhone;
        }

        public void setReleasePhone(String releasePhone) {
            this.releasePhone = releasePhone;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getHandling() {
            return handling;
        }

        public void setHandling(String handling) {
            this.handling = handling;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public double getOfferAverage() {
            return offerAverage;
        }

        public void setOfferAverage(double offerAverage) {
            this.offerAverage = offerAverage;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCollectPhone() {
            return collectPhone;
        }

        public void setCollectPhone(String collectPhone) {
            this.collectPhone = collectPhone;
        }

        public String getSettlementName() {
            return SettlementName;
        }

        public void setSettlementName(String settlementName) {
            SettlementName = settlementName;
        }

        public long getSettlementTime() {
            return SettlementTime;
        }

        public void setSettlementTime(long settlementTime) {
            SettlementTime = settlementTime;
        }

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public String getChoiceDriverTime() {
            return choiceDriverTime;
        }

        public void setChoiceDriverTime(String choiceDriverTime) {
            this.choiceDriverTime = choiceDriverTime;
        }

        public int getHintDay() {
            return hintDay;
        }

        public void setHintDay(int hintDay) {
            this.hintDay = hintDay;
        }

        public int getHintNum() {
            return hintNum;
        }

        public void setHintNum(int hintNum) {
            this.hintNum = hintNum;
        }

        public String getPrivacyPrice() {
            return privacyPrice;
        }

        public void setPrivacyPrice(String privacyPrice) {
            this.privacyPrice = privacyPrice;
        }

        /**
         * Returns the very list that was stored, with no copy, so adding or removing entries
         * through the returned list changes this bean's contents.
         */
        public List<RecommendGoodsListBean> getRecommendGoodsList() {
            return recommendGoodsList;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes the caller makes
         * to that list also show up here.
         */
        public void setRecommendGoodsList(List<RecommendGoodsListBean> recommendGoodsList) {
            this.recommendGoodsList = recommendGoodsList;
        }

        public Object getSeverMoney() {
            return severMoney;
        }

        public void setSeverMoney(Object severMoney) {
            this.severMoney = severMoney;
        }

        public int getTo_cancelstate() {
            return to_cancelstate;
        }

        public void setTo_cancelstate(int to_cancelstate) {
            this.to_cancelstate = to_cancelstate;
        }

        public String getUserCarType() {
            return userCarType;
        }

        public void setUserCarType(String userCarType) {
            this.userCarType = userCarType;
        }

        /**
         * A lighter record shape: it keeps the address groups without the adsDetail fields, adds
         * head and transportType, and drops shipper and the contact, settlement and offer fields
         * of DataBean; as a static class it is created without any DataBean instance.
         */
        public static class RecommendGoodsListBean {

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
            private String freight;
            private String goodsType;
            /**
             * Here SubmitData resolves to RecommendGoodsListBean.SubmitData, because the member
             * class of the innermost enclosing class hides DataBean.SubmitData.
             */
            private SubmitData submit;
            private int lookNum;
            private int isConversant;
            private int isPrivacy;
            private String minfreight;

            public String getMinfreight() {
                return minfreight;
            }

            public void setMinfreight(String minfreight) {
                this.minfreight = minfreight;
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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
             * Same four fields as DataBean.SubmitData, yet a distinct type: code that copies
             * submit data between a DataBean and one of its recommended entries has to move the
             * fields one by one.
             */
            public static class SubmitData {

                /**
                 * A long with no unit set by this class, returned exactly as stored.
                 */
                private long submitTime;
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

        /**
         * Holds a name, a phone, a head string, a star count and a company for the record; each is
         * set and read independently and none is checked.
         */
        public static class ShipperData {

            private String name;
            private String phone;
            private String head;
            /**
             * Any int is accepted, including negative values; this class enforces no range on the
             * star count.
             */
            private int star;
            private String company;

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

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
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
        }

        /**
         * The submit holder used by DataBean's own submit field; its submitMoney is a double, so
         * the rounding note on offerAverage applies to it as well.
         */
        public static class SubmitData {

            private long submitTime;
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
