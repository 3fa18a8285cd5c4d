/*
 * Runs SQL on a SupportSQLiteDatabase while pooling compiled statements. Reads and writes each
 * draw from their own StatementCache, keyed by SQL text. The statement helpers acquire statements,
 * pass them to the caller's block and release them in finally. executeBatch creates and fills
 * temporary tables around a block and drops them afterwards, including on failure. Cursor queries
 * go straight to the database.
 */
package core.database;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.StatementAction;
import app.database.MessageFilterQuery2;
import app.mail.DispatchFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class StatementCachingDatabase implements DatabaseReader {
    public final SupportSQLiteDatabase database;
    /**
     * Separate pools keep read and write SQL apart; each pool runs the loader given here when it
     * has no free statement for that SQL.
     */
    public final StatementCache readStatements;
    public final StatementCache writeStatements;

    public StatementCachingDatabase(SupportSQLiteDatabase supportDatabase) {
        this.database = supportDatabase;
        this.readStatements = new StatementCache(new StatementAction(3, this));
        this.writeStatements = new StatementCache(new DispatchFunction(1, this));
    }

    @Override  // core.database.DatabaseReader
    public final Cursor executeForCursor(MessageFilterQuery2 request) {
        // The request runs against a QueryBuilderImpl that wraps the database, and its result is
        // cast to Cursor.
        return (Cursor) request.invoke(new QueryBuilderImpl(this.database));
    }

    @Override  // core.database.DatabaseReader
    public final Cursor query(SupportSQLiteQuery supportQuery) {
        return this.database.query(supportQuery);
    }

    @Override  // core.database.DatabaseReader
    public final long executeInsert(String str, Function1<? super SupportSQLiteStatement, Long> kVar) {
        ReleasableStatement releasableStatement = this.readStatements.acquire(str);
        try {
            // release() runs in finally, also when the block throws. A null Long from the block
            // fails on unboxing, and release still runs after that.
            return kVar.invoke(releasableStatement.getStatement()).longValue();
        } finally {
            releasableStatement.release();
        }
    }

    @Override  // core.database.DatabaseReader
    public final <T> T executeForResult(String str, Function1<? super SupportSQLiteStatement, ? extends T> kVar) {
        ReleasableStatement releasableStatement = this.readStatements.acquire(str);
        try {
            return kVar.invoke(releasableStatement.getStatement());
        } finally {
            releasableStatement.release();
        }
    }

    @Override  // core.database.DatabaseReader
    public final String executeForString(String str, Function1<? super SupportSQLiteStatement, String> kVar) {
        ReleasableStatement releasableStatement = this.readStatements.acquire(str);
        try {
            return kVar.invoke(releasableStatement.getStatement());
        } finally {
            releasableStatement.release();
        }
    }

    @Override  // core.database.DatabaseReader
    public final <T> T executeForMap(List<String> list, Function1<? super Map<String, ? extends SupportSQLiteStatement>, ? extends T> kVar) {
        // All statements are acquired before the block runs and are released only after it returns
        // or throws.
        ArrayList<ReleasableStatement> statements = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (String str : list) {
            statements.add(this.readStatements.acquire(str));
        }
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(statements, 10));
        // The map is keyed by SQL text, with a capacity of at least 16. A SQL string listed twice
        // is acquired twice and keeps one map entry (the later statement), but both statements are
        // released.
        Map<String, SupportSQLiteStatement> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        int size = statements.size();
        for (int i = 0; i < size; i++) {
            ReleasableStatement releasableStatement = statements.get(i);
            map.put(releasableStatement.sql, releasableStatement.getStatement());
        }
        T result;
        try {
            result = kVar.invoke(map);
        } finally {
            int size1 = statements.size();
            for (int i = 0; i < size1; i++) {
                statements.get(i).release();
            }
        }
        return result;
    }

    // Creates and fills the temporary tables, runs the action, then drops the tables again
    @Override  // core.database.DatabaseReader
    public final Object executeBatch(List list, Function1 kVarI) {
        LinkedList<String> dropStatements = new LinkedList<>();
        try {
            for (Object item : list) {
                TemporaryTable temporaryTable = (TemporaryTable) item;
                // The drop text is recorded before it runs, so the cleanup pass covers every table
                // this call touched; IF EXISTS makes a repeated drop harmless.
                String drop = "DROP TABLE IF EXISTS " + temporaryTable.name + ";";
                dropStatements.add(drop);
                this.database.execSQL(drop);
                StringBuilder sb = new StringBuilder();
                String tableName = temporaryTable.name;
                sb.append("CREATE TEMPORARY TABLE " + tableName + " (");
                TemporaryTableColumn[] temporaryTableColumnArr = temporaryTable.columns;
                // Adds one value column per TemporaryTableColumn. With one column and a non-null
                // first entry, the text is CREATE TEMPORARY TABLE t (value INTEGER NOT NULL,
                // PRIMARY KEY(value));
                for (TemporaryTableColumn temporaryTableColumn : temporaryTableColumnArr) {
                    sb.append("value INTEGER NOT NULL");
                    sb.append(", ");
                }
                if (temporaryTableColumnArr[0] != null) {
                    sb.append("PRIMARY KEY(value)");
                }
                this.database.execSQL(sb.append(");").toString());
                Iterable iterable = temporaryTable.rows;
                // Tables with no rows get no insert statement. Collections are tested with isEmpty
                // and other iterables with a fresh iterator.
                if (iterable instanceof Collection ? !((Collection) iterable).isEmpty() : iterable.iterator().hasNext()) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("INSERT INTO " + tableName + " (");
                    for (int i2 = 0; i2 < temporaryTableColumnArr.length; i2++) {
                        sb2.append("value");
                        if (i2 < temporaryTableColumnArr.length - 1) {
                            sb2.append(", ");
                        }
                    }
                    sb2.append(") VALUES (");
                    for (int i3 = 0; i3 < temporaryTableColumnArr.length; i3++) {
                        sb2.append('?');
                        if (i3 < temporaryTableColumnArr.length - 1) {
                            sb2.append(", ");
                        }
                    }
                    // With one column this compiles INSERT INTO t (value) VALUES (?). The
                    // statement is reused for every row and is closed in finally, even if an
                    // insert fails.
                    SupportSQLiteStatement statement = this.database.compileStatement(sb2.append(");").toString());
                    try {
                    for (Object next : iterable) {
                        int index = 0;
                        for (TemporaryTableColumn temporaryTableColumn2 : temporaryTableColumnArr) {
                            // Bind positions start at 1, so index is raised before binding; each
                            // value comes from rowMapper for that row and column.
                            index++;
                            SqlValue value = (SqlValue) temporaryTable.rowMapper.invoke(next, temporaryTableColumn2);
                            int kind = androidx.datastore.preferences.protobuf.EnumCode.ordinal(1);
                            if (kind != 0) {
                                if (kind != 1) {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                statement.bindString(index, value.stringValue());
                            } else {
                                statement.bindLong(index, value.longValue());
                            }
                        }
                        statement.executeInsert();
                    }
                    } finally {
                    statement.close();
                    }
                }
            }
            // The block receives this database so it can query the filled tables; the drops run
            // only after it returns.
            Object objInvoke = kVarI.invoke(this);
            for (String drop : dropStatements) {
                this.database.execSQL(drop);
            }
            return objInvoke;
        } catch (Throwable thrown) {
            // If a drop in the success path fails, this pass repeats every drop, and IF EXISTS
            // covers the tables already gone. Drop errors are added as suppressed, and the
            // original throwable is rethrown unchanged.
            for (String drop : dropStatements) {
                try {
                    this.database.execSQL(drop);
                } catch (Throwable dropFailure) {
                    thrown.addSuppressed(dropFailure);
                }
            }
            throw sneakyThrow(thrown);
        }
    }

    public final void write(String str, Function1<? super SupportSQLiteStatement, Unit> kVar) {
        // Write SQL has its own pool, so the same text is pooled separately for reads and writes.
        ReleasableStatement releasableStatement = this.writeStatements.acquire(str);
        try {
            kVar.invoke(releasableStatement.getStatement());
        } finally {
            releasableStatement.release();
        }
    }

    public final void execute(String str, Function1<? super SupportSQLiteStatement, Unit> kVar) {
        // Alias of write, with the same pool and the same release behaviour.
        write(str, kVar);
    }

    public final void writeAll(List<String> list, Function1<? super Map<String, ? extends SupportSQLiteStatement>, Unit> kVar) {
        ArrayList<ReleasableStatement> statements = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (String str : list) {
            // Same acquire, map and release order as executeForMap, but it draws from the write
            // pool and returns nothing.
            statements.add(this.writeStatements.acquire(str));
        }
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(statements, 10));
        Map<String, SupportSQLiteStatement> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        int size = statements.size();
        for (int i = 0; i < size; i++) {
            ReleasableStatement releasableStatement = statements.get(i);
            map.put(releasableStatement.sql, releasableStatement.getStatement());
        }
        try {
            kVar.invoke(map);
        } finally {
            int size1 = statements.size();
            for (int i = 0; i < size1; i++) {
                statements.get(i).release();
            }
        }
    }

    @Override  // core.database.DatabaseReader
    public final Cursor query(String str, Object[] objArr) {
        if (!kotlin.text.StringsKt.startsWith(kotlin.text.StringsKt.trim(str).toString(), "SELECT", true)) {
            throw new IllegalArgumentException("query(sql, args) supports only SELECT statements");
        }
        return this.database.query(str, objArr);
    }

    // Rethrows checked exceptions (e.g. from closing a statement) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable, checked ones included, propagate unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /** Runs block on the read statement for sql, as executeForResult does. */
    public final <T> T query(String sql, Function1<? super SupportSQLiteStatement, ? extends T> block) {
        return executeForResult(sql, block);
    }
}
