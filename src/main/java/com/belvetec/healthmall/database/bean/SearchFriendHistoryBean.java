package com.belvetec.healthmall.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A friend search kept in the search history. Table SEARCH_FRIEND_HISTORY_BEAN in "historylist.db"; id is the key.
 */
@Entity
public class SearchFriendHistoryBean {
    @Id
    private String id;
    private String name;

    public SearchFriendHistoryBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public SearchFriendHistoryBean() {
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
