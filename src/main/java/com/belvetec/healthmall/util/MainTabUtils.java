/*
 * Builds a fixed, in-memory catalogue of main-screen entries: forty items in six groups, each item
 * a small string map with img, name, parent and sign keys. initData must run before any getter,
 * because every field starts null and the getters return the live collections. Each group map is
 * registered in parentMap and parentAllList as it is built, then merged into allMap, indexed by
 * sign in signMap and listed in parentList. A separate map_all gathers a second, separately built
 * copy of every item and is wrapped as the single 常用 bean in allList.
 */
package com.belvetec.healthmall.util;

import com.belvetec.healthmall.bean.MainTabBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MainTabUtils {

    /**
     * Group maps keyed by item name; map1 to map6 hold 10, 8, 10, 2, 6 and 4 items, kept in
     * insertion order.
     */
    private static LinkedHashMap<String,LinkedHashMap<String,String>> map1;
    private static LinkedHashMap<String,LinkedHashMap<String,String>> map2;
    private static LinkedHashMap<String,LinkedHashMap<String,String>> map3;
    private static LinkedHashMap<String,LinkedHashMap<String,String>> map4;
    private static LinkedHashMap<String,LinkedHashMap<String,String>> map5;
    private static LinkedHashMap<String,LinkedHashMap<String,String>> map6;
    /**
     * Holds every item of map1 to map6 by name and shares their item maps; 分享简历 is in both map1
     * and map2, so it has 39 entries, that key keeping map1's position but holding map2's item
     * (sign 18).
     */
    private static LinkedHashMap<String,LinkedHashMap<String,String>> allMap;
    private static LinkedHashMap<String,LinkedHashMap<String,LinkedHashMap<String,String>>> parentMap;
    /**
     * Filled with fresh item maps from second *_data calls, so changing an item here leaves the
     * matching item in map1 to map6 unchanged; the shared 分享简历 name also leaves it 39 entries.
     */
    private static LinkedHashMap<String,LinkedHashMap<String,String>> map_all;
    private static List<MainTabBean> allList;
    /**
     * Signs 1 to 40 are all distinct, so this keeps all 40 items, including both 分享简历 entries.
     */
    private static LinkedHashMap<String,LinkedHashMap<String,String>> signMap;
    private static List<LinkedHashMap<String,LinkedHashMap<String,String>>> parentList;
    private static List<MainTabBean> parentAllList;

    /**
     * Order matters: initMap1 creates map_all, which initMap2 to initMap6 add to, and initAllMap,
     * initSignMap and initParentList read map1 to map6. A second call replaces every field with
     * new objects, so references taken earlier keep the old data.
     */
    public static void initData(){
        parentMap = new LinkedHashMap<>();
        parentAllList = new ArrayList<>();
        initMap1();
        initMap2();
        initMap3();
        initMap4();
        initMap5();
        initMap6();
        initAllMap();
        initSignMap();
        initParentList();
        initAllList();
    }

    private static void initMap1(){
        map1 = new LinkedHashMap<>();
        map_all = new LinkedHashMap<>();
        // The data method fills and returns the map it was given, so map1 keeps the same object;
        // the call for map_all builds a separate set of item maps.
        map1 = initMap1_data(map1);
        map_all = initMap1_data(map_all);
        parentMap.put("阿姨管理",map1);
        parentAllList.add(new MainTabBean("阿姨管理",map1));
    }

    /**
     * Keys each item by name and builds it with getItemMap; signs run 1 to 10 here and continue
     * through the later groups up to 40.
     */
    private static LinkedHashMap initMap1_data(LinkedHashMap map){
        map.put("阿姨跟进",getItemMap("2131623963","阿姨跟进","阿姨管理","1"));
        map.put("全部阿姨",getItemMap("2131623961","全部阿姨","阿姨管理","2"));
        map.put("我的阿姨",getItemMap("2131623959","我的阿姨","阿姨管理","3"));
        map.put("公共阿姨",getItemMap("2131623958","公共阿姨","阿姨管理","4"));
        map.put("阿姨订单",getItemMap("2131623960","阿姨订单","阿姨管理","5"));
        map.put("阿姨投诉",getItemMap("2131623957","阿姨投诉","阿姨管理","6"));
        map.put("阿姨关怀",getItemMap("2131623964","阿姨关怀","阿姨管理","7"));
        map.put("业绩目标",getItemMap("2131623962","业绩目标","阿姨管理","8"));
        map.put("添加阿姨",getItemMap("2131623956","添加阿姨","阿姨管理","9"));
        map.put("分享简历",getItemMap("2131623965","分享简历","阿姨管理","10"));
        return map;
    }

    private static void initMap2(){
        map2 = new LinkedHashMap<>();
        map2 = initMap2_data(map2);
        // Throws NullPointerException if initMap1 has not created map_all yet; the 分享简历 put here
        // replaces map1's item in map_all without moving it.
        map_all = initMap2_data(map_all);
        parentMap.put("雇主管理",map2);
        parentAllList.add(new MainTabBean("雇主管理",map2));
    }

    private static LinkedHashMap initMap2_data(LinkedHashMap map){
        map.put("雇主跟进",getItemMap("2131624077","雇主跟进","雇主管理","11"));
        map.put("全部雇主",getItemMap("2131624076","全部雇主","雇主管理","12"));
        map.put("我的雇主",getItemMap("2131624353","我的雇主","雇主管理","13"));
        map.put("公共雇主",getItemMap("2131624065","公共雇主","雇主管理","14"));
        map.put("雇主投诉",getItemMap("2131624079","雇主投诉","雇主管理","15"));
        map.put("雇主关怀",getItemMap("2131624078","雇主关怀","雇主管理","16"));
        map.put("添加雇主",getItemMap("2131624330","添加雇主","雇主管理","17"));
        // Same name as an item in group 1, so maps keyed by name keep only one of the two, while
        // signMap keeps both under signs 10 and 18.
        map.put("分享简历",getItemMap("2131624046","分享简历","雇主管理","18"));
        return map;
    }

    private static void initMap3(){
        map3 = new LinkedHashMap<>();
        map3 = initMap3_data(map3);
        map_all = initMap3_data(map_all);
        parentMap.put("办公",map3);
        parentAllList.add(new MainTabBean("办公",map3));
    }

    private static LinkedHashMap initMap3_data(LinkedHashMap map){
        map.put("待办任务",getItemMap("2131624015","待办任务","办公","19"));
        map.put("内部消息",getItemMap("2131624231","内部消息","办公","20"));
        map.put("审批",getItemMap("2131624299","审批","办公","21"));
        map.put("工单",getItemMap("2131624063","工单","办公","22"));
        map.put("工作日志",getItemMap("2131624067","工作日志","办公","23"));
        map.put("公告",getItemMap("2131624064","公告","办公","24"));
        map.put("我的文档",getItemMap("2131624354","我的文档","办公","25"));
        map.put("公共文档",getItemMap("2131624066","公共文档","办公","26"));
        map.put("移动考勤",getItemMap("2131624377","移动考勤","办公","27"));
        map.put("软文",getItemMap("2131624284","软文","办公","28"));
        return map;
    }

    private static void initMap4(){
        map4 = new LinkedHashMap<>();
        map4 = initMap4_data(map4);
        map_all = initMap4_data(map_all);
        parentMap.put("财务",map4);
        parentAllList.add(new MainTabBean("财务",map4));
    }

    private static LinkedHashMap initMap4_data(LinkedHashMap map){
        map.put("进出账",getItemMap("2131624156","进出账","财务","29"));
        map.put("新建费用收支",getItemMap("2131624043","新建费用收支","财务","30"));
        return map;
    }

    private static void initMap5(){
        map5 = new LinkedHashMap<>();
        map5 = initMap5_data(map5);
        map_all = initMap5_data(map_all);
        parentMap.put("统计",map5);
        parentAllList.add(new MainTabBean("统计",map5));
    }

    private static LinkedHashMap initMap5_data(LinkedHashMap map){
        map.put("业绩排行",getItemMap("2131624272","业绩排行","统计","31"));
        map.put("自定义统计",getItemMap("2131624337","自定义统计","统计","32"));
        map.put("增长率统计",getItemMap("2131624336","增长率统计","统计","33"));
        map.put("工单统计",getItemMap("2131624334","工单统计","统计","34"));
        map.put("阿姨统计",getItemMap("2131624333","阿姨统计","统计","35"));
        map.put("雇主统计",getItemMap("2131624335","雇主统计","统计","36"));
        return map;
    }

    private static void initMap6(){
        map6 = new LinkedHashMap<>();
        map6 = initMap6_data(map6);
        map_all = initMap6_data(map_all);
        parentMap.put("系统管理",map6);
        parentAllList.add(new MainTabBean("系统管理",map6));
    }

    private static LinkedHashMap initMap6_data(LinkedHashMap map){
        map.put("人员管理",getItemMap("2131624371","人员管理","系统管理","37"));
        map.put("部门管理",getItemMap("2131624365","部门管理","系统管理","38"));
        map.put("个人设置",getItemMap("2131624367","个人设置","系统管理","39"));
        map.put("公司账户信息",getItemMap("2131624368","公司账户信息","系统管理","40"));
        return map;
    }

    /**
     * putAll copies references, so each value here is the same item map held by map1 to map6.
     */
    private static void initAllMap(){
        allMap = new LinkedHashMap<>();
        allMap.putAll(map1);
        allMap.putAll(map2);
        allMap.putAll(map3);
        allMap.putAll(map4);
        allMap.putAll(map5);
        allMap.putAll(map6);
    }

    /**
     * Indexes every item by its sign value; if two items shared a sign, the item from the later
     * group would replace the earlier one.
     */
    private static void initSignMap(){
        signMap = new LinkedHashMap<>();
        for (String key : map1.keySet()) {
            signMap.put(map1.get(key).get("sign"),map1.get(key));
        }
        for (String key : map2.keySet()) {
            signMap.put(map2.get(key).get("sign"),map2.get(key));
        }
        for (String key : map3.keySet()) {
            signMap.put(map3.get(key).get("sign"),map3.get(key));
        }
        for (String key : map4.keySet()) {
            signMap.put(map4.get(key).get("sign"),map4.get(key));
        }
        for (String key : map5.keySet()) {
            signMap.put(map5.get(key).get("sign"),map5.get(key));
        }
        for (String key : map6.keySet()) {
            signMap.put(map6.get(key).get("sign"),map6.get(key));
        }
    }

    /**
     * Index 0 is map1 through index 5 for map6, matching the order of parentMap.
     */
    private static void initParentList(){
        parentList = new ArrayList<>();
        parentList.add(map1);
        parentList.add(map2);
        parentList.add(map3);
        parentList.add(map4);
        parentList.add(map5);
        parentList.add(map6);
    }

    private static void initAllList(){
        // Wraps map_all rather than allMap, so this tab lists the separately built item copies.
        MainTabBean bean = new MainTabBean("常用",map_all);
        allList = new ArrayList<>();
        allList.add(bean);
    }

    /**
     * Returns a new map whose iteration order is img, name, parent, sign; arguments are not
     * checked, so null values are stored as given.
     */
    public static LinkedHashMap<String,String> getItemMap(String img,String name,String parent,String sign){
        LinkedHashMap<String,String> map = new LinkedHashMap<>();
        map.put("img",img);
        map.put("name",name);
        map.put("parent",parent);
        map.put("sign",sign);
        return map;
    }

    /**
     * Gives null for a label that is not one of the six; before initData it throws
     * NullPointerException because parentMap is still null.
     */
    public static LinkedHashMap<String,LinkedHashMap<String,String>> getMapByKey(String key){
        return parentMap.get(key);
    }

    /**
     * Like the other getters, hands back the shared collection itself, so a caller that modifies
     * it changes what every other caller sees.
     */
    public static List<LinkedHashMap<String,LinkedHashMap<String,String>>> getParentList(){
        return parentList;
    }

    public static List<MainTabBean> getAllList(){
        return allList;
    }

    public static LinkedHashMap<String,LinkedHashMap<String,String>> getSignList(){
        return signMap;
    }

    public static List<MainTabBean> getParentAllList(){
        return parentAllList;
    }

    public static LinkedHashMap<String,LinkedHashMap<String,String>> getAllMap(){
        return allMap;
    }

    public static LinkedHashMap<String,LinkedHashMap<String,LinkedHashMap<String,String>>> getParentMap(){
        return parentMap;
    }

    public static LinkedHashMap<String,LinkedHashMap<String,String>> getMap1(){
        return map1;
    }

    public static LinkedHashMap<String,LinkedHashMap<String,String>> getMap2(){
        return map2;
    }

    public static LinkedHashMap<String,LinkedHashMap<String,String>> getMap3(){
        return map3;
    }

    public static LinkedHashMap<String,LinkedHashMap<String,String>> getMap4(){
        return map4;
    }

    public static LinkedHashMap<String,LinkedHashMap<String,String>> getMap5(){
        return map5;
    }

    public static LinkedHashMap<String,LinkedHashMap<String,String>> getMap6(){
        return map6;
    }
}
