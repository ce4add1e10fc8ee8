/*
 * Extends Result's code and msg with the follow-up list. Each Data entry holds one follow-up's
 * login name, time, result, aunt name, stage code and id, all as Strings.
 */
package com.belvetec.healthmall.bean.json;

import com.belvetec.healthmall.bean.Result;

import java.util.List;

/**
 * Reply of getAuntFollowList: aunt follow-ups as a plain array under data;
 * follow_up_stage is the stage code.
 */
public class AuntFollowJson extends Result {
    /**
     * Nothing in this class assigns this field, so it stays null unless the reply fills it, and
     * callers need to check before iterating.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * The names mix snake case with camel case (ayName) and are kept exactly as written; they
         * are read only through the getters below.
         */
        private String login_name;
        private String follow_up_time;
        private String follow_up_result;
        private String ayName;
        private String follow_up_stage;
        private String id;

        public String getLogin_name() {
            return login_name;
        }

        public String getFollow_up_time() {
            return follow_up_time;
        }

        public String getFollow_up_result() {
            return follow_up_result;
        }

        public String getAyName() {
            return ayName;
        }

        public String getFollow_up_stage() {
            return follow_up_stage;
        }

        public String getId() {
            return id;
        }
    }
}
