// Part of the LitePal stand-in (org.litepal): maps an entity class to its SQLite table by reflection.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Internal to the stand-in. The table of a class is created, or given its missing columns, once per process. */
public final class TableSchema {
    private static final Map<Class<?>, TableSchema> TABLES = new HashMap<>();

    public final String name;
    /** Stored fields, except the id field. */
    private final List<Field> fields = new ArrayList<>();
    /** A field named "id" (any case) of type int/long, filled with the row id. */
    private Field idField;

    private TableSchema(Class<?> type) {
        name = type.getSimpleName();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                        || sqlType(f.getType()) == null) {
                    continue;
                }
                String key = f.getName().toLowerCase(Locale.ROOT);
                if (!seen.add(key)) {
                    continue; // a subclass field hides the superclass one
                }
                f.setAccessible(true);
                if (key.equals("id")) {
                    Class<?> t = f.getType();
                    if (t == long.class || t == Long.class || t == int.class || t == Integer.class) {
                        idField = f;
                    }
                    continue;
                }
                fields.add(f);
            }
        }
    }

    /** Drops what is known about the tables (the database was reopened). */
    public static synchronized void forget() {
        TABLES.clear();
    }

    /** The schema of type, with its table created or completed in db. */
    public static synchronized TableSchema of(SQLiteDatabase db, Class<?> type) {
        TableSchema table = TABLES.get(type);
        if (table == null) {
            table = new TableSchema(type);
            table.create(db);
            TABLES.put(type, table);
        }
        return table;
    }

    public static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    /**
     * This runs the first time a class is used in the process. LitePal itself creates its tables
     * when the database is created or its version is raised, as listed in litepal.xml. This method
     * only ever adds columns, while LitePal drops the columns of removed fields on an upgrade.
     */
    private void create(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(name))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields) {
            sql.append(", ").append(quote(f.getName())).append(' ').append(sqlType(f.getType()));
        }
        db.execSQL(sql.append(')').toString());
        // columns added to the class after the table was made
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + quote(name) + ")", null)) {
            int col = c.getColumnIndexOrThrow("name");
            while (c.moveToNext()) {
                existing.add(c.getString(col).toLowerCase(Locale.ROOT));
            }
        }
        for (Field f : fields) {
            if (!existing.contains(f.getName().toLowerCase(Locale.ROOT))) {
                db.execSQL("ALTER TABLE " + quote(name) + " ADD COLUMN " + quote(f.getName()) + " "
                        + sqlType(f.getType()));
            }
        }
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    ContentValues write(Object entity) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields) {
                String key = f.getName();
                Object v = f.get(entity);
                if (v == null) {
                    values.putNull(key);
                } else if (v instanceof Boolean) {
                    values.put(key, ((Boolean) v) ? 1 : 0);
                } else if (v instanceof Date) {
                    values.put(key, ((Date) v).getTime());
                } else if (v instanceof Character) {
                    values.put(key, v.toString());
                } else if (v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte) {
                    values.put(key, ((Number) v).longValue());
                } else if (v instanceof Float || v instanceof Double) {
                    values.put(key, ((Number) v).doubleValue());
                } else if (v instanceof byte[]) {
                    values.put(key, (byte[]) v);
                } else {
                    values.put(key, v.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    void setId(Object entity, long id) {
        if (idField == null) {
            return;
        }
        try {
            Class<?> t = idField.getType();
            if (t == int.class || t == Integer.class) {
                idField.set(entity, (int) id);
            } else {
                idField.set(entity, id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new entity filled from the cursor's current row. */
    public <T> T read(Cursor cursor, Class<T> type) {
        T entity;
        try {
            // Only a no-argument constructor works here. LitePal itself can also build an entity
            // through another constructor, passing default values for its parameters.
            Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            entity = ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + " needs a no-argument constructor", e);
        }
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        if (entity instanceof LitePalSupport) {
            ((LitePalSupport) entity).baseObjId = id;
        }
        setId(entity, id);
        try {
            for (Field f : fields) {
                int col = cursor.getColumnIndex(f.getName());
                if (col < 0) {
                    continue;
                }
                Class<?> t = f.getType();
                if (cursor.isNull(col)) {
                    if (!t.isPrimitive()) {
                        f.set(entity, null);
                    }
                    continue;
                }
                if (t == boolean.class || t == Boolean.class) {
                    f.set(entity, cursor.getLong(col) != 0);
                } else if (t == int.class || t == Integer.class) {
                    f.set(entity, cursor.getInt(col));
                } else if (t == long.class || t == Long.class) {
                    f.set(entity, cursor.getLong(col));
                } else if (t == short.class || t == Short.class) {
                    f.set(entity, cursor.getShort(col));
                } else if (t == byte.class || t == Byte.class) {
                    f.set(entity, (byte) cursor.getInt(col));
                } else if (t == float.class || t == Float.class) {
                    f.set(entity, cursor.getFloat(col));
                } else if (t == double.class || t == Double.class) {
                    f.set(entity, cursor.getDouble(col));
                } else if (t == char.class || t == Character.class) {
                    String s = cursor.getString(col);
                    if (!s.isEmpty()) {
                        f.set(entity, s.charAt(0));
                    }
                } else if (t == String.class) {
                    f.set(entity, cursor.getString(col));
                } else if (t == Date.class) {
                    f.set(entity, new Date(cursor.getLong(col)));
                } else if (t == byte[].class) {
                    f.set(entity, cursor.getBlob(col));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return entity;
    }
}
