/*
 * Holds one response-shaped record: a message, an int result code and a nested DataBean, which in
 * turn carries dozens of String fields and two lists of smaller nested records. Every member is a
 * private field reached only through a getter and setter that store or return the value unchanged.
 * There is no validation, conversion or defaulting beyond Java's own, so object fields start as
 * null and numeric fields as 0. No method reads another field or calls another method, so setters
 * and getters may be called in any order and any number of times, and the last value set wins.
 */
package com.belvoro.huojiaserver.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts at
 * its default; callers fill the object through the setters afterwards.
 */
public class InforBean {

    /**
     * Stays null until setData is called, so code chaining calls on getData() must check for null
     * first; the stored reference is handed back as is, so edits made through it show up in this
     * object.
     */
    private DataBean data;
    /**
     * Any string, including null or empty, is accepted and returned unchanged.
     */
    private String msg;
    /**
     * A primitive int that starts at 0, so an instance whose code was never set cannot be told
     * apart from one explicitly set to 0.
     */
    private int resultCode;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces any earlier DataBean reference; passing null detaches it.
     */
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
     * Declared static, so instances can be created without an enclosing InforBean, for example new
     * InforBean.DataBean(), and then attached with setData.
     */
    public static class DataBean {

        /**
         * Every scalar field in this class is a String, even ones whose names end in code, number
         * or money, so no format, length or numeric range is checked and any parsing is left to
         * callers.
         */
        private String ucType;
        private String ucIdcard;
        private String ucPhone;
        private String ucPhoto;
        private String ucProvince;
        private String ucProvincecode;
        private String ucCity;
        private String ucCitycode;
        private String ucHeadadress;
        /**
         * ucHeadlng and ucHeadlat are kept as text; turning them into numbers, and handling a null
         * or non-numeric value, happens outside this class.
         */
        private String ucHeadlng;
        private String ucHeadlat;

        /**
         * The fields from here to ucCompanyimg follow the same pattern: a nullable String with a
         * plain accessor pair and no link to any other field.
         */
        private String ucXianluimg;
        private String ucDriverimg;
        private String ucTaxiimg;
        private String ucWorkimg;
        private String ucGloryimg;
        private String ucOtherimg;
        private String ucLoad;
        private String ucDrivingimg;
        private String ucCarnumber;
        private String ucRealname;
        private String ucCarlabel;
        private String ucCarlength;
        private String ucImg;
        private String ucLicense;
        private String ucTel;
        private String ucCompany;
        private String ucCardphoto;
        private String ucHeadphone;
        private String ucHeadname;
        private String ucCompanydesc;
        private String ucPolicyphoto;
        /**
         * Held as a String rather than a numeric type, so a value such as 1000.50 keeps its exact
         * text, and any comparison is textual unless a caller converts it first.
         */
        private String ucPolicymoney;
        /**
         * No ordering or format is enforced on this value; it is returned exactly as it was set.
         */
        private String ucPolicyend;
        private String ucContacts;
        private String ucCompanyimg;

        /**
         * Both list fields stay null until set, not empty, so iterating getTransportScope or
         * getUcBranch on a fresh object throws NullPointerException unless the caller checks
         * first.
         */
        private List<TransportScopeBean> transportScope;
        private List<UcBranchBean> ucBranch;

        /**
         * Accessors are listed in an order unrelated to the field declarations, but each getter
         * and setter touches only the field of its own name.
         */
        public String getUcPhone() {
            return ucPhone;
        }

        public void setUcPhone(String ucPhone) {
            this.ucPhone = ucPhone;
        }

        public String getUcHeadadress() {
            return ucHeadadress;
        }

        public void setUcHeadadress(String ucHeadadress) {
            this.ucHeadadress = ucHeadadress;
        }

        public String getUcDriverimg() {
            return ucDriverimg;
        }

        public void setUcDriverimg(String ucDriverimg) {
            this.ucDriverimg = ucDriverimg;
        }

        public String getUcPhoto() {
            return ucPhoto;
        }

        public void setUcPhoto(String ucPhoto) {
            this.ucPhoto = ucPhoto;
        }

        public String getUcDrivingimg() {
            return ucDrivingimg;
        }

        public void setUcDrivingimg(String ucDrivingimg) {
            this.ucDrivingimg = ucDrivingimg;
        }

        public String getUcImg() {
            return ucImg;
        }

        public void setUcImg(String ucImg) {
            this.ucImg = ucImg;
        }

        public String getUcContacts() {
            return ucContacts;
        }

        public void setUcContacts(String ucContacts) {
            this.ucContacts = ucContacts;
        }

        public String getUcTaxiimg() {
            return ucTaxiimg;
        }

        public void setUcTaxiimg(String ucTaxiimg) {
            this.ucTaxiimg = ucTaxiimg;
        }

        public String getUcPolicyend() {
            return ucPolicyend;
        }

        public void setUcPolicyend(String ucPolicyend) {
            this.ucPolicyend = ucPolicyend;
        }

        public String getUcCarlabel() {
            return ucCarlabel;
        }

        public void setUcCarlabel(String ucCarlabel) {
            this.ucCarlabel = ucCarlabel;
        }

        public String getUcLicense() {
            return ucLicense;
        }

        public void setUcLicense(String ucLicense) {
            this.ucLicense = ucLicense;
        }

        public String getUcCompanydesc() {
            return ucCompanydesc;
        }

        public void setUcCompanydesc(String ucCompanydesc) {
            this.ucCompanydesc = ucCompanydesc;
        }

        public String getUcProvince() {
            return ucProvince;
        }

        public void setUcProvince(String ucProvince) {
            this.ucProvince = ucProvince;
        }

        public String getUcCardphoto() {
            return ucCardphoto;
        }

        public void setUcCardphoto(String ucCardphoto) {
            this.ucCardphoto = ucCardphoto;
        }

        public String getUcHeadphone() {
            return ucHeadphone;
        }

        public void setUcHeadphone(String ucHeadphone) {
            this.ucHeadphone = ucHeadphone;
        }

        public String getUcWorkimg() {
            return ucWorkimg;
        }

        public void setUcWorkimg(String ucWorkimg) {
            this.ucWorkimg = ucWorkimg;
        }

        public String getUcCity() {
            return ucCity;
        }

        public void setUcCity(String ucCity) {
            this.ucCity = ucCity;
        }

        public String getUcGloryimg() {
            return ucGloryimg;
        }

        public void setUcGloryimg(String ucGloryimg) {
            this.ucGloryimg = ucGloryimg;
        }

        public String getUcXianluimg() {
            return ucXianluimg;
        }

        public void setUcXianluimg(String ucXianluimg) {
            this.ucXianluimg = ucXianluimg;
        }

        public String getUcCitycode() {
            return ucCitycode;
        }

        public void setUcCitycode(String ucCitycode) {
            this.ucCitycode = ucCitycode;
        }

        public String getUcCarnumber() {
            return ucCarnumber;
        }

        public void setUcCarnumber(String ucCarnumber) {
            this.ucCarnumber = ucCarnumber;
        }

        public String getUcType() {
            return ucType;
        }

        public void setUcType(String ucType) {
            this.ucType = ucType;
        }

        public String getUcIdcard() {
            return ucIdcard;
        }

        public void setUcIdcard(String ucIdcard) {
            this.ucIdcard = ucIdcard;
        }

        public String getUcHeadlat() {
            return ucHeadlat;
        }

        public void setUcHeadlat(String ucHeadlat) {
            this.ucHeadlat = ucHeadlat;
        }

        public String getUcLoad() {
            return ucLoad;
        }

        public void setUcLoad(String ucLoad) {
            this.ucLoad = ucLoad;
        }

        public String getUcHeadlng() {
            return ucHeadlng;
        }

        public void setUcHeadlng(String ucHeadlng) {
            this.ucHeadlng = ucHeadlng;
        }

        public String getUcPolicyphoto() {
            return ucPolicyphoto;
        }

        public void setUcPolicyphoto(String ucPolicyphoto) {
            this.ucPolicyphoto = ucPolicyphoto;
        }

        public String getUcCarlength() {
            return ucCarlength;
        }

        public void setUcCarlength(String ucCarlength) {
            this.ucCarlength = ucCarlength;
        }

        public String getUcTel() {
            return ucTel;
        }

        public void setUcTel(String ucTel) {
            this.ucTel = ucTel;
        }

        public String getUcCompany() {
            return ucCompany;
        }

        public void setUcCompany(String ucCompany) {
            this.ucCompany = ucCompany;
        }

        public String getUcHeadname() {
            return ucHeadname;
        }

        public void setUcHeadname(String ucHeadname) {
            this.ucHeadname = ucHeadname;
        }

        public String getUcOtherimg() {
            return ucOtherimg;
        }

        public void setUcOtherimg(String ucOtherimg) {
            this.ucOtherimg = ucOtherimg;
        }

        public String getUcPolicymoney() {
            return ucPolicymoney;
        }

        public void setUcPolicymoney(String ucPolicymoney) {
            this.ucPolicymoney = ucPolicymoney;
        }

        public String getUcProvincecode() {
            return ucProvincecode;
        }

        public void setUcProvincecode(String ucProvincecode) {
            this.ucProvincecode = ucProvincecode;
        }

        public String getUcCompanyimg() {
            return ucCompanyimg;
        }

        public void setUcCompanyimg(String ucCompanyimg) {
            this.ucCompanyimg = ucCompanyimg;
        }

        public String getUcRealname() {
            return ucRealname;
        }

        public void setUcRealname(String ucRealname) {
            this.ucRealname = ucRealname;
        }

        /**
         * Returns the list object itself, so adding or removing entries through the result changes
         * what this bean holds.
         */
        public List<UcBranchBean> getUcBranch() {
            return ucBranch;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes the caller makes
         * to that list are visible here; passing null clears it.
         */
        public void setUcBranch(List<UcBranchBean> ucBranch) {
            this.ucBranch = ucBranch;
        }

        public List<TransportScopeBean> getTransportScope() {
            return transportScope;
        }

        public void setTransportScope(List<TransportScopeBean> transportScope) {
            this.transportScope = transportScope;
        }

        /**
         * Each entry holds three groups of six place fields whose names carry the prefixes tsMd,
         * tsZz and tsSf. Each group has a province, city and county name plus a code for each, and
         * the entry also has two int ids, an int tsDelete and a long tsCreattime.
         */
        public static class TransportScopeBean {

            /**
             * tsUid and tsId are primitives, so an entry built without setting them reports 0
             * rather than null.
             */
            private int tsUid;
            private String tsMdprovince;
            private String tsMdcitycode;
            private String tsMdcity;
            private String tsMdprovincecode;
            private String tsMdcountycode;
            private String tsMdcounty;
            private String tsZzprovince;
            private String tsZzcitycode;
            private String tsZzcity;
            private String tsZzprovincecode;
            /**
             * Declared among the tsZz fields but independent of them, like every other field here.
             */
            private int tsId;
            private String tsZzcountycode;
            private String tsZzcounty;
            private String tsSfprovince;
            private String tsSfcity;
            private String tsSfcounty;
            private String tsSfprovincecode;
            private String tsSfcitycode;
            private String tsSfcountycode;
            /**
             * Any int is accepted; the class gives no meaning to particular values and starts it
             * at 0.
             */
            private int tsDelete;
            /**
             * A long, so values past the int limit of 2147483647 fit; it defaults to 0 and no unit
             * is fixed by this class.
             */
            private long tsCreattime;

            public int getTsUid() {
                return tsUid;
            }

            public void setTsUid(int tsUid) {
                this.tsUid = tsUid;
            }

            public String getTsMdprovince() {
                return tsMdprovince;
            }

            public void setTsMdprovince(String tsMdprovince) {
                this.tsMdprovince = tsMdprovince;
            }

            public String getTsMdcitycode() {
                return tsMdcitycode;
            }

            public void setTsMdcitycode(String tsMdcitycode) {
                this.tsMdcitycode = tsMdcitycode;
            }

            public String getTsMdcity() {
                return tsMdcity;
            }

            public void setTsMdcity(String tsMdcity) {
                this.tsMdcity = tsMdcity;
            }

            public String getTsMdprovincecode() {
                return tsMdprovincecode;
            }

            public void setTsMdprovincecode(String tsMdprovincecode) {
                this.tsMdprovincecode = tsMdprovincecode;
            }

            public String getTsMdcountycode() {
                return tsMdcountycode;
            }

            public void setTsMdcountycode(String tsMdcountycode) {
                this.tsMdcountycode = tsMdcountycode;
            }

            public String getTsMdcounty() {
                return tsMdcounty;
            }

            public void setTsMdcounty(String tsMdcounty) {
                this.tsMdcounty = tsMdcounty;
            }

            public String getTsZzprovince() {
                return tsZzprovince;
            }

            public void setTsZzprovince(String tsZzprovince) {
                this.tsZzprovince = tsZzprovince;
            }

            public String getTsZzcitycode() {
                return tsZzcitycode;
            }

            public void setTsZzcitycode(String tsZzcitycode) {
                this.tsZzcitycode = tsZzcitycode;
            }

            public String getTsZzcity() {
                return tsZzcity;
            }

            public void setTsZzcity(String tsZzcity) {
                this.tsZzcity = tsZzcity;
            }

            public String getTsZzprovincecode() {
                return tsZzprovincecode;
            }

            public void setTsZzprovincecode(String tsZzprovincecode) {
                this.tsZzprovincecode = tsZzprovincecode;
            }

            public int getTsId() {
                return tsId;
            }

            public void setTsId(int tsId) {
                this.tsId = tsId;
            }

            public String getTsZzcountycode() {
                return tsZzcountycode;
            }

            public void setTsZzcountycode(String tsZzcountycode) {
                this.tsZzcountycode = tsZzcountycode;
            }

            public String getTsZzcounty() {
                return tsZzcounty;
            }

            public void setTsZzcounty(String tsZzcounty) {
                this.tsZzcounty = tsZzcounty;
            }

            public String getTsSfprovince() {
                return tsSfprovince;
            }

            public void setTsSfprovince(String tsSfprovince) {
                this.tsSfprovince = tsSfprovince;
            }

            public String getTsSfcity() {
                return tsSfcity;
            }

            public void setTsSfcity(String tsSfcity) {
                this.tsSfcity = tsSfcity;
            }

            public String getTsSfcounty() {
                return tsSfcounty;
            }

            public void setTsSfcounty(String tsSfcounty) {
                this.tsSfcounty = tsSfcounty;
            }

            public String getTsSfprovincecode() {
                return tsSfprovincecode;
            }

            public void setTsSfprovincecode(String tsSfprovincecode) {
                this.tsSfprovincecode = tsSfprovincecode;
            }

            public String getTsSfcitycode() {
                return tsSfcitycode;
            }

            public void setTsSfcitycode(String tsSfcitycode) {
                this.tsSfcitycode = tsSfcitycode;
            }

            public String getTsSfcountycode() {
                return tsSfcountycode;
            }

            public void setTsSfcountycode(String tsSfcountycode) {
                this.tsSfcountycode = tsSfcountycode;
            }

            public int getTsDelete() {
                return tsDelete;
            }

            public void setTsDelete(int tsDelete) {
                this.tsDelete = tsDelete;
            }

            public long getTsCreattime() {
                return tsCreattime;
            }

            /**
             * Stores the value as given; zero and negative numbers are not rejected.
             */
            public void setTsCreattime(long tsCreattime) {
                this.tsCreattime = tsCreattime;
            }
        }


        /**
         * Same pattern as TransportScopeBean: a static nested record with independent fields, here
         * five Strings, two ints and one long, all reached through plain accessor pairs.
         */
        public  static   class UcBranchBean {

            private String uaBranchadress;
            private String uaBranchname;
            private String uaBranchphone;
            /**
             * The latitude and longitude are Strings, so a value such as 31.23 is stored as text
             * and never range-checked.
             */
            private String uaHeadlatitude;
            private String uaHeadlongitude;
            /**
             * uaId and uaUid start at 0 when unset.
             */
            private int uaId;
            /**
             * A long defaulting to 0; no unit or epoch is fixed here.
             */
            private long uaCreatetime;
            private int uaUid;

            public String getUaBranchadress() {
                return uaBranchadress;
            }

            public void setUaBranchadress(String uaBranchadress) {
                this.uaBranchadress = uaBranchadress;
            }

            public String getUaBranchname() {
                return uaBranchname;
            }

            public void setUaBranchname(String uaBranchname) {
                this.uaBranchname = uaBranchname;
            }

            public String getUaBranchphone() {
                return uaBranchphone;
            }

            public void setUaBranchphone(String uaBranchphone) {
                this.uaBranchphone = uaBranchphone;
            }

            public String getUaHeadlatitude() {
                return uaHeadlatitude;
            }

            public void setUaHeadlatitude(String uaHeadlatitude) {
                this.uaHeadlatitude = uaHeadlatitude;
            }

            public String getUaHeadlongitude() {
                return uaHeadlongitude;
            }

            public void setUaHeadlongitude(String uaHeadlongitude) {
                this.uaHeadlongitude = uaHeadlongitude;
            }

            public int getUaId() {
                return uaId;
            }

            public void setUaId(int uaId) {
                this.uaId = uaId;
            }

            public long getUaCreatetime() {
                return uaCreatetime;
            }

            public void setUaCreatetime(long uaCreatetime) {
                this.uaCreatetime = uaCreatetime;
            }

            public int getUaUid() {
                return uaUid;
            }

            /**
             * Plain assignment; zero or negative values are kept as given.
             */
            public void setUaUid(int uaUid) {
                this.uaUid = uaUid;
            }
        }
    }
}
