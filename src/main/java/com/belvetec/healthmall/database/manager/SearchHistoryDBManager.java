/*
 * Wraps a greenDAO DAO for SearchHistoryBean records in a lazily created process-wide singleton.
 * Callers get the instance with getInstance and call init once to open the SQLite file and fetch
 * the DAO. After that they use the insert, delete, update and query methods, each of which
 * forwards straight to that DAO. The other managers in this package open the same file name, so
 * their tables live in this database too.
 */
package com.belvetec.healthmall.database.manager;

import android.content.Context;

import com.belvetec.healthmall.database.DaoMaster;
import com.belvetec.healthmall.database.DaoSession;
import com.belvetec.healthmall.database.SearchHistoryBeanDao;
import com.belvetec.healthmall.database.bean.SearchHistoryBean;

import java.util.List;

public class SearchHistoryDBManager {
    private DaoSession mDaoSession;

    private DaoMaster mDaoMaster;

    private Context mContext;

    /**
     * Volatile so that threads skipping the lock in getInstance still see a fully constructed
     * instance.
     */
    private static volatile SearchHistoryDBManager instance = null;

    private SearchHistoryBeanDao dao;

    private SearchHistoryDBManager(Context context) {
        this.mContext = context;
    }

    //采取单例模式来管理数据库
    public static SearchHistoryDBManager getInstance(Context context) {
        // Only the first call's context is stored; contexts passed on later calls are ignored.
        if (instance == null) {
            synchronized (SearchHistoryDBManager.class) {
                if (instance == null) instance = new SearchHistoryDBManager(context);
            }
        }
        return instance;
    }


    /**
     * Must run before any other method, or dao is still null and every call throws
     * NullPointerException.
     */
    public void init() {
        DaoMaster.DevOpenHelper devOpenHelper =
                new DaoMaster.DevOpenHelper(mContext, "historylist.db");
        mDaoMaster = new DaoMaster(devOpenHelper.getWritableDb());
        mDaoSession = mDaoMaster.newSession();
        dao = mDaoSession.getSearchHistoryBeanDao();
    }

    //更新,存在则更新，不存在则插入
    public void insert(SearchHistoryBean bean) {
        dao.insertOrReplace(bean);
    }

    //批量插入
    public void insert(List<SearchHistoryBean> beans) {
        // The whole list is written in one transaction, so an exception part way rolls back every
        // row of the batch.
        dao.insertOrReplaceInTx(beans);
    }

    //删除 根据实体类删除
    public void delete(SearchHistoryBean bean) {
        dao.delete(bean);
    }

    //删除全部
    public void deleteAll() {
        dao.deleteAll();
    }

    //更新
    public void update(SearchHistoryBean bean) {
        dao.update(bean);
    }

    //查询所有
    public List<SearchHistoryBean> queryAll() {
        // Returns every row in the table in no specified order; an empty table gives an empty list
        // rather than null.
        return dao.queryBuilder().build().list();
    }

    //根据Id查询
    public List<SearchHistoryBean> query(String id) {
        return dao
                .queryBuilder()
                .where(SearchHistoryBeanDao.Properties.Id.eq(id))
                .list();
    }

    //根据Name查询
    public List<SearchHistoryBean> queryByName(String name) {
        return dao
                .queryBuilder()
                .where(SearchHistoryBeanDao.Properties.Name.eq(name))
                .list();
    }
}
