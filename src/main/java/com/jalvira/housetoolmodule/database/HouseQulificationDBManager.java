/*
 * Opens a single greenDAO session on the qualification database the first time getInstance runs
 * and shares it through small generic helpers for clearing, bulk insert, counting and queries.
 * Because getInstance is synchronized, a second thread cannot open another session.
 */
package com.jalvira.housetoolmodule.database;

import com.jalvira.housetoolmodule.database.greendao.DaoMaster;
import com.jalvira.housetoolmodule.database.greendao.DaoSession;
import com.jalvira.yyhouse.App;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * Purchase-qualification cities and steps (database house_qualification.db), opened with the
 * application context on first use.
 */
public class HouseQulificationDBManager {
    private static HouseQulificationDBManager instance;
    private final DaoSession daoSession;

    private HouseQulificationDBManager() {
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(App.getApp(), "house_qualification.db").getWritableDb()).newSession();
    }

    public static synchronized HouseQulificationDBManager getInstance() {
        if (instance == null) {
            instance = new HouseQulificationDBManager();
        }
        return instance;
    }

    public <T> void deleteAll(Class<T> entityClass) {
        daoSession.deleteAll(entityClass);
    }

    /**
     * setPrimaryKey is passed straight to greenDAO's insertInTx, which uses it to decide whether
     * generated row ids are written back into the entities; the whole list goes in one
     * transaction.
     */
    @SuppressWarnings("unchecked")
    public <T> void insertInTx(Class<T> entityClass, List<T> entities, boolean setPrimaryKey) {
        ((AbstractDao<T, ?>) daoSession.getDao(entityClass)).insertInTx(entities, setPrimaryKey);
    }

    public long getCount(Class<?> entityClass) {
        return daoSession.getDao(entityClass).count();
    }

    public <T> QueryBuilder<T> getQueryBuilder(Class<T> entityClass) {
        return daoSession.queryBuilder(entityClass);
    }
}
