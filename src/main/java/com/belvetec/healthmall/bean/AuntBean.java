/*
 * Holds one stored person under data, and every Data field is a read-only String. Numeric-looking
 * values such as height, weight, age and expectMoney must be parsed before use, and the image and
 * video fields are plain strings too. Several fields come in parallel forms, and each getter
 * returns only its own field, so reading a field the reply did not fill gives null.
 */
package com.belvetec.healthmall.bean;

/**
 * Reply of checkAunt / checkEmployer: the stored aunt or employer record under "data", keys named
 * as the save requests post them (employer records also need provinceSite and exigencyPhone).
 */
public class AuntBean extends Result {

    /**
     * Null until filled, so callers check it before reading any field.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Holds the aunt and employer keys together. A field the reply does not carry stays null.
     */
    public static class Data {
        private String userId;
        private String name;
        private String phone;
        private String sex;
        /**
         * Height and weight are kept as text, so comparing them needs parsing first.
         */
        private String height;
        private String weight;
        private String background;
        private String workExperience;
        private String isResidence;
        /**
         * A separate field from presentAddress and location; each getter returns only its own
         * value.
         */
        private String provinceSite;
        private String presentAddress;
        private String location;
        /**
         * Distinct from emergencyContact; the two are read separately.
         */
        private String exigencyPhone;
        private String emergencyContact;
        /**
         * Kept as text, so any amount check needs parsing first.
         */
        private String expectMoney;
        private String chinese;
        /**
         * nation and ethnic are two separate fields; filling one leaves the other null.
         */
        private String nation;
        private String age;
        private String constellation;
        private String birthday;
        private String census;
        private String identityCode;
        /**
         * One pair of identity images; identityPositiveImg and identityNegativeImg below form a
         * second pair that is read independently.
         */
        private String idImgPositive;
        private String idImgAnti;
        private String serviceType;
        private String remark;
        private String evaluation;
        private String homeImg;
        private String video;
        private String certificateImg;
        private String workImg;
        private String lifeImg;
        /**
         * familyNumber and houseArea arrive as text like every other field here.
         */
        private String familyNumber;
        private String houseArea;
        /**
         * Kept as text, so a range must be split or parsed by the caller.
         */
        private String salaryScope;
        private String serviceDuration;
        private String askResidenceHome;
        private String ethnic;
        private String birthplace;
        /**
         * A second identity image pair, independent of idImgPositive and idImgAnti.
         */
        private String identityPositiveImg;
        private String identityNegativeImg;
        private String serviceId;
        private String familyPhoto;

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getSex() {
            return sex;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getBackground() {
            return background;
        }

        public String getWorkExperience() {
            return workExperience;
        }

        public String getIsResidence() {
            return isResidence;
        }

        public String getProvinceSite() {
            return provinceSite;
        }

        public String getPresentAddress() {
            return presentAddress;
        }

        public String getLocation() {
            return location;
        }

        public String getExigencyPhone() {
            return exigencyPhone;
        }

        public String getEmergencyContact() {
            return emergencyContact;
        }

        public String getExpectMoney() {
            return expectMoney;
        }

        public String getChinese() {
            return chinese;
        }

        public String getNation() {
            return nation;
        }

        public String getAge() {
            return age;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCensus() {
            return census;
        }

        public String getIdentityCode() {
            return identityCode;
        }

        public String getIdImgPositive() {
            return idImgPositive;
        }

        public String getIdImgAnti() {
            return idImgAnti;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getRemark() {
            return remark;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public String getHomeImg() {
            return homeImg;
        }

        public String getVideo() {
            return video;
        }

        public String getCertificateImg() {
            return certificateImg;
        }

        public String getWorkImg() {
            return workImg;
        }

        public String getLifeImg() {
            return lifeImg;
        }

        public String getFamilyNumber() {
            return familyNumber;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public String getSalaryScope() {
            return salaryScope;
        }

        public String getServiceDuration() {
            return serviceDuration;
        }

        public String getAskResidenceHome() {
            return askResidenceHome;
        }

        public String getEthnic() {
            return ethnic;
        }

        public String getBirthplace() {
            return birthplace;
        }

        public String getIdentityPositiveImg() {
            return identityPositiveImg;
        }

        public String getIdentityNegativeImg() {
            return identityNegativeImg;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getFamilyPhoto() {
            return familyPhoto;
        }
    }
}
