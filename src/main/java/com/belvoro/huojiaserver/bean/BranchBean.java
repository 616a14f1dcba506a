/*
 * Holds one branch record as five string fields with a getter and setter each, and nothing
 * converts or checks the values.
 */
package com.belvoro.huojiaserver.bean;

public class BranchBean {
    /**
     * All five fields are package-private Strings, so classes in this package can read them
     * directly. The two coordinate values stay as text that callers must parse themselves, and
     * each is null until set.
     */
    String ucBranchname, ucBranchphone, ucBranchadress, ucHeadlongitude, ucHeadlatitude;

    public String getUcBranchname() {
        return ucBranchname;
    }

    public void setUcBranchname(String ucBranchname) {
        this.ucBranchname = ucBranchname;
    }

    public String getUcBranchphone() {
        return ucBranchphone;
    }

    public void setUcBranchphone(String ucBranchphone) {
        this.ucBranchphone = ucBranchphone;
    }

    public String getUcBranchadress() {
        return ucBranchadress;
    }

    public void setUcBranchadress(String ucBranchadress) {
        this.ucBranchadress = ucBranchadress;
    }

    public String getUcHeadlongitude() {
        return ucHeadlongitude;
    }

    public void setUcHeadlongitude(String ucHeadlongitude) {
        this.ucHeadlongitude = ucHeadlongitude;
    }

    public String getUcHeadlatitude() {
        return ucHeadlatitude;
    }

    public void setUcHeadlatitude(String ucHeadlatitude) {
        this.ucHeadlatitude = ucHeadlatitude;
    }
}
