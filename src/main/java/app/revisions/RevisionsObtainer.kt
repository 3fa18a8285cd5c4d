package app.revisions

import app.factory3.MailApi
import app.factory3.MailStore
import app.ids.TokenCodec
import errors.ErrorCode
import app.api.ApiResult
import app.api.ApiResult.ApiResultValue
import app.sync.revision.Revision
import app.sync.revision.RevisionRequest
import app.sync.revision.RevisionsResult
import app.sync.revision.ResponseState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import net.calrarex.mail.data.rest.mail.entity.revision.RevisionDiffBody
import java.util.LinkedList

/**
 * Fetches revision history (batched or single request), collects new revisions in ranges,
 * and handles errors + translates into domain [RevisionsResult].
 * @param mailApi Interface for working with mail data.
 * @param restClient REST Api used to build the revision requests.
 * @param dispatcher Provides the dispatcher the per-account requests run on.
 */
class RevisionsObtainer(
    private val mailApi: MailStore,
    private val restClient: MailApi,
    @JvmField val dispatcher: TokenCodec,
) : PollRevisionsSource {

    /**
     * One concurrent request per account on the IO dispatcher; awaitAll keeps results in account
     * order.
     */
    override suspend fun fetch(requests: List<RevisionRequest>): ResponseState {
        return coroutineScope {
            requests.map { request ->
                async(Dispatchers.IO) {
                    fetchRevisionsBatched(request)
                }
            }.awaitAll().toMap().let { ResponseState.NewResponse(it) }
        }
    }

    /**
     * Fetches revision information for the account of the request and transforms the response into domain models.
     *
     * @param request Defines the account, the last known revision and whether manual activity is reported
     * @return the account id paired with the resulting [RevisionsResult]; any failure yields [RevisionsResult.ErrorResult]
     */
    private suspend fun fetchRevisionsBatched(request: RevisionRequest): Pair<Long, RevisionsResult> {
        suspend fun fetch(): RevisionsResult {
            val lastRevision = restClient.getLastRevision()
            val revisionResult = if (request.reportManualActivity) {
                // The logout and last-revision calls go out as one batch, and the revision is read
                // from that response through lastRevision.
                val data = restClient.batch(arrayOf(restClient.logout(), lastRevision), null)
                mailApi.fetchMapped(request.accountId, data).fold(
                    onFailure = { ApiResult.error(it) },
                    onSuccess = { ApiResult.success(lastRevision.emit(it)) },
                )
            } else mailApi.fetchMapped(request.accountId, lastRevision)
            return revisionResult.fold(
                onFailure = { RevisionsResult.ErrorResult.INSTANCE },
                onSuccess = { revision ->
                    collectRevisionsInRange(request.accountId, request.revision, revision.lastRevision)
                },
            )
        }
        return Pair(
            first = request.accountId,
            second = try {
                fetch()
            } catch (t: Throwable) {
                RevisionsResult.ErrorResult.INSTANCE
            },
        )
    }

    private suspend fun collectRevisionsInRange(
        accountId: Long,
        lastRevision: Long,
        currentRevision: Long,
    ): RevisionsResult {
        val revisions = LinkedList<Revision>()
        revisions.addAll(emptyArray())
        var mark = lastRevision
        // Runs once even when both revisions are equal; if lastRevision exceeds currentRevision,
        // nothing is requested and NoRevisionsResult is returned.
        while (mark <= currentRevision) {
            // Chunks span at most 1000 revisions, and mark moves just past each target: from 5 to
            // 2500 the diffs are 5–1005, 1006–2006 and 2007–2500.
            val target = minOf(mark + 1000, currentRevision)
            val rev = fetchRevisionDiff(accountId, mark, target)
            // Any other result from a chunk ends the walk and drops the revisions collected so
            // far.
            if (rev !is RevisionsResult.NewRevisionsResult) {
                return rev
            }
            revisions.addAll(rev.revisionList as List<Revision>)
            mark += 1001
        }
        return if (revisions.isNotEmpty()) {
            RevisionsResult.NewRevisionsResult(
                revisions,
            )
        } else {
            RevisionsResult.NoRevisionsResult.INSTANCE
        }
    }

    private suspend fun fetchRevisionDiff(
        accountId: Long,
        intervalStart: Long,
        intervalEnd: Long,
    ): RevisionsResult {
        val params = RevisionDiffBody(intervalStart, intervalEnd)
        return when (val result = mailApi.fetchMapped(accountId, restClient.diffRevisions(params)).value) {
            is ApiResultValue.Error -> {
                when (result.value.errorType) {
                    // Diffs cannot bridge a gap, so the caller gets PreloadNeededResult instead of
                    // a plain error.
                    ErrorCode.REVISION_SEQUENCE_HAS_GAPS -> RevisionsResult.PreloadNeededResult.INSTANCE
                    else -> RevisionsResult.ErrorResult.INSTANCE
                }
            }

            is ApiResultValue.Success -> with(Converter) { result.value.convert() }
        }
    }
}
