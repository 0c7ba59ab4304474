/*
 * Holds the address list answer, reusing SiteDefaultBean's address shape.
 */
package com.valnoto.chat.lc.sky.bean;

import java.util.List;

public class SiteListBean {
    private List<SiteDefaultBean.DataBean> data;

    public List<SiteDefaultBean.DataBean> getData() {
        return data;
    }
}
