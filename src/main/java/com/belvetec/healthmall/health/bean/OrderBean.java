/*
 * Gson target for an order list response, read by OrderFragment. Each body.lists entry becomes a
 * ListsBean with its own products array.
 */
package com.belvetec.healthmall.health.bean;

import java.util.List;

/**
 * A page of the member's orders under body.lists; each row shows its first product.
 * sale_time is in seconds.
 */
public class OrderBean {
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
            /**
             * OrderFragment passes id to OrderDetailActivity as the "id" extra.
             */
            private String id;
            private List<Products> products;
            /**
             * OrderFragment turns status into the "type" extra with Integer.parseInt, so status
             * must be numeric text there; null or other text throws.
             */
            private String status;
            /**
             * The value is in seconds, so multiply it by 1000 before building a millisecond-based
             * time such as java.util.Date.
             */
            private long sale_time;
            private String payamount;

            public String getId() {
                return id;
            }

            /**
             * This is null when the key is missing and may also be empty, so code that shows the
             * first product must check for both.
             */
            public List<Products> getProducts() {
                return products;
            }

            public String getStatus() {
                return status;
            }

            public long getSale_time() {
                return sale_time;
            }

            public String getPayamount() {
                return payamount;
            }

            public static class Products {
                private String product_title;
                private String product_price;
                private String count;
                private String product_image;

                public String getProduct_title() {
                    return product_title;
                }

                public String getProduct_price() {
                    return product_price;
                }

                public String getCount() {
                    return count;
                }

                public String getProduct_image() {
                    return product_image;
                }
            }
        }
    }
}
