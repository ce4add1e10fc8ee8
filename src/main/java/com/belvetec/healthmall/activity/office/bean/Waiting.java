/*
 * Users sit under body.records like the other paged replies, with only name and userNo kept as
 * strings. body is null until filled, so callers check it first.
 */
package com.belvetec.healthmall.activity.office.bean;

import java.util.List;

/**
 * Reply of WebUrl.SEARCHUSERINFO: one page of users under body.records.
 */
public class Waiting {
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
            private String name;
            private String userNo;

            public String getName() {
                return name;
            }

            public String getUserNo() {
                return userNo;
            }
        }
    }
}
