/*
 * Picks attachments from the held index map by their position using the range rules, then warms
 * the static message brief cache for their brief ids. It returns early when the rule set is empty
 * or no position matches, and otherwise joins the warm-up result before returning.
 */
package app.mail.facade

import app.async.RangeRuleSet
import app.attachment4.AttachmentMessageIndex
import app.index.IndexMap
import app.updatable.Updatable
import cache2.CacheKey

class AccountAttachmentsCollector(
    private val filter: RangeRuleSet,
    private val facade: AttachmentSyncRepository,
    private val attachmentsHolder: Updatable<IndexMap<Long, AttachmentMessageIndex>>
) {
    suspend operator fun invoke() {
        // Brief ids of the attachments whose position matches the filter; nothing to do if none
        val indexes = filter.takeIf { it.rules.isNotEmpty() }?.run {
            buildList {
                // The index given to filter.matches is the position in the values' iteration
                // order, not the Long map key.
                attachmentsHolder.value.values.forEachIndexed { index, attachment ->
                    if (filter.matches(index)) {
                        add(attachment.messageBriefId)
                    }
                }
            }.takeIf { it.isNotEmpty() }
        } ?: return
        facade.syncOps().run {
            cacheWarmUp(CacheKey.MessageStaticBriefKey.INSTANCE, indexes)
        }.join()
    }
}
