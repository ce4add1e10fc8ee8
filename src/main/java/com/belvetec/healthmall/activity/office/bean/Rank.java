package com.belvetec.healthmall.activity.office.bean;

import java.util.List;

/**
 * Reply of orderSort: staff ranked best first; rank is set from the position.
 */
public class Rank {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String user_name;
        private String count;
        private int rank;

        public String getUser_name() {
            return user_name;
        }

        public String getCount() {
            return count;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }
    }
}
