/*
 * Gson target for a booking list response, nested as data.data like MyAcBean. Each booking carries
 * a store object that maps onto StoreBean, and store is null when that key is missing.
 */
package com.belvetec.healthmall.health.bean;

import java.util.List;

/**
 * A page of store bookings under data.data, each with its store.
 */
public class MyReserveBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataBean2> data;

        public List<DataBean2> getData() {
            return data;
        }

        public static class DataBean2 {
            private StoreBean store;
            private String mobile;
            private String name;
            private long add_time;
            /**
             * status is a String here, not an int, so comparisons must use string values.
             */
            private String status;
            /**
             * rej_because is read as sent and is null when the response has no such key.
             */
            private String rej_because;

            public StoreBean getStore() {
                return store;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public long getAdd_time() {
                return add_time;
            }

            public String getStatus() {
                return status;
            }

            public String getRej_because() {
                return rej_because;
            }

            public static class StoreBean {
                private String area;
                private String cover;

                public String getArea() {
                    return area;
                }

                public String getCover() {
                    return cover;
                }
            }
        }
    }
}
