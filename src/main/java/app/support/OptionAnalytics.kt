package app.support

import app.filetype.MessageAction

// Analytics code of a message option: the options are numbered 1 to 15 in their declared order.
object OptionAnalytics {
    @JvmStatic
    fun code(option: MessageAction): Int = option.ordinal + 1
}
