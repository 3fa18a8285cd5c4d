package app.mail.optimization

import app.core.util.perform
import app.database.ContactRowMapper2
import app.mail.data.FlagSet
import app.message.db.GetMessageQuery
import kotlinx.coroutines.CoroutineScope

/**
 * Copies the content, replacing the fields that the bits in changeFlags select.
 */
internal suspend fun createContentCopyChanged(
    contentId: Long,
    changeFlags: Int,
    accountId: Long,
    optimizer: StaticOptimizerDelegate
): Long {
    val flags = FlagSet(changeFlags)
    // The stored content is only loaded when at least one field is to be changed
    val dataForContent = if (flags.flagBit1 || flags.flagBit2 || flags.flagBit4 || flags.flagBit8 || flags.flagBit16 || flags.flagBit32) {
        perform(
            GetMessageQuery(accountId, null),
            optimizer.dispatcher
        ).getOrThrow()
    } else null
    // When no flag is set, both transforms receive null as the loaded data.
    return optimizer.copyContentWithFilter(
        contentId,
        MetadataPatchTransform(dataForContent, flags),
        ContentPatchTransform(dataForContent, flags),
        ContactRowMapper2(2)
    )
}

/**
 * The block that rebases a draft update (StaticOptimizerDelegate.createContentCopyChanged): copies
 * content [contentId] with the fields that [changeFlags] select taken from content
 * [sourceContentId], and returns the copy's id.
 */
internal class CreateContentCopyChangedCoroutine(
    private val contentId: Long,
    private val changeFlags: Int,
    private val sourceContentId: Long,
    private val optimizer: StaticOptimizerDelegate
) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long =
        createContentCopyChanged(contentId, changeFlags, sourceContentId, optimizer)
}
