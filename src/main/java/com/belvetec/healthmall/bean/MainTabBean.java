package com.belvetec.healthmall.bean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One group of the work menu: its name and its items, each an item map of MainTabUtils (img, name,
 * parent, sign).
 */
public class MainTabBean {

    private final String key;
    private final LinkedHashMap<String, LinkedHashMap<String, String>> value;

    public MainTabBean(String key, LinkedHashMap<String, LinkedHashMap<String, String>> value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public LinkedHashMap<String, LinkedHashMap<String, String>> getValue() {
        return value;
    }

    /**
     * The items in menu order, read from the group's map on each call.
     */
    public List<Item> getItemList() {
        List<Item> items = new ArrayList<>();
        for (LinkedHashMap<String, String> map : value.values()) {
            items.add(new Item(map));
        }
        return items;
    }

    public static class Item {

        private final LinkedHashMap<String, String> map;

        public Item(LinkedHashMap<String, String> map) {
            this.map = map;
        }

        /**
         * The drawable resource id written as text under "img".
         */
        public int getImg() {
            return Integer.parseInt(map.get("img"));
        }

        public String getText() {
            return map.get("name");
        }

        @Override
        public String toString() {
            return "Item" + map;
        }
    }
}
