/*
 * Builds and runs a query over the tables set by setTables; QueryBuilderImpl reads the second
 * query argument as the selection.
 */
package core.database;

import android.database.Cursor;

import java.util.Map;

public interface SqlQueryBuilder {
    Cursor query(String[] selectColumnString, String sortOrder, Object[] args);

    void setProjectionMap(Map<String, String> projectionMapString);

    void setTables();
}
