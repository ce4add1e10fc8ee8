/*
 * Holds one greenDAO DAO for SearchFriendHistoryBean rows behind a lazily built singleton. The
 * expected order is getInstance, then init, which opens historylist.db and fetches the DAO, then
 * any of the write or query methods. All of these delegate directly to that DAO. Every manager
 * shown here opens the same file name, so this table shares a database with theirs.
 */
package com.belvetec.healthmall.database.manager;

import android.content.Context;

import com.belvetec.healthmall.database.DaoMaster;
import com.belvetec.healthmall.database.DaoSession;
import com.belvetec.healthmall.database.SearchFriendHistoryBeanDao;
import com.belvetec.healthmall.database.bean.SearchFriendHistoryBean;

import java.util.List;

public class SearchHistoryFriendDBManager {
    private DaoSession mDaoSession;

    private DaoMaster mDaoMaster;

    private Context mContext;

    /**
     * Volatile lets threads that skip the lock in getInstance still see the fully built instance.
     */
    private static volatile SearchHistoryFriendDBManager instance = null;

    private SearchFriendHistoryBeanDao dao;

    private SearchHistoryFriendDBManager(Context context) {
        this.mContext = context;
    }

    //采取单例模式来管理数据库
    public static SearchHistoryFriendDBManager getInstance(Context context) {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each constructing an instance.
        if (instance == null) {
            synchronized (SearchHistoryFriendDBManager.class) {
                if (instance == null) instance = new SearchHistoryFriendDBManager(context);
            }
        }
        return instance;
    }


    /**
     * Call once before any query or write. Until then dao is null and every method throws.
     */
    public void init() {
        // Each call builds a new helper and session and replaces dao, so a repeated init moves
        // later calls onto fresh objects.
        DaoMaster.DevOpenHelper devOpenHelper =
                new DaoMaster.DevOpenHelper(mContext, "historylist.db");
        mDaoMaster = new DaoMaster(devOpenHelper.getWritableDb());
        mDaoSession = mDaoMaster.newSession();
        dao = mDaoSession.getSearchFriendHistoryBeanDao();
    }

    //更新,存在则更新，不存在则插入
    public void insert(SearchFriendHistoryBean bean) {
        dao.insertOrReplace(bean);
    }

    //批量插入
    public void insert(List<SearchFriendHistoryBean> beans) {
        dao.insertOrReplaceInTx(beans);
    }

    //删除 根据实体类删除
    public void delete(SearchFriendHistoryBean bean) {
        dao.delete(bean);
    }

    //删除全部
    public void deleteAll() {
        dao.deleteAll();
    }

    //更新
    public void update(SearchFriendHistoryBean bean) {
        dao.update(bean);
    }

    //查询所有
    public List<SearchFriendHistoryBean> queryAll() {
        return dao.queryBuilder().build().list();
    }

    //根据Id查询
    public List<SearchFriendHistoryBean> query(String id) {
        return dao
                .queryBuilder()
                .where(SearchFriendHistoryBeanDao.Properties.Id.eq(id))
                .list();
    }

    //根据Name查询
    public List<SearchFriendHistoryBean> queryByName(String name) {
        // Matches names by exact SQL equality; an empty result list means no row has that name.
        return dao
                .queryBuilder()
                .where(SearchFriendHistoryBeanDao.Properties.Name.eq(name))
                .list();
    }
}
