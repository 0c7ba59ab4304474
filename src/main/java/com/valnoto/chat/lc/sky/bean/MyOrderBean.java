/*
 * Holds the ORDER_LIST answer that OrderListFragment parses. data holds one entry per order, and
 * each entry becomes one line of number, title, quantity and money.
 */
package com.valnoto.chat.lc.sky.bean;

import java.util.List;

public class MyOrderBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String orderNumber;
        private String title;
        private int nums;
        private int money;

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getTitle() {
            return title;
        }

        public int getNums() {
            return nums;
        }

        public int getMoney() {
            return money;
        }
    }
}
