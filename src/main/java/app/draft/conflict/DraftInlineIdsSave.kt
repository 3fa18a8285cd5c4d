package app.draft.conflict

import app.model2.IdChange

/**
 * Changes the inline attachment IDs in the given draft body.
 */
internal class DraftInlineIdsSave(
    private val draftId: Long,
    private val bodyText: String,
    private val inlineIds: List<IdChange>,
    private val resolver: DatabaseConflictResolverDelegate
) {

    /**
     * Works on the given bodyText without reading the stored body; inlineIds load before draftId.
     * Returns the changed body's html for draftId.
     */
    suspend operator fun invoke(): String {
        bodyText.length
        val source = resolver.contentStore.createBody(bodyText)
        source.applyIdChanges(inlineIds)
        return source.toHtml(draftId)
    }
}
