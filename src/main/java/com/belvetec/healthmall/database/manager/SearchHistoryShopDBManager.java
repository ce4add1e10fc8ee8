package com.belvetec.healthmall.database.manager;

import android.content.Context;

import com.belvetec.healthmall.database.DaoMaster;
import com.belvetec.healthmall.database.DaoSession;
import com.belvetec.healthmall.database.SearchShopHistoryBeanDao;
import com.belvetec.healthmall.database.bean.SearchShopHistoryBean;

import java.util.List;

/**
 * Manages shop search history in the shared "historylist.db" file, through its own DAO.
 */
public class SearchHistoryShopDBManager {
    private DaoSession mDaoSession;

    private DaoMaster mDaoMaster;

    private Context mContext;

    private static volatile SearchHistoryShopDBManager instance = null;

    private SearchShopHistoryBeanDao groupDao;

    private SearchHistoryShopDBManager(Context context) {
        this.mContext = context;
    }

    //采取单例模式来管理数据库
    public static SearchHistoryShopDBManager getInstance(Context context) {
        // The outer check skips locking once the instance exists. The inner check guards the first
        // creation against concurrent callers.
        if (instance == null) {
            synchronized (SearchHistoryShopDBManager.class) {
                if (instance == null) instance = new SearchHistoryShopDBManager(context);
            }
        }
        return instance;
    }


    /**
     * Required before use. Without it groupDao stays null and every method fails with
     * NullPointerException.
     */
    public void init() {
        DaoMaster.DevOpenHelper devOpenHelper =
                new DaoMaster.DevOpenHelper(mContext, "historylist.db");
        mDaoMaster = new DaoMaster(devOpenHelper.getWritableDb());
        mDaoSession = mDaoMaster.newSession();
        groupDao = mDaoSession.getSearchShopHistoryBeanDao();
    }

    //更新,存在则更新，不存在则插入
    public void insertTopicMo(SearchShopHistoryBean singleTopicMo) {
        // An existing row with the same primary key is replaced, not duplicated.
        groupDao.insertOrReplace(singleTopicMo);
    }

    //批量插入
    public void insertTopicMo(List<SearchShopHistoryBean> en) {
        // The list is written inside a single transaction.
        groupDao.insertOrReplaceInTx(en);
    }

    //删除 根据实体类删除
    public void deleteTopicMo(SearchShopHistoryBean singleTopicMo) {
        groupDao.delete(singleTopicMo);
    }

    //删除全部
    public void deleteTopicMo() {
        groupDao.deleteAll();
    }

    //更新
    public void updateTopicMo(SearchShopHistoryBean singleTopicMo) {
        groupDao.update(singleTopicMo);
    }

    //查询所有
    public List<SearchShopHistoryBean> queryAllTopicMo() {
        return groupDao.queryBuilder().build().list();
    }

    //根据Id查询
    public List<SearchShopHistoryBean> query(String id) {
        return groupDao
                .queryBuilder()
                .where(SearchShopHistoryBeanDao.Properties.Id.eq(id))
                .list();
    }

    //根据Name查询
    public List<SearchShopHistoryBean> queryByName(String name) {
        // Matches the name exactly. No match gives an empty list.
        return groupDao
                .queryBuilder()
                .where(SearchShopHistoryBeanDao.Properties.Name.eq(name))
                .list();
    }
}
