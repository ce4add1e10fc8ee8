/*
 * Gson target where body is itself the array, not an object holding lists, so getBody returns the
 * products directly. Both prices are Strings, exactly as sent.
 */
package com.belvetec.healthmall.health.bean;

import java.util.List;

/**
 * A product list: the products are the array under body.
 */
public class ShopListBean {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private String marketPrice;
        private String minPrice;
        private String title;
        private String image;

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
