// Stand-in for LitePal's entry point (org.litepal.LitePal): a small ORM over Android's SQLite.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.TableSchema;

/**
 * Opens one database ({@link #DB_NAME}) in the app's database folder. Tables are made from the
 * entity classes on first use (see {@link org.litepal.crud.LitePalSupport}); no litepal.xml is read.
 */
public final class LitePal {
    public static final String DB_NAME = "litepal.db";

    private static Context appContext;
    private static SQLiteOpenHelper helper;

    private LitePal() {
    }

    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        if (helper != null) {
            helper.close();
        }
        helper = null;
        TableSchema.forget();
    }

    /** Conditions: a SQL where-clause with '?' marks, then one value per mark. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** The open database; {@link #initialize(Context)} must have run. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (appContext == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        if (helper == null) {
            helper = new SQLiteOpenHelper(appContext, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }
}
