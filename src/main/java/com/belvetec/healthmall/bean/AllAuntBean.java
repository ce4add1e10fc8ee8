/*
 * Holds one listing entry as plain mutable fields, filled through one of three constructors and
 * read back through getters and setters. Each constructor leaves the fields it does not take at
 * Java defaults (null strings and lists, false flags), and phoneNo keeps its built-in default
 * unless the longest constructor or setPhoneNo replaces it. No method derives one field from
 * another, so phone and phoneNo, or isStick and isTop, are independent and must be set separately.
 */
package com.belvetec.healthmall.bean;

import java.util.List;

public class AllAuntBean {
    private String img;
    private String name;
    private String phone;
    private boolean lockFlag;
    private boolean phoneFlag;
    /**
     * Default kept by the first two constructors; only the 15-argument constructor and setPhoneNo
     * overwrite it, and either can set it to null.
     */
    private String phoneNo="138********";
    private String old;
    private String zod;
    private String from;
    private String exper;
    /**
     * Set only by the 12-argument constructor or setSignList; the other constructors leave it
     * null, so readers must check before iterating.
     */
    private List<String> signList;
    private String money;
    private boolean isStick;
    private boolean isTop;
    private String id;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Declared after its accessors; Java field order has no effect, so this behaves like the other
     * fields.
     */
    private String userId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Minimal form: img, id, userId and signList stay null, lockFlag, phoneFlag, isStick and isTop
     * stay false, and phoneNo keeps its default.
     */
    public AllAuntBean(String name, String phone, String old, String zod, String from, String exper, String money) {
        this.name = name;
        this.phone = phone;
        this.old = old;
        this.zod = zod;
        this.from = from;
        this.exper = exper;
        this.money = money;
    }

    /**
     * Sets the sign list and isStick but not isTop, id, userId or phoneNo, which keep their
     * defaults; a caller needing an id must call setId afterwards.
     */
    public AllAuntBean(String img, String name, String phone,  boolean lockFlag, boolean phoneFlag, String old, String zod, String from, String exper, List<String> signList, String money, boolean isStick) {
        this.img = img;
        this.name = name;
        this.phone = phone;
        this.lockFlag = lockFlag;
        this.phoneFlag = phoneFlag;
        this.old = old;
        this.zod = zod;
        this.from = from;
        this.exper = exper;
        this.signList = signList;
        this.money = money;
        this.isStick = isStick;
    }

    /**
     * The only constructor that sets id, userId, isTop and phoneNo; it leaves signList null. The
     * booleans sit at scattered positions (three after phone, isStick after money), so swapped
     * arguments compile silently: passing true, false, false fills lockFlag=true, phoneFlag=false,
     * isTop=false.
     */
    public AllAuntBean(String img, String name, String phone,  boolean lockFlag, boolean phoneFlag, boolean isTop, String old, String zod, String from, String exper, String money, boolean isStick,String phoneNo,String id,String userId) {
        this.img = img;
        this.name = name;
        this.phone = phone;
        this.lockFlag = lockFlag;
        this.phoneFlag = phoneFlag;
        this.isTop = isTop;
        this.old = old;
        this.zod = zod;
        this.from = from;
        this.exper = exper;
        this.money = money;
        this.isStick=isStick;
        this.phoneNo=phoneNo;
        this.id=id;
        this.userId=userId;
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

    /**
     * The setter drops the "is" prefix while the getter is isStick(), following the
     * boolean-property pattern; setTop works the same way.
     */
    public void setStick(boolean stick) {
        isStick = stick;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    /**
     * Returns the built-in default for objects made by the first two constructors unless
     * setPhoneNo was called.
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
