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
) {
    // The provider hands the filter first, then the three sizes in declaration order.
    constructor(defaultFilterOption: MessageFilterOption, initialLimit: Int, pageSize: Int, windowSize: Int) :
        this(initialLimit, pageSize, windowSize, defaultFilterOption)
}
