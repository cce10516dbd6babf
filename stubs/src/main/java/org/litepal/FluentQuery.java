// Stand-in for LitePal's query builder (org.litepal.FluentQuery): where(...).find(Class).
package org.litepal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.TableSchema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String where;
    private final String[] args;

    FluentQuery(String[] conditions) {
        if (conditions == null || conditions.length == 0) {
            where = null;
            args = null;
        } else {
            where = conditions[0];
            args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        }
    }

    /** Every row of modelClass's table matching the conditions, in id order. */
    public <T> List<T> find(Class<T> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        TableSchema table = TableSchema.of(db, modelClass);
        // Rows come back sorted by id here. LitePal itself adds no ORDER BY unless order() is
        // called, so there the row order is whatever SQLite gives.
        String sql = "SELECT * FROM " + TableSchema.quote(table.name)
                + (where != null && !where.isEmpty() ? " WHERE " + where : "") + " ORDER BY id";
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                result.add(table.read(cursor, modelClass));
            }
        }
        return result;
    }
}
