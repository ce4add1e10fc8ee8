/*
 * Gson target for a news response: the body object holds a lists array, and each entry maps onto
 * ListsBean by JSON key name. The getters only read; Gson fills the private fields directly.
 */
package com.belvetec.healthmall.health.bean;

import java.util.List;

/**
 * A page of news under body.lists; content_type "2" marks a video.
 */
public class HomeNewsBean2 {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * A key missing from an entry leaves its String null, so content_type may be null as well
         * as "2" or some other value.
         */
        public static class ListsBean {
            private String title;
            private String description;
            private String cover;
            private String content_type;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getCover() {
                return cover;
            }

            public String getContent_type() {
                return content_type;
            }
        }
    }
}
