/*
 * One Data type serves two replies. The list reply fills records, and the detail reply fills the
 * four single fields (sysName, followUpTime, followUpStage, followUpResult). Whichever part a
 * reply lacks stays unset, so a reader must know which request produced the object.
 */
package com.belvetec.healthmall.bean.json;

import com.belvetec.healthmall.bean.Result;

import java.util.List;

/**
 * Reply of getEmployerFollowList (a page under data.records) and of
 * getEmployerFollowDetail (one follow-up as data itself).
 */
public class EmployerFollowJson extends Result {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Set only by the list reply; after a detail reply it stays null.
         */
        private List<Records> records;
        /**
         * This field and the three after it belong to the detail reply; after a list reply they
         * stay unset.
         */
        private String sysName;
        private String followUpTime;
        private String followUpStage;
        private String followUpResult;

        public List<Records> getRecords() {
            return records;
        }

        public String getSysName() {
            return sysName;
        }

        public String getFollowUpTime() {
            return followUpTime;
        }

        public String getFollowUpStage() {
            return followUpStage;
        }

        public String getFollowUpResult() {
            return followUpResult;
        }

        /**
         * One row of the list page. It has createTime where the detail reply has followUpTime, and
         * it also carries an id, which the detail fields lack.
         */
        public static class Records {
            private String sysName;
            private String createTime;
            private String followUpResult;
            private String followUpStage;
            private String id;

            public String getSysName() {
                return sysName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getFollowUpResult() {
                return followUpResult;
            }

            public String getFollowUpStage() {
                return followUpStage;
            }

            public String getId() {
                return id;
            }
        }
    }
}
