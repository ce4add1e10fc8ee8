/*
 * Work orders sit directly under data. money and create_time are strings, and status is kept as
 * text, so a code such as "3" must be matched as a string.
 */
package com.belvetec.healthmall.activity.office.bean;

import java.util.List;

/**
 * Reply of showOrder: one page of work orders; status is the follow-status code "1".."6".
 */
public class Order {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String money;
        private String create_time;
        private String status;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getStatus() {
            return status;
        }
    }
}
