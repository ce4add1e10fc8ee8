package com.belvetec.healthmall.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A user id kept on the device. Table USER_BEAN in "historylist.db"; id is the key.
 */
@Entity
public class UserBean {
    @Id
    private String id;

    public UserBean(String id) {
        this.id = id;
    }

    public UserBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
