/*
 * Holds the default-address answer. Its nested DataBean is the single address shape used across
 * the module: SiteListBean lists it and SiteListAdapter binds it. Callers must check data before
 * reading any field from it.
 */
package com.valnoto.chat.lc.sky.bean;

public class SiteDefaultBean {
    // Null when the user has no default address.
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One shipping address.
     */
    public static class DataBean {
        /**
         * The id that SiteListAdapter hands on, both from the delete control and from a row tap.
         */
        private String addrId;
        private String concatUser;
        private String concatMobile;
        private String province;
        private String city;
        private String district;
        private String detail;

        public String getAddrId() {
            return addrId;
        }

        public String getConcatUser() {
            return concatUser;
        }

        public String getConcatMobile() {
            return concatMobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getDetail() {
            return detail;
        }
    }
}
