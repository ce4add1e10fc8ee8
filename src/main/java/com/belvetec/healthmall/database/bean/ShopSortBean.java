package com.belvetec.healthmall.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A shop category kept on the device. Table SHOP_SORT_BEAN in "historylist.db"; id is the key.
 */
@Entity
public class ShopSortBean {
    @Id
    private String id;
    private String name;

    public ShopSortBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public ShopSortBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
