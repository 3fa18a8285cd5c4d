package core.database;

import app.database.MessageFilterQuery2;

import android.database.Cursor;

import java.util.List;
import java.util.Map;

/**
 * Read-side operations. Each method that takes a block returns whatever that block returns.
 */
public interface DatabaseReader {
    Object executeBatch(List list, r5.l_2 block);

    Cursor query(String sql, Object[] args);

    Cursor executeForCursor(K0.a_2 query);

    Cursor executeForCursor(MessageFilterQuery2 messageFilterQuery);

    <T> T executeForMap(List<String> sqls, r5.l_2<? super Map<String, ? extends K0.g_2>, ? extends T> block);

    String executeForString(String sql, r5.l_2<? super K0.g_2, String> block);

    <T> T executeForResult(String sql, r5.l_2<? super K0.g_2, ? extends T> block);

    long executeInsert(String sql, r5.l_2<? super K0.g_2, Long> block);
}
