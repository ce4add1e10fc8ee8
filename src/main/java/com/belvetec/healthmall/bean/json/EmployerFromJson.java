/*
 * Extends Result's code and msg with the employer sources as a list of id and name pairs.
 */
package com.belvetec.healthmall.bean.json;

import com.belvetec.healthmall.bean.Result;

import java.util.List;

/**
 * Reply of employerFrom: the employer sources.
 */
public class EmployerFromJson extends Result {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * Both values are Strings, and the id is not parsed here.
     */
    public static class Data {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
