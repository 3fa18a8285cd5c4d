/*
 * Rewrites stored attachment categories for every account whose database files sit in the app's
 * database directory. Files are first grouped by the numeric id in front of their suffix. For each
 * account with a static database, attachments are paged through in batches of 500, and a category
 * computed from each attachment name is stored. When a dynamic database also exists, per-message
 * category flags are then read from the static database and written into the dynamic one, keyed by
 * local id. Pending attachment requests get a category added to their JSON arguments, and each
 * opened database is flushed before it is closed.
 */
package app.attachments6

import account.lookup.FlagUnionKt.combineFlags
import android.content.Context
import app.attachments2.AttachmentCategorizer
import app.concurrent.DispatcherSet
import app.core.util.perform
import app.core.util.performQuery
import app.database.DynamicDatabase
import app.database.MessageCategoryFlagsUpdate
import app.database.MessageSelectionQuery
import app.dynamic.DynamicMessageSelectFilter
import app.message.db.GetMessagesByIdsQuery
import app.message.db.QueryAttachmentsWithName
import app.message.db.StaticDatabaseSchema
import app.message.db.UpdateCategoriesTransaction
import app.migration.Migration
import app.support.SqlQueryLimit
import app.userrequest.UpdateRequestTransaction
import app.userrequest.UserRequestDatabaseMigration
import app.userrequest.UserRequestQuery
import net.calrarex.mail.data.mail.userrequest.UserRequest
import core.database.DatabaseFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.apache.commons.collections4.bidimap.DualHashBidiMap
import org.json.JSONObject

/**
 * The database parameter supplies only the dispatcher, repository opens each database within
 * store, and mapper turns an attachment name into a category whose name is stored.
 */
class AttachmentCategoryUpgrade(
    private val database: DispatcherSet,
    private val context: Context,
    private val repository: DatabaseFactory,
    private val store: CoroutineScope,
    private val mapper: AttachmentCategorizer
) : Migration {
    /**
     * All file listing and queries run on the blocking dispatcher, and the early return yields
     * Unit.
     */
    override suspend fun migrate() = withContext(database.blockingDispatcher) {
        // Which database files exist for an account
        data class AccountDatabaseFlags(
            val dynamic: Boolean = false,
            val static: Boolean = false,
            val request: Boolean = false
        )

        // The directory is found through the path of a file named "database". If it has no parent,
        // is not a directory or cannot be listed, the migration does nothing.
        val files = context.getDatabasePath("database").parentFile?.takeIf { it.isDirectory }?.listFiles()
            ?: return@withContext

        // Flags merge across files. For example, "42-dynamic.db" then "42-static.db" leave
        // accounts[42] with dynamic and static both true, while "abc-static.db" is skipped because
        // its prefix is not a Long.
        val accounts = mutableMapOf<Long, AccountDatabaseFlags>()
        for (file in files) {
            if (file.name.endsWith("-dynamic.db")) {
                val id = file.name.removeSuffix("-dynamic.db").toLongOrNull()
                if (id != null) {
                    // copy keeps the flags already set by earlier files with the same id.
                    accounts[id] = accounts[id]?.copy(dynamic = true) ?: AccountDatabaseFlags(dynamic = true)
                }
            } else if (file.name.endsWith("-static.db")) {
                val id = file.name.removeSuffix("-static.db").toLongOrNull()
                if (id != null) {
                    accounts[id] = accounts[id]?.copy(static = true) ?: AccountDatabaseFlags(static = true)
                }
            } else if (file.name.endsWith("-request.db")) {
                val id = file.name.removeSuffix("-request.db").toLongOrNull()
                if (id != null) {
                    accounts[id] = accounts[id]?.copy(request = true) ?: AccountDatabaseFlags(request = true)
                }
            }
        }

        // Page size for the attachment scan; the id chunking below uses its own literal 500.
        val limit = 500

        for ((id, flags) in accounts) {
            // Accounts with only a dynamic database match neither branch and are only checked for
            // a request database.
            if (flags.dynamic && flags.static) {
                val dyn = repository.create(store, DynamicDatabase(id))
                val static = repository.create(store, StaticDatabaseSchema(id))
                val dynHddl = dyn.getDatabaseHandle().flowResults()
                val hddl = static.getDatabaseHandle().flowResults()

                // The cast takes the query result as a map from local id to message id.
                val localIds = performQuery(
                    MessageSelectionQuery(DynamicMessageSelectFilter(null, null, null, null, null, true, null, null, null, false), null, null),
                    dynHddl
                ).getOrThrow() as Map<Long, Long>
                // The bidirectional map lets message ids returned by the static database be turned
                // back into local ids through getKey.
                val messageIds = DualHashBidiMap(localIds)
                var offset = 0L

                // Offset grows by the rows actually returned: pages of 500, 500 and 120 move it to
                // 500, 1000 and 1120, and the next, empty page ends the loop.
                while (true) {
                    val results = performQuery(
                        QueryAttachmentsWithName(
                            SqlQueryLimit(
                                offset,
                                limit.toLong()
                            )
                        ),
                        hddl
                    ).getOrThrow()
                    if (results.isEmpty()) {
                        break
                    }

                    // Each page's names become categories under the same keys the query returned,
                    // written in one transaction before the next page is read.
                    perform(
                        UpdateCategoriesTransaction(
                            results.mapValuesTo(HashMap()) { mapper.categoryFor(it.value) }),
                        hddl
                    ).getOrThrow()
                    offset += results.size
                }

                // Message ids are looked up 500 per query.
                for (list in messageIds.entries.chunked(500)) {
                    val results = performQuery(
                        GetMessagesByIdsQuery(
                            list.map { it.value }),
                        hddl
                    ).getOrThrow()
                    // Each returned message id maps back to its local id, and its category values
                    // merge into one flag value through combineFlags.
                    val updates = results.entries.associateTo(HashMap()) {
                        messageIds.getKey(it.key) to combineFlags(it.value.values)
                    }

                    perform(
                        MessageCategoryFlagsUpdate(updates),
                        dynHddl
                    ).getOrThrow()
                }

                // Both handles are flushed before their databases are closed.
                dynHddl.flushAsync()
                hddl.flushAsync()

                dyn.close()
                static.close()
            } else if (flags.static) {
                val static = repository.create(store, StaticDatabaseSchema(id))
                val hddl = static.getDatabaseHandle().flowResults()
                var offset = 0L

                while (true) {
                    val results = performQuery(
                        QueryAttachmentsWithName(
                            SqlQueryLimit(
                                offset,
                                limit.toLong()
                            )
                        ),
                        hddl
                    ).getOrThrow()
                    if (results.isEmpty()) {
                        break
                    }

                    perform(
                        UpdateCategoriesTransaction(
                            results.mapValuesTo(HashMap()) { mapper.categoryFor(it.value) }),
                        hddl
                    ).getOrThrow()
                    offset += results.size
                }

                hddl.flushAsync()
                static.close()
            }

            // This check is independent of the branches above, so an account with only a request
            // database is still migrated.
            if (flags.request) {
                val request = repository.create(store, UserRequestDatabaseMigration(id))
                val requestHddl = request.getDatabaseHandle().flowResults()
                // UserRequestQuery(null) loads the requests in one query, without paging.
                val requests = performQuery(UserRequestQuery(null), requestHddl).getOrThrow()
                val rs = requestHddl
                for (requestItem in requests) {
                    // Only the three attachment request types are rewritten. Their JSON gains, or
                    // has replaced, a "category" key holding the category name, and a missing
                    // "name" makes getString throw and stop the migration.
                    val v = when (requestItem.type) {
                        UserRequest.RequestType.ATTACHMENT_ADD, UserRequest.RequestType.ATTACHMENT_CLONE, UserRequest.RequestType.ATTACHMENT_REMOVE -> {
                            JSONObject(requestItem.arguments).apply {
                                this.put("category", mapper.categoryFor(this.getString("name")).name)
                            }.toString()
                        }

                        else -> {
                            // Other request types yield null, and continue skips them without a
                            // write.
                            null
                        }
                    } ?: continue
                    // The request is written back with its id, type, marker, time and status
                    // unchanged; only the arguments are replaced.
                    perform(
                        UpdateRequestTransaction(
                            requestItem.requestId,
                            requestItem.type,
                            requestItem.marker,
                            requestItem.time,
                            v,
                            requestItem.status
                        ),
                        rs
                    ).getOrThrow()
                }
                requestHddl.flushAsync()
                request.close()
            }
        }
    }
}
