package com.belvetec.healthmall.bean;

/**
 * One birthday row: the person's name and the text built from birth and age.
 */
public class AuntCareBean {
    private String name;
    private String detail;

    public AuntCareBean(String name, String detail) {
        this.name = name;
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }
}
