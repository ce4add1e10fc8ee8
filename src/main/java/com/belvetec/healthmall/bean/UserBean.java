/*
 * Models a user-profile response: it extends Result and adds a data object that Gson fills through
 * the @SerializedName keys, so several Java names differ from their JSON keys. Callers go through
 * getData() to the nested Data and, for the level name, through getLevel() to Level. Nothing is
 * validated or converted after parsing: string flags and counts stay as raw text, amounts are
 * doubles, and any key missing from the JSON leaves its field null or 0.0.
 */
package com.belvetec.healthmall.bean;

import com.google.gson.annotations.SerializedName;

public class UserBean extends Result {

    /**
     * Null until set or parsed; callers should check it before reaching into profile fields.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing UserBean and is reached
     * through getData.
     */
    public class Data {
        /**
         * JSON "id" lands in userId, so getUserId returns it; there is no getId.
         */
        @SerializedName("id")
        private String userId;
        /**
         * "username" maps to name, while "nickname" and "realname" are separate fields, so one
         * user can carry three different names.
         */
        @SerializedName("username")
        private String name;
        /**
         * The "avatar" key is stored here and read through getHead.
         */
        @SerializedName("avatar")
        private String head;
        /**
         * Kept as a String, so checks must compare against the text the server sends rather than a
         * boolean.
         */
        @SerializedName("has_pay_pass")
        private String has_pay_pass;
        /**
         * No annotation, so Gson reads it from the key "level" as a nested object; it stays null
         * when that key is absent.
         */
        private Level level;
        @SerializedName("contract_status")
        private String contract_status;


        @SerializedName("is_agent")
        private String is_agent;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("realname")
        private String realname;

        @SerializedName("agentcode")
        private String agentcode;
        /**
         * Amounts are doubles; an absent key leaves 0.0, which cannot be told apart from a real
         * zero. Example: JSON {"money":12.5} gives getMoney() == 12.5 while credit and reward stay
         * 0.0.
         */
        @SerializedName("credit")
        private double credit;
        @SerializedName("money")
        private double money;
        @SerializedName("reward")
        private double reward;
        /**
         * The "mobile" key maps to phone.
         */
        @SerializedName("mobile")
        private String phone;
        @SerializedName("alipay")
        private String alipay;
        @SerializedName("rebate_city")
        private String rebate_city;
        @SerializedName("rebate_area")
        private String rebate_area;
        @SerializedName("rebate_province")
        private String rebate_province;

        @SerializedName("bs_bind_id")
        private String bs_bind_id;
        @SerializedName("gpoints")
        private double gpoints;
        /**
         * The "store_audit_status" key maps to a field named store, read through getStore.
         */
        @SerializedName("store_audit_status")
        private String store;
        @SerializedName("bs_bind_mobile")
        private String bs_bind_mobile;

        @SerializedName("is_apply_store")
        private String is_apply_store;

        /**
         * Field and key both spell transter_fee; renaming the annotation value breaks the mapping.
         */
        @SerializedName("transter_fee")
        private String transter_fee;
        /**
         * A count held as a String, so arithmetic needs parsing first.
         */
        @SerializedName("team_count")
        private String team_count;

        public String getIs_partner() {
            return is_partner;
        }

        public String getTeam_count() {
            return team_count;
        }

        public String getContract_status() {
            return contract_status;
        }

        public void setContract_status(String contract_status) {
            this.contract_status = contract_status;
        }

        public void setTeam_count(String team_count) {
            this.team_count = team_count;
        }

        public void setIs_partner(String is_partner) {
            this.is_partner = is_partner;
        }

        /**
         * Declared after its accessors; placement does not affect the Gson mapping.
         */
        @SerializedName("is_partner")
        private String is_partner;


        public String getTranster_fee() {
            return transter_fee;
        }

        public void setTranster_fee(String transter_fee) {
            this.transter_fee = transter_fee;
        }

        public String getIs_apply_store() {
            return is_apply_store;
        }

        public void setIs_apply_store(String is_apply_store) {
            this.is_apply_store = is_apply_store;
        }

        public String getBs_bind_mobile() {
            return bs_bind_mobile;
        }

        public void setBs_bind_mobile(String bs_bind_mobile) {
            this.bs_bind_mobile = bs_bind_mobile;
        }

        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public double getGpoints() {
            return gpoints;
        }

        public void setGpoints(double gpoints) {
            this.gpoints = gpoints;
        }

        public String getBs_bind_id() {
            return bs_bind_id;
        }

        public void setBs_bind_id(String bs_bind_id) {
            this.bs_bind_id = bs_bind_id;
        }

        public String getRebate_province() {
            return rebate_province;
        }

        public void setRebate_province(String rebate_province) {
            this.rebate_province = rebate_province;
        }

        public String getHas_pay_pass() {
            return has_pay_pass;
        }

        public void setHas_pay_pass(String has_pay_pass) {
            this.has_pay_pass = has_pay_pass;
        }

        public double getCredit() {
            return credit;
        }

        public void setCredit(double credit) {
            this.credit = credit;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public double getReward() {
            return reward;
        }

        public void setReward(double reward) {
            this.reward = reward;
        }

        public String getRebate_city() {
            return rebate_city;
        }

        public void setRebate_city(String rebate_city) {
            this.rebate_city = rebate_city;
        }

        public String getRebate_area() {
            return rebate_area;
        }

        public void setRebate_area(String rebate_area) {
            this.rebate_area = rebate_area;
        }

        public String getAgentcode() {
            return agentcode;
        }

        public void setAgentcode(String agentcode) {
            this.agentcode = agentcode;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public Level getLevel() {
            return level;
        }

        public void setLevel(Level level) {
            this.level = level;
        }

        public String getIs_agent() {
            return is_agent;
        }

        public void setIs_agent(String is_agent) {
            this.is_agent = is_agent;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Also a non-static inner class. Example: {"level":{"level_name":"A"}} gives
         * getData().getLevel().getLevel_name() equal to "A"; without "level_name" the getter
         * returns null.
         */
        public class Level {
            @SerializedName("level_name")
            private String level_name;

            public String getLevel_name() {
                return level_name;
            }

            public void setLevel_name(String level_name) {
                this.level_name = level_name;
            }
        }
    }
}
