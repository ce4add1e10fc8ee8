/*
 * Holds one order entry's display data as mutable fields, set mostly through a single constructor
 * and changed afterwards through setters. The constructor takes neither phone, the two flags,
 * isStick, isTop, signList nor phoneNo, so these stay null, false or the built-in default until a
 * setter runs. No method copies or derives one field from another.
 */
package com.belvetec.healthmall.bean;

import java.util.List;

public class AuntOrderBean {
    private String img;
    private String name;
    private String phone;
    private boolean lockFlag;
    private boolean phoneFlag;
    /**
     * Default that only setPhoneNo replaces; nothing here copies phone into it.
     */
    private String phoneNo="138********";
    private String old;
    private String zod;
    private String from;
    private String exper;
    private List<String> signList;
    private String money;
    private boolean isStick;
    private boolean isTop;
    private String time;
    /**
     * A single string kept apart from signList; the constructor fills sign but never signList, so
     * getSignList returns null unless setSignList was called.
     */
    private String sign;

    /**
     * Every argument here is a String and money, time and sign come last in that order, so
     * swapping two of them compiles without any warning.
     */
    public AuntOrderBean(String img, String name, String old, String zod, String from, String exper,String money,String time,String sign) {
        this.img = img;
        this.name = name;
        this.old = old;
        this.zod = zod;
        this.from = from;
        this.exper = exper;
        this.money = money;
        this.time=time;
        this.sign=sign;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Null right after construction, since no constructor parameter reaches this field; only
     * setPhone fills it.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(boolean lockFlag) {
        this.lockFlag = lockFlag;
    }

    public boolean isPhoneFlag() {
        return phoneFlag;
    }

    public void setPhoneFlag(boolean phoneFlag) {
        this.phoneFlag = phoneFlag;
    }

    public String getOld() {
        return old;
    }

    public void setOld(String old) {
        this.old = old;
    }

    public String getZod() {
        return zod;
    }

    public void setZod(String zod) {
        this.zod = zod;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getExper() {
        return exper;
    }

    public void setExper(String exper) {
        this.exper = exper;
    }

    public List<String> getSignList() {
        return signList;
    }

    public void setSignList(List<String> signList) {
        this.signList = signList;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isStick() {
        return isStick;
    }

    public void setStick(boolean stick) {
        isStick = stick;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
