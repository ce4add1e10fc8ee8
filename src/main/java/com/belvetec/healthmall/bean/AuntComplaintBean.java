/*
 * Holds one complaint row for display: every value is set once in the constructor and read back
 * through getters, and nothing can change it afterwards.
 */
package com.belvetec.healthmall.bean;

/**
 * One complaint row: name is the defendant, per the plaintiff.
 */
public class AuntComplaintBean {
    private String title;
    private String time;
    private String name;
    private String detail;
    private String per;

    /**
     * The arguments run title, time, name, detail, per, and all five are Strings, so passing two
     * of them in the wrong order still compiles.
     */
    public AuntComplaintBean(String title, String time, String name, String detail, String per) {
        this.title = title;
        this.time = time;
        this.name = name;
        this.detail = detail;
        this.per = per;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }

    public String getPer() {
        return per;
    }
}
