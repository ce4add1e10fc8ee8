package com.belvetec.healthmall.bean;

import java.util.List;

/**
 * One group of the list filters: its title and its options.
 */
public class MoreScreenBean {

    private final String key;
    private final List<AddAuntLeftBean> value;

    public MoreScreenBean(String key, List<AddAuntLeftBean> value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public List<AddAuntLeftBean> getValue() {
        return value;
    }
}
