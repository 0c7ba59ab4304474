/*
 * Holds the product list answer. Each DataBean carries what a ShoppingAdapter row needs: the id
 * handed on with a tap, the title, the discount shown as the price, and the image URL.
 */
package com.valnoto.chat.lc.sky.bean;

import java.util.List;

public class ShoppingListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private int discount;
        private String img;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getDiscount() {
            return discount;
        }

        public String getImg() {
            return img;
        }
    }
}
