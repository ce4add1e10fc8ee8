/*
 * Gson target for a commission list response: body holds lists, and each entry is read into
 * ListsBean. Its numeric fields are kept as primitives.
 */
package com.belvetec.healthmall.health.bean;

import java.util.List;

/**
 * A page of commission records under body.lists; status -1 cancelled, 0 pending, 1 paid.
 */
public class MoneytYjBean {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            /**
             * Because amount is a primitive, it reads 0.0 when the key is missing, which looks the
             * same as a real zero amount.
             */
            private double amount;
            private String nickname;
            private String username;
            private String remark;
            /**
             * create_time is a long, so a missing key gives 0; this class does not fix its unit.
             */
            private long create_time;
            /**
             * A missing status reads 0, the same value as pending.
             */
            private int status;

            public double getAmount() {
                return amount;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUsername() {
                return username;
            }

            public String getRemark() {
                return remark;
            }

            public long getCreate_time() {
                return create_time;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
