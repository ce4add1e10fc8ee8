package com.belvetec.healthmall.activity.office.bean;

import java.util.List;

/**
 * Reply of selectByUserIdLog (and of selectByUserIdUserInform for SysLogActivity):
 * one page of log entries under body.records.
 */
public class LogBean2 {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String title;
            private String create_time;

            public String getTitle() {
                return title;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
