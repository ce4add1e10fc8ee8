/*
 * Tasks sit directly under data with title, content and start_time as strings. The shape matches
 * Notice, but the types are separate, so code written for one does not accept the other.
 */
package com.belvetec.healthmall.activity.office.bean;

import java.util.List;

/**
 * Reply of showTaskList: one page of the user's tasks.
 */
public class Wait {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String start_time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getStart_time() {
            return start_time;
        }
    }
}
