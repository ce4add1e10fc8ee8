package com.belvetec.healthmall.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A search kept in the search history. Table SEARCH_HISTORY_BEAN in "historylist.db"; id is the key.
 */
@Entity
public class SearchHistoryBean {
    @Id
    private String id;
    private String name;

    public SearchHistoryBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public SearchHistoryBean() {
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
