/*
 * Maps SearchFriendHistoryBean objects to a two-column table whose TEXT key ID comes from the
 * bean, not from SQLite's row id. Writes go through bindValues, which fills ID and NAME by
 * parameter position. Reads go through readKey and readEntity, which count columns from a cursor
 * offset so the same code works when these columns sit inside a wider row. createTable and
 * dropTable are static, so schema code can call them before any DAO exists.
 */
package com.belvetec.healthmall.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belvetec.healthmall.database.bean.SearchFriendHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_FRIEND_HISTORY_BEAN", in the form greenDAO's generator gives it.
 */
public class SearchFriendHistoryBeanDao extends AbstractDao<SearchFriendHistoryBean, String> {

    public static final String TABLENAME = "SEARCH_FRIEND_HISTORY_BEAN";

    /**
     * Properties of entity SearchFriendHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 lines up with cursor column offset+0 and bind index 1, and Name follows at 1
         * and 2. This order must stay the same as in createTable, bindValues and readEntity.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }

    public SearchFriendHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public SearchFriendHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because ID is TEXT PRIMARY KEY NOT NULL, inserting a bean whose id is null fails in
        // SQLite, and a repeated id breaks the key. NAME may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_FRIEND_HISTORY_BEAN\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_FRIEND_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchFriendHistoryBean entity) {
        // A null field is skipped rather than bound, so clearing is what makes it NULL. For
        // example, after a bean with name "a" is bound, a following bean with a null name would
        // otherwise be written with "a".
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
     * This overload does the same binding for Android's own SQLiteStatement and must be kept in
     * step with the one above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchFriendHistoryBean entity) {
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
     * Returns null when the ID column at the offset is SQL NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * The offset is the index of the ID column, and NAME is read from offset+1. At offset 0 that
     * means columns 0 and 1; at offset 3, columns 3 and 4.
     */
    @Override
    public SearchFriendHistoryBean readEntity(Cursor cursor, int offset) {
        SearchFriendHistoryBean entity = new SearchFriendHistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // name
        );
        return entity;
    }

    /**
     * Overwrites both fields of an existing bean in place instead of creating a new one.
     */
    @Override
    public void readEntity(Cursor cursor, SearchFriendHistoryBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /**
     * The key is the bean's own id, so the SQLite row id is not used.
     */
    @Override
    protected final String updateKeyAfterInsert(SearchFriendHistoryBean entity, long rowId) {
        return entity.getId();
    }

    /**
     * A null entity yields a null key rather than an exception.
     */
    @Override
    public String getKey(SearchFriendHistoryBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchFriendHistoryBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows update and refresh calls on these beans.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
