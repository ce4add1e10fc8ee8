/*
 * Attendance days sit directly under data, with times and sites kept as strings. order is the one
 * writable field; it is an int that is 0 until set.
 */
package com.belvetec.healthmall.activity.office.bean;

import java.util.List;

/**
 * Reply of selectKqRecord: the user's attendance records, one per day.
 */
public class CheckIn {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String start_time;
        private String end_time;
        private String site;
        private String xwSite;
        private String create_time;
        /**
         * Settable on the client, unlike every other field here.
         */
        private int order;

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getSite() {
            return site;
        }

        public String getXwSite() {
            return xwSite;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }
    }
}
