/*
 * Models a search-history item that can be written in full only after all six tokenized phrase
 * fields are filled. While any of them is null, isReady is false, and tokenQuery (exposed as
 * request) holds a SearchHistoryRequest built from the raw phrases. applyChangeEvent turns the
 * answering SearchItem's token sets into a ready copy. applyUserRequest instead takes the tokens
 * from a SEARCH_HISTORY_ADD user request and marks the copy as a user request result.
 * performExecute requires the tokens and inserts the full row, while preloadExecute upserts only
 * the untokenized fields.
 */
package app.draft

import com.squareup.moshi.Moshi
import app.attachment.counter.FileStorage
import app.change.ChangeSetOutcome
import chunk.ChatEvent
import app.core.util.performQuery
import app.factory3.FolderSetPositionFactory
import app.database.SearchHistoryInsertTransaction
import app.db.SearchHistoryUpserter
import app.dynamic.DynamicSearchHistoryItemData
import app.messagecache.MutableMessageCache
import app.preload.PreloadSearchHistoryItemData
import app.search3.SearchItem
import app.search3.SearchRequest
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.SearchHistoryAddUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest

data class SearchHistoryAdded(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField
    val itemId: String,
    @JvmField
    val lastUsedAt: Long,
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
    val tokenizedPhrase: String?,
    val tokenizedPhraseBody: String?,
    val tokenizedPhraseSubject: String?,
    val tokenizedPhraseSender: String?,
    val tokenizedPhraseRecipient: String?,
    val tokenizedPhraseAttachmentName: String?,
    @JvmField
    val oldItemId: String?,
) : Change(Change.EventType.SEARCH_HISTORY_ADDED) {

    /**
     * This is computed once per instance, and each copy() recomputes it. For example, if every
     * tokenized field is set except tokenizedPhraseSender, the result is false.
     */
    override val isReady: Boolean =
        tokenizedPhrase != null && tokenizedPhraseBody != null && tokenizedPhraseSubject != null &&
            tokenizedPhraseSender != null && tokenizedPhraseRecipient != null && tokenizedPhraseAttachmentName != null

    /**
     * The backing field is marked transient, so serializers that honour that flag skip this
     * derived query.
     */
    @Transient
    private val tokenQuery =
        if (isReady) {
            // A ready change has nothing left to tokenize.
            null
        } else {
            // Only the six raw phrase texts are sent for tokenizing; the flag, time and folder
            // filters are not.
            SearchRequest.SearchHistoryRequest(
                phrase,
                phraseBody,
                phraseSubject,
                phraseSender,
                phraseRecipient,
                phraseAttachmentName
            )
        }

    /**
     * This is the same object as tokenQuery; null tells the caller that no tokenizing request is
     * pending.
     */
    override val request: SearchRequest<*>? = tokenQuery

    /**
     * The item event (a new item, or the move from oldItemId). LazyThreadSafetyMode.NONE skips locking, so
     * concurrent first reads may each build the list.
     */
    @Suppress("UNCHECKED_CAST")
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE, FolderSetPositionFactory(4, this) as () -> List<ChatEvent>)

    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        otherTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        // Each check throws IllegalArgumentException if the change runs before applyChangeEvent or
        // applyUserRequest has filled the tokens. The shadowing locals give non-null types to the
        // insert below.
        val tokenizedPhrase = requireNotNull(tokenizedPhrase) { "Change was not extended properly" }
        val tokenizedPhraseBody = requireNotNull(tokenizedPhraseBody) { "Change was not extended properly" }
        val tokenizedPhraseSubject = requireNotNull(tokenizedPhraseSubject) { "Change was not extended properly" }
        val tokenizedPhraseSender = requireNotNull(tokenizedPhraseSender) { "Change was not extended properly" }
        val tokenizedPhraseRecipient = requireNotNull(tokenizedPhraseRecipient) { "Change was not extended properly" }
        val tokenizedPhraseAttachmentName =
            requireNotNull(tokenizedPhraseAttachmentName) { "Change was not extended properly" }

        // A one-element list is inserted that pairs every raw field with its tokenized form, in
        // the constructor's order.
        SearchHistoryInsertTransaction(
            listOf(
                DynamicSearchHistoryItemData(
                    itemId,
                    lastUsedAt,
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
                    tokenizedPhraseAttachmentName
                )
            )
        ).performQuery(transaction).getOrThrow()
    }

    override suspend fun preloadExecute(
        operations: TransactionOperations<*, *>,
        otherOperations: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        // The tokenized fields are not read here, so this path works even when isReady is false.
        SearchHistoryUpserter(
            listOf(
                PreloadSearchHistoryItemData(
                    itemId,
                    lastUsedAt,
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
                    folderIdExcludeList
                )
            )
        ).performQuery(operations).getOrThrow()
    }

    override fun applyUserRequest(request: UserRequest<*, *, *>): ChangeSetOutcome {
        // Only SEARCH_HISTORY_ADD produces a new change set; any other request type leaves this
        // change untouched.
        return when (request.type) {
            UserRequest.RequestType.SEARCH_HISTORY_ADD -> {
                // This cast relies on the type tag; a request of this type but of another class
                // throws ClassCastException.
                request as SearchHistoryAddUserRequest
                val args = request.arguments
                // The request's itemId is stored as oldItemId while this change keeps its own
                // itemId. A null token in the arguments leaves the copy not ready.
                copy(
                    isUserRequestResult = true,
                    tokenizedPhrase = args.tokenizedPhrase,
                    tokenizedPhraseBody = args.tokenizedPhraseBody,
                    tokenizedPhraseSubject = args.tokenizedPhraseSubject,
                    tokenizedPhraseSender = args.tokenizedPhraseSender,
                    tokenizedPhraseRecipient = args.tokenizedPhraseRecipient,
                    tokenizedPhraseAttachmentName = args.tokenizedPhraseAttachmentName,
                    oldItemId = args.itemId,
                ).createChangeSet()
            }

            else -> ChangeSetOutcome.UnchangedChangeSet.INSTANCE
        }
    }

    override fun applyChangeEvent(request: SearchItem): ChangeSetOutcome {
        // This throws IllegalStateException if the change was already ready when it was built,
        // because then there was no query to answer.
        checkNotNull(tokenQuery)

        // A SearchItem of any other subtype throws ClassCastException here.
        request as SearchItem.SearchHistoryItem

        // Each token set is joined with single spaces, so {"foo", "bar"} becomes "foo bar". A null
        // set becomes an empty string, which makes the copy always ready, and isUserRequestResult
        // is kept as it is.
        return copy(
            tokenizedPhrase = request.phraseTokenSet?.joinToString(separator = " ") ?: "",
            tokenizedPhraseBody = request.phraseBodyTokenSet?.joinToString(separator = " ") ?: "",
            tokenizedPhraseSubject = request.phraseSubjectTokenSet?.joinToString(separator = " ")
                ?: "",
            tokenizedPhraseSender = request.phraseSenderTokenSet?.joinToString(separator = " ")
                ?: "",
            tokenizedPhraseRecipient = request.phraseRecipientTokenSet?.joinToString(separator = " ")
                ?: "",
            tokenizedPhraseAttachmentName = request.phraseAttachmentNameTokenSet?.joinToString(separator = " ")
                ?: ""
        ).createChangeSet()
    }
}
