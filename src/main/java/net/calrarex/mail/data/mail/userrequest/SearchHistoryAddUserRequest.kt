/*
 * Adds one search-history item as a user request that is applied locally, sent to the mail API,
 * turned into chat events and undone. runOnline resolves the item id in this order:
 * arguments.itemId if set, then a stored item with the same filters, then marker. It then touches
 * that item or inserts a new one, and returns a copy carrying the resolved itemId. buildEntities
 * and buildUndoEntities compare that itemId with marker to tell an update of an existing item from
 * a fresh insert, so they need the copy runOnline returns. The filter fields go to the server,
 * while the tokenized fields are written only to the local store.
 */
package net.calrarex.mail.data.mail.userrequest

import app.factory3.ApiEndpoint
import app.factory3.MailApi
import chunk.ChatEvent
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery
import core.database.WriteTransaction
import app.database.SearchHistoryInsertTransaction
import app.database.SearchHistoryQuery
import app.database.SearchHistoryTouch
import app.dynamic.DynamicSearchHistoryItemData
import net.calrarex.mail.data.rest.mail.entity.searchhistory.SearchHistoryAddBody
import net.calrarex.mail.data.rest.mail.entity.searchhistory.SearchHistoryAddEntity
import app.attachment.counter.FileStorage
import app.core.util.perform
import app.core.util.performQuery

/**
 * A request to add one search-history item. marker becomes the new item's id when no stored item
 * matches. runOnline returns a copy with wasApplied set to true.
 */
class SearchHistoryAddUserRequest(
    override val marker: String,
    override val time: Long,
    val wasApplied: Boolean,
    @JvmField
    val arguments: Arguments
) : UserRequest<SearchHistoryAddBody, SearchHistoryAddEntity, SearchHistoryAddUserRequest.Arguments>(UserRequest.RequestType.SEARCH_HISTORY_ADD) {
    init {
        // Only the thirteen filter fields are tested, and only for null, so an empty folder list
        // counts as a filter. The tokenized strings and itemId never satisfy the check on their
        // own.
        if (arguments.phrase == null &&
            arguments.phraseBody == null &&
            arguments.phraseSubject == null &&
            arguments.phraseSender == null &&
            arguments.phraseRecipient == null &&
            arguments.phraseAttachmentName == null &&
            arguments.withAttachments == null &&
            arguments.withIcon == null &&
            arguments.unread == null &&
            arguments.timeSince == null &&
            arguments.timeBefore == null &&
            arguments.folderIdIncludeList == null &&
            arguments.folderIdExcludeList == null
        ) {
            // This runs in the constructor, so the copy made in runOnline is checked too. It
            // passes because it copies every field unchanged.
            throw IllegalArgumentException("Search history item parameters cannot be empty")
        }
    }

    /**
     * Holds the search filters, their tokenized forms and the resolved item id, with a Moshi
     * adapter generated for toJson. A null filter means that filter is not set. A null itemId
     * means runOnline has not yet chosen between an existing item and marker.
     */
    @JsonClass(generateAdapter = true)
    class Arguments(
        @JvmField
        val phrase: String?,
        @JvmField
        val phraseBody: String?,
        @JvmField
        val phraseSubject: String?,
        @JvmField
        val phraseSender: String?,
        @JvmField
        val phraseRecipient: String?,
        @JvmField
        val phraseAttachmentName: String?,
        @JvmField
        val withAttachments: Boolean?,
        @JvmField
        val withIcon: Boolean?,
        @JvmField
        val unread: Boolean?,
        @JvmField
        val timeSince: Long?,
        @JvmField
        val timeBefore: Long?,
        @JvmField
        val folderIdIncludeList: List<Long>?,
        @JvmField
        val folderIdExcludeList: List<Long>?,
        @JvmField
        val tokenizedPhrase: String,
        @JvmField
        val tokenizedPhraseBody: String,
        @JvmField
        val tokenizedPhraseSubject: String,
        @JvmField
        val tokenizedPhraseSender: String,
        @JvmField
        val tokenizedPhraseRecipient: String,
        @JvmField
        val tokenizedPhraseAttachmentName: String,
        @JvmField
        val itemId: String? = null,
    ) {
        /**
         * The form Java callers use with Kotlin's default arguments: bit i of defaults set leaves parameter
         * i at its default.
         */
        constructor(
            phrase: String?,
            phraseBody: String?,
            phraseSubject: String?,
            phraseSender: String?,
            phraseRecipient: String?,
            phraseAttachmentName: String?,
            withAttachments: Boolean?,
            withIcon: Boolean?,
            unread: Boolean?,
            timeSince: Long?,
            timeBefore: Long?,
            folderIdIncludeList: List<Long>?,
            folderIdExcludeList: List<Long>?,
            tokenizedPhrase: String,
            tokenizedPhraseBody: String,
            tokenizedPhraseSubject: String,
            tokenizedPhraseSender: String,
            tokenizedPhraseRecipient: String,
            tokenizedPhraseAttachmentName: String,
            itemId: String?,
            defaults: Int,
            @Suppress("UNUSED_PARAMETER") marker: Any?
        ) : this(
            phrase,
            phraseBody,
            phraseSubject,
            phraseSender,
            phraseRecipient,
            phraseAttachmentName,
            withAttachments,
            withIcon,
            unread,
            timeSince,
            timeBefore,
            folderIdIncludeList,
            folderIdExcludeList,
            tokenizedPhrase,
            tokenizedPhraseBody,
            tokenizedPhraseSubject,
            tokenizedPhraseSender,
            tokenizedPhraseRecipient,
            tokenizedPhraseAttachmentName,
            if ((defaults and (1 shl 19)) != 0) null else itemId
        )

        /**
         * Folds all twenty fields in declaration order with multiplier 31, the same fields equals
         * compares. A null field contributes 0 through Kotlin's nullable hashCode, so phrase =
         * null with everything else equal hashes like any other null phrase.
         */
        override fun hashCode(): Int {
            var result = phrase.hashCode()
            result = 31 * result + phraseBody.hashCode()
            result = 31 * result + phraseSubject.hashCode()
            result = 31 * result + phraseSender.hashCode()
            result = 31 * result + phraseRecipient.hashCode()
            result = 31 * result + phraseAttachmentName.hashCode()
            result = 31 * result + withAttachments.hashCode()
            result = 31 * result + withIcon.hashCode()
            result = 31 * result + unread.hashCode()
            result = 31 * result + timeSince.hashCode()
            result = 31 * result + timeBefore.hashCode()
            result = 31 * result + folderIdIncludeList.hashCode()
            result = 31 * result + folderIdExcludeList.hashCode()
            result = 31 * result + tokenizedPhrase.hashCode()
            result = 31 * result + tokenizedPhraseBody.hashCode()
            result = 31 * result + tokenizedPhraseSubject.hashCode()
            result = 31 * result + tokenizedPhraseSender.hashCode()
            result = 31 * result + tokenizedPhraseRecipient.hashCode()
            result = 31 * result + tokenizedPhraseAttachmentName.hashCode()
            result = 31 * result + itemId.hashCode()
            return result
        }

        /**
         * itemId takes part in the comparison. The same filters compare unequal once
         * runOnline has filled in itemId.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Arguments is final, so this class comparison acts as a plain type check.
            if (javaClass != other?.javaClass) return false

            other as Arguments

            if (phrase != other.phrase) return false
            if (phraseBody != other.phraseBody) return false
            if (phraseSubject != other.phraseSubject) return false
            if (phraseSender != other.phraseSender) return false
            if (phraseRecipient != other.phraseRecipient) return false
            if (phraseAttachmentName != other.phraseAttachmentName) return false
            if (withAttachments != other.withAttachments) return false
            if (withIcon != other.withIcon) return false
            if (unread != other.unread) return false
            if (timeSince != other.timeSince) return false
            if (timeBefore != other.timeBefore) return false
            // List equality is element by element in order, so include lists [1, 2] and [2, 1] are
            // different filters here.
            if (folderIdIncludeList != other.folderIdIncludeList) return false
            if (folderIdExcludeList != other.folderIdExcludeList) return false
            if (tokenizedPhrase != other.tokenizedPhrase) return false
            if (tokenizedPhraseBody != other.tokenizedPhraseBody) return false
            if (tokenizedPhraseSubject != other.tokenizedPhraseSubject) return false
            if (tokenizedPhraseSender != other.tokenizedPhraseSender) return false
            if (tokenizedPhraseRecipient != other.tokenizedPhraseRecipient) return false
            if (tokenizedPhraseAttachmentName != other.tokenizedPhraseAttachmentName) return false
            if (itemId != other.itemId) return false

            return true
        }

        /**
         * Prints every field, including the tokenized strings and itemId. Lists use their own
         * toString and null fields print as null.
         */
        override fun toString(): String {
            return "Arguments(" +
                    "phrase=$phrase, " +
                    "phraseBody=$phraseBody, " +
                    "phraseSubject=$phraseSubject, " +
                    "phraseSender=$phraseSender, " +
                    "phraseRecipient=$phraseRecipient, " +
                    "phraseAttachmentName=$phraseAttachmentName, " +
                    "withAttachments=$withAttachments, " +
                    "withIcon=$withIcon, " +
                    "unread=$unread, " +
                    "timeSince=$timeSince, " +
                    "timeBefore=$timeBefore, " +
                    "folderIdIncludeList=$folderIdIncludeList, " +
                    "folderIdExcludeList=$folderIdExcludeList, " +
                    "tokenizedPhrase=$tokenizedPhrase, " +
                    "tokenizedPhraseBody=$tokenizedPhraseBody, " +
                    "tokenizedPhraseSubject=$tokenizedPhraseSubject, " +
                    "tokenizedPhraseSender=$tokenizedPhraseSender, " +
                    "tokenizedPhraseRecipient=$tokenizedPhraseRecipient, " +
                    "tokenizedPhraseAttachmentName=$tokenizedPhraseAttachmentName, " +
                    "itemId=$itemId)"
        }
    }

    override suspend fun buildEntities(writeTransaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): List<ChatEvent> {
        // Throws IllegalArgumentException when itemId is null. So this only succeeds on a request
        // whose itemId is set, such as the copy returned by runOnline.
        val itemId = requireNotNull(arguments.itemId)
        // When itemId differs from marker, runOnline matched an existing stored item, so only its
        // new time is announced. For example, with marker "m1" and a stored match "s7", this emits
        // SearchUpdateEvent("s7", time).
        val event = if (itemId != marker) {
            ChatEvent.SearchUpdateEvent(
                itemId,
                time
            )
        } else {
            // Here the item was created under marker, so the full filter set is announced. The
            // tokenized fields are not part of the event.
            ChatEvent.SearchRequestEvent(
                itemId,
                time,
                arguments.phrase,
                arguments.phraseBody,
                arguments.phraseSubject,
                arguments.phraseSender,
                arguments.phraseRecipient,
                arguments.phraseAttachmentName,
                arguments.withAttachments,
                arguments.withIcon,
                arguments.unread,
                arguments.timeSince,
                arguments.timeBefore,
                arguments.folderIdIncludeList,
                arguments.folderIdExcludeList,
            )
        }
        // Exactly one event, either an update or a new entry, never both.
        return listOf(event)
    }

    /**
     * marker is sent as revisionMarker and lastChatRevision as expectedRevision. The two folder id
     * lists are renamed to folderIncludeList and folderExcludeList in the body.
     */
    override suspend fun sendRequest(entityReceiver: QueryReceiver<ReadQuery<*>>, mailApi: MailApi, lastChatRevision: Long?): ApiEndpoint.MappedEndpoint<SearchHistoryAddBody, SearchHistoryAddEntity> {
        // expectModification is always true. Tokenized fields and itemId are never sent.
        // lastRevision is passed as given and may be null.
        return mailApi.addSearchHistory(
            SearchHistoryAddBody(
                expectedRevision = lastChatRevision,
                revisionMarker = marker,
                expectModification = true,
                phrase = arguments.phrase,
                phraseBody = arguments.phraseBody,
                phraseSubject = arguments.phraseSubject,
                phraseSender = arguments.phraseSender,
                phraseRecipient = arguments.phraseRecipient,
                phraseAttachmentName = arguments.phraseAttachmentName,
                withAttachments = arguments.withAttachments,
                withIcon = arguments.withIcon,
                unread = arguments.unread,
                timeSince = arguments.timeSince,
                timeBefore = arguments.timeBefore,
                folderIncludeList = arguments.folderIdIncludeList,
                folderExcludeList = arguments.folderIdExcludeList,
            )
        )
    }

    /**
     * A request whose itemId equals marker inserted that item and yields a Remove for it. Otherwise
     * there is no effect.
     */
    override suspend fun buildUndoEntities(writeTransaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>, fileStorage: FileStorage): Effect {
        // A null itemId never equals the non-null marker, so an unresolved request also yields
        // Empty here.
        if (arguments.itemId == marker)  {
            return Effect.of(listOf(ChatEvent.SearchRemovedEntry(marker)))
        }
        return Effect.Empty.INSTANCE
    }

    /**
     * Combines the same four fields equals compares. Since arguments includes itemId and
     * wasApplied is hashed too, the copy runOnline returns hashes differently from the request it
     * came from.
     */
    override fun hashCode(): Int {
        var result = marker.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + wasApplied.hashCode()
        result = 31 * result + arguments.hashCode()
        return result
    }

    /**
     * Only arguments is serialized. marker, time and wasApplied do not appear in this JSON.
     */
    override fun toJson(moshi: Moshi): String =
        SearchHistoryAddUserRequest_ArgumentsJsonAdapter(moshi).toJson(arguments)

    /**
     * The lookup and the write below both use the given transaction. getOrThrow rethrows a failed
     * lookup before anything is written, and a lookup that finds nothing gives null, which falls
     * through to marker.
     */
    override suspend fun runOnline(
        transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        writeTransaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>,
        fileStorage: FileStorage
    ): UserRequest<SearchHistoryAddBody, SearchHistoryAddEntity, Arguments>? {
        // Reuse a matching stored item if there is one, otherwise the marker becomes the new item's id
        val itemId = arguments.itemId ?: performQuery(SearchHistoryQuery(
            arguments.phrase,
            arguments.phraseBody,
            arguments.phraseSubject,
            arguments.phraseSender,
            arguments.phraseRecipient,
            arguments.phraseAttachmentName,
            arguments.withAttachments,
            arguments.withIcon,
            arguments.unread,
            arguments.timeSince,
            arguments.timeBefore,
            arguments.folderIdIncludeList,
            arguments.folderIdExcludeList
        ), transaction).getOrThrow()
            ?: marker

        // Same itemId-versus-marker test as in buildEntities. With it, the stored change and the
        // emitted event both touch an existing item, or both insert the new one.
        val operation = if (itemId != marker) {
            // A matched item is kept. Only its time is set to this request's time, and no new row
            // is added.
            SearchHistoryTouch(itemId, time)
        } else {
            // A new item is stored under marker as its id, together with the filters and the
            // tokenized forms. This insert is the only place here where the tokenized fields are
            // used.
            SearchHistoryInsertTransaction(listOf(DynamicSearchHistoryItemData(
                itemId,
                time,
                arguments.phrase,
                arguments.phraseBody,
                arguments.phraseSubject,
                arguments.phraseSender,
                arguments.phraseRecipient,
                arguments.phraseAttachmentName,
                arguments.withAttachments,
                arguments.withIcon,
                arguments.unread,
                arguments.timeSince,
                arguments.timeBefore,
                arguments.folderIdIncludeList,
                arguments.folderIdExcludeList,
                arguments.tokenizedPhrase,
                arguments.tokenizedPhraseBody,
                arguments.tokenizedPhraseSubject,
                arguments.tokenizedPhraseSender,
                arguments.tokenizedPhraseRecipient,
                arguments.tokenizedPhraseAttachmentName
            )
            )
            )
        }
        // Runs the touch or insert chosen above. It runs on every call, including when the method
        // then returns null.
        perform(operation, transaction)

        // Null comes back only when the request was already applied and already has an itemId.
        // Trace: the first run has wasApplied = false and itemId = null. It queries, writes, and
        // returns a copy with itemId = "s7" (or marker) and wasApplied = true. Running that copy
        // takes "s7" directly, skips the query, writes again and returns null. A request with
        // wasApplied = true but a null itemId still gets a copy.
        return if (!wasApplied || arguments.itemId == null) {
            // Among the arguments, only itemId differs from this request. Both equals methods
            // compare itemId and wasApplied, so the copy never equals this request.
            SearchHistoryAddUserRequest(
                marker = marker,
                time = time,
                wasApplied = true,
                arguments = Arguments(
                    phrase = arguments.phrase,
                    phraseBody = arguments.phraseBody,
                    phraseSubject = arguments.phraseSubject,
                    phraseSender = arguments.phraseSender,
                    phraseRecipient = arguments.phraseRecipient,
                    phraseAttachmentName = arguments.phraseAttachmentName,
                    withAttachments = arguments.withAttachments,
                    withIcon = arguments.withIcon,
                    unread = arguments.unread,
                    timeSince = arguments.timeSince,
                    timeBefore = arguments.timeBefore,
                    folderIdIncludeList = arguments.folderIdIncludeList,
                    folderIdExcludeList = arguments.folderIdExcludeList,
                    tokenizedPhrase = arguments.tokenizedPhrase,
                    tokenizedPhraseBody = arguments.tokenizedPhraseBody,
                    tokenizedPhraseSubject = arguments.tokenizedPhraseSubject,
                    tokenizedPhraseSender = arguments.tokenizedPhraseSender,
                    tokenizedPhraseRecipient = arguments.tokenizedPhraseRecipient,
                    tokenizedPhraseAttachmentName = arguments.tokenizedPhraseAttachmentName,
                    itemId = itemId,
                )
            )
        } else null
    }

    /**
     * Compares the same four fields hashCode uses. Two requests with the same filters but
     * different markers or times are therefore different requests.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchHistoryAddUserRequest) return false
        if (marker != other.marker) return false
        if (time != other.time) return false
        if (wasApplied != other.wasApplied) return false
        if (arguments != other.arguments) return false
        return true
    }

    /**
     * Embeds Arguments.toString, so the output carries every filter value, the tokenized strings
     * and itemId.
     */
    override fun toString(): String {
        return "SearchHistoryAddUserRequest(" +
                "marker=$marker, " +
                "time=$time, " +
                "wasApplied=$wasApplied, " +
                "arguments=$arguments" +
                ")"
    }
}
