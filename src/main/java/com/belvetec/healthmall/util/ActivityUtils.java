/*
 * Maps a fixed set of Chinese text labels to activity classes and launches the matching screen.
 * startActivityByName looks the label up through getActivityByName and starts it with a plain
 * Intent carrying no extras, so the target screen only learns which class was opened. Labels are
 * matched by exact string equality, and an unknown label yields null, so the launch silently does
 * nothing.
 */
package com.belvetec.healthmall.util;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.belvetec.healthmall.activity.aunt.AddAuntOneActivity;
import com.belvetec.healthmall.activity.aunt.AllAuntActivity;
import com.belvetec.healthmall.activity.aunt.AuntCareActivity;
import com.belvetec.healthmall.activity.aunt.AuntComplaintActivity;
import com.belvetec.healthmall.activity.aunt.AuntFollowActivity;
import com.belvetec.healthmall.activity.aunt.AuntOrderActivity;
import com.belvetec.healthmall.activity.aunt.CommonAuntActivity;
import com.belvetec.healthmall.activity.aunt.MyAuntActivity;
import com.belvetec.healthmall.activity.aunt.PerformActivity;
import com.belvetec.healthmall.activity.aunt.ShareResumeActivity;
import com.belvetec.healthmall.activity.finance.UpdateAccountActivity;
import com.belvetec.healthmall.activity.finance.UpdateAccountAddActivity;
import com.belvetec.healthmall.activity.office.ArticleActivity;
import com.belvetec.healthmall.activity.office.CheckActivity;
import com.belvetec.healthmall.activity.office.DocumentActivity;
import com.belvetec.healthmall.activity.office.LogActivity;
import com.belvetec.healthmall.activity.office.MyDocumentActivity;
import com.belvetec.healthmall.activity.office.NoticeActivity;
import com.belvetec.healthmall.activity.office.WaitingActivity;
import com.belvetec.healthmall.activity.office.WorkOrderActivity;
import com.belvetec.healthmall.activity.setting.DepartmentActivity;
import com.belvetec.healthmall.activity.setting.MeMsgActivity;
import com.belvetec.healthmall.activity.setting.MessageActivity;
import com.belvetec.healthmall.activity.setting.PersonActivity;
import com.belvetec.healthmall.activity.total.AllChatActivity;
import com.belvetec.healthmall.activity.total.AyChatActivity;
import com.belvetec.healthmall.activity.total.GdChatActivity;
import com.belvetec.healthmall.activity.total.GzChatActivity;
import com.belvetec.healthmall.activity.total.RankActivity;
import com.belvetec.healthmall.activity.total.ZzlChatActivity;

public class ActivityUtils {

    /**
     * Returns without doing anything when the host activity is null or when the label has no
     * mapping; a null name is not guarded here and reaches the switch below.
     */
    public static void startActivityByName(FragmentActivity activity,String name){
        if(activity == null)
            return;
        Class activityClass =getActivityByName(name);
        if(activityClass != null){
            // The host activity is the Intent's context, so the new screen is started on top of
            // the host in its task.
            activity.startActivity(new Intent(activity, activityClass));
        }

    }

    /**
     * A switch over a String compares with equals, so matching is case- and whitespace-sensitive,
     * and a null name throws NullPointerException before any case is tried. Each label maps to one
     * class, but one class can be reached from several labels.
     */
    public static Class<? extends Activity> getActivityByName(String name) {
        switch (name){
            //阿姨
            case "添加阿姨":
                // The comment headings only group the labels; they have no effect on lookup, and
                // case order does not matter because each label appears once.
                return  AddAuntOneActivity.class;
            case "我的阿姨":
                return  MyAuntActivity.class;
            case "公共阿姨":
                return  CommonAuntActivity.class;
            case "全部阿姨":
                return  AllAuntActivity.class;
            case "阿姨跟进":
                return  AuntFollowActivity.class;
            case "阿姨关怀":
                return  AuntCareActivity.class;
            case "阿姨订单":
                return  AuntOrderActivity.class;
            case "阿姨投诉":
                return  AuntComplaintActivity.class;
            case "分享简历":
                return  ShareResumeActivity.class;
            case "业绩目标":
                return PerformActivity.class;

            //雇主
            case "添加雇主":
                // The employer labels return the same classes as the matching aunt labels, for
                // example "我的雇主" and "我的阿姨" both give MyAuntActivity; since the Intent has no
                // extras, the opened screen cannot tell from the Intent which label was used.
                return  AddAuntOneActivity.class;
            case "我的雇主":
                return  MyAuntActivity.class;
            case "公共雇主":
                return  CommonAuntActivity.class;
            case "全部雇主":
                return  AllAuntActivity.class;
            case "雇主跟进":
                return  AuntFollowActivity.class;
            case "雇主关怀":
                return  AuntCareActivity.class;
            case "雇主投诉":
                return  AuntComplaintActivity.class;


            // 公共办公区
            case "待办任务":
                return  WaitingActivity.class;
            case "工单":
                return  WorkOrderActivity.class;
            case "公告":
                return  NoticeActivity.class;
            case "公共文档":
                return  DocumentActivity.class;
            case "我的文档":
                return  MyDocumentActivity.class;
            case "工作日志":
                return  LogActivity.class;
            case "审批":
                return  CheckActivity.class;
            case "软文":
                return  ArticleActivity.class;

            // 财务管理
            case "进出账":
                return  UpdateAccountActivity.class;
            case "新建费用收支":
                return  UpdateAccountAddActivity.class;

            // 统计
            case "业绩排行":
                return  RankActivity.class;
            case "自定义统计":
                return  AllChatActivity.class;
            case "增长率统计":
                return  ZzlChatActivity.class;
            case "工单统计":
                return GdChatActivity.class;
            case "阿姨统计":
                return  AyChatActivity.class;
            case "雇主统计":
                return  GzChatActivity.class;

            // 设置
            case "部门管理":
                return  DepartmentActivity.class;
            case "人员管理":
                return  PersonActivity.class;
            case "公司账户信息":
                return  MessageActivity.class;
            case "个人设置":
                return  MeMsgActivity.class;

        }
        // Reached for any unlisted label; callers must handle null, as startActivityByName does by
        // skipping the launch.
        return null;
    }
}
