/*
 * Holds a tree of plain data objects: an outer holder with a message text, an int result code and
 * one DataBean, which carries many scalar detail values plus a CancelLoadData, a ShipperBean, a
 * SubmitBean and lists of EvaluateBean and HandlingRecordBean. Fields are private and reached only
 * through public get/set pairs that read or assign directly, with no validation, conversion,
 * copying or synchronization. No constructors are declared, so every class has the implicit no-arg
 * constructor and starts with 0, 0L, 0.0 or null in each field until a setter runs. The nested
 * classes are static, so each can be created and filled without an outer instance, and setters may
 * be called in any order.
 */
package com.belvoro.huojiaserver.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder: msg and resultCode are plain values, and data points to the single DataBean.
 * Nothing here ties resultCode to whether data is set, so readers must test data for null
 * themselves rather than infer it from the code.
 */
public class OrderDetailBean {

    private String msg;
    /**
     * An int, so a missing value reads as 0 and cannot be told apart from a real 0.
     */
    private int resultCode;
    /**
     * Null until setData runs; the getter returns the same DataBean instance, so changes made
     * through it are seen by every holder of this object.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference outright; passing null clears it, and a later chained call such as
     * getData().getId() then throws NullPointerException.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat store of the detail values plus links to four nested kinds of object. Fields such as
     * carWeight, carLength, carVolume and freight are Strings, so any caller that uses them as
     * numbers must parse the text itself and cope with null or non-numeric input.
     */
    public static class DataBean {

        /**
         * The _S and _E pairs (adsDetail, city, province, town) are independent fields; setting
         * one side never touches the other. The accessors keep the underscore, so a JavaBeans
         * introspector exposes property names such as adsDetail_S unchanged.
         */
        private String adsDetail_S;
        private String adsDetail_E;
        private String bankTitle;
        private String bankNum;
        /**
         * Unlike most fields, this name starts upper case. JavaBeans introspection derives the
         * property settlementType from getSettlementType, while a tool that reads fields directly
         * sees SettlementType; the same split applies to SettlementTime, SettlementName and
         * SettlementPhone.
         */
        private String SettlementType;
        private String bankName;
        private String carLength;
        private String releaseName;
        private String city_S;
        private String city_E;
        private String goodsPic;
        private String releasePhone;
        private String releaseCompanyName;
        private String carWeight;
        /**
         * mincarWeight and carWeight, like minfreight and freight or mincarVolume and carVolume,
         * are unrelated Strings to this class; no rule that one is below the other is checked
         * here.
         */
        private String mincarWeight;
        private String payType;
        private String province_S;
        /**
         * The long time values here and below (createTime, SettlementTime, choiceDriverTime,
         * uninstallTime, earnestMoneyTime, loadTime) read as 0 when never set, and a real 0 looks
         * the same.
         */
        private long createTime;
        private long SettlementTime;
        private String handling;
        private int id;
        private String carVolume;
        private int offerNum;
        private String province_E;
        /**
         * A double defaulting to 0.0, as are offerAverage, offerPrice, earnestMoneyPrice,
         * couponMoney and severMoney; values pass through the accessors with no rounding.
         */
        private double deposit;
        private String freight;
        private String minfreight;
        private String supplement;
        private String town_S;
        /**
         * A String, unlike the long time fields, so it cannot be compared with them without a
         * conversion step.
         */
        private String validityTime;
        private String transportType;
        private String transportoneType;
        /**
         * state1 and state2 are two independent ints; nothing here ties their values together or
         * limits their range.
         */
        private int state1;
        private int state2;
        private String SettlementName;
        private String SettlementPhone;
        private String bankBranch;
        private String town_E;
        private String carNum;
        private long choiceDriverTime;
        private long uninstallTime;
        private String userCarType;
        /**
         * isExamine, isLoading and isCancel are ints, so their getters are getIsExamine and so on,
         * and a JavaBeans introspector names the properties isExamine, isLoading and isCancel. If
         * one became a boolean with an is-getter, its property name would drop the prefix
         * (isLoading would give loading).
         */
        private int isExamine;
        private double offerAverage;
        private String transportRemarks;
        private int isLoading;
        private String orderNum;
        private int earnestMoneyType;
        private long earnestMoneyTime;
        private String userCarName;
        private double offerPrice;
        private double earnestMoneyPrice;
        /**
         * A String despite the is prefix, as is isTransportState, while isLoading is an int; each
         * is stored separately and none is derived from another.
         */
        private String isLoadState;
        private String transporttwoType;
        /**
         * cystar is an int and cyuid a String, whereas HandlingRecordBean.trCyuid is an int, so
         * matching cyuid against it needs an explicit conversion.
         */
        private int cystar;
        private String cyuid;
        private String abnormal;
        /**
         * abnormal (String) and abnormalstate (int) are stored separately and never derived from
         * each other; isAbnormal below is a third, Object-typed field.
         */
        private int abnormalstate;
        /**
         * Null until setCancelLoad runs; the only link from this class to a CancelLoadData.
         */
        private CancelLoadData cancelLoad;
        private String carType;
        private String collectName;
        private String collectPhone;
        private double couponMoney;
        private String cypjstate;
        /**
         * Both lists start as null, not empty, so code that loops over getEvaluate() or
         * getHandlingRecord() must check for null first.
         */
        private List<EvaluateBean> evaluate;
        private List<HandlingRecordBean> handlingRecord;
        private String hzpjstate;
        /**
         * Declared as Object, so it accepts any value, including null, and the getter returns it
         * untyped; callers must test the runtime type with instanceof before casting, or a
         * ClassCastException follows.
         */
        private Object isAbnormal;
        private int isCancel;
        private String isTransportState;
        private long loadTime;
        private String mincarVolume;
        private double severMoney;
        /**
         * shipper and submit are single nested objects, each null until its setter runs.
         */
        private ShipperBean shipper;
        private SubmitBean submit;
        private String wishFreightRange;

        public String getCyuid() {
            return cyuid;
        }

        public void setCyuid(String cyuid) {
            this.cyuid = cyuid;
        }

        public int getCystar() {
            return cystar;
        }

        public void setCystar(int cystar) {
            this.cystar = cystar;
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

        public String getAdsDetail_S() {
            return adsDetail_S;
        }

        public void setAdsDetail_S(String adsDetail_S) {
            this.adsDetail_S = adsDetail_S;
        }

        public String getAdsDetail_E() {
            return adsDetail_E;
        }

        public void setAdsDetail_E(String adsDetail_E) {
            this.adsDetail_E = adsDetail_E;
        }

        public String getBankTitle() {
            return bankTitle;
        }

        public void setBankTitle(String bankTitle) {
            this.bankTitle = bankTitle;
        }

        public String getBankNum() {
            return bankNum;
        }

        public void setBankNum(String bankNum) {
            this.bankNum = bankNum;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public void setSettlementType(String SettlementType) {
            // The parameter has the same capitalized name as the field, so the this. qualifier is
            // what makes the assignment reach the field; without it the parameter would be
            // assigned to itself and the field would stay null.
            this.SettlementType = SettlementType;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCarLength() {
            return carLength;
        }

        public void setCarLength(String carLength) {
            this.carLength = carLength;
        }

        public String getReleaseName() {
            return releaseName;
        }

        public void setReleaseName(String releaseName) {
            this.releaseName = releaseName;
        }

        public String getCity_S() {
            return city_S;
        }

        public void setCity_S(String city_S) {
            this.city_S = city_S;
        }

        public String getCity_E() {
            return city_E;
        }

        public void setCity_E(String city_E) {
            this.city_E = city_E;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public String getReleasePhone() {
            return releasePhone;
        }

        public void setReleasePhone(String releasePhone) {
            this.releasePhone = releasePhone;
        }

        public String getReleaseCompanyName() {
            return releaseCompanyName;
        }

        public void setReleaseCompanyName(String releaseCompanyName) {
            this.releaseCompanyName = releaseCompanyName;
        }

        public String getCarWeight() {
            return carWeight;
        }

        public void setCarWeight(String carWeight) {
            this.carWeight = carWeight;
        }

        public String getMincarWeight() {
            return mincarWeight;
        }

        public void setMincarWeight(String mincarWeight) {
            this.mincarWeight = mincarWeight;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getProvince_S() {
            return province_S;
        }

        public void setProvince_S(String province_S) {
            this.province_S = province_S;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getSettlementTime() {
            return SettlementTime;
        }

        public void setSettlementTime(long SettlementTime) {
            // Same shadowing as in setSettlementType: without this., the field would stay 0.
            this.SettlementTime = SettlementTime;
        }

        public String getHandling() {
            return handling;
        }

        public void setHandling(String handling) {
            this.handling = handling;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCarVolume() {
            return carVolume;
        }

        public void setCarVolume(String carVolume) {
            this.carVolume = carVolume;
        }

        public int getOfferNum() {
            return offerNum;
        }

        public void setOfferNum(int offerNum) {
            this.offerNum = offerNum;
        }

        public String getProvince_E() {
            return province_E;
        }

        public void setProvince_E(String province_E) {
            this.province_E = province_E;
        }

        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            // Stores the text as given; no trimming, parsing or check against minfreight happens
            // here.
            this.freight = freight;
        }

        public String getMinfreight() {
            return minfreight;
        }

        public void setMinfreight(String minfreight) {
            this.minfreight = minfreight;
        }

        public String getSupplement() {
            return supplement;
        }

        public void setSupplement(String supplement) {
            this.supplement = supplement;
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

        public String getTransportType() {
            return transportType;
        }

        public void setTransportType(String transportType) {
            this.transportType = transportType;
        }

        public int getState1() {
            return state1;
        }

        public void setState1(int state1) {
            this.state1 = state1;
        }

        public int getState2() {
            return state2;
        }

        public void setState2(int state2) {
            this.state2 = state2;
        }

        public String getSettlementName() {
            return SettlementName;
        }

        public void setSettlementName(String SettlementName) {
            this.SettlementName = SettlementName;
        }

        public String getSettlementPhone() {
            return SettlementPhone;
        }

        public void setSettlementPhone(String SettlementPhone) {
            this.SettlementPhone = SettlementPhone;
        }

        public String getBankBranch() {
            return bankBranch;
        }

        public void setBankBranch(String bankBranch) {
            this.bankBranch = bankBranch;
        }

        public String getTown_E() {
            return town_E;
        }

        public void setTown_E(String town_E) {
            this.town_E = town_E;
        }

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public long getChoiceDriverTime() {
            return choiceDriverTime;
        }

        public void setChoiceDriverTime(long choiceDriverTime) {
            this.choiceDriverTime = choiceDriverTime;
        }

        public long getUninstallTime() {
            return uninstallTime;
        }

        public void setUninstallTime(long uninstallTime) {
            this.uninstallTime = uninstallTime;
        }

        public String getUserCarType() {
            return userCarType;
        }

        public void setUserCarType(String userCarType) {
            this.userCarType = userCarType;
        }

        public int getIsExamine() {
            return isExamine;
        }

        public void setIsExamine(int isExamine) {
            this.isExamine = isExamine;
        }

        public double getOfferAverage() {
            return offerAverage;
        }

        public void setOfferAverage(double offerAverage) {
            this.offerAverage = offerAverage;
        }

        public String getTransportRemarks() {
            return transportRemarks;
        }

        public void setTransportRemarks(String transportRemarks) {
            this.transportRemarks = transportRemarks;
        }

        public int getIsLoading() {
            return isLoading;
        }

        public void setIsLoading(int isLoading) {
            this.isLoading = isLoading;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public int getEarnestMoneyType() {
            return earnestMoneyType;
        }

        public void setEarnestMoneyType(int earnestMoneyType) {
            this.earnestMoneyType = earnestMoneyType;
        }

        public long getEarnestMoneyTime() {
            return earnestMoneyTime;
        }

        public void setEarnestMoneyTime(long earnestMoneyTime) {
            this.earnestMoneyTime = earnestMoneyTime;
        }

        public String getUserCarName() {
            return userCarName;
        }

        public void setUserCarName(String userCarName) {
            this.userCarName = userCarName;
        }

        public double getOfferPrice() {
            return offerPrice;
        }

        public void setOfferPrice(double offerPrice) {
            this.offerPrice = offerPrice;
        }

        public double getEarnestMoneyPrice() {
            return earnestMoneyPrice;
        }

        public void setEarnestMoneyPrice(double earnestMoneyPrice) {
            this.earnestMoneyPrice = earnestMoneyPrice;
        }

        public String getIsLoadState() {
            return isLoadState;
        }

        public void setIsLoadState(String isLoadState) {
            this.isLoadState = isLoadState;
        }

        public String getAbnormal() {
            return abnormal;
        }

        public void setAbnormal(String abnormal) {
            this.abnormal = abnormal;
        }

        public int getAbnormalstate() {
            return abnormalstate;
        }

        public void setAbnormalstate(int abnormalstate) {
            this.abnormalstate = abnormalstate;
        }

        public CancelLoadData getCancelLoad() {
            // Returns the stored reference, not a copy, so edits made through it change this
            // object's cancel data.
            return cancelLoad;
        }

        public void setCancelLoad(CancelLoadData cancelLoad) {
            this.cancelLoad = cancelLoad;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getCollectName() {
            return collectName;
        }

        public void setCollectName(String collectName) {
            this.collectName = collectName;
        }

        public String getCollectPhone() {
            return collectPhone;
        }

        public void setCollectPhone(String collectPhone) {
            this.collectPhone = collectPhone;
        }

        public double getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(double couponMoney) {
            this.couponMoney = couponMoney;
        }

        public String getCypjstate() {
            return cypjstate;
        }

        public void setCypjstate(String cypjstate) {
            this.cypjstate = cypjstate;
        }

        public List<EvaluateBean> getEvaluate() {
            // Returns the list object itself, or null if setEvaluate was never called; adding or
            // removing entries through it changes what this object holds.
            return evaluate;
        }

        public void setEvaluate(List<EvaluateBean> evaluate) {
            // Keeps the caller's list reference without copying, so later changes the caller makes
            // to that list show up here too.
            this.evaluate = evaluate;
        }

        public List<HandlingRecordBean> getHandlingRecord() {
            return handlingRecord;
        }

        public void setHandlingRecord(List<HandlingRecordBean> handlingRecord) {
            // Same reference handling as setEvaluate: the list is stored as given, and null is
            // accepted.
            this.handlingRecord = handlingRecord;
        }

        public String getHzpjstate() {
            return hzpjstate;
        }

        public void setHzpjstate(String hzpjstate) {
            this.hzpjstate = hzpjstate;
        }

        public Object getIsAbnormal() {
            return isAbnormal;
        }

        public void setIsAbnormal(Object isAbnormal) {
            // Any object is accepted and no type check runs when it is stored, so a wrong type
            // only shows up when a caller casts the value it reads back.
            this.isAbnormal = isAbnormal;
        }

        public int getIsCancel() {
            return isCancel;
        }

        public void setIsCancel(int isCancel) {
            this.isCancel = isCancel;
        }

        public String getIsTransportState() {
            return isTransportState;
        }

        public void setIsTransportState(String isTransportState) {
            this.isTransportState = isTransportState;
        }

        public long getLoadTime() {
            return loadTime;
        }

        public void setLoadTime(long loadTime) {
            this.loadTime = loadTime;
        }

        public String getMincarVolume() {
            return mincarVolume;
        }

        public void setMincarVolume(String mincarVolume) {
            this.mincarVolume = mincarVolume;
        }

        public double getSeverMoney() {
            return severMoney;
        }

        public void setSeverMoney(double severMoney) {
            this.severMoney = severMoney;
        }

        public ShipperBean getShipper() {
            return shipper;
        }

        public void setShipper(ShipperBean shipper) {
            this.shipper = shipper;
        }

        public SubmitBean getSubmit() {
            return submit;
        }

        public void setSubmit(SubmitBean submit) {
            this.submit = submit;
        }

        public String getWishFreightRange() {
            return wishFreightRange;
        }

        public void setWishFreightRange(String wishFreightRange) {
            this.wishFreightRange = wishFreightRange;
        }

        /**
         * One entry of the evaluate list: four Strings and two ints. Unlike HandlingRecordBean it
         * does not implement Serializable.
         */
        public static class EvaluateBean {
            private String evaluateContent;
            private String evaluateHead;
            private String evaluateLabel;
            private String evaluateName;
            /**
             * evaluateStar and type are ints with no range check; an unset value reads as 0.
             */
            private int evaluateStar;
            private int type;

            public String getEvaluateLabel() {
                return evaluateLabel;
            }

            public void setEvaluateLabel(String evaluateLabel) {
                this.evaluateLabel = evaluateLabel;
            }

            public String getEvaluateHead() {
                return evaluateHead;
            }

            public void setEvaluateHead(String evaluateHead) {
                this.evaluateHead = evaluateHead;
            }

            public String getEvaluateContent() {
                return evaluateContent;
            }

            public void setEvaluateContent(String evaluateContent) {
                this.evaluateContent = evaluateContent;
            }

            public int getEvaluateStar() {
                return evaluateStar;
            }

            public void setEvaluateStar(int evaluateStar) {
                this.evaluateStar = evaluateStar;
            }

            public String getEvaluateName() {
                return evaluateName;
            }

            public void setEvaluateName(String evaluateName) {
                this.evaluateName = evaluateName;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Implements Serializable without declaring serialVersionUID, so the JVM computes one from
         * the class structure; adding, removing or retyping a field changes it, and instances
         * serialized before the change then fail to deserialize. All its fields are primitives or
         * Strings, so an instance can be serialized on its own.
         */
        public static class HandlingRecordBean implements Serializable {
            private String trAddress;
            private long trCreattime;
            /**
             * trCyuid and trOid are ints here, whereas DataBean.cyuid and CancelLoadData.tcOid are
             * Strings; comparing across these classes needs a conversion such as Integer.parseInt,
             * which throws NumberFormatException on null or non-numeric text.
             */
            private int trCyuid;
            private int trDelete;
            private int trId;
            /**
             * trLat and trLng are Strings stored exactly as set; no parsing or range check is done
             * here.
             */
            private String trLat;
            private String trLng;
            private int trOid;
            /**
             * trDelete, trState and trType are plain ints; this class gives their values no
             * meaning and checks no range.
             */
            private int trState;
            private int trType;

            public String getTrAddress() {
                return trAddress;
            }

            public void setTrAddress(String trAddress) {
                this.trAddress = trAddress;
            }

            public long getTrCreattime() {
                return trCreattime;
            }

            public void setTrCreattime(long trCreattime) {
                this.trCreattime = trCreattime;
            }

            public int getTrCyuid() {
                return trCyuid;
            }

            public void setTrCyuid(int trCyuid) {
                this.trCyuid = trCyuid;
            }

            public int getTrDelete() {
                return trDelete;
            }

            public void setTrDelete(int trDelete) {
                this.trDelete = trDelete;
            }

            public int getTrId() {
                return trId;
            }

            public void setTrId(int trId) {
                this.trId = trId;
            }

            public String getTrLat() {
                return trLat;
            }

            public void setTrLat(String trLat) {
                this.trLat = trLat;
            }

            public String getTrLng() {
                return trLng;
            }

            public void setTrLng(String trLng) {
                this.trLng = trLng;
            }

            public int getTrOid() {
                return trOid;
            }

            public void setTrOid(int trOid) {
                this.trOid = trOid;
            }

            public int getTrState() {
                return trState;
            }

            public void setTrState(int trState) {
                this.trState = trState;
            }

            public int getTrType() {
                return trType;
            }

            public void setTrType(int trType) {
                this.trType = trType;
            }
        }

        /**
         * Four values for one record, held through DataBean.submit; it has no reference back to
         * its parent, and the same instance could be set on more than one DataBean.
         */
        public static class SubmitBean {
            private double submitMoney;
            private int submitState;
            private long submitTime;
            /**
             * submitType is a String beside the int submitState; comparing submitType needs
             * equals, since == on Strings compares identity.
             */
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

        /**
         * Scalar values plus a list of LabelBean, held through DataBean.shipper; not Serializable.
         */
        public static class ShipperBean {
            private int carInfoFinishNum;
            private String company;
            private String head;
            /**
             * Null until setLabel runs; the getter and setter pass the list reference through
             * unchanged.
             */
            private List<LabelBean> label;
            private String name;
            private String phone;
            private long registerTime;
            /**
             * An int with no range check; 0 when never set.
             */
            private int star;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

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

            public void setLabel(List<LabelBean> label) {
                this.label = label;
            }

            /**
             * A name and an int count, nested two levels deep; reflection sees its binary name as
             * OrderDetailBean$DataBean$ShipperBean$LabelBean.
             */
            public static class LabelBean {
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

        /**
         * The other Serializable nested class; its fields are primitives or Strings, and like
         * HandlingRecordBean it declares no serialVersionUID, so changing its fields changes the
         * computed one.
         */
        public static class CancelLoadData implements Serializable {
            private long tcCreattime;
            /**
             * tcHuozhumoney and tcYunlimoney are two separate doubles, 0.0 when unset; nothing
             * here sums them or relates them to the money fields in DataBean.
             */
            private double tcHuozhumoney;
            private int tcId;
            private String tcImg;
            private String tcMark;
            /**
             * tcOid, tcUid and tcState are Strings, unlike the int trOid and trState in
             * HandlingRecordBean, so matching records across the two needs a conversion.
             */
            private String tcOid;
            private String tcReason;
            private String tcState;
            private String tcType;
            private String tcUid;
            private double tcYunlimoney;

            public long getTcCreattime() {
                return tcCreattime;
            }

            public void setTcCreattime(long tcCreattime) {
                this.tcCreattime = tcCreattime;
            }

            public double getTcHuozhumoney() {
                return tcHuozhumoney;
            }

            public void setTcHuozhumoney(double tcHuozhumoney) {
                this.tcHuozhumoney = tcHuozhumoney;
            }

            public int getTcId() {
                return tcId;
            }

            public void setTcId(int tcId) {
                this.tcId = tcId;
            }

            public String getTcImg() {
                return tcImg;
            }

            public void setTcImg(String tcImg) {
                this.tcImg = tcImg;
            }

            public String getTcMark() {
                return tcMark;
            }

            public void setTcMark(String tcMark) {
                this.tcMark = tcMark;
            }

            public String getTcOid() {
                return tcOid;
            }

            public void setTcOid(String tcOid) {
                this.tcOid = tcOid;
            }

            public String getTcReason() {
                return tcReason;
            }

            public void setTcReason(String tcReason) {
                this.tcReason = tcReason;
            }

            public String getTcState() {
                return tcState;
            }

            public void setTcState(String tcState) {
                this.tcState = tcState;
            }

            public String getTcType() {
                return tcType;
            }

            public void setTcType(String tcType) {
                this.tcType = tcType;
            }

            public String getTcUid() {
                return tcUid;
            }

            public void setTcUid(String tcUid) {
                this.tcUid = tcUid;
            }

            public double getTcYunlimoney() {
                return tcYunlimoney;
            }

            public void setTcYunlimoney(double tcYunlimoney) {
                this.tcYunlimoney = tcYunlimoney;
            }
        }
    }
}
