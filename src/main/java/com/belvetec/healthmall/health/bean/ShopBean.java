/*
 * Gson target for a store list response. Each body.lists entry becomes a ListsBean, with cover,
 * name, address and capita all kept as Strings.
 */
package com.belvetec.healthmall.health.bean;

import java.util.List;

/**
 * A page of stores open for booking under body.lists.
 */
public class ShopBean {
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
            private String cover;
            private String shop_name;
            private String shop_address;
            /**
             * capita is a String as sent; a missing key leaves it null, so display code should not
             * assume it has a value.
             */
            private String capita;

            public String getCover() {
                return cover;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getShop_address() {
                return shop_address;
            }

            public String getCapita() {
                return capita;
            }
        }
    }
}
