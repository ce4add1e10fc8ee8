/*
 * Paged like the other body/records replies; body is null until filled. Each record carries addr,
 * a title, a user name and a creation time, all as read-only strings.
 */
package com.belvetec.healthmall.activity.office.bean;

import java.util.List;

/**
 * Reply of listWord: one page of documents under body.records; addr is the file's URL.
 */
public class Document {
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
            private String addr;
            private String titleName;
            private String userName;
            private String createTime;

            public String getAddr() {
                return addr;
            }

            public String getTitleName() {
                return titleName;
            }

            public String getUserName() {
                return userName;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
