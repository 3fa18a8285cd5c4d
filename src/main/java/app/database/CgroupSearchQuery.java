/*
 * Builds and runs a SQLite query that lists group rows (cgroup.group_id and cgroup.id), ordered by
 * group_id and shaped by the filter and the optional limit. A non-null search term switches the
 * source to the fts_group full-text table, joins it back to cgroup and adds a MATCH condition.
 * excludeEmpty keeps only groups that have at least one contact_group row. The cursor rows are
 * turned into a list by CursorUtils.readCursorToList with a ViewQueryAction.
 */
package app.database;

import app.core.util.CursorUtils;
import app.db.messages.DatabaseQuery;
import app.dispatch.ops.ViewQueryAction;
import app.dynamic.GroupSelectFilter;
import app.support.SqlQueryLimit;
import core.database.DatabaseReader;

public final class CgroupSearchQuery extends DatabaseQuery<java.util.List<app.dynamic.GroupExtendedData>> {
    public final GroupSelectFilter filter;
    public final SqlQueryLimit limit;

    public CgroupSearchQuery(GroupSelectFilter filter, SqlQueryLimit limit, kotlinx.coroutines.Job requestContext) {
        super(requestContext);
        this.filter = filter;
        this.limit = limit;
    }

    @Override
    public final java.util.List<app.dynamic.GroupExtendedData> read(DatabaseReader reader) {
        StringBuilder sqlBuilder = new StringBuilder("SELECT cgroup.group_id, cgroup.id\n");
        GroupSelectFilter filter = this.filter;
        String searchTerm = filter.searchTerm;
        // With a search term the line reads FROM fts_group, otherwise FROM cgroup; the join below
        // is written only in the first case, so the cgroup columns in the SELECT can still be
        // resolved.
        sqlBuilder.append("FROM ".concat(searchTerm == null ? "cgroup" : "fts_group"));
        sqlBuilder.append('\n');
        if (searchTerm != null) {
            sqlBuilder.append("LEFT JOIN cgroup\nON cgroup.id = fts_group.docid\n");
        }

        // Stays empty unless the MATCH placeholder is written, which keeps that one ? mark and the
        // argument array in step.
        Object[] args = new Object[0];
        boolean excludeEmpty = filter.excludeEmpty;
        // WHERE is emitted only when a condition follows it; with both set, the text is fts_group
        // MATCH ? then AND then the EXISTS subquery.
        if (excludeEmpty || searchTerm != null) {
            sqlBuilder.append("WHERE\n");
            if (searchTerm != null) {
                // The search term is passed as a bound argument.
                sqlBuilder.append("fts_group MATCH ?");
                sqlBuilder.append('\n');
                args = new Object[]{searchTerm};
            }

            if (excludeEmpty) {
                if (searchTerm != null) {
                    sqlBuilder.append("AND\n");
                }

                sqlBuilder.append("EXISTS (\nSELECT 1 FROM contact_group\nWHERE contact_group.group_id = cgroup.id\n)\n");
            }
        }

        sqlBuilder.append("ORDER BY cgroup.group_id\n");
        SqlQueryLimit limit = this.limit;
        if (limit != null) {
            sqlBuilder.append("LIMIT " + limit.toSql());
            sqlBuilder.append('\n');
        }

        String sql = sqlBuilder.append(";").toString();
        return CursorUtils.readCursorToList(reader.query(sql, args), new ViewQueryAction(4, reader));
    }
}
