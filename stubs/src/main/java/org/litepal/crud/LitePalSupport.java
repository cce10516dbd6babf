// Stand-in for LitePal's entity base class (org.litepal.crud.LitePalSupport): save() into SQLite.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

/**
 * Base of a stored entity. The table is named after the class and has an "id" primary key plus
 * one column per non-static, non-transient field of a simple type (numbers, boolean, char, String,
 * byte[], java.util.Date).
 */
public class LitePalSupport {
    /** Row id once saved or read; 0 before. */
    long baseObjId;

    public LitePalSupport() {
    }

    /** Inserts the entity (first save) or updates its row; false if the database refused it. */
    public boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        TableSchema table = TableSchema.of(db, getClass());
        ContentValues values = table.write(this);
        if (baseObjId > 0) {
            int n = db.update(TableSchema.quote(table.name), values, "id = ?",
                    new String[]{String.valueOf(baseObjId)});
            if (n > 0) {
                return true;
            }
        }
        long id = db.insert(TableSchema.quote(table.name), null, values);
        if (id == -1) {
            return false;
        }
        baseObjId = id;
        table.setId(this, id);
        return true;
    }
}
