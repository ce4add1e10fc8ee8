/*
 * Gson target for a product search response. Each body.lists entry maps onto ListsBean by its JSON
 * key, including the underscore in vice_title.
 */
package com.belvetec.healthmall.health.bean;

import java.util.List;

/**
 * A page of products found by a search under body.lists.
 */
public class HomeShopBean {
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
            private String vice_title;
            private String title;
            /**
             * The price stays a String as sent, so any arithmetic must parse it first. A missing
             * key leaves it null.
             */
            private String price;
            private String image;

            public String getVice_title() {
                return vice_title;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
