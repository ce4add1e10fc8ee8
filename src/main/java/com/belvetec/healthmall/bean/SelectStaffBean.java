/*
 * Holds one picker row: name, phone and id are fixed at construction, and only flag can change
 * later.
 */
package com.belvetec.healthmall.bean;

/**
 * One row of the person picker (staff member, aunt or employer).
 */
public class SelectStaffBean {
    /**
     * This is the only field with a setter, so a row's mark can change after it is built while the
     * fields that identify the row stay fixed.
     */
    private boolean flag;
    private String name;
    private String phone;
    private String id;

    public SelectStaffBean(boolean flag, String name, String phone, String id) {
        this.flag = flag;
        this.name = name;
        this.phone = phone;
        this.id = id;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getId() {
        return id;
    }
}
