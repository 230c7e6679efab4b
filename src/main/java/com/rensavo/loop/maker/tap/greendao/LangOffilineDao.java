/*
 * Maps LangOffiline entities to rows of the LANG_OFFILINE table, keyed by the text column EXPR
 * rather than a numeric row id. The static createTable and dropTable run the schema SQL. The
 * bindValues pair writes an entity into a prepared statement in column order, and readKey and
 * readEntity read it back from a cursor starting at a given column offset. Because the key is the
 * expression string, an insert leaves the entity's key as it was.
 */
package com.rensavo.loop.maker.tap.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "LANG_OFFILINE".
*/
public class LangOffilineDao extends AbstractDao<LangOffiline, String> {

    public static final String TABLENAME = "LANG_OFFILINE";

    /**
     * Properties of entity LangOffiline.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 3 are the cursor column positions used by the read methods, and ordinal +
         * 1 is the statement parameter index used by bindValues; EXPR is the only property marked
         * as primary key.
         */
        public final static Property Time = new Property(0, long.class, "time", false, "TIME");
        public final static Property Expr = new Property(1, String.class, "expr", true, "EXPR");
        public final static Property Result = new Property(2, String.class, "result", false, "RESULT");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
    }

    public LangOffilineDao(DaoConfig config) {
        super(config);
    }
    
    public LangOffilineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so repeating the call
        // on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LANG_OFFILINE\" (" +
                "\"TIME\" INTEGER NOT NULL ," + // 0: time
                "\"EXPR\" TEXT PRIMARY KEY NOT NULL ," + // 1: expr
                "\"RESULT\" TEXT," + // 2: result
                "\"TYPE\" INTEGER NOT NULL );"); // 3: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LANG_OFFILINE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LangOffiline entity) {
        // Clearing first matters because expr and result are bound only when non-null; without it,
        // a value from an earlier entity on a reused statement would stay in place. A null expr
        // leaves parameter 2 as NULL, which the NOT NULL primary key column rejects, so the write
        // fails.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getTime());
 
        String expr = entity.getExpr();
        if (expr != null) {
            stmt.bindString(2, expr);
        }
 
        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(3, result);
        }
        stmt.bindLong(4, entity.getType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LangOffiline entity) {
        // Same binding as the DatabaseStatement version for the platform statement type; both must
        // stay in step with each other and with the column order in createTable.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getTime());
 
        String expr = entity.getExpr();
        if (expr != null) {
            stmt.bindString(2, expr);
        }
 
        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(3, result);
        }
        stmt.bindLong(4, entity.getType());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the second column, hence offset + 1; with offset 0 the key is read from
        // column 1.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }
    
    @Override
    public LangOffiline readEntity(Cursor cursor, int offset) {
        // time and type are primitives read without a null check, which their NOT NULL columns
        // allow; expr and result become null when the column is NULL.
        LangOffiline entity = new LangOffiline( //
            cursor.getLong(offset + 0), // time
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // expr
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // result
            cursor.getInt(offset + 3) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LangOffiline entity, int offset) {
        // Refills an existing entity in place, field for field, using the same column positions as
        // the constructor form above.
        entity.setTime(cursor.getLong(offset + 0));
        entity.setExpr(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setResult(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
     }
    
    @Override
    public final String updateKeyAfterInsert(LangOffiline entity, long rowId) {
        // The row id SQLite assigns is ignored, since the key is the expression string already on
        // the entity.
        return entity.getExpr();
    }
    
    @Override
    public String getKey(LangOffiline entity) {
        if(entity != null) {
            return entity.getExpr();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public boolean hasKey(LangOffiline entity) {
        // An entity counts as keyed when its expression is set, even if no row with that
        // expression exists yet.
        return entity.getExpr() != null;
    }

}
