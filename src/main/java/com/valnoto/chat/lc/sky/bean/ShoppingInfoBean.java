/*
 * Holds one product's detail answer. data carries the id, the texts, the price and discount
 * figures, sales, stock, postage and the list of pictures. ShoppingInfoAdapter.setList takes that
 * list to show the pictures one under another.
 */
package com.valnoto.chat.lc.sky.bean;

import java.util.List;

public class ShoppingInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String shortDesc;
        private int price;
        private int discount;
        private int sales;
        private int stock;
        private int postFee;
        /**
         * One entry per picture, in the order ShoppingInfoAdapter stacks them.
         */
        private List<MainImageBean> mainImage;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getShortDesc() {
            return shortDesc;
        }

        public int getPrice() {
            return price;
        }

        public int getDiscount() {
            return discount;
        }

        public int getSales() {
            return sales;
        }

        public int getStock() {
            return stock;
        }

        public int getPostFee() {
            return postFee;
        }

        public List<MainImageBean> getMainImage() {
            return mainImage;
        }

        /**
         * A single image URL, the only field each picture carries.
         */
        public static class MainImageBean {
            private String img;

            public String getImg() {
                return img;
            }
        }
    }
}
