package com.belvetec.healthmall.bean;

/**
 * One selectable label (service category, sort or filter option). id stays null for the
 * (flag, text) form.
 */
public class AddAuntLeftBean {
    private boolean flag;
    private String text;
    private String id;

    public AddAuntLeftBean(boolean flag, String text) {
        this.flag = flag;
        this.text = text;
    }

    public AddAuntLeftBean(String text, String id) {
        this.text = text;
        this.id = id;
    }

    public AddAuntLeftBean(boolean flag, String text, String id) {
        this.flag = flag;
        this.text = text;
        this.id = id;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getText() {
        return text;
    }

    public String getId() {
        return id;
    }
}
