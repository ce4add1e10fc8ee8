/*
 * Stores five entity types in SQLite and hands out one DAO for each through a single session. The
 * constructor takes the database, an identity-scope type and a map of base configurations keyed by
 * DAO class. For each DAO it copies the configuration, gives the copy an identity scope, builds
 * the DAO over that copy with this session, and registers it under its entity class. After
 * construction nothing is rebuilt: the getters return these same five instances for the life of
 * the session.
 */
package com.belvetec.healthmall.database;

import com.belvetec.healthmall.database.bean.SearchFriendHistoryBean;
import com.belvetec.healthmall.database.bean.SearchHistoryBean;
import com.belvetec.healthmall.database.bean.SearchShopHistoryBean;
import com.belvetec.healthmall.database.bean.ShopSortBean;
import com.belvetec.healthmall.database.bean.UserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * One session over all five DAOs, in the form greenDAO's generator gives it.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the configurations, and each one carries the identity scope
     * created in the constructor.
     */
    private final DaoConfig shopSortBeanDaoConfig;
    private final DaoConfig userBeanDaoConfig;
    private final DaoConfig searchFriendHistoryBeanDaoConfig;
    private final DaoConfig searchShopHistoryBeanDaoConfig;
    private final DaoConfig searchHistoryBeanDaoConfig;

    /**
     * There is one DAO per table, all created in the constructor and shared by every caller of
     * this session.
     */
    private final ShopSortBeanDao shopSortBeanDao;
    private final UserBeanDao userBeanDao;
    private final SearchFriendHistoryBeanDao searchFriendHistoryBeanDao;
    private final SearchShopHistoryBeanDao searchShopHistoryBeanDao;
    private final SearchHistoryBeanDao searchHistoryBeanDao;

    /**
     * The map must hold an entry for each of the five DAO classes. A missing entry makes get
     * return null, and the clone call then throws NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope puts the scope on this session's copy, not on the entry
        // in the caller's map.
        shopSortBeanDaoConfig = daoConfigMap.get(ShopSortBeanDao.class).clone();
        shopSortBeanDaoConfig.initIdentityScope(type);

        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);

        searchFriendHistoryBeanDaoConfig = daoConfigMap.get(SearchFriendHistoryBeanDao.class).clone();
        searchFriendHistoryBeanDaoConfig.initIdentityScope(type);

        searchShopHistoryBeanDaoConfig = daoConfigMap.get(SearchShopHistoryBeanDao.class).clone();
        searchShopHistoryBeanDaoConfig.initIdentityScope(type);

        searchHistoryBeanDaoConfig = daoConfigMap.get(SearchHistoryBeanDao.class).clone();
        searchHistoryBeanDaoConfig.initIdentityScope(type);

        // Every config has its scope before any DAO is built, because a DAO takes its identity
        // scope from its config when it is constructed.
        shopSortBeanDao = new ShopSortBeanDao(shopSortBeanDaoConfig, this);
        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);
        searchFriendHistoryBeanDao = new SearchFriendHistoryBeanDao(searchFriendHistoryBeanDaoConfig, this);
        searchShopHistoryBeanDao = new SearchShopHistoryBeanDao(searchShopHistoryBeanDaoConfig, this);
        searchHistoryBeanDao = new SearchHistoryBeanDao(searchHistoryBeanDaoConfig, this);

        // Registering each DAO under its entity class lets the session's generic calls, such as
        // insert(bean), pick the DAO that matches the bean's class.
        registerDao(ShopSortBean.class, shopSortBeanDao);
        registerDao(UserBean.class, userBeanDao);
        registerDao(SearchFriendHistoryBean.class, searchFriendHistoryBeanDao);
        registerDao(SearchShopHistoryBean.class, searchShopHistoryBeanDao);
        registerDao(SearchHistoryBean.class, searchHistoryBeanDao);
    }

    /**
     * Each of these getters returns the same DAO instance on every call; none creates a new one.
     */
    public ShopSortBeanDao getShopSortBeanDao() {
        return shopSortBeanDao;
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }

    public SearchFriendHistoryBeanDao getSearchFriendHistoryBeanDao() {
        return searchFriendHistoryBeanDao;
    }

    public SearchShopHistoryBeanDao getSearchShopHistoryBeanDao() {
        return searchShopHistoryBeanDao;
    }

    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return searchHistoryBeanDao;
    }
}
