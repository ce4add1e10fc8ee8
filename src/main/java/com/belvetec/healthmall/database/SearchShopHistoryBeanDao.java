/*
 * Persists SearchShopHistoryBean objects in a two-column table keyed by a caller-supplied TEXT ID,
 * with NAME beside it. Data leaves a bean through bindValues, which uses parameters 1 and 2, and
 * comes back through readEntity, which reads cursor columns offset and offset+1. readKey reads
 * only the key column. The static table helpers take a Database directly, so they work before a
 * session is built.
 */
package com.belvetec.healthmall.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belvetec.healthmall.database.bean.SearchShopHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_SHOP_HISTORY_BEAN", in the form greenDAO's generator gives it.
 */
public class SearchShopHistoryBeanDao extends AbstractDao<SearchShopHistoryBean, String> {

    public static final String TABLENAME = "SEARCH_SHOP_HISTORY_BEAN";

    /**
     * Properties of entity SearchShopHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Position 0 is the primary key and position 1 is the name. These positions drive the
         * cursor offsets in the read methods, and the bind indexes are each one higher.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }

    public SearchShopHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public SearchShopHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The id must be non-null when inserted, because the key column is NOT NULL. A null name
        // is stored as SQL NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_SHOP_HISTORY_BEAN\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_SHOP_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchShopHistoryBean entity) {
        // Clearing the bindings first turns each skipped null field into NULL rather than leaving
        // the value bound for the previous bean. For example, a null id left over from "x" would
        // otherwise write "x" again.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    /**
     * This is the SQLiteStatement variant of the binding above, and it must stay in step with it.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchShopHistoryBean entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    /**
     * Gives null if the key column holds SQL NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Builds a new bean from the key at the offset and the name one column to its right. At offset
     * 0 those are columns 0 and 1.
     */
    @Override
    public SearchShopHistoryBean readEntity(Cursor cursor, int offset) {
        SearchShopHistoryBean entity = new SearchShopHistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // name
        );
        return entity;
    }

    /**
     * Writes the two column values into a bean the caller already holds.
     */
    @Override
    public void readEntity(Cursor cursor, SearchShopHistoryBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /**
     * Keeps the bean's own id as the key; the rowId SQLite assigns plays no part.
     */
    @Override
    protected final String updateKeyAfterInsert(SearchShopHistoryBean entity, long rowId) {
        return entity.getId();
    }

    /**
     * A null entity gives a null key.
     */
    @Override
    public String getKey(SearchShopHistoryBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchShopHistoryBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true makes update and refresh available for these beans.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
