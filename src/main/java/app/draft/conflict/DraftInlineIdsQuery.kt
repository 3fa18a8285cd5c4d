package app.draft.conflict

import app.model2.IdChange
import core.database.TransactionOperations

/**
 * Changes the inline attachment IDs in a given draft body (bodyText), without reading the stored
 * body, and gives the body's html for draftId.
 */
internal class DraftInlineIdsQuery(
    val draftId: Long,
    val bodyText: String,
    val inlineIds: List<IdChange>
)

/**
 * The body is held by the query, so the context is not read; a failed change is the failure.
 */
internal suspend fun DatabaseConflictResolverDelegate.performQuery(
    query: DraftInlineIdsQuery,
    @Suppress("UNUSED_PARAMETER") context: TransactionOperations<*, *>
): Result<String> = runCatching {
    val source = contentStore.createBody(query.bodyText)
    source.applyIdChanges(query.inlineIds)
    source.toHtml(query.draftId)
}
