/*
 * Holds the app's static picker and filter data: fixed option lists, text-to-code mappings for
 * payment methods and follow-up states, and the zodiac animal and star sign worked out from a
 * birth year or date. Most lists are built fresh on each call. The height, weight, education and
 * work lists and the follow-status maps are filled once by initData, and until then their getters
 * return null and getFollowStatusCode finds nothing. The province list, the aunt type list with
 * its id-to-text map, and the service JSON are shared static state that callers set; getMoreList
 * and the getters read it later.
 */
package com.belvetec.healthmall.util;

import com.belvetec.healthmall.bean.AddAuntLeftBean;
import com.belvetec.healthmall.bean.MoreScreenBean;
import com.belvetec.healthmall.bean.json.AuntServiceJson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;

public class DataUtils {
    private static List<String> heightList;
    private static List<String> weightList;
    private static List<String> eduList;
    private static List<String> workList;
    private static List<String> province;
    /**
     * Maps follow-status display text to its code; filled by initFollowStatus.
     */
    private static Map<String, String> followStatusCodeMap = new TreeMap<>();
    /**
     * The reverse of followStatusCodeMap, code to text, built from it so both hold the same six
     * pairs.
     */
    private static Map<String, String> followStatusMap = new TreeMap<>();
    /**
     * Public, so it can be assigned directly, but only setTypeList also rebuilds auntTypeMap to
     * match.
     */
    public static List<AddAuntLeftBean> typeList;
    private static LinkedHashMap<String, String> auntTypeMap;
    public static AuntServiceJson auntServiceJson;
    /**
     * Cache for getConstellation, empty until its first call; the index order set by
     * fillConstellationList is what the month switch depends on.
     */
    private static ArrayList<String> constellationList = new ArrayList<>();

    /**
     * Must run before the height, weight, education and work getters, which otherwise return null;
     * the province list is not covered here and needs initProvince.
     */
    public static void initData() {
        initHeight();
        initWeight();
        initEdu();
        initWork();
        // Running initData again is harmless for the maps, because put overwrites the same keys
        // with the same values.
        initFollowStatus();
    }

    private static void initHeight() {
        // Thirteen entries in steps of 5; the first and last carry a text suffix instead of a bare
        // number, marking open-ended ranges.
        heightList = new ArrayList<>();
        heightList.add("140及以下");
        heightList.add("145");
        heightList.add("150");
        heightList.add("155");
        heightList.add("160");
        heightList.add("165");
        heightList.add("170");
        heightList.add("175");
        heightList.add("180");
        heightList.add("185");
        heightList.add("190");
        heightList.add("195");
        heightList.add("200及以上");
    }

    private static void initWeight() {
        // Same shape as the height list, from 40 to 100 in steps of 5.
        weightList = new ArrayList<>();
        weightList.add("40及以下");
        weightList.add("45");
        weightList.add("50");
        weightList.add("55");
        weightList.add("60");
        weightList.add("65");
        weightList.add("70");
        weightList.add("75");
        weightList.add("80");
        weightList.add("85");
        weightList.add("90");
        weightList.add("95");
        weightList.add("100及以上");
    }

    private static void initEdu() {
        eduList = new ArrayList<>();
        eduList.add("小学");
        eduList.add("初中");
        eduList.add("高中");
        eduList.add("大专");
        eduList.add("本科");
    }

    private static void initWork() {
        workList = new ArrayList<>();
        // The same five labels appear in the service-experience section of getMoreList, so edits
        // to one need the same edit in the other.
        workList.add("一年以下");
        workList.add("1-3年");
        workList.add("3-5年");
        workList.add("5-7年");
        workList.add("7年以上");
    }

    public static void initProvince(JSONArray list) {
        // Replaces any earlier province list rather than appending to it.
        province = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            try {
                // Drops the placeholder entry; equals is called on the raw element, so only a
                // String equal to the placeholder is skipped.
                if (!"请选择".equals(list.get(i))) {
                    // Appending "" turns non-string elements such as numbers into their text form.
                    province.add(list.get(i) + "");
                }
            } catch (JSONException e) {
                // An element that cannot be read is logged and skipped while the loop carries on.
                e.printStackTrace();
            }
        }
    }

    public static List<String> getHeightList() {
        return heightList;
    }

    public static List<String> getWeightList() {
        return weightList;
    }

    public static List<String> getEduList() {
        return eduList;
    }

    public static List<String> getWorkList() {
        return workList;
    }

    public static List<String> getMonth() {
        // A new list on every call, so callers may change it freely.
        List<String> data = new ArrayList<>();
        data.add("1个月");
        data.add("2个月");
        data.add("3个月");
        data.add("4个月");
        data.add("5个月");
        data.add("6个月");
        data.add("7个月");
        data.add("8个月");
        data.add("9个月");
        data.add("10个月");
        data.add("11个月");
        data.add("12个月");
        return data;
    }

    public static List<String> getCameraData() {
        List<String> data = new ArrayList<>();
        data.add("相机");
        data.add("相册");
        return data;
    }

    public static List<String> getFamilyList() {
        List<String> data = new ArrayList<>();
        data.add("1");
        data.add("2");
        data.add("3");
        data.add("4");
        data.add("5");
        // The last option is open-ended, unlike the bare numbers before it.
        data.add("6人以上");
        return data;
    }


    public static List<String> getSynRank() {
        List<String> data = new ArrayList<>();
        data.add("综合排序");
        data.add("经验从高到低");
        data.add("经验从低到高");
        // In employer mode the two age sort options are left out, giving 3 entries instead of 5.
        if (!StringUtils.isEmployer) {
            data.add("年龄从大到小");
            data.add("年龄从小到大");
        }
        return data;
    }

    /**
     * Positions here do not matter for codes, because getOrderCode maps by text.
     */
    public static List<String> getOrderType() {
        List<String> list = new ArrayList<>();
        list.add("现金");
        list.add("支付宝");
        list.add("微信");
        list.add("网银");
        list.add("银行");
        return list;
    }

    public static String getOrderCode(String text) {
        // A switch on a String throws NullPointerException when text is null; unknown text returns
        // "".
        switch (text) {
            case "现金":
                return "1";
            case "支付宝":
                return "2";
            case "微信":
                return "3";
            case "网银":
                return "4";
            case "银行":
                return "5";
            default:
                return "";
        }
    }

    /**
     * Each entry is a key of followStatusCodeMap, so getFollowStatusCode resolves all of them once
     * initData has run.
     */
    public static List<String> getAuntFollowStatus() {
        List<String> list = new ArrayList<>();
        list.add("正在找工作");
        list.add("试用期");
        list.add("工作中");
        list.add("潜在客户");
        list.add("意向客户");
        list.add("流失客户");
        return list;
    }

    /**
     * Same six entries in the same order as getAuntFollowStatus.
     */
    public static List<String> getEmployerFollowStatus() {
        List<String> list = new ArrayList<>();
        list.add("正在找工作");
        list.add("试用期");
        list.add("工作中");
        list.add("潜在客户");
        list.add("意向客户");
        list.add("流失客户");
        return list;
    }

    /**
     * Codes do not follow list order: "试用期" is third in the status lists but has code "4".
     */
    private static void initFollowStatus() {
        followStatusCodeMap.put("正在找工作", "1");
        followStatusCodeMap.put("试用期", "4");
        followStatusCodeMap.put("工作中", "5");
        followStatusCodeMap.put("潜在客户", "2");
        followStatusCodeMap.put("意向客户", "3");
        followStatusCodeMap.put("流失客户", "6");

        // TreeMap orders the codes as strings, which for the single digits "1" to "6" matches
        // numeric order.
        for (String key : followStatusCodeMap.keySet()) {
            followStatusMap.put(followStatusCodeMap.get(key), key);
        }
    }


    /**
     * No lazy init here, so this returns null before initData has run or for text that is not a
     * key.
     */
    public static String getFollowStatusCode(String text) {
        return followStatusCodeMap.get(text);
    }

    public static String getFollowStatusString(String text) {
        // Refills the maps when they are empty, so this works even before initData. For example
        // "4" gives "试用期", while null or an unknown code gives "".
        if (followStatusMap == null || followStatusMap.size() <= 0) {
            initFollowStatus();
        }
        if (text != null && followStatusMap.containsKey(text)) {
            return followStatusMap.get(text);
        }
        return "";
    }


    public static List<String> getAuntEmployer() {
        List<String> list = new ArrayList<>();
        list.add("阿姨");
        list.add("雇主");
        return list;
    }


    public static String getTwelve(String birthYear) {
        // The animal cycle is aligned so that 1900 falls on index 0 of zodiacs.
        int baseYear = 1900;
        if (StringUtils.isEmpty(birthYear)) {
            return "";
        }

        // Non-numeric text throws NumberFormatException here.
        Integer year = Integer.parseInt(birthYear);

        if (year < baseYear) {
            return "未知";
        }

        String[] zodiacs = new String[]{"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};

        // For "1990", (1990 - 1900) % 12 = 6 gives "马"; for "2000", 100 % 12 = 4 gives "龙". Only
        // the year is used, so every date in a year gets the same animal.
        return zodiacs[(year - baseYear) % 12];
    }

    public static String getConstellation(String date) {
        // Filled once on the first call and reused after that.
        if (constellationList.isEmpty()) {
            fillConstellationList();
        }
        String constellation = "";
        // Text shorter than 9 characters, the length of "1990年3月5日", is treated as no date and
        // yields "".
        if (StringUtils.isEmpty(date) || date.length() < 9) {
            return constellation;
        }
        // month and day are read from the text between the date markers, excluding the markers themselves
        int month = Integer.parseInt(date.substring(date.indexOf("年") + 1, date.indexOf("月")));
        int day = Integer.parseInt(date.substring(date.indexOf("月") + 1, date.indexOf("日")));
        // Each case picks the sign that ends in that month when the day is on or before the
        // cutoff, and the next sign after it. The cases therefore rely on the index order set in
        // fillConstellationList. For "1990年3月21日", 21 > 20 gives index 2, "白羊座". A month outside 1 to 12
        // returns "".
        switch (month) {
            case 1:
                // January wraps around the list: day 20 or earlier takes index 11, the last sign,
                // and later days take index 0.
                constellation = day <= 20 ? constellationList.get(11) : constellationList.get(0);
                break;
            case 2:
                constellation = day <= 19 ? constellationList.get(0) : constellationList.get(1);
                break;
            case 3:
                constellation = day <= 20 ? constellationList.get(1) : constellationList.get(2);
                break;
            case 4:
                constellation = day <= 20 ? constellationList.get(2) : constellationList.get(3);
                break;
            case 5:
                constellation = day <= 21 ? constellationList.get(3) : constellationList.get(4);
                break;
            case 6:
                constellation = day <= 21 ? constellationList.get(4) : constellationList.get(5);
                break;
            case 7:
                constellation = day <= 22 ? constellationList.get(5) : constellationList.get(6);
                break;
            case 8:
                constellation = day <= 23 ? constellationList.get(6) : constellationList.get(7);
                break;
            case 9:
                constellation = day <= 23 ? constellationList.get(7) : constellationList.get(8);
                break;
            case 10:
                constellation = day <= 23 ? constellationList.get(8) : constellationList.get(9);
                break;
            case 11:
                constellation = day <= 22 ? constellationList.get(9) : constellationList.get(10);
                break;
            case 12:
                constellation = day <= 21 ? constellationList.get(10) : constellationList.get(11);
                break;
            default:
                break;
        }
        return constellation;

    }

    private static void fillConstellationList() {
        // Index 0 is the sign that begins in late January, so index 11 is the one that spans the
        // new year.
        constellationList.add(0, "水瓶座");
        constellationList.add(1, "双鱼座");
        constellationList.add(2, "白羊座");
        constellationList.add(3, "金牛座");
        constellationList.add(4, "双子座");
        constellationList.add(5, "巨蟹座");
        constellationList.add(6, "狮子座");
        constellationList.add(7, "处女座");
        constellationList.add(8, "天秤座");
        constellationList.add(9, "天蝎座");
        constellationList.add(10, "射手座");
        constellationList.add(11, "魔羯座");
    }

    public static List<String> getConstellationList() {
        // Builds a new copy in the same order on each call; the local variable hides the static
        // cache, which stays untouched.
        List<String> constellationList = new ArrayList<>();
        constellationList.add(0, "水瓶座");
        constellationList.add(1, "双鱼座");
        constellationList.add(2, "白羊座");
        constellationList.add(3, "金牛座");
        constellationList.add(4, "双子座");
        constellationList.add(5, "巨蟹座");
        constellationList.add(6, "狮子座");
        constellationList.add(7, "处女座");
        constellationList.add(8, "天秤座");
        constellationList.add(9, "天蝎座");
        constellationList.add(10, "射手座");
        constellationList.add(11, "魔羯座");
        return constellationList;
    }

    public static List<String> getTwelveList() {
        // Same order as the zodiacs array in getTwelve, so (year - 1900) % 12 also indexes this
        // list.
        List<String> list = new ArrayList<>();
        list.add(0, "鼠");
        list.add(1, "牛");
        list.add(2, "虎");
        list.add(3, "兔");
        list.add(4, "龙");
        list.add(5, "蛇");
        list.add(6, "马");
        list.add(7, "羊");
        list.add(8, "猴");
        list.add(9, "鸡");
        list.add(10, "狗");
        list.add(11, "猪");
        return list;
    }

    public static List<AddAuntLeftBean> getTypeList() {
        return typeList;
    }

    public static void setTypeList(List<AddAuntLeftBean> typeList) {
        // Stores the caller's list by reference rather than copying it.
        DataUtils.typeList = typeList;
        auntTypeMap = new LinkedHashMap<>();
        // A null list throws NullPointerException here. When an id repeats, the later text wins
        // but the key keeps its first position in the LinkedHashMap.
        for (AddAuntLeftBean bean : typeList) {
            auntTypeMap.put(bean.getId(), bean.getText());
        }
    }

    public static LinkedHashMap<String, String> getAuntTypeMap() {
        return auntTypeMap;
    }

    /**
     * Replaces the map without touching typeList, so the two can then disagree.
     */
    public static void setAuntTypeMap(LinkedHashMap<String, String> auntTypeMap) {
        DataUtils.auntTypeMap = auntTypeMap;
    }

    public static List<MoreScreenBean> getMoreList() {
        // Sections come in this order: service experience, age, origin, animal, star sign.
        // Employer mode keeps only the service experience and origin sections, and every item
        // starts unchecked.
        List<MoreScreenBean> list = new ArrayList<>();

        List<AddAuntLeftBean> workList = new ArrayList<>();
        workList.add(new AddAuntLeftBean(false, "一年以下"));
        workList.add(new AddAuntLeftBean(false, "1-3年"));
        workList.add(new AddAuntLeftBean(false, "3-5年"));
        workList.add(new AddAuntLeftBean(false, "5-7年"));
        workList.add(new AddAuntLeftBean(false, "7年以上"));
        list.add(new MoreScreenBean("服务经验", workList));
        if (!StringUtils.isEmployer) {
            List<AddAuntLeftBean> ageList = new ArrayList<>();
            ageList.add(new AddAuntLeftBean(false, "20岁-30岁"));
            ageList.add(new AddAuntLeftBean(false, "30岁-40岁"));
            ageList.add(new AddAuntLeftBean(false, "40岁-50岁"));
            ageList.add(new AddAuntLeftBean(false, "50岁以上"));
            list.add(new MoreScreenBean("年龄要求", ageList));
        }

        List<AddAuntLeftBean> provinceList = new ArrayList<>();
        // The origin section is still added, just empty, when initProvince has not run.
        if (province != null && province.size() > 0) {
            for (String name : province) {
                provinceList.add(new AddAuntLeftBean(false, name));
            }
        }
        list.add(new MoreScreenBean("籍贯要求", provinceList));

        if (!StringUtils.isEmployer) {
            List<AddAuntLeftBean> zodiacList = new ArrayList<>();
            zodiacList.add(new AddAuntLeftBean(false, "鼠"));
            zodiacList.add(new AddAuntLeftBean(false, "牛"));
            zodiacList.add(new AddAuntLeftBean(false, "虎"));
            zodiacList.add(new AddAuntLeftBean(false, "兔"));
            zodiacList.add(new AddAuntLeftBean(false, "龙"));
            zodiacList.add(new AddAuntLeftBean(false, "蛇"));
            zodiacList.add(new AddAuntLeftBean(false, "马"));
            zodiacList.add(new AddAuntLeftBean(false, "羊"));
            zodiacList.add(new AddAuntLeftBean(false, "猴"));
            zodiacList.add(new AddAuntLeftBean(false, "鸡"));
            zodiacList.add(new AddAuntLeftBean(false, "狗"));
            zodiacList.add(new AddAuntLeftBean(false, "猪"));
            list.add(new MoreScreenBean("生肖要求", zodiacList));

            List<AddAuntLeftBean> constellationList = new ArrayList<>();
            constellationList.add(new AddAuntLeftBean(false, "水瓶座"));
            constellationList.add(new AddAuntLeftBean(false, "双鱼座"));
            constellationList.add(new AddAuntLeftBean(false, "白羊座"));
            constellationList.add(new AddAuntLeftBean(false, "金牛座"));
            constellationList.add(new AddAuntLeftBean(false, "双子座"));
            constellationList.add(new AddAuntLeftBean(false, "巨蟹座"));
            constellationList.add(new AddAuntLeftBean(false, "狮子座"));
            constellationList.add(new AddAuntLeftBean(false, "处女座"));
            constellationList.add(new AddAuntLeftBean(false, "天秤座"));
            constellationList.add(new AddAuntLeftBean(false, "天蝎座"));
            constellationList.add(new AddAuntLeftBean(false, "射手座"));
            constellationList.add(new AddAuntLeftBean(false, "魔羯座"));
            list.add(new MoreScreenBean("星座要求", constellationList));
        }


        return list;
    }

    /**
     * The same five methods as getOrderType, but with "网银" and "微信" swapped in display order.
     */
    public static List<String> getPayList() {
        List<String> list = new ArrayList<>();
        list.add("现金");
        list.add("支付宝");
        list.add("网银");
        list.add("微信");
        list.add("银行");
        return list;
    }

    public static List<String> getOrderStatusList() {
        // Ordered by follow-status code, "1" through "6".
        List<String> list = new ArrayList<>();
        list.add("正在找工作");
        list.add("潜在客户");
        list.add("意向客户");
        list.add("试用期");
        list.add("工作中");
        list.add("流失客户");
        return list;
    }

    public static List<String> getTjtData() {
        List<String> list = new ArrayList<>();
        list.add("工单");
        list.add("阿姨");
        list.add("雇主");
        return list;
    }

    public static AuntServiceJson getAuntServiceJson() {
        return auntServiceJson;
    }

    public static void setAuntServiceJson(AuntServiceJson auntServiceJson) {
        DataUtils.auntServiceJson = auntServiceJson;
    }

    /**
     * Joins only the keys, in insertion order, and ignores the values. Keys "3" and "7" give
     * "3,7", an empty map gives "", and a null map throws NullPointerException.
     */
    public static String getSearch(LinkedHashMap<String, String> map) {
        String str = "";
        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            str += iterator.next() + ",";
        }
        // Removes the trailing comma left by the loop.
        if (str.endsWith(",")) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    public static String getSexByBoolean(boolean isCheck) {
        // true gives "2" and false gives "1"; getZhuByBoolean uses the opposite mapping.
        if (isCheck) {
            return "2";
        } else {
            return "1";
        }
    }

    public static String getZhuByBoolean(boolean isCheck) {
        // true gives "1" and false gives "2".
        if (isCheck) {
            return "1";
        } else {
            return "2";
        }
    }

}
