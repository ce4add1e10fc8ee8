/*
 * Extends Result's code and msg with monthly figures: each entry gives a year, a month, the count
 * of aunts added and the count of orders made.
 */
package com.belvetec.healthmall.bean.json;

import com.belvetec.healthmall.bean.Result;

import java.util.List;

/**
 * Reply of auntManage: per month, aunts added and orders made.
 */
public class PerformJson extends Result {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * Year and month arrive as separate Strings, and the two counts are Strings too. Sorting
         * months or adding counts means parsing them first and handling a null or malformed value.
         */
        private String year;
        private String month;
        private String add_manage;
        private String make_manage;

        public String getYear() {
            return year;
        }

        public String getMonth() {
            return month;
        }

        public String getAdd_manage() {
            return add_manage;
        }

        public String getMake_manage() {
            return make_manage;
        }
    }
}
