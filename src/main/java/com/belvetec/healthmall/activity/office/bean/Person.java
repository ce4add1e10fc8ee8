/*
 * Users sit directly under data. Only DataBean implements Serializable, so a single user can
 * travel in an Intent extra while the Person wrapper cannot.
 */
package com.belvetec.healthmall.activity.office.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getUserMessage: one page of the company's users.
 */
public class Person {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every field is a String, so Java serialization needs nothing extra for this class.
     */
    public static class DataBean implements Serializable {
        private String creat_time;
        private String phone;
        private String loginName;
        private String userName;
        private String deptName;
        private String userId;
        private String mailbox;
        private String deptId;
        private String sex;

        public String getCreat_time() {
            return creat_time;
        }

        public String getPhone() {
            return phone;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getUserName() {
            return userName;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getUserId() {
            return userId;
        }

        public String getMailbox() {
            return mailbox;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getSex() {
            return sex;
        }
    }
}
