package app.coroutine

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.Job
import androidx.sqlite.db.SupportSQLiteStatement
import android.app.ActivityManager
import android.content.Context
import androidx.core.content.ContextCompat
import app.sql.StatementExtensions.bindNullableLong
import app.flow.chunk.toLong
import app.mail.MessageConditionCounters
import app.mail.MessageFilterOption
import app.mail.content.MessageContentData
import app.mail.content.MessageFtsData
import app.ui.compat.ResourceMapper
import app.ui.options.OptionItem
import com.google.android.gms.internal.measurement.z5_2
import app.analytics6.j0_2
import app.analytics6.m0_2
import java.io.File

/**
 * DatabaseHelper provides common database-related utilities for message storage.
 */
class DatabaseHelper : j0_2 {

    companion object {
        /**
         * Inserts a complete message with all its related data (addresses, attachments) efficiently using cached statements.
         *
         * @param message The message to insert
         * @param facadeId The facade ID
         * @param messageStatement Cached statement for inserting messages
         * @param addressStatement Cached statement for inserting addresses
         * @param attachmentStatement Cached statement for inserting attachments
         * @return The ID of the inserted message
         */
        @JvmStatic
        fun insertMessageWithParts(
            message: MessageContentData,
            facadeId: Long,
            messageStatement: SupportSQLiteStatement,
            addressStatement: SupportSQLiteStatement,
            attachmentStatement: SupportSQLiteStatement
        ): Long {
            // Bind positions must match the placeholder order in messageStatement's SQL. Position
            // 3 flags whether position 4 holds a webview body.
            messageStatement.bindString(1, message.subject)
            messageStatement.bindString(2, message.snippet)
            val webContent = message.webviewBody != null
            messageStatement.bindLong(3, webContent.toLong())
            val webviewBody = message.webviewBody
            if (webviewBody != null) {
                messageStatement.bindString(4, webviewBody)
            } else {
                // Statements are reused across calls, so nulls are bound explicitly. Otherwise a
                // value bound for an earlier message would remain in place.
                messageStatement.bindNull(4)
            }
            bindNullableLong(messageStatement, 5, message.formerFolderId)
            messageStatement.bindLong(6, facadeId)

            // A facadeId of 0 marks the message as a draft in position 7.
            val isDraft = facadeId == 0L
            messageStatement.bindLong(7, isDraft.toLong())
            // The message row goes first because every address and attachment row below binds its
            // returned id.
            val messageId = messageStatement.executeInsert()

            // Insert addresses
            for (address in message.addressDataList) {
                // No transaction is opened here. If an insert below throws, the message and any
                // earlier rows stay inserted unless the caller wraps this call in one.
                addressStatement.bindLong(1, messageId)
                addressStatement.bindLong(2, address.type.code.toLong())
                val addressName = address.name
                if (addressName != null) {
                    addressStatement.bindString(3, addressName)
                } else {
                    addressStatement.bindNull(3)
                }
                val email = address.email
                if (email != null) {
                    addressStatement.bindString(4, email)
                } else {
                    addressStatement.bindNull(4)
                }
                addressStatement.executeInsert()
            }

            // Insert attachments
            for (attachment in message.attachmentDataList) {
                // Attachments keep their own id in position 1 and link to the message through
                // position 2, the reverse of the address statement.
                attachmentStatement.bindLong(1, attachment.attachmentId)
                attachmentStatement.bindLong(2, messageId)
                attachmentStatement.bindLong(3, attachment.size)
                attachmentStatement.bindString(4, attachment.name)
                attachmentStatement.bindLong(5, attachment.flags.toLong())
                attachmentStatement.bindLong(6, attachment.category.id.toLong())
                bindNullableLong(attachmentStatement, 7, attachment.previewId)
                bindNullableLong(attachmentStatement, 8, attachment.contentId)
                bindNullableLong(attachmentStatement, 9, attachment.expires)
                attachmentStatement.executeInsert()
            }

            return messageId
        }

        /**
         * Bind MessageFts record parameters to SQLite statement and insert it
         */
        @JvmStatic
        fun bindRecord(record: MessageFtsData, statement: SupportSQLiteStatement) {
            // Each call inserts exactly one row. The statement belongs to the caller, who reuses
            // it for the next record.
            statement.bindLong(1, record.messageId)
            statement.bindString(2, record.sender)
            statement.bindString(3, record.recipient)
            statement.bindString(4, record.cc)
            statement.bindString(5, record.bcc)
            statement.bindString(6, record.subject)
            statement.bindString(7, record.body)
            statement.bindString(8, record.attachment)
            statement.executeInsert()
        }

        /**
         * Awaits all given deferred values and returns their results.
         *
         * @param deferreds The deferred values to await.
         * @return The list of results, empty if [deferreds] is empty.
         */
        suspend fun runAll(deferreds: List<Deferred<*>>): Any? {
            // An empty list returns at once, so the combined await is only built over at least one
            // deferred.
            if (deferreds.isEmpty()) {
                return emptyList<Any?>()
            }
            return deferreds.awaitAll()
        }

        /**
         * Builds the list of MessageFilterOptionItem with per-item counts and active state.
         *
         * @param displayFilters The list of available message filter options to display.
         * @param totalCount Value passed on to the label lookup of each filter.
         * @param selectedFilter The currently selected message filter.
         * @param filterCounts Counts provided per filter type used to annotate items.
         * @param mailboxName Optional mailbox name.
         * @return A new ArrayList of OptionItem.MessageFilterOptionItem representing the full options list.
         */
        fun buildItems(
            displayFilters: List<MessageFilterOption>,
            totalCount: Long?,
            selectedFilter: MessageFilterOption?,
            filterCounts: MessageConditionCounters,
            mailboxName: String?
        ): ArrayList<OptionItem.MessageFilterOptionItem> {
            val items = ArrayList<OptionItem.MessageFilterOptionItem>(displayFilters.size)
            for (filter in displayFilters) {
                // Counts and icons are chosen by enum ordinal, so reordering MessageFilterOption
                // swaps them. A constant past the fourth throws NoWhenBranchMatchedException.
                val count = when (filter.ordinal) {
                    0 -> filterCounts.all
                    1 -> filterCounts.unread
                    2 -> filterCounts.marked
                    3 -> filterCounts.attachment
                    else -> throw NoWhenBranchMatchedException()
                }
                val iconResId = when (filter.ordinal) {
                    0 -> 2131231067
                    1 -> 2131231070
                    2 -> 2131231069
                    3 -> 2131231068
                    else -> throw NoWhenBranchMatchedException()
                }
                // ALL stays active even with a count of 0. Any other filter with no matching
                // messages, for example unread = 0, is shown inactive.
                val isActive = filter == MessageFilterOption.ALL || count > 0
                val optionName = ResourceMapper.toErrorResId(filter, totalCount)
                val mailbox = mailboxName

                items.add(
                    OptionItem.MessageFilterOptionItem(
                        iconResId,
                        isActive,
                        optionName,
                        mailbox,
                        filter,
                        count,
                        selectedFilter == filter
                    )
                )
            }
            return items
        }

        /**
         * Returns the app's memory class in bytes, or 0 if the activity manager is unavailable
         */
        @JvmStatic
        fun getMemoryClassBytes(context: Context): Int {
            val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java) ?: return 0
            val flags = context.applicationInfo.flags
            // Bit 0x100000 of the application flags selects the large memory class instead of the
            // normal one.
            val memoryClass = if (flags and 0x100000 != 0) {
                activityManager.largeMemoryClass
            } else {
                activityManager.memoryClass
            }
            // The class is given in megabytes, so 256 becomes 256 * 1024 * 1024 = 268,435,456
            // bytes.
            return (memoryClass * 1024L * 1024L).toInt()
        }

        /**
         * Returns the shared prefs directory, or null if it does not exist
         */
        fun getSharedPrefsDir(context: Context): File? {
            val filesDir = context.filesDir
            val parent = filesDir.parent
            if (parent != null) {
                // The directory is looked up as a sibling of filesDir. A regular file with that
                // name also yields null.
                val sharedPrefsDir = File(parent, "shared_prefs")
                if (sharedPrefsDir.exists() && sharedPrefsDir.isDirectory) {
                    return sharedPrefsDir
                }
            }
            return null
        }

        /**
         * Awaits completion of all jobs in the given list, one after another.
         *
         * @param list List of jobs to await.
         */
        suspend fun awaitEach(list: List<Job>) {
            // Jobs are awaited in list order. If one m0 call throws, the remaining jobs are not
            // awaited.
            list.forEach { job -> job.join() }
        }

        /**
         * Awaits completion for all provided jobs, one after another.
         *
         * @param jobs Array of jobs to await.
         */
        suspend fun awaitAll(vararg jobs: Job) {
            // Same order rule as awaitEach: a throwing job stops the loop.
            jobs.forEach { job -> job.join() }
        }
    }

    override fun a_6(): Any {
        val settings = m0_2.a
        return z5_2.X.get().e()
    }
}
