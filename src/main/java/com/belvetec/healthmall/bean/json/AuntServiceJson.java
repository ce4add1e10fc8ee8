/*
 * Extends Result's code and msg with the service categories, each an id and a name plus its child
 * items.
 */
package com.belvetec.healthmall.bean.json;

import com.belvetec.healthmall.bean.Result;

import java.util.List;

/**
 * Reply of getServiceType: service categories, each with its items under list.
 */
public class AuntServiceJson extends Result {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String name;
        /**
         * The children are also of type Data, so the type allows any depth. A leaf's list can be
         * null, so walking the tree needs a null check at each level.
         */
        private List<Data> list;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<Data> getList() {
            return list;
        }
    }
}
