package app.ui

import app.filetype.MessageAction

// Orders message options as MessageAction declares them, the order the options sheet shows.
class MessageOptionComparator : Comparator<MessageAction> {
    override fun compare(a: MessageAction, b: MessageAction): Int = a.ordinal - b.ordinal
}
