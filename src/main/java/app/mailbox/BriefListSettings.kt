package app.mailbox

import app.mail.MessageFilterOption

/**
 * How a folder's brief list is fetched ahead: with [filterOption], pages of [limit] briefs (no
 * limit when null), brief indexes 0 through [index].
 */
class BriefListSettings(
    val filterOption: MessageFilterOption,
    val limit: Int?,
    val index: Int,
)
