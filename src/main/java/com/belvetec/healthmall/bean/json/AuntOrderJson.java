/*
 * Extends Result's code and msg with one list entry per signed order, holding the aunt's picture,
 * name, age, language, census, experience and the order's money, signing time and status.
 */
package com.belvetec.healthmall.bean.json;

import com.belvetec.healthmall.bean.Result;

import java.util.List;

/**
 * Reply of auntOrder: the user's signed orders joined with the aunt's data.
 */
public class AuntOrderJson extends Result {
    /**
     * Nothing here assigns this field, so it is null unless the reply fills it.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * Every value, including age and money, is held as a String. A caller that needs
         * arithmetic must parse it and deal with a malformed or null value itself.
         */
        private String img_url;
        private String name;
        private String age;
        private String chinese;
        private String census;
        private String work_experience;
        private String money;
        private String sign_time;
        private String status;

        public String getImg_url() {
            return img_url;
        }

        public String getName() {
            return name;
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

        public String getMoney() {
            return money;
        }

        public String getSign_time() {
            return sign_time;
        }

        public String getStatus() {
            return status;
        }
    }
}
