/*
 * Gson target for an activity list response. Unlike the body-based beans, the outer key is data,
 * and inside it a second data key holds the array. That is why DataBean nests DataBean2.
 */
package com.belvetec.healthmall.health.bean;

import java.util.List;

/**
 * A page of the member's activities under data.data.
 */
public class MyAcBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataBean2> data;

        public List<DataBean2> getData() {
            return data;
        }

        /**
         * Every field is a String as sent, including the count join_people_num and the time
         * start_time. The reader must parse any number or date, and a missing key gives null.
         */
        public static class DataBean2 {
            private String title;
            private String name;
            private String mobile;
            private String start_time;
            private String join_people_num;
            private String city;
            private String area;
            private String position;
            private String do_status;

            public String getTitle() {
                return title;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getJoin_people_num() {
                return join_people_num;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getPosition() {
                return position;
            }

            public String getDo_status() {
                return do_status;
            }
        }
    }
}
