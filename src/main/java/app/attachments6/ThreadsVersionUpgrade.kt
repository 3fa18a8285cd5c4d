/*
 * Scans the app's database directory to find which per-account database files exist, then runs one
 * ThreadUpgradeJob per account in parallel, at most two at a time, sharing an optional handle to
 * the file database. Account ids come from the numeric file-name prefix before the -preload,
 * -dynamic, -static or -request suffix, and AccountDatabaseFlags records which of the four were
 * seen. The nested query classes wrap the companion's SQL for reading message ids, content ids,
 * flags and thread ids, and for writing reference counts and thread links. The file database is
 * closed once all jobs end, whether they succeed or fail.
 */
package app.attachments6

import android.content.Context
import app.account.SwitchFunction
import app.attachment.db.DynamicOnlyQuery
import app.attachment.sync.ClosureMapper
import app.concurrent.DispatcherSet
import app.core.util.readList
import app.database.RowMapper
import app.database.TransactionWriter
import app.database.ValueMapper
import app.file.db.FileDatabaseSchema
import app.message.db.BranchingBinder
import app.messagelist.ReactiveActionHandler
import app.migration.Migration
import androidx.sqlite.db.SupportSQLiteQueryBuilder
import app.support.SqlQueryLimit
import core.database.DatabaseFactory
import core.database.DatabaseReader
import core.database.StatementCachingDatabase
import core.database.WriteQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class ThreadsVersionUpgrade(
    private val dispatchers: DispatcherSet,
    private val context: Context,
    private val databaseFactory: DatabaseFactory,
    private val scope: CoroutineScope
): Migration {
    /**
     * Which of an account's four database files were found; true means the file is present.
     */
    data class AccountDatabaseFlags(
        val preload: Boolean,
        val dynamic: Boolean,
        val static: Boolean,
        val request: Boolean
    ) {
        /**
         * A cleared bit makes the flag true, so 14 (binary 1110) gives preload only, 13 dynamic
         * only, 11 static only and 7 request only.
         */
        constructor(bitSet: Int) : this(
            (bitSet and 0x01) == 0,
            (bitSet and 0x02) == 0,
            (bitSet and 0x04) == 0,
            (bitSet and 0x08) == 0
        )

        // A set bit keeps the current flag, a cleared bit sets it to true.
        fun update(mask: Int): AccountDatabaseFlags {
            // Example: preload-only flags updated with 11 keep preload and set static, giving
            // (true, false, true, false).
            return AccountDatabaseFlags(
                if ((mask and 0x01) != 0) preload else true,
                if ((mask and 0x02) != 0) dynamic else true,
                if ((mask and 0x04) != 0) static else true,
                if ((mask and 0x08) != 0) request else true
            )
        }
    }

    override suspend fun migrate() {
        // All listing and opening happen on the blocking dispatcher, and withContext also waits
        // for every async child started inside it.
        withContext(dispatchers.blockingDispatcher) {
            // The "database" path is used only to locate its parent directory.
            val dbDir = context.getDatabasePath("database")
                .parentFile
                ?: return@withContext
            if (!dbDir.isDirectory) return@withContext
            val files = dbDir.listFiles()
                ?: return@withContext

            // Keyed by account id; an account may appear through any subset of its four files, in
            // any order.
            val accountDatabases = HashMap<Long, AccountDatabaseFlags>()
            var fileDatabase = false

            files.forEach { file ->
                when {
                    // Prefixes that are not numbers, such as "abc-preload.db", are dropped by
                    // toLongOrNull here and in the branches below.
                    file.name.endsWith("-preload.db") -> {
                        file.name.removeSuffix("-preload.db")
                            .toLongOrNull()
                            ?.let { accountId ->
                                accountDatabases[accountId] = accountDatabases[accountId]?.update(
                                    14
                                ) ?: AccountDatabaseFlags(14)
                            }
                    }
                    file.name.endsWith("-dynamic.db") -> {
                        file.name.removeSuffix("-dynamic.db")
                            .toLongOrNull()
                            ?.let { accountId ->
                                accountDatabases[accountId] = accountDatabases[accountId]?.update(
                                    13
                                ) ?: AccountDatabaseFlags(13)
                            }
                    }
                    file.name.endsWith("-static.db") -> {
                        file.name.removeSuffix("-static.db")
                            .toLongOrNull()
                            ?.let { accountId ->
                                accountDatabases[accountId] = accountDatabases[accountId]?.update(
                                    11
                                ) ?: AccountDatabaseFlags(11)
                            }
                    }
                    file.name.endsWith("-request.db") -> {
                        file.name.removeSuffix("-request.db")
                            .toLongOrNull()
                            ?.let { accountId ->
                                accountDatabases[accountId] = accountDatabases[accountId]?.update(
                                    7
                                ) ?: AccountDatabaseFlags(7)
                            }
                    }
                    // Only an exact "file.db" name enables the shared file database; every other
                    // file is ignored.
                    file.name == "file.db" -> fileDatabase = true
                }

            }
            // Caps the upgrade jobs at two concurrent runs on the compute dispatcher.
            val iopDispatcher = dispatchers.computeDispatcher.limitedParallelism(
                2
            )

            val fileTransaction = if (fileDatabase) {
                databaseFactory.create(scope, FileDatabaseSchema())
            } else null

            // Jobs receive the Deferred rather than the handle, so opening it runs alongside them;
            // it is null when no file.db was found.
            val fileDaoDeferred =
                fileTransaction?.let { transaction ->
                    async(dispatchers.blockingDispatcher) { transaction.databaseHandle }
                }

            // One job per account, each given its flags and the shared deferred file handle.
            val jobs = accountDatabases.map { (accountId, flags) ->
                async(iopDispatcher) { with(ThreadUpgradeJob(flags, databaseFactory, scope, accountId.toLong(), dispatchers, fileDaoDeferred)) { run() } }
            }

            // awaitAll fails as soon as any job fails; the finally block still closes the file
            // database on failure or cancellation.
            try {
                jobs.awaitAll()
            } finally {
                fileTransaction?.close()
            }
        }
    }

    /**
     * ReadQuery and NullableReadQuery both pass the request job straight to
     * core.database.ReadQuery and add no members.
     */
    abstract class ReadQuery<T>(
        requestContext: kotlinx.coroutines.Job?
    ): core.database.ReadQuery<T>(requestContext)

    abstract class NullableReadQuery<T>(
        requestContext: kotlinx.coroutines.Job?
    ): core.database.ReadQuery<T>(requestContext)

    class AttachmentPreviewQuery(
        @JvmField
        val messageId: Long,
        @JvmField
        val attachmentId: Long
    ): NullableReadQuery<Long>(null) {
        /**
         * A zero result is mapped to null.
         */
        override fun read(reader: DatabaseReader): Long? {
            val count = reader.executeInsert(
                SQL_MESSAGE_ATTACHMENT_PREVIEW_ID,
                DynamicOnlyQuery(5, this)
            )
            return if (count != 0L) {
                count
            } else null
        }
    }

    class MessageFlagsQuery(
        val ids: ArrayList<Long>
    ): ReadQuery<Map<Long, Long>>(null) {
        override fun read(reader: DatabaseReader): Map<Long, Long> {
            // The reader's result is cast unchecked to a map of id to flags.
            return reader.executeForResult(
                SQL_MESSAGE_FLAGS,
                ClosureMapper(5, this)
            ) as Map<Long, Long>
        }
    }

    class MessageIdsQuery(
        val limit: SqlQueryLimit
    ) : ReadQuery<Map<Long, Long?>>(null) {

        /**
         * Reads id and content_id from message in id order, up to the given limit; rows become
         * pairs, and a repeated id keeps its last row in the map.
         */
        override fun read(reader: DatabaseReader): Map<Long, Long?> {
            return SupportSQLiteQueryBuilder.builder("message").apply {
                columns(arrayOf("id", "content_id"))
                orderBy("id")
                limit(limit.toSql())
            }.create()
                .let(reader::query)
                .readList(RowMapper(3))
                .toMap()
        }
    }

    class ContentIdQuery(
        val limit: SqlQueryLimit
    ) : core.database.ReadQuery<Map<Long, Long>>(null) {

        /**
         * Same columns, order and limit as MessageIdsQuery, but only rows that have a content_id,
         * so the map values are non-null.
         */
        override fun read(reader: DatabaseReader): Map<Long, Long> {
            return SupportSQLiteQueryBuilder.builder("message").apply {
                columns(arrayOf("id", "content_id"))
                selection("\n            content_id IS NOT NULL\n        ", emptyArray())
                orderBy("id")
                limit(limit.toSql())
            }.create()
                .let(reader::query)
                .readList(ValueMapper(1))
                .toMap()
        }
    }

    class DecrementRefCount(
        @JvmField
        val ids: List<Long>
    ) : WriteQuery<Unit>(null) {

        override fun write(transaction: StatementCachingDatabase) {
            transaction.write(
                SQL_DECREMENT_REF_COUNT,
                TransactionWriter(4, this)
            )
        }
    }

    class ThreadIdQuery(
        val ids: Collection<Long>
    ) : NullableReadQuery<Map<Long, Long>>(null) {
        override fun read(reader: DatabaseReader): Map<Long, Long> {
            return reader.executeForResult(
                SQL_MESSAGE_THREAD_ID,
                BranchingBinder(2, this)
            ) as Map<Long, Long>
        }
    }

    class ThreadLinkUpdate(
        val threads: LinkedHashMap<Long, Long>
    ) : WriteQuery<Unit>(null) {
        /**
         * Passes the thread upsert and the message update together to writeAll, in that order.
         */
        override fun write(transaction: StatementCachingDatabase) {
            transaction.writeAll(
                listOf(
                    SQL_UPSERT_THREAD,
                    SQL_UPDATE_MESSAGE_THREAD
                ),
                SwitchFunction(7, this)
            )
        }
    }

    /**
     * Unlike ThreadLinkUpdate, this only sets message.thread and leaves thread message counts
     * untouched.
     */
    class SetMessageThread(
        val threads: LinkedHashMap<Long, Long>
    ) : WriteQuery<Unit>(null) {
        override fun write(transaction: StatementCachingDatabase) {
            transaction.write(
                SQL_UPDATE_MESSAGE_THREAD,
                ReactiveActionHandler(6, this)
            )
        }
    }

    companion object {
        /**
         * Parameters are bound as message id, then attachment id.
         */
        private const val SQL_MESSAGE_ATTACHMENT_PREVIEW_ID =
            "\n            SELECT preview_id\n            FROM attachment\n            WHERE message_id = ? AND attachment_id = ?;\n        "

        private const val SQL_MESSAGE_FLAGS =
            "\n            SELECT flags\n            FROM message\n            WHERE id = ?;\n        "

        /**
         * MAX keeps ref_count from going below zero, so a message already at 0 stays at 0; pending
         * is reset on every matched row.
         */
        private const val SQL_DECREMENT_REF_COUNT =
            "\n            UPDATE message\n            SET \n                ref_count = MAX(0, ref_count - 1),\n                pending = 0\n            WHERE id = ?;\n        "

        private const val SQL_MESSAGE_THREAD_ID =
            "\n            SELECT thread_id FROM message\n            WHERE id = ?;\n        "

        /**
         * A new thread starts with one message; an existing id has its messages count incremented
         * instead.
         */
        private const val SQL_UPSERT_THREAD =
            "\n            INSERT INTO thread (\n                id,\n                messages\n            ) VALUES (?, 1)\n            ON CONFLICT (id) DO UPDATE \n                SET messages = messages + 1;\n        "

        /**
         * Parameters are bound as thread id first, then message id.
         */
        private const val SQL_UPDATE_MESSAGE_THREAD =
            "\n            UPDATE message\n                SET thread = ?\n                WHERE id = ?;\n        "
    }
}
