/*
 * Holds one follow-up row for a list screen: the seven values are set once in the constructor and
 * read back through getters, and there are no setters, so a changed row needs a new instance.
 */
package com.belvetec.healthmall.bean;

/**
 * One follow-up row; status is the stage text, result the follow-up result.
 */
public class AuntFollowBean {
    private String shopName;
    private String time;
    private String title;
    private String auntName;
    private String status;
    private String id;
    private String result;

    /**
     * The arguments run shop name, time, title, aunt name, status, id, result. They all share the
     * String type, so arguments passed in the wrong order are not caught at compile time.
     */
    public AuntFollowBean(String shopName, String time, String title, String auntName, String status, String id, String result) {
        this.shopName = shopName;
        this.time = time;
        this.title = title;
        this.auntName = auntName;
        this.status = status;
        this.id = id;
        this.result = result;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getAuntName() {
        return auntName;
    }

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getResult() {
        return result;
    }
}
