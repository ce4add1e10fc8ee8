/*
 * Extends Result's code and msg with the matching aunts. Each entry holds a picture, a name, a
 * phone number, age, language, census, experience, expected pay, two ids and hsName, all as
 * Strings.
 */
package com.belvetec.healthmall.bean.json;

import com.belvetec.healthmall.bean.Result;

import java.util.List;

/**
 * Reply of homeSearch: matching aunts as a plain array under data.
 */
public class SearchJson extends Result {
    /**
     * Nothing in this class assigns this field, so it is null unless the reply fills it, and
     * callers need to check it before iterating.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String home_img;
        /**
         * The name is kept in upper case exactly as written, so its getter is getNAME, not
         * getName.
         */
        private String NAME;
        private String phone;
        private String age;
        private String chinese;
        private String census;
        private String work_experience;
        private String expect_money;
        /**
         * id and user_id are separate fields, and neither is derived from the other here.
         */
        private String id;
        private String user_id;
        /**
         * This key is in camel case while the other keys are in snake case, so each name has to
         * match the reply as written.
         */
        private String hsName;

        public String getHome_img() {
            return home_img;
        }

        public String getNAME() {
            return NAME;
        }

        public String getPhone() {
            return phone;
        }

        public String getAge() {
            return age;
        }

        public String getChinese() {
            return chinese;
        }

        public String getCensus() {
            return census;
        }

        public String getWork_experience() {
            return work_experience;
        }

        public String getExpect_money() {
            return expect_money;
        }

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getHsName() {
            return hsName;
        }
    }
}
