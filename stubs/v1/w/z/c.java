package v1.w.z;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for Room's TableInfo under its obfuscated name (a read; nested a Column, d Index): holds the real one. */
public final class c {
    public final TableInfo b;

    private c(TableInfo info) {
        this.b = info;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public c(String name, Map<String, a> columns, Set foreignKeys, Set<d> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, a> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().a);
        }
        Set<TableInfo.Index> realIndices = new HashSet<>();
        // A null indices set throws here, unlike Room's TableInfo, which accepts null indices.
        for (d index : indices) {
            realIndices.add(index.a);
        }
        this.b = new TableInfo(name, realColumns, (Set<TableInfo.ForeignKey>) foreignKeys, realIndices);
    }

    /** read */
    public static c a(SupportSQLiteDatabase db, String tableName) {
        return new c(TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c && b.equals(((c) other).b);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }

    @Override
    public String toString() {
        return b.toString();
    }

    /** Column */
    public static final class a {
        public final TableInfo.Column a;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.a = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** Index */
    public static final class d {
        public final TableInfo.Index a;

        public d(String name, boolean unique, java.util.List<String> columns) {
            this.a = new TableInfo.Index(name, unique, columns);
        }
    }
}
