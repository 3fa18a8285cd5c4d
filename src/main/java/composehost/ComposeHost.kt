package composehost

import app.mail.MessageFilterOption

/**
 * Paging settings of a message list: the first limit, what each further page adds to it, the
 * window loaded around a restored scroll position, and the filter used when none is saved.
 */
class ComposeHost(
    val initialLimit: Int,
    val pageSize: Int,
    val windowSize: Int,
    val defaultFilterOption: MessageFilterOption,
)
