/*
 * Wraps the greenDAO DAO for UserBean rows in a lazily created singleton. Callers get the
 * instance, call init to open historylist.db and bind the DAO, then use the forwarding methods for
 * writes and lookups. Unlike the other managers here, it has no lookup by name.
 */
package com.belvetec.healthmall.database.manager;

import android.content.Context;

import com.belvetec.healthmall.database.DaoMaster;
import com.belvetec.healthmall.database.DaoSession;
import com.belvetec.healthmall.database.UserBeanDao;
import com.belvetec.healthmall.database.bean.UserBean;

import java.util.List;

public class UserDBManager {
    private DaoSession mDaoSession;

    private DaoMaster mDaoMaster;

    private Context mContext;

    private static volatile UserDBManager instance = null;

    private UserBeanDao dao;

    private UserDBManager(Context context) {
        this.mContext = context;
    }

    //采取单例模式来管理数据库
    public static UserDBManager getInstance(Context context) {
        if (instance == null) {
            synchronized (UserDBManager.class) {
                // Construction only stores the context; nothing touches the database until init
                // runs.
                if (instance == null) instance = new UserDBManager(context);
            }
        }
        return instance;
    }


    /**
     * Run once before any other call, since dao is null until then.
     */
    public void init() {
        DaoMaster.DevOpenHelper devOpenHelper =
                new DaoMaster.DevOpenHelper(mContext, "historylist.db");
        mDaoMaster = new DaoMaster(devOpenHelper.getWritableDb());
        mDaoSession = mDaoMaster.newSession();
        dao = mDaoSession.getUserBeanDao();
    }

    //更新,存在则更新，不存在则插入
    public void insert(UserBean bean) {
        dao.insertOrReplace(bean);
    }

    //批量插入
    public void insert(List<UserBean> beans) {
        dao.insertOrReplaceInTx(beans);
    }

    //删除 根据实体类删除
    public void delete(UserBean bean) {
        dao.delete(bean);
    }

    //删除全部
    public void deleteAll() {
        // Removes every UserBean row but keeps the table itself.
        dao.deleteAll();
    }

    //更新
    public void update(UserBean bean) {
        dao.update(bean);
    }

    //查询所有
    public List<UserBean> queryAll() {
        // Builds a query with no conditions, returning all stored users or an empty list.
        return dao.queryBuilder().build().list();
    }

    //根据Id查询
    public List<UserBean> query(String id) {
        // A list is returned, so callers check whether it is empty to tell if the id exists.
        return dao
                .queryBuilder()
                .where(UserBeanDao.Properties.Id.eq(id))
                .list();
    }
}
