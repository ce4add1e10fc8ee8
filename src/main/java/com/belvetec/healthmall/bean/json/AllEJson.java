/*
 * Models a response whose data is a list of records directly: it extends Result and holds
 * List<Data>, so callers walk getData().get(i) with no records wrapper in between. Data carries
 * the same 30 String fields as the record type in AllAuntJson, without annotations, so a
 * name-matching parser fills each field only from a key spelled exactly like it, case included.
 * Look-alike pairs such as name and NAME or userId and user_id are distinct and never synced.
 * Nothing has an initialiser, so the list and any unfilled field stay null.
 */
package com.belvetec.healthmall.bean.json;

import com.belvetec.healthmall.bean.Result;

import java.util.List;

public class AllEJson extends Result {

    /**
     * Null when never filled, whereas an empty array gives an empty list; both need handling
     * before get(0).
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Non-static inner class tied to an enclosing AllEJson, and a separate type from
     * AllAuntJson.Data.Records despite identical fields, so code cannot pass one where the other
     * is expected.
     */
    public class Data {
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
         * Snake_case unlike its camelCase neighbours; the key must match this exact spelling.
         */
        private String work_experience;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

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

        /**
         * typeAs and service_type are separate fields read from separate keys.
         */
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
         * Differs from name only in case; the two are separate fields with separate values.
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
        public String getIs_stick() {
            return is_stick;
        }

        public void setIs_stick(String is_stick) {
            this.is_stick = is_stick;
        }

        /**
         * One of three distinct stick-related strings (is_stick, stick, toppingStatus); none is
         * derived from another.
         */
        private String is_stick;

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        private String constellation;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * user_id and userId are separate; a record may fill one and leave the other null.
         */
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

        public String getExpect_money() {
            return expect_money;
        }

        public void setExpect_money(String expect_money) {
            this.expect_money = expect_money;
        }

        /**
         * Held as text like salaryScope, so amounts need parsing before arithmetic or numeric
         * comparison.
         */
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
         * A String, so sorting by age compares text: "9" sorts after "10".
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

        /**
         * Kept as raw text; any duration arithmetic must parse it first.
         */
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
