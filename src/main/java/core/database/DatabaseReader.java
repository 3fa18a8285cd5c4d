/*
 * Defines read access to the database through eight abstract operations. They return cursors from
 * SQL text, support queries and MessageFilterQuery2, hand prepared statements to a block, and run
 * batches. Every default method only forwards to one of them with the same arguments, so an
 * implementation supplies just the eight and each alias follows whatever its target does.
 */
package core.database;

import app.database.MessageFilterQuery2;

import android.database.Cursor;

import java.util.List;
import java.util.Map;

public interface DatabaseReader {
    Object executeBatch(List list, kotlin.jvm.functions.Function1 block);

    Cursor query(String sql, Object[] args);

    Cursor query(androidx.sqlite.db.SupportSQLiteQuery query);

    Cursor executeForCursor(MessageFilterQuery2 messageFilterQuery);

    <T> T executeForMap(List<String> sqls, kotlin.jvm.functions.Function1<? super Map<String, ? extends androidx.sqlite.db.SupportSQLiteStatement>, ? extends T> block);

    /**
     * Here the block is fixed to return a String, and executeInsert's block to return a Long,
     * while executeForResult's block may return any T.
     */
    String executeForString(String sql, kotlin.jvm.functions.Function1<? super androidx.sqlite.db.SupportSQLiteStatement, String> block);

    <T> T executeForResult(String sql, kotlin.jvm.functions.Function1<? super androidx.sqlite.db.SupportSQLiteStatement, ? extends T> block);

    long executeInsert(String sql, kotlin.jvm.functions.Function1<? super androidx.sqlite.db.SupportSQLiteStatement, Long> block);

    /**
     * queryWithStatement, queryCursor and select all forward to query(SupportSQLiteQuery), so
     * overriding that method changes all three.
     */
    default Cursor queryWithStatement(androidx.sqlite.db.SupportSQLiteQuery query) {
        return query(query);
    }

    /**
     * queryForLong, queryLong, readLong and executeForLong each forward to executeInsert; the long
     * they return is whatever executeInsert returns for the block.
     */
    default long queryForLong(String sql, kotlin.jvm.functions.Function1<? super androidx.sqlite.db.SupportSQLiteStatement, Long> block) {
        return executeInsert(sql, block);
    }

    /**
     * withStatement, writeForLong, writeForList, executeForList, useStatement and read are six
     * names for executeForResult, with no difference in behavior between them.
     */
    default <T> T withStatement(String sql, kotlin.jvm.functions.Function1<? super androidx.sqlite.db.SupportSQLiteStatement, ? extends T> block) {
        return executeForResult(sql, block);
    }

    /**
     * withStatements and executeEach both forward to executeForMap, whose block receives a map
     * from String to statement.
     */
    default <T> T withStatements(List<String> sqls, kotlin.jvm.functions.Function1<? super Map<String, ? extends androidx.sqlite.db.SupportSQLiteStatement>, ? extends T> block) {
        return executeForMap(sqls, block);
    }

    default Cursor queryCursor(androidx.sqlite.db.SupportSQLiteQuery query) {
        return query(query);
    }

    default Cursor select(androidx.sqlite.db.SupportSQLiteQuery query) {
        return query(query);
    }

    default Cursor queryWithRequest(MessageFilterQuery2 messageFilterQuery) {
        return executeForCursor(messageFilterQuery);
    }

    default long queryLong(String sql, kotlin.jvm.functions.Function1<? super androidx.sqlite.db.SupportSQLiteStatement, Long> block) {
        return executeInsert(sql, block);
    }

    default long readLong(String sql, kotlin.jvm.functions.Function1<? super androidx.sqlite.db.SupportSQLiteStatement, Long> block) {
        return executeInsert(sql, block);
    }

    default long executeForLong(String sql, kotlin.jvm.functions.Function1<? super androidx.sqlite.db.SupportSQLiteStatement, Long> block) {
        return executeInsert(sql, block);
    }

    default String queryForString(String sql, kotlin.jvm.functions.Function1<? super androidx.sqlite.db.SupportSQLiteStatement, String> block) {
        return executeForString(sql, block);
    }

    default <T> T writeForLong(String sql, kotlin.jvm.functions.Function1<? super androidx.sqlite.db.SupportSQLiteStatement, ? extends T> block) {
        return executeForResult(sql, block);
    }

    default <T> T writeForList(String sql, kotlin.jvm.functions.Function1<? super androidx.sqlite.db.SupportSQLiteStatement, ? extends T> block) {
        return executeForResult(sql, block);
    }

    default <T> T executeForList(String sql, kotlin.jvm.functions.Function1<? super androidx.sqlite.db.SupportSQLiteStatement, ? extends T> block) {
        return executeForResult(sql, block);
    }

    default <T> T useStatement(String sql, kotlin.jvm.functions.Function1<? super androidx.sqlite.db.SupportSQLiteStatement, ? extends T> block) {
        return executeForResult(sql, block);
    }

    default <T> T read(String sql, kotlin.jvm.functions.Function1<? super androidx.sqlite.db.SupportSQLiteStatement, ? extends T> block) {
        return executeForResult(sql, block);
    }

    default <T> T executeEach(List<String> sqls, kotlin.jvm.functions.Function1<? super Map<String, ? extends androidx.sqlite.db.SupportSQLiteStatement>, ? extends T> block) {
        return executeForMap(sqls, block);
    }
}
