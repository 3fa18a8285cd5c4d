package app.draft

/**
 * Items of a change of message status flags.
 */
sealed class MessageStatusChangeChatEvent {

    /** The messages whose flags under [mask] were set to [flags]. */
    data class Query(val messageIdList: List<Long>, val flags: Int, val mask: Int) : MessageStatusChangeChatEvent()
}
