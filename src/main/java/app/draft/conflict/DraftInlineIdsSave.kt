package app.draft.conflict

/**
 * Changes the inline attachment IDs in the given draft body.
 */
internal class DraftInlineIdsSave(
    private val draftId: Long,
    private val bodyText: String,
    private val inlineIds: List<Long>,
    private val resolver: DatabaseConflictResolverDelegate
) {

    /**
     * Works on the given bodyText without reading the stored body; inlineIds load before draftId.
     */
    suspend operator fun invoke() {
        bodyText.length
        val source = resolver.contentStore.createBody(bodyText)
        source.applyIdChanges(inlineIds)
        source.toHtml(draftId)
    }
}
