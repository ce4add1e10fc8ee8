/*
 * Gson target for a message response whose data key holds the array directly, with no page
 * wrapper. create_time is a long that reads 0 when the key is missing.
 */
package com.belvetec.healthmall.health.bean;

import java.util.List;

/**
 * The member's messages under data.
 */
public class MyMsgBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private long create_time;
        private String summary;

        public String getTitle() {
            return title;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getSummary() {
            return summary;
        }
    }
}
