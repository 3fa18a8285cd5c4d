package app.revisions

import app.factory3.ApiEndpoint
import net.calrarex.mail.data.rest.mail.entity.batch.BatchEntity

/**
 * Reads this endpoint's answer out of a batch it was sent in as the last request: the batch's last
 * response, parsed by this endpoint.
 */
internal fun <R> ApiEndpoint.MappedEndpoint<*, R>.emit(batch: BatchEntity): R =
    parse(batch.responses.last().content)
