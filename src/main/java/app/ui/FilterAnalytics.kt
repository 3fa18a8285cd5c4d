package app.ui

import app.mail.MessageFilterOption

// Analytics code of a list filter, numbered as ResourceMapper.toSortIndex numbers the filters for the folder screen key.
fun filterAnalyticsCode(filter: MessageFilterOption): Int = when (filter) {
    MessageFilterOption.ALL -> 1
    MessageFilterOption.UNREAD -> 2
    MessageFilterOption.ATTACHMENT -> 3
    MessageFilterOption.MARKED -> 4
}
