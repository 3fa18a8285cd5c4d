package app.attachments6

import androidx.sqlite.db.SupportSQLiteStatement
import core.database.StatementCachingDatabase

// The upgrade's binders are Java classes with an untyped invoke; these hand them on as the
// statement binders they are.

@Suppress("UNCHECKED_CAST")
internal fun StatementCachingDatabase.write(sql: String, binder: Function1<*, *>) =
    write(sql, binder as (SupportSQLiteStatement) -> Unit)

@Suppress("UNCHECKED_CAST")
internal fun StatementCachingDatabase.writeAll(sqls: List<String>, binder: Function1<*, *>) =
    writeAll(sqls, binder as (Map<String, SupportSQLiteStatement>) -> Unit)

// Messages read with MessageIdsQuery may have no content; only the content ids are looked up.
internal fun ThreadIdQuery(ids: Set<Long?>) = ThreadsVersionUpgrade.ThreadIdQuery(ids.filterNotNull())
