/*
 * Gson target for a page of one category's products. Each body.lists entry becomes a ListsBean
 * that holds its own skus array of SkusBean.
 */
package com.belvetec.healthmall.health.bean;

import java.util.List;

/**
 * A page of a category's products under body.lists, each with its skus.
 */
public class ShopSortListBean {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            private String marketPrice;
            private String minPrice;
            private String title;
            private String image;
            /**
             * skus is null when the key is missing and may be empty, so reading the first sku's
             * point_price needs both checks.
             */
            private List<SkusBean> skus;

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

            public List<SkusBean> getSkus() {
                return skus;
            }

            public static class SkusBean {
                /**
                 * point_price is kept as a String, as sent.
                 */
                private String point_price;

                public String getPoint_price() {
                    return point_price;
                }
            }
        }
    }
}
