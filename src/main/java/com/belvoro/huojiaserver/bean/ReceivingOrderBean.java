/*
 * Holds one response as plain mutable data. The outer class carries an int status code, a message
 * and a payload. The payload holds a count and a list of records, and each record is a flat set of
 * String fields. Nothing here validates, converts or derives a value: whatever the setters, or a
 * reflective mapper, store is exactly what the getters hand back. Unset references stay null and
 * the int fields stay 0, so every reader must handle those defaults itself.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-arg one. A fresh instance has data
 * null, error_code 0 and message null until something assigns them.
 */
public class ReceivingOrderBean {

    /**
     * Null until setData runs. A chained call such as getData().getList() then throws
     * NullPointerException, so callers should check this first.
     */
    private DataBean data;
    /**
     * Being an int, it defaults to 0, so a response that never sets it cannot be told apart from
     * one that sets 0. The snake-case name is mirrored in the accessor names below.
     */
    private int error_code;
    /**
     * Null until set. Nothing links it to error_code, so it may be present or absent whatever the
     * code is.
     */
    private String message;

    /**
     * Returns the stored DataBean reference itself, so changes made through the result are visible
     * in this bean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference without copying or checking it, and null is accepted.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Under JavaBeans naming, getError_code yields the property name error_code, which matches the
     * field. Renaming only the field or only the accessor pair would make field-based and
     * property-based binding disagree on the key.
     */
    public int getError_code() {
        return error_code;
    }

    /**
     * Takes any int, negatives and 0 included, with no range check.
     */
    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    /**
     * Returns the message as stored, null included.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so it can be created with its implicit no-arg constructor and needs no
     * enclosing ReceivingOrderBean instance.
     */
    public static class DataBean {

        /**
         * Kept apart from the list, and nothing here keeps it equal to list.size(). For example,
         * total_count 25 next to a list of 10 records is stored as is. Code that pages or sizes
         * views must choose which of the two it trusts.
         */
        private int total_count;
        /**
         * Null unless setList runs. An absent list therefore reads as null, not as an empty list.
         */
        private List<ListBean> list;

        /**
         * An int, so it reads 0 when never set.
         */
        public int getTotal_count() {
            return total_count;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        /**
         * Returns the stored list reference. Adding or removing through it changes this bean's
         * contents, and null is passed straight through.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list object, so later changes the caller makes to that list show up
         * here too.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static nested record type. Every field is a String with its own getter and setter, and
         * no accessor trims, parses or defaults a value. Numbers, coordinates and flags therefore
         * arrive as text that callers must convert, and any of them may be null.
         */
        public static class ListBean {

            /**
             * Separate from id below. Setting one never changes the other, and getToId reads only
             * this field.
             */
            private String toId;
            private String toOnestate;
            private String toExpectloadtime;
            private String toExpectunloadtime;
            private String toPaymethod;
            /**
             * Kept as text. Comparing it to another id should use equals, not ==.
             */
            private String toUid;
            private String toUsetype;
            private String toName;
            private String toSendname;
            private String toSendphone;
            private String toSfprovince;
            private String toSfcity;
            private String toSfcounty;
            private String toSfaddress;
            /**
             * These coordinates are Strings. Double.parseDouble throws NullPointerException on
             * null and NumberFormatException on an empty or non-numeric value, so conversions need
             * a guard.
             */
            private String toSflng;
            private String toSflat;
            private String toMdprovince;
            private String toMdcity;
            private String toMdcounty;
            private String toMdaddress;
            /**
             * This pair is independent of toSflng and toSflat and of longitude and latitude below,
             * and each pair is set and read on its own.
             */
            private String toMdlng;
            private String toMdlat;
            /**
             * Stored as text with no unit handling. Arithmetic needs parsing first, with the same
             * null and empty cases as the coordinates.
             */
            private String toVolume;
            private String toWeight;
            private String toModel;
            private String toTwostate;
            /**
             * Nothing here compares these minimum fields with toVolume or toWeight. A record whose
             * toMinweight exceeds toWeight is held unchanged.
             */
            private String toMinvolume;
            private String toMinweight;
            private String toMinfreight;
            /**
             * The money-like fields are Strings. Parsing them with new BigDecimal keeps the
             * decimal text exactly, while Double.parseDouble may round. No field is computed from
             * another here.
             */
            private String toFreight;
            private String toTimeysz;
            private String toTimeywc;
            private String toServermoney;
            private String toMoney;
            private String toPaystate;
            private String toTimedzf;
            private String toOthermark;
            private String toCreattime;
            private String toDelete;
            /**
             * Separate from toId and from the to-prefixed fields. All live in the same flat
             * record, so one instance mixes both groups.
             */
            private String id;
            private String name;
            private String head;
            /**
             * A String, not a boolean. Its getter getIsShowHead therefore gives the bean property
             * name isShowHead, and checks must compare text, with null meaning unset.
             */
            private String isShowHead;
            private String phone;
            private String cardNum;
            private String transportType;
            private String carType;
            /**
             * Snake-case like error_code. getUc_type maps to the property name uc_type, matching
             * this field.
             */
            private String uc_type;
            /**
             * Distinct from toCarlength further down. Writing one leaves the other untouched.
             */
            private String carLength;
            private String carWeight;
            /**
             * A third coordinate pair, also text, with the same parsing cautions as toSflng and
             * toSflat.
             */
            private String longitude;
            private String latitude;
            private String toOnecargotype;
            /**
             * Independent of toCoupon below. Both are stored as given, with no link between them.
             */
            private String toCouponmoney;

            private String toDays;
            private String toMark;
            private String toCoupon;
            private String toAgreementchecktime;
            private String toImg;
            private String toOpening;
            private String toAgreement;
            private String toRecename;
            private String toRecephone;
            /**
             * These code fields sit apart from the name fields toSfprovince, toSfcity and
             * toSfcounty. Setting a name never fills in its code, nor the reverse.
             */
            private String toSfcitycode;
            private String toSfprovincecode;
            private String toSfcountycode;
            /**
             * The same separation holds for the toMd code and name fields.
             */
            private String toMdcitycode;
            private String toMdprovincecode;
            private String toMdcountycode;
            private String toPeriod;
            private String toSame;
            private String toReleasetype;
            /**
             * Bank fields are plain Strings with no format check.
             */
            private String toBankname;
            private String toBanknumber;
            private String toBanklabel;
            private String toSettname;
            private String toSettphone;
            private String toSetttype;
            private String toSetttime;
            private String toCarlength;
            /**
             * Distinct from carType, just as toCarlength is distinct from carLength. Each has its
             * own accessor pair.
             */
            private String toCartype;
            private String toCarnum;
            private String toUsetypeinfo;
            private String toTwocargotype;
            private String toHandtype;
            private String toCyuid;
            private String toAbnormalstate;
            private String toAbnormalinfo;
            private String toSn;
            private String toPaymoney;
            /**
             * Cancellation fields are stored independently. No code here keeps toCancelstate
             * consistent with the two amounts that follow it.
             */
            private String toCancelstate;
            private String toCancelumoney;
            private String toCancelcyumoney;
            private String toTimedpj;

            /**
             * Accessors appear in an order unrelated to the field declarations, so find them by
             * name. Their position has no effect on behaviour.
             */
            public String getUc_type() {
                return uc_type;
            }

            public void setUc_type(String uc_type) {
                this.uc_type = uc_type;
            }

            /**
             * Returns toSn as stored. It has no tie to toId or id.
             */
            public String getToSn() {
                return toSn;
            }

            public void setToSn(String toSn) {
                this.toSn = toSn;
            }

            public String getToExpectunloadtime() {
                return toExpectunloadtime;
            }

            public void setToExpectunloadtime(String toExpectunloadtime) {
                this.toExpectunloadtime = toExpectunloadtime;
            }

            public String getToCoupon() {
                return toCoupon;
            }

            public void setToCoupon(String toCoupon) {
                this.toCoupon = toCoupon;
            }

            public String getToMdprovincecode() {
                return toMdprovincecode;
            }

            public void setToMdprovincecode(String toMdprovincecode) {
                this.toMdprovincecode = toMdprovincecode;
            }

            public String getToRecephone() {
                return toRecephone;
            }

            public void setToRecephone(String toRecephone) {
                this.toRecephone = toRecephone;
            }

            /**
             * Reads toPaytime, which is declared further down among the methods. Java lets methods
             * use instance fields declared anywhere in the class body, so this compiles and
             * behaves normally.
             */
            public String getToPaytime() {
                return toPaytime;
            }

            public void setToPaytime(String toPaytime) {
                this.toPaytime = toPaytime;
            }

            public String getToCreattime() {
                return toCreattime;
            }

            public void setToCreattime(String toCreattime) {
                this.toCreattime = toCreattime;
            }

            public String getToSfprovincecode() {
                return toSfprovincecode;
            }

            public void setToSfprovincecode(String toSfprovincecode) {
                this.toSfprovincecode = toSfprovincecode;
            }

            public String getToSfcounty() {
                return toSfcounty;
            }

            public void setToSfcounty(String toSfcounty) {
                this.toSfcounty = toSfcounty;
            }

            public String getToPaymethod() {
                return toPaymethod;
            }

            public void setToPaymethod(String toPaymethod) {
                this.toPaymethod = toPaymethod;
            }

            public String getToMdcitycode() {
                return toMdcitycode;
            }

            public void setToMdcitycode(String toMdcitycode) {
                this.toMdcitycode = toMdcitycode;
            }

            public String getToSfcitycode() {
                return toSfcitycode;
            }

            public void setToSfcitycode(String toSfcitycode) {
                this.toSfcitycode = toSfcitycode;
            }

            /**
             * Separate from toMoney, toFreight and toServermoney. Nothing here makes them add up.
             */
            public String getToPaymoney() {
                return toPaymoney;
            }

            public void setToPaymoney(String toPaymoney) {
                this.toPaymoney = toPaymoney;
            }

            public String getToTimeywc() {
                return toTimeywc;
            }

            public void setToTimeywc(String toTimeywc) {
                this.toTimeywc = toTimeywc;
            }

            public String getToName() {
                return toName;
            }

            public void setToName(String toName) {
                this.toName = toName;
            }

            public String getToPaystate() {
                return toPaystate;
            }

            public void setToPaystate(String toPaystate) {
                this.toPaystate = toPaystate;
            }

            /**
             * Declared between methods, yet like every instance field it starts as null when the
             * object is created. Its position changes nothing at run time.
             */
            private String toPaytime;

            public String getCarLength() {
                return carLength;
            }

            public void setCarLength(String carLength) {
                this.carLength = carLength;
            }

            public String getToSendname() {
                return toSendname;
            }

            public void setToSendname(String toSendname) {
                this.toSendname = toSendname;
            }

            public String getToMinfreight() {
                return toMinfreight;
            }

            public void setToMinfreight(String toMinfreight) {
                this.toMinfreight = toMinfreight;
            }

            /**
             * Reads toPaysn, which is declared after this accessor pair.
             */
            public String getToPaysn() {
                return toPaysn;
            }

            public void setToPaysn(String toPaysn) {
                this.toPaysn = toPaysn;
            }

            public String getToPaytype() {
                return toPaytype;
            }

            public void setToPaytype(String toPaytype) {
                this.toPaytype = toPaytype;
            }

            /**
             * Both fields are declared after the methods that use them, which is legal. They
             * default to null like the rest.
             */
            private String toPaysn;
            private String toPaytype;

            /**
             * Returns id, not toId.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getToVolume() {
                return toVolume;
            }

            public void setToVolume(String toVolume) {
                this.toVolume = toVolume;
            }

            /**
             * Text, not a number. Parse before doing any distance or map arithmetic.
             */
            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            /**
             * Held as a String, so any check of it is a text comparison, and null means unset.
             */
            public String getToDelete() {
                return toDelete;
            }

            public void setToDelete(String toDelete) {
                this.toDelete = toDelete;
            }

            public String getToTimedzf() {
                return toTimedzf;
            }

            public void setToTimedzf(String toTimedzf) {
                this.toTimedzf = toTimedzf;
            }

            public String getToMinweight() {
                return toMinweight;
            }

            public void setToMinweight(String toMinweight) {
                this.toMinweight = toMinweight;
            }

            public String getToMoney() {
                return toMoney;
            }

            public void setToMoney(String toMoney) {
                this.toMoney = toMoney;
            }

            /**
             * Returns the stored text. Callers that compare it with toMinfreight must parse both.
             */
            public String getToFreight() {
                return toFreight;
            }

            public void setToFreight(String toFreight) {
                this.toFreight = toFreight;
            }

            public String getToSettname() {
                return toSettname;
            }

            public void setToSettname(String toSettname) {
                this.toSettname = toSettname;
            }

            public String getToMdcity() {
                return toMdcity;
            }

            public void setToMdcity(String toMdcity) {
                this.toMdcity = toMdcity;
            }

            public String getToOnecargotype() {
                return toOnecargotype;
            }

            public void setToOnecargotype(String toOnecargotype) {
                this.toOnecargotype = toOnecargotype;
            }

            public String getToCarnum() {
                return toCarnum;
            }

            /**
             * Kept as text, so leading zeros or spaces survive unchanged.
             */
            public void setToCarnum(String toCarnum) {
                this.toCarnum = toCarnum;
            }

            public String getToTwostate() {
                return toTwostate;
            }

            public void setToTwostate(String toTwostate) {
                this.toTwostate = toTwostate;
            }

            /**
             * Returns the raw minimum. No default applies when it is null.
             */
            public String getToMinvolume() {
                return toMinvolume;
            }

            public void setToMinvolume(String toMinvolume) {
                this.toMinvolume = toMinvolume;
            }

            public String getToSame() {
                return toSame;
            }

            public void setToSame(String toSame) {
                this.toSame = toSame;
            }

            public String getToTimeysz() {
                return toTimeysz;
            }

            public void setToTimeysz(String toTimeysz) {
                this.toTimeysz = toTimeysz;
            }

            public String getToHandtype() {
                return toHandtype;
            }

            public void setToHandtype(String toHandtype) {
                this.toHandtype = toHandtype;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getToAbnormalinfo() {
                return toAbnormalinfo;
            }

            public void setToAbnormalinfo(String toAbnormalinfo) {
                this.toAbnormalinfo = toAbnormalinfo;
            }

            /**
             * Reads toCarlength only. carLength is reached through getCarLength.
             */
            public String getToCarlength() {
                return toCarlength;
            }

            public void setToCarlength(String toCarlength) {
                this.toCarlength = toCarlength;
            }

            public String getToPeriod() {
                return toPeriod;
            }

            public void setToPeriod(String toPeriod) {
                this.toPeriod = toPeriod;
            }

            /**
             * Returns the String flag. A caller wanting a boolean must convert it and decide what
             * null means.
             */
            public String getIsShowHead() {
                return isShowHead;
            }

            public void setIsShowHead(String isShowHead) {
                this.isShowHead = isShowHead;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns the stored text with no rounding or currency handling.
             */
            public String getToServermoney() {
                return toServermoney;
            }

            public void setToServermoney(String toServermoney) {
                this.toServermoney = toServermoney;
            }

            public String getToBanknumber() {
                return toBanknumber;
            }

            public void setToBanknumber(String toBanknumber) {
                this.toBanknumber = toBanknumber;
            }

            public String getToMdprovince() {
                return toMdprovince;
            }

            public void setToMdprovince(String toMdprovince) {
                this.toMdprovince = toMdprovince;
            }

            public String getToExpectloadtime() {
                return toExpectloadtime;
            }

            public void setToExpectloadtime(String toExpectloadtime) {
                this.toExpectloadtime = toExpectloadtime;
            }

            public String getToAgreementchecktime() {
                return toAgreementchecktime;
            }

            public void setToAgreementchecktime(String toAgreementchecktime) {
                this.toAgreementchecktime = toAgreementchecktime;
            }

            public String getToSfprovince() {
                return toSfprovince;
            }

            public void setToSfprovince(String toSfprovince) {
                this.toSfprovince = toSfprovince;
            }

            public String getToSettphone() {
                return toSettphone;
            }

            public void setToSettphone(String toSettphone) {
                this.toSettphone = toSettphone;
            }

            /**
             * Returns toId. This is the field to use when the to-prefixed id is meant rather than
             * id.
             */
            public String getToId() {
                return toId;
            }

            public void setToId(String toId) {
                this.toId = toId;
            }

            public String getToCouponmoney() {
                return toCouponmoney;
            }

            public void setToCouponmoney(String toCouponmoney) {
                this.toCouponmoney = toCouponmoney;
            }

            public String getToWeight() {
                return toWeight;
            }

            public void setToWeight(String toWeight) {
                this.toWeight = toWeight;
            }

            public String getToUid() {
                return toUid;
            }

            public void setToUid(String toUid) {
                this.toUid = toUid;
            }

            public String getToModel() {
                return toModel;
            }

            public void setToModel(String toModel) {
                this.toModel = toModel;
            }

            /**
             * One half of the toMd coordinate pair. toMdlng is read through getToMdlng.
             */
            public String getToMdlat() {
                return toMdlat;
            }

            public void setToMdlat(String toMdlat) {
                this.toMdlat = toMdlat;
            }

            public String getToSendphone() {
                return toSendphone;
            }

            public void setToSendphone(String toSendphone) {
                this.toSendphone = toSendphone;
            }

            public String getToOnestate() {
                return toOnestate;
            }

            public void setToOnestate(String toOnestate) {
                this.toOnestate = toOnestate;
            }

            /**
             * Paired with getLongitude. Both return raw text.
             */
            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getToSflng() {
                return toSflng;
            }

            public void setToSflng(String toSflng) {
                this.toSflng = toSflng;
            }

            /**
             * Stored independently of toCancelcyumoney and toCancelstate.
             */
            public String getToCancelumoney() {
                return toCancelumoney;
            }

            public void setToCancelumoney(String toCancelumoney) {
                this.toCancelumoney = toCancelumoney;
            }

            public String getToSflat() {
                return toSflat;
            }

            public void setToSflat(String toSflat) {
                this.toSflat = toSflat;
            }

            public String getToOpening() {
                return toOpening;
            }

            public void setToOpening(String toOpening) {
                this.toOpening = toOpening;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getCardNum() {
                return cardNum;
            }

            public void setCardNum(String cardNum) {
                this.cardNum = cardNum;
            }

            public String getToSfcity() {
                return toSfcity;
            }

            public void setToSfcity(String toSfcity) {
                this.toSfcity = toSfcity;
            }

            public String getToReleasetype() {
                return toReleasetype;
            }

            public void setToReleasetype(String toReleasetype) {
                this.toReleasetype = toReleasetype;
            }

            /**
             * Reads carType, not toCartype, which getToCartype returns.
             */
            public String getCarType() {
                return carType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public String getToOthermark() {
                return toOthermark;
            }

            public void setToOthermark(String toOthermark) {
                this.toOthermark = toOthermark;
            }

            public String getToMdaddress() {
                return toMdaddress;
            }

            public void setToMdaddress(String toMdaddress) {
                this.toMdaddress = toMdaddress;
            }

            public String getToMark() {
                return toMark;
            }

            public void setToMark(String toMark) {
                this.toMark = toMark;
            }

            public String getTransportType() {
                return transportType;
            }

            public void setTransportType(String transportType) {
                this.transportType = transportType;
            }

            public String getToMdlng() {
                return toMdlng;
            }

            public void setToMdlng(String toMdlng) {
                this.toMdlng = toMdlng;
            }

            public String getToAgreement() {
                return toAgreement;
            }

            public void setToAgreement(String toAgreement) {
                this.toAgreement = toAgreement;
            }

            public String getToDays() {
                return toDays;
            }

            public void setToDays(String toDays) {
                this.toDays = toDays;
            }

            public String getToImg() {
                return toImg;
            }

            public void setToImg(String toImg) {
                this.toImg = toImg;
            }

            /**
             * Returns the county code, independent of getToSfcounty.
             */
            public String getToSfcountycode() {
                return toSfcountycode;
            }

            public void setToSfcountycode(String toSfcountycode) {
                this.toSfcountycode = toSfcountycode;
            }

            public String getToUsetype() {
                return toUsetype;
            }

            public void setToUsetype(String toUsetype) {
                this.toUsetype = toUsetype;
            }

            public String getToRecename() {
                return toRecename;
            }

            public void setToRecename(String toRecename) {
                this.toRecename = toRecename;
            }

            public String getToTwocargotype() {
                return toTwocargotype;
            }

            public void setToTwocargotype(String toTwocargotype) {
                this.toTwocargotype = toTwocargotype;
            }

            public String getToMdcounty() {
                return toMdcounty;
            }

            public void setToMdcounty(String toMdcounty) {
                this.toMdcounty = toMdcounty;
            }

            public String getToCancelstate() {
                return toCancelstate;
            }

            public void setToCancelstate(String toCancelstate) {
                this.toCancelstate = toCancelstate;
            }

            /**
             * Text, so parse before comparing it with toWeight.
             */
            public String getCarWeight() {
                return carWeight;
            }

            public void setCarWeight(String carWeight) {
                this.carWeight = carWeight;
            }

            public String getToBankname() {
                return toBankname;
            }

            public void setToBankname(String toBankname) {
                this.toBankname = toBankname;
            }

            public String getToAbnormalstate() {
                return toAbnormalstate;
            }

            public void setToAbnormalstate(String toAbnormalstate) {
                this.toAbnormalstate = toAbnormalstate;
            }

            /**
             * Returns toMdcountycode, which is independent of toMdcounty.
             */
            public String getToMdcountycode() {
                return toMdcountycode;
            }

            public void setToMdcountycode(String toMdcountycode) {
                this.toMdcountycode = toMdcountycode;
            }

            public String getToBanklabel() {
                return toBanklabel;
            }

            public void setToBanklabel(String toBanklabel) {
                this.toBanklabel = toBanklabel;
            }

            public String getToSetttime() {
                return toSetttime;
            }

            public void setToSetttime(String toSetttime) {
                this.toSetttime = toSetttime;
            }

            public String getToSetttype() {
                return toSetttype;
            }

            public void setToSetttype(String toSetttype) {
                this.toSetttype = toSetttype;
            }

            public String getToUsetypeinfo() {
                return toUsetypeinfo;
            }

            public void setToUsetypeinfo(String toUsetypeinfo) {
                this.toUsetypeinfo = toUsetypeinfo;
            }

            /**
             * Reads toCartype only. Setting carType does not affect what this returns.
             */
            public String getToCartype() {
                return toCartype;
            }

            public void setToCartype(String toCartype) {
                this.toCartype = toCartype;
            }

            public String getToCyuid() {
                return toCyuid;
            }

            public void setToCyuid(String toCyuid) {
                this.toCyuid = toCyuid;
            }

            /**
             * Returns toCancelcyumoney as stored. It is not derived from toCancelumoney or any
             * other amount.
             */
            public String getToCancelcyumoney() {
                return toCancelcyumoney;
            }

            public void setToCancelcyumoney(String toCancelcyumoney) {
                this.toCancelcyumoney = toCancelcyumoney;
            }

            public String getToTimedpj() {
                return toTimedpj;
            }

            public void setToTimedpj(String toTimedpj) {
                this.toTimedpj = toTimedpj;
            }

            /**
             * Returns toSfaddress. It is not built from the province, city and county fields,
             * which are kept separately.
             */
            public String getToSfaddress() {
                return toSfaddress;
            }

            public void setToSfaddress(String toSfaddress) {
                this.toSfaddress = toSfaddress;
            }
        }
    }
}
