/*
 * Sends one batched long-poll request for the mail revisions of several accounts and turns the
 * reply into a result per account. fetch builds the request body before taking any lock, recording
 * which account name stands for which account id. Under a mutex it then picks the poll endpoint
 * URL, either a stored one or a fresh one from the endpoint handler that is saved to key-value
 * settings, and posts the body. Each mailbox in the reply is mapped back to its account id and
 * converted into revisions or an error result, and a failure at any stage becomes one
 * ResponseError for the whole batch.
 */
package app.revisions

import app.account.DataAccountManagerApi
import app.async.Clock
import errors.ErrorCode
import app.ids.TokenCodec
import app.keyvaluestorage.KeyValueStorageMapper
import app.mail.data.AccountType
import app.poll2.PollApi
import app.poll2.PollHandler
import app.sync.revision.Revision
import app.sync.revision.RevisionRequest
import app.sync.revision.RevisionsResult
import app.sync.revision.ResponseState
import account.lookup.RevisionChangeMapper
import account.lookup.getAccountNameById
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import filter.NumberUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.data.rest.mail.entity.revision.RevisionDiff
import net.calrarex.mail.data.rest.poll.entity.PollBody
import net.calrarex.mail.data.rest.poll.entity.PollEndpointEntity
import net.calrarex.mail.data.rest.poll.entity.PollEntity
import java.io.IOException

internal class MailPoller(
    private val settings: KeyValueStorageMapper,
    @JvmField val api: Moshi,
    private val accountId: String,
    private val pollService: PollApi,
    private val endpointService: PollHandler,
    private val accountManager: DataAccountManagerApi,
    private val dispatcher: TokenCodec
) : PollRevisionsSource {

    /**
     * Built on first use, then reused for every error string parsed.
     */
    private val errorMapper: Lazy<JsonAdapter<ErrorEntity>> =
        lazy { api.adapter(ErrorEntity::class.java) }

    /**
     * Serializes endpoint lookup, endpoint storage and posting across concurrent fetch calls; body
     * collection runs before the lock is taken.
     */
    private val mutex = Mutex()

    override suspend fun fetch(requests: List<RevisionRequest>): ResponseState {
        // Filled by collectRevisions with account name to account id, and read by pollMailboxes to
        // map reply channels back to ids.
        val triggers = mutableMapOf<String, Long>()
        val payload = try {
            collectRevisions(requests, triggers)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return ResponseState.ResponseError.INSTANCE
        }
        return mutex.withLock {
            val endpointUrl = try {
                fetchEndpointUrl()
            } catch (e: Throwable) {
                return@withLock ResponseState.ResponseError.INSTANCE
            }
            postPollBody(endpointUrl, payload, triggers)
        }
    }

    private suspend fun collectRevisions(
        requests: List<RevisionRequest>,
        triggers: MutableMap<String, Long>
    ): PollBody {
        // Keyed by account name, so two requests whose accounts share a name leave only the later
        // one in both this map and triggers.
        val revisions = requests.associate { request ->
            val accountName = accountManager.getAccountNameById(request.accountId)
            triggers[accountName] = request.accountId
            val mailToken = accountManager.getAuthToken<String>(request.accountId, AccountType.MAIL_POLL)
            accountName to PollBody.MailboxRevision(
                token = mailToken,
                from = request.revision,
                limit = 500L,
                manualActivity = request.reportManualActivity
            )
        }
        return PollBody(PollBody.PollChannels(mailboxRevisionMap = revisions))
    }

    private suspend fun pollMailboxes(
        entity: PollEntity,
        triggers: Map<String, Long>
    ): ResponseState = buildMap {
        for ((accountName, revision) in entity.channels.mailboxRevisions) {
            // getValue throws for a name the request never sent; postPollBody catches that, and
            // the whole batch becomes ResponseError.
            val accountId = triggers.getValue(accountName)
            val result = pollMailbox(accountId, revision)
            put(accountId, result)
        }
    }.let { ResponseState.NewResponse(it) }

    private suspend fun postPollBody(
        endpointUrl: String,
        payload: PollBody,
        triggers: Map<String, Long>
    ): ResponseState {
        return try {
            val response = pollService.requestPoll(payload, endpointUrl, accountId)

            // pollMailboxes runs inside this try, so an exception while converting any one mailbox
            // discards the results of all the others.
            response.fold(
                onSuccess = { pollMailboxes(it, triggers) },
                onFailure = { ResponseState.ResponseError.INSTANCE }
            )
        } catch (_: Throwable) {
            ResponseState.ResponseError.INSTANCE
        }
    }

    private suspend fun checkEndpointExpiry(): String? {
        val now = Clock.nowSeconds()
        val endpoint = settings.putLong(now, "mail_poller.endpoint_expires_at")
        if (settings.remove("mail_poller.endpoint_url") && endpoint > now) {
            return settings.getString("mail_poller.endpoint_url", null)
        }
        return null
    }

    /**
     * The raw error text is wrapped into a small JSON object so the ErrorEntity adapter can map it
     * to an ErrorCode; text containing a quote yields invalid JSON, and the resulting throw is
     * caught in pollMailbox as ErrorResult.
     */
    private fun parseRevisionError(revision: PollEntity.MailboxRevision): ErrorCode? {
        return revision.error?.let { error ->
            errorMapper.value
                .fromJson("{\"error\":\"$error\"}")
                ?.errorType
        }
    }

    private suspend fun pollMailbox(
        accountId: Long, revision: PollEntity.MailboxRevision
    ): RevisionsResult {
        val error = revision.error
        // A null error and an empty error both mean success; a success with no diff, or with an
        // empty diff, gives NoRevisionsResult.
        if (error.isNullOrEmpty()) {
            val changes = revision.diff
            val list = mutableListOf<Revision>()
            if (changes != null) {
                for(i in changes.indices) {
                    val entity = changes[i]
                    val (number, payload) = entity.revision to RevisionChangeMapper.convertChanges(entity)
                    // With encoded markers A, A, B and no sequence-end flags, index 0 stays open
                    // because the next marker is also A, index 1 is final because B follows, and
                    // index 2, being last, stays open.
                    val key = entity.marker
                    // A change stays open while its encoded key runs on into the next change or ends the list.
                    val final = if (key == null || entity.markerSequenceEnd == true || !dispatcher.isEncoded(key) || (i < changes.lastIndex && changes[i + 1].marker != key)) {
                        true
                    } else {
                        false
                    }
                    list.add(Revision(number, payload, final))
                }
            }
            if (list.isEmpty()) {
                return RevisionsResult.NoRevisionsResult.INSTANCE
            }
            return RevisionsResult.NewRevisionsResult(list)
        } else {
            return try {
                when (parseRevisionError(revision)) {
                    // A gap in the revision sequence asks the caller for a full preload instead of
                    // applying revisions.
                    ErrorCode.REVISION_SEQUENCE_HAS_GAPS ->
                        RevisionsResult.PreloadNeededResult.INSTANCE
                    // The auth failure carries the account's mail-poll token as read from the
                    // account manager at this moment.
                    ErrorCode.AUTH_ERROR -> {
                        RevisionsResult.AuthErrorResult(
                            accountManager.getAuthToken<String>(accountId, AccountType.MAIL_POLL)
                        )
                    }
                    else -> RevisionsResult.ErrorResult.INSTANCE
                }
            } catch (_: Exception) {
                RevisionsResult.ErrorResult.INSTANCE
            }
        }
    }

    private suspend fun fetchEndpointUrl(): String {
        try {
            // A non-null value from checkEndpointExpiry is used as is, skipping the endpoint
            // handler request.
            checkEndpointExpiry()?.let {
                return it
            }
            // A freshly fetched endpoint is stored before its URL is returned, so later fetches
            // can reuse it.
            return endpointService.handle().also { storeEndpoint(it) }.endpoint
        } catch (e: Throwable) {
            throw IOException(e.message)
        }
    }

    private suspend fun storeEndpoint(entity: PollEndpointEntity) {
        // Writes the URL and the expiry under the same keys that checkEndpointExpiry reads.
        settings.putStringAsync("mail_poller.endpoint_url", entity.endpoint)
        val expiresAt = NumberUtils.parseLong(entity.expiresAt)
        settings.putLongAsync(expiresAt, "mail_poller.endpoint_expires_at")
    }
}
