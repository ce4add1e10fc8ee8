/*
 * Each push pairs delivery fields (id, TYPE, login_name, create_time, is_reception) with a nested
 * PublicMessageBean that holds the pushed person's details. TYPE is the only numeric field, and
 * is_reception arrives as a string. Everything except phoneyc and yc is read-only; those two have
 * setters, so a row can switch between the full and masked phone without changing phone itself.
 */
package com.belvetec.healthmall.activity.office.bean;

import java.util.List;

/**
 * Reply of pushPublicUser: the pushes addressed to the user, each with the pushed
 * aunt or employer under publicMessage.
 */
public class Receive {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * An int, unlike the other fields, so it is compared numerically; it is 0 when absent.
         */
        private int TYPE;
        private String login_name;
        private String create_time;
        /**
         * Kept as text, so callers compare it as a string code.
         */
        private String is_reception;
        private PublicMessageBean publicMessage;

        public String getId() {
            return id;
        }

        public int getTYPE() {
            return TYPE;
        }

        public String getLogin_name() {
            return login_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getIs_reception() {
            return is_reception;
        }

        public PublicMessageBean getPublicMessage() {
            return publicMessage;
        }

        /**
         * phoneyc and yc are kept on the client: the masked phone, and true while the row shows it
         * (rows start masked).
         */
        public static class PublicMessageBean {
            private String name;
            private String phone;
            private String age;
            private String chinese;
            private String census;
            private String workExperience;
            private String houseArea;
            private String familyNumber;
            /**
             * Has no initializer, unlike yc, so it stays null until set.
             */
            private String phoneyc;
            /**
             * The initializer sets it on every newly built bean, before any setter call.
             */
            private boolean yc = true;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getAge() {
                return age;
            }

            public String getChinese() {
                return chinese;
            }

            public String getCensus() {
                return census;
            }

            public String getWorkExperience() {
                return workExperience;
            }

            public String getHouseArea() {
                return houseArea;
            }

            public String getFamilyNumber() {
                return familyNumber;
            }

            public String getPhoneyc() {
                return phoneyc;
            }

            public void setPhoneyc(String phoneyc) {
                this.phoneyc = phoneyc;
            }

            public boolean isYc() {
                return yc;
            }

            public void setYc(boolean yc) {
                this.yc = yc;
            }
        }
    }
}
