package com.belvetec.healthmall.database.manager;

import android.content.Context;

import com.belvetec.healthmall.database.DaoMaster;
import com.belvetec.healthmall.database.DaoSession;
import com.belvetec.healthmall.database.UserBeanDao;
import com.belvetec.healthmall.database.bean.UserBean;

import java.util.List;

/**
 * Stores user rows in the shared "historylist.db" file. Unlike the other managers it offers no
 * name lookup.
 */
public class UserDBManager {
    private DaoSession mDaoSession;

    private DaoMaster mDaoMaster;

    private Context mContext;

    private static volatile UserDBManager instance = null;

    private UserBeanDao groupDao;

    private UserDBManager(Context context) {
        this.mContext = context;
    }

    //采取单例模式来管理数据库
    public static UserDBManager getInstance(Context context) {
        // The inner check under the lock keeps two first callers from both creating an instance.
        // Later contexts are ignored.
        if (instance == null) {
            synchronized (UserDBManager.class) {
                if (instance == null) instance = new UserDBManager(context);
            }
        }
        return instance;
    }


    /**
     * Run once before any other call, since groupDao is null until then.
     */
    public void init() {
        DaoMaster.DevOpenHelper devOpenHelper =
                new DaoMaster.DevOpenHelper(mContext, "historylist.db");
        mDaoMaster = new DaoMaster(devOpenHelper.getWritableDb());
        mDaoSession = mDaoMaster.newSession();
        groupDao = mDaoSession.getUserBeanDao();
    }

    //更新,存在则更新，不存在则插入
    public void insertTopicMo(UserBean singleTopicMo) {
        // A row with the same primary key is replaced.
        groupDao.insertOrReplace(singleTopicMo);
    }

    //批量插入
    public void insertTopicMo(List<UserBean> en) {
        groupDao.insertOrReplaceInTx(en);
    }

    //删除 根据实体类删除
    public void deleteTopicMo(UserBean singleTopicMo) {
        groupDao.delete(singleTopicMo);
    }

    //删除全部
    public void deleteTopicMo() {
        groupDao.deleteAll();
    }

    //更新
    public void updateTopicMo(UserBean singleTopicMo) {
        groupDao.update(singleTopicMo);
    }

    //查询所有
    public List<UserBean> queryAllTopicMo() {
        return groupDao.queryBuilder().build().list();
    }

    //根据Id查询
    public List<UserBean> query(String id) {
        return groupDao
                .queryBuilder()
                .where(UserBeanDao.Properties.Id.eq(id))
                .list();
    }
}
