/*
 * Carries a picked address between screens as a mutable holder. The sender fills the address parts
 * and the id through setters, and the receiver reads them back. Nothing is validated, so any field
 * left unset stays null.
 */
package com.valnoto.chat.lc.sky.bean.event;

/**
 * The address picked in SiteListActivity, for SubmitOrderActivity; is is 1 for a real pick.
 */
public class EventDefaultSite {
    private String concatUser;
    private String concatMobile;
    private String province;
    private String city;
    private String district;
    private String detail;
    /**
     * Spelled addrid here, unlike addrId in SiteDefaultBean.DataBean, and the accessors follow
     * this spelling.
     */
    private String addrid;
    /**
     * Holds 0, the int default, until setIs runs, so only a sender that calls setIs marks the
     * event.
     */
    private int is;

    public String getConcatUser() {
        return concatUser;
    }

    public void setConcatUser(String concatUser) {
        this.concatUser = concatUser;
    }

    public String getConcatMobile() {
        return concatMobile;
    }

    public void setConcatMobile(String concatMobile) {
        this.concatMobile = concatMobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getAddrid() {
        return addrid;
    }

    public void setAddrid(String addrid) {
        this.addrid = addrid;
    }

    public int getIs() {
        return is;
    }

    public void setIs(int is) {
        this.is = is;
    }
}
