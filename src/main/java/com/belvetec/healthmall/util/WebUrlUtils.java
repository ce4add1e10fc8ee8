/*
 * Holds each server address the app calls as a string constant made of BASE followed by a fixed
 * path. Every value is computed once, when the class is first loaded, so a server.url set after
 * that point is never seen. Because each path is appended to BASE with no separator, BASE has to
 * end with a slash; a value without one would join the path onto the last segment of the host
 * address.
 */
package com.belvetec.healthmall.util;

/**
 * Addresses on the agency server: BASE + the constant's name. BASE is the system property server.url
 * (read when this class loads), by default this machine's port 8686.
 */
public class WebUrlUtils {

    /**
     * Read in the static initialiser, before any constant below it is built, because each of those
     * concatenates BASE at the moment the class loads.
     */
    public static final String BASE = System.getProperty("server.url", "http://127.0.0.1:8686/");

    /**
     * The path is the string literal, not the field name; the two match for every constant here,
     * so renaming a field leaves its address unchanged while editing a literal changes it.
     */
    public static final String login = BASE + "login";
    public static final String addApp = BASE + "addApp";
    public static final String addCommonIcon = BASE + "addCommonIcon";
    public static final String addComplaint = BASE + "addComplaint";
    public static final String addNotice = BASE + "addNotice";
    public static final String addOrder = BASE + "addOrder";
    public static final String addTask = BASE + "addTask";
    public static final String addWord = BASE + "addWord";
    public static final String addarticle = BASE + "addarticle";
    public static final String addrecord = BASE + "addrecord";
    public static final String approvalProcess = BASE + "approvalProcess";
    public static final String auntCare = BASE + "auntCare";
    public static final String auntManage = BASE + "auntManage";
    public static final String auntOrder = BASE + "auntOrder";
    /**
     * The lock, cancel-lock, stick and cancel-stick endpoints come as separate pairs for aunts and
     * employers, and callers must pick the one that matches the record type.
     */
    public static final String cancelLockAunt = BASE + "cancelLockAunt";
    public static final String cancelLockEmployer = BASE + "cancelLockEmployer";
    public static final String cancelStickAunt = BASE + "cancelStickAunt";
    public static final String cancelStickEmployer = BASE + "cancelStickEmployer";
    public static final String checkAunt = BASE + "checkAunt";
    public static final String checkCommonIcon = BASE + "checkCommonIcon";
    public static final String checkEmployer = BASE + "checkEmployer";
    public static final String checkNowRecord = BASE + "checkNowRecord";
    public static final String complaintList = BASE + "complaintList";
    public static final String editDept = BASE + "editDept";
    public static final String employerCare = BASE + "employerCare";
    public static final String employerCommon = BASE + "employerCommon";
    public static final String employerFrom = BASE + "employerFrom";
    public static final String getAuntFollowList = BASE + "getAuntFollowList";
    public static final String getDepartmentList = BASE + "getDepartmentList";
    public static final String getEmployerFollowDetail = BASE + "getEmployerFollowDetail";
    public static final String getEmployerFollowList = BASE + "getEmployerFollowList";
    public static final String getServiceType = BASE + "getServiceType";
    public static final String getStaff = BASE + "getStaff";
    public static final String getUserByIdMessage = BASE + "getUserByIdMessage";
    public static final String getUserMessage = BASE + "getUserMessage";
    public static final String homeSearch = BASE + "homeSearch";
    public static final String insertPunch = BASE + "insertPunch";
    public static final String isExitArticle = BASE + "isExitArticle";
    public static final String listWord = BASE + "listWord";
    public static final String lockAunt = BASE + "lockAunt";
    public static final String lockEmployer = BASE + "lockEmployer";
    public static final String orderSort = BASE + "orderSort";
    public static final String pushPublicUser = BASE + "pushPublicUser";
    public static final String readInform = BASE + "readInform";
    public static final String recordshowIcomeRecord = BASE + "recordshowIcomeRecord";
    public static final String saveAunt = BASE + "saveAunt";
    public static final String saveAuntFollow = BASE + "saveAuntFollow";
    public static final String saveEmployer = BASE + "saveEmployer";
    public static final String selectAboutUs = BASE + "selectAboutUs";
    public static final String selectAunt = BASE + "selectAunt";
    /**
     * selectAunt2 and selectEmployer2 are distinct paths from selectAunt and selectEmployer, not
     * aliases for them, so a caller must keep using the exact path it was written against.
     */
    public static final String selectAunt2 = BASE + "selectAunt2";
    public static final String selectByUserIdLog = BASE + "selectByUserIdLog";
    public static final String selectByUserIdUserInform = BASE + "selectByUserIdUserInform";
    public static final String selectDept = BASE + "selectDept";
    public static final String selectEmployer = BASE + "selectEmployer";
    public static final String selectEmployer2 = BASE + "selectEmployer2";
    public static final String selectKqRecord = BASE + "selectKqRecord";
    public static final String selectLocalYear = BASE + "selectLocalYear";
    public static final String showBirthday = BASE + "showBirthday";
    public static final String showIcomeDetail = BASE + "showIcomeDetail";
    public static final String showLocalMonth = BASE + "showLocalMonth";
    public static final String showNoticeList = BASE + "showNoticeList";
    public static final String showOrder = BASE + "showOrder";
    public static final String showTaskList = BASE + "showTaskList";
    public static final String stickAunt = BASE + "stickAunt";
    public static final String stickEmployer = BASE + "stickEmployer";
    public static final String updateEmployer = BASE + "updateEmployer";
    public static final String updateUserMessage = BASE + "updateUserMessage";
    /**
     * The data endpoints end here; the constants below build addresses in the same way but point
     * at pages rather than calls.
     */
    public static final String uploadFile = BASE + "uploadFile";

    // Web pages, opened in a WebView or shared as a QR code
    public static final String auntResume = BASE + "auntResume";
    /**
     * These page addresses share BASE with the data endpoints, so pointing server.url at another
     * server moves the pages together with the calls.
     */
    public static final String employerResume = BASE + "employerResume";
    public static final String auntAddWeb = BASE + "auntAddWeb";
    public static final String employerAddWeb = BASE + "employerAddWeb";
    /**
     * web_url has the same BASE prefix as all the constants above it and nothing more is added to
     * it in this class.
     */
    public static final String web_url = BASE + "web_url";

    // Base URL of the ID-card recognition service; its path "/rest/160601/ocr/ocr_idcard.json" is absolute
    public static final String aliQUrl = BASE;
}
