/*
 * Extends the code and msg that Result holds with a list under data, each entry holding one staff
 * member's id and name.
 */
package com.belvetec.healthmall.bean.json;

import com.belvetec.healthmall.bean.Result;

import java.util.List;

/**
 * Reply of getStaff: the company's staff.
 */
public class AllYgJSon extends Result {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * These names are in snake case and nothing in this class assigns them, so they keep
         * whatever value fills the object.
         */
        private String user_id;
        private String user_name;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
