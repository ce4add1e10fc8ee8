/*
 * Models a response whose records sit one level down: it extends Result, holds a Data object, and
 * Data holds a list of Records, so callers walk getData().getRecords().get(i). Each record is a
 * flat set of String fields without annotations, so a name-matching parser fills each field only
 * from a JSON key spelled exactly like it, case included. Several look-alike pairs are distinct
 * fields (name and NAME, userId and user_id, stick, is_stick and toppingStatus) and nothing keeps
 * them in step. No field has an initialiser, so data, records and any field that is never filled
 * stay null.
 */
package com.belvetec.healthmall.bean.json;

import com.belvetec.healthmall.bean.Result;

import java.util.List;

public class AllAuntJson extends Result {

    /**
     * Null when the body carries no data; check it before calling getRecords.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner classes throughout, so a Records instance belongs to a Data instance and a
     * Data to an AllAuntJson.
     */
    public class Data {
        /**
         * Null, not empty, when never filled; an empty JSON array gives an empty list instead, and
         * both cases need handling before indexing.
         */
        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }

        public void setRecords(List<Records> records) {
            this.records = records;
        }

        /**
         * Carries the same 30 String fields as AllEJson.Data but is a separate type, so a change
         * to one is not reflected in the other.
         */
        public class Records {
            private String id;
            private String age;
            private String name;
            private String communityName;
            private String familyNumber;
            private String houseArea;
            private String site;
            private String employerStatus;
            private String askNativePlace;
            /**
             * Snake_case unlike the camelCase fields around it; the JSON key must match this
             * spelling.
             */
            private String work_experience;

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            /**
             * Declared after its accessors like several fields below; field placement has no
             * effect on behaviour.
             */
            private String location;

            public String getPresent_address() {
                return present_address;
            }

            public void setPresent_address(String present_address) {
                this.present_address = present_address;
            }

            private String present_address;

            public String getTypeAs() {
                return typeAs;
            }

            public void setTypeAs(String typeAs) {
                this.typeAs = typeAs;
            }

            private String typeAs;

            public String getHsName() {
                return hsName;
            }

            public void setHsName(String hsName) {
                this.hsName = hsName;
            }

            private String hsName;

            public String getHome_img() {
                return home_img;
            }

            public void setHome_img(String home_img) {
                this.home_img = home_img;
            }

            private String home_img;

            public String getIs_perfect() {
                return is_perfect;
            }

            public void setIs_perfect(String is_perfect) {
                this.is_perfect = is_perfect;
            }

            private String is_perfect;

            /**
             * Differs from name only in case; Java treats them as two fields, so getName and
             * getNAME can return different values.
             */
            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            private String NAME;

            public String getChinese() {
                return chinese;
            }

            public void setChinese(String chinese) {
                this.chinese = chinese;
            }

            private String chinese;

            public String getService_type() {
                return service_type;
            }

            public void setService_type(String service_type) {
                this.service_type = service_type;
            }

            private String service_type;

            /**
             * One of three separate stick-related strings (is_stick, stick, toppingStatus); each
             * is read only from its own key.
             */
            public String getIs_stick() {
                return is_stick;
            }

            public void setIs_stick(String is_stick) {
                this.is_stick = is_stick;
            }

            private String is_stick;

            public String getConstellation() {
                return constellation;
            }

            public void setConstellation(String constellation) {
                this.constellation = constellation;
            }

            private String constellation;

            /**
             * user_id and userId are separate fields filled from separate keys; which one holds a
             * value depends on what the source sends.
             */
            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            private String user_id;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            private String phone;

            public String getCensus() {
                return census;
            }

            public void setCensus(String census) {
                this.census = census;
            }

            private String census;

            /**
             * Held as text, so amounts need parsing before comparison or arithmetic; salaryScope
             * is a separate field.
             */
            public String getExpect_money() {
                return expect_money;
            }

            public void setExpect_money(String expect_money) {
                this.expect_money = expect_money;
            }

            private String expect_money;

            public String getStick() {
                return stick;
            }

            public void setStick(String stick) {
                this.stick = stick;
            }

            private String stick;


            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }


            /**
             * Age is a String, so sorting by it compares text: "9" sorts after "10".
             */
            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getWork_experience() {
                return work_experience;
            }

            public void setWork_experience(String work_experience) {
                this.work_experience = work_experience;
            }

            public String getToppingStatus() {
                return toppingStatus;
            }

            public void setToppingStatus(String toppingStatus) {
                this.toppingStatus = toppingStatus;
            }

            private String toppingStatus;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            private String userId;

            public String getServiceDuration() {
                return serviceDuration;
            }

            public void setServiceDuration(String serviceDuration) {
                this.serviceDuration = serviceDuration;
            }

            private String serviceDuration;

            public String getSalaryScope() {
                return salaryScope;
            }

            public void setSalaryScope(String salaryScope) {
                this.salaryScope = salaryScope;
            }

            private String salaryScope;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCommunityName() {
                return communityName;
            }

            public void setCommunityName(String communityName) {
                this.communityName = communityName;
            }

            public String getFamilyNumber() {
                return familyNumber;
            }

            public void setFamilyNumber(String familyNumber) {
                this.familyNumber = familyNumber;
            }

            public String getHouseArea() {
                return houseArea;
            }

            public void setHouseArea(String houseArea) {
                this.houseArea = houseArea;
            }

            public String getSite() {
                return site;
            }

            public void setSite(String site) {
                this.site = site;
            }

            public String getEmployerStatus() {
                return employerStatus;
            }

            public void setEmployerStatus(String employerStatus) {
                this.employerStatus = employerStatus;
            }

            public String getAskNativePlace() {
                return askNativePlace;
            }

            public void setAskNativePlace(String askNativePlace) {
                this.askNativePlace = askNativePlace;
            }

        }
    }
}
