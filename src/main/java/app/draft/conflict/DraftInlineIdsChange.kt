/*
 * Reads the stored body of draftId, rewrites its inline attachment IDs using inlineIds, and
 * returns that body rendered as HTML for targetId, which need not equal draftId.
 */
package app.draft.conflict

import app.core.util.perform
import app.message.db.QueryMessageBodies
import app.model2.IdChange

/**
 * Changes the inline attachment IDs in the stored body of a draft.
 */
internal class DraftInlineIdsChange(
    private val resolver: DatabaseConflictResolverDelegate,
    private val draftId: Long,
    private val inlineIds: List<IdChange>,
    private val targetId: Long
) {

    suspend operator fun invoke(): String {
        val body = QueryMessageBodies(listOf(draftId), null).perform(resolver.readContext)
            .getOrThrow().getValue(draftId) ?: throw IllegalArgumentException("Draft message body cannot be null")
        val source = resolver.contentStore.createBody(body)
        source.applyIdChanges(inlineIds)
        return source.toHtml(targetId)
    }
}
