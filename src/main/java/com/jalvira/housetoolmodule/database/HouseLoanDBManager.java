/*
 * Creates one process-wide greenDAO session on the loan history database on first use and exposes
 * thin generic wrappers over it. getInstance is synchronized, so two threads cannot both open the
 * database. Every later call shares that one session, and each entity class passed in must be one
 * the generated DaoMaster registers.
 */
package com.jalvira.housetoolmodule.database;

import com.jalvira.housetoolmodule.database.greendao.DaoMaster;
import com.jalvira.housetoolmodule.database.greendao.DaoSession;
import com.jalvira.yyhouse.App;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * Loan calculation history (database house_loan.db), opened with the application context on first
 * use.
 */
public class HouseLoanDBManager {
    private static HouseLoanDBManager instance;
    private final DaoSession daoSession;

    /**
     * getWritableDb opens or creates the file during this call, so the first getInstance does disk
     * work on the caller's thread.
     */
    private HouseLoanDBManager() {
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(App.getApp(), "house_loan.db").getWritableDb()).newSession();
    }

    public static synchronized HouseLoanDBManager getInstance() {
        if (instance == null) {
            instance = new HouseLoanDBManager();
        }
        return instance;
    }

    public <T> long insert(T entity) {
        return daoSession.insert(entity);
    }

    public <T> void delete(T entity) {
        daoSession.delete(entity);
    }

    public <T> void deleteAll(Class<T> entityClass) {
        daoSession.deleteAll(entityClass);
    }

    /**
     * The cast is needed because getDao returns an untyped AbstractDao; deleteInTx removes the
     * whole list in a single transaction.
     */
    @SuppressWarnings("unchecked")
    public <T> void deleteInTx(Class<T> entityClass, List<T> entities) {
        ((AbstractDao<T, ?>) daoSession.getDao(entityClass)).deleteInTx(entities);
    }

    public long getCount(Class<?> entityClass) {
        return daoSession.getDao(entityClass).count();
    }

    public <T> QueryBuilder<T> getQueryBuilder(Class<T> entityClass) {
        return daoSession.queryBuilder(entityClass);
    }
}
