/*
 * Only flag can change after construction. text, id and parentId are fixed by the one constructor,
 * so an item's selection is toggled in place through setFlag while its link to its category stays
 * the same.
 */
package com.belvetec.healthmall.bean;

/**
 * One selectable item under a category; parentId is the category's id.
 */
public class AddAuntRightBean {
    /**
     * The only mutable state; setFlag changes it in place on the shared instance.
     */
    private boolean flag;
    private String text;
    private String id;
    private String parentId;

    public AddAuntRightBean(boolean flag, String text, String id, String parentId) {
        this.flag = flag;
        this.text = text;
        this.id = id;
        this.parentId = parentId;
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

    public String getParentId() {
        return parentId;
    }
}
