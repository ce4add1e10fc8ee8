/*
 * Extends Result's code and msg with one page of complaints. Each row holds a title, a complaint
 * time, the defendant and plaintiff names and the content text.
 */
package com.belvetec.healthmall.bean.json;

import com.belvetec.healthmall.bean.Result;

import java.util.List;

/**
 * Reply of complaintList: one page of complaints under data.records.
 */
public class ComplaintJson extends Result {
    /**
     * This reply nests one level deeper than the plain-array replies: data is an object, and the
     * rows sit in its records list.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Nothing here assigns this field, so it is null when the page part is absent, and callers
         * need to check it before iterating.
         */
        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }

        /**
         * The key names here are camel case, unlike the snake-case keys of the aunt replies, and
         * must match the reply as written.
         */
        public static class Records {
            private String title;
            private String complaintTime;
            private String defendantName;
            private String content;
            private String plaintiffName;

            public String getTitle() {
                return title;
            }

            public String getComplaintTime() {
                return complaintTime;
            }

            public String getDefendantName() {
                return defendantName;
            }

            public String getContent() {
                return content;
            }

            public String getPlaintiffName() {
                return plaintiffName;
            }
        }
    }
}
