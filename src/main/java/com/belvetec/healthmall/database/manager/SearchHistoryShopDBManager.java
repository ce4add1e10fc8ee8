/*
 * Gives the app one shared access point to SearchShopHistoryBean rows stored through greenDAO.
 * getInstance creates the object on first use, and init must follow to open the database file and
 * obtain the DAO. The remaining methods pass their arguments straight to that DAO for
 * insert-or-replace, batch writes, deletes, updates and lookups by id or name.
 */
package com.belvetec.healthmall.database.manager;

import android.content.Context;

import com.belvetec.healthmall.database.DaoMaster;
import com.belvetec.healthmall.database.DaoSession;
import com.belvetec.healthmall.database.SearchShopHistoryBeanDao;
import com.belvetec.healthmall.database.bean.SearchShopHistoryBean;

import java.util.List;

public class SearchHistoryShopDBManager {
    private DaoSession mDaoSession;

    private DaoMaster mDaoMaster;

    private Context mContext;

    private static volatile SearchHistoryShopDBManager instance = null;

    private SearchShopHistoryBeanDao dao;

    private SearchHistoryShopDBManager(Context context) {
        this.mContext = context;
    }

    //采取单例模式来管理数据库
    public static SearchHistoryShopDBManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SearchHistoryShopDBManager.class) {
                // The context given by whichever caller gets here first is kept for the life of
                // the process and used by every later init.
                if (instance == null) instance = new SearchHistoryShopDBManager(context);
            }
        }
        return instance;
    }


    /**
     * Required before use. Without it dao stays null and every method fails with
     * NullPointerException.
     */
    public void init() {
        DaoMaster.DevOpenHelper devOpenHelper =
                new DaoMaster.DevOpenHelper(mContext, "historylist.db");
        // getWritableDb opens or creates the SQLite file, letting the helper create missing tables
        // before the DAO is fetched.
        mDaoMaster = new DaoMaster(devOpenHelper.getWritableDb());
        mDaoSession = mDaoMaster.newSession();
        dao = mDaoSession.getSearchShopHistoryBeanDao();
    }

    //更新,存在则更新，不存在则插入
    public void insert(SearchShopHistoryBean bean) {
        dao.insertOrReplace(bean);
    }

    //批量插入
    public void insert(List<SearchShopHistoryBean> beans) {
        dao.insertOrReplaceInTx(beans);
    }

    //删除 根据实体类删除
    public void delete(SearchShopHistoryBean bean) {
        // Deletes by the bean's primary key, so the bean must carry the key of the stored row it
        // stands for.
        dao.delete(bean);
    }

    //删除全部
    public void deleteAll() {
        dao.deleteAll();
    }

    //更新
    public void update(SearchShopHistoryBean bean) {
        // Overwrites the row matching the bean's primary key with all of the bean's current field
        // values.
        dao.update(bean);
    }

    //查询所有
    public List<SearchShopHistoryBean> queryAll() {
        return dao.queryBuilder().build().list();
    }

    //根据Id查询
    public List<SearchShopHistoryBean> query(String id) {
        return dao
                .queryBuilder()
                .where(SearchShopHistoryBeanDao.Properties.Id.eq(id))
                .list();
    }

    //根据Name查询
    public List<SearchShopHistoryBean> queryByName(String name) {
        return dao
                .queryBuilder()
                .where(SearchShopHistoryBeanDao.Properties.Name.eq(name))
                .list();
    }
}
