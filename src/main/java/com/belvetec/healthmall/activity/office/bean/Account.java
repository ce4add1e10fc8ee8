/*
 * Reads income records through body and then records; both stay null until filled, so a caller
 * checks them before iterating. Every value except isManager is a string exactly as received, so
 * money and income_time need parsing before any arithmetic or date use.
 */
package com.belvetec.healthmall.activity.office.bean;

import java.util.List;

/**
 * Reply of recordshowIcomeRecord: one page of income/expense records under body.records.
 */
public class Account {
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
            private String id;
            private String user_name;
            private String title;
            private String money;
            private String income_time;
            private String type;
            /**
             * Only this field has a setter, so it can be marked on the client after parsing. It
             * defaults to false.
             */
            private boolean isManager;

            public String getId() {
                return id;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getTitle() {
                return title;
            }

            public String getMoney() {
                return money;
            }

            public String getIncome_time() {
                return income_time;
            }

            public String getType() {
                return type;
            }

            public boolean getIsManager() {
                return isManager;
            }

            public void setIsManager(boolean isManager) {
                this.isManager = isManager;
            }
        }
    }
}
