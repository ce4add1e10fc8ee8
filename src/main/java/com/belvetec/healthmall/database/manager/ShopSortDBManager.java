/*
 * Manages ShopSortBean persistence through greenDAO as a single lazily created instance. After
 * getInstance, init opens the database file and binds the ShopSortBean DAO. The write and query
 * methods then forward to that DAO unchanged, so their results and exceptions are the DAO's own.
 */
package com.belvetec.healthmall.database.manager;

import android.content.Context;

import com.belvetec.healthmall.database.DaoMaster;
import com.belvetec.healthmall.database.DaoSession;
import com.belvetec.healthmall.database.ShopSortBeanDao;
import com.belvetec.healthmall.database.bean.ShopSortBean;

import java.util.List;

public class ShopSortDBManager {
    private DaoSession mDaoSession;

    private DaoMaster mDaoMaster;

    private Context mContext;

    private static volatile ShopSortDBManager instance = null;

    private ShopSortBeanDao dao;

    private ShopSortDBManager(Context context) {
        this.mContext = context;
    }

    /**
     * Double-checked locking on the class object: the unlocked check avoids synchronizing once the
     * instance exists, and the locked check limits construction to one instance.
     */
    public static ShopSortDBManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ShopSortDBManager.class) {
                if (instance == null) instance = new ShopSortDBManager(context);
            }
        }
        return instance;
    }


    /**
     * Must be called before any other method. Otherwise dao is null and calls throw.
     */
    public void init() {
        DaoMaster.DevOpenHelper devOpenHelper =
                new DaoMaster.DevOpenHelper(mContext, "historylist.db");
        mDaoMaster = new DaoMaster(devOpenHelper.getWritableDb());
        mDaoSession = mDaoMaster.newSession();
        dao = mDaoSession.getShopSortBeanDao();
    }

    //更新,存在则更新，不存在则插入
    public void insert(ShopSortBean bean) {
        dao.insertOrReplace(bean);
    }

    //批量插入
    public void insert(List<ShopSortBean> beans) {
        // Batch form of insert, done in a single transaction so all rows commit together rather
        // than in one write per row.
        dao.insertOrReplaceInTx(beans);
    }

    //删除 根据实体类删除
    public void delete(ShopSortBean bean) {
        dao.delete(bean);
    }

    //删除全部
    public void deleteAll() {
        dao.deleteAll();
    }

    //更新
    public void update(ShopSortBean bean) {
        dao.update(bean);
    }

    //查询所有
    public List<ShopSortBean> queryAll() {
        return dao.queryBuilder().build().list();
    }

    //根据Id查询
    public List<ShopSortBean> query(String id) {
        // Filters on the Id property by equality; when nothing matches, the list is empty rather
        // than null.
        return dao
                .queryBuilder()
                .where(ShopSortBeanDao.Properties.Id.eq(id))
                .list();
    }

    //根据Name查询
    public List<ShopSortBean> queryByName(String name) {
        return dao
                .queryBuilder()
                .where(ShopSortBeanDao.Properties.Name.eq(name))
                .list();
    }
}
