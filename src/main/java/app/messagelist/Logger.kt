package app.messagelist

import android.util.Log

/**
 * Error log of the message list; the message is built only when the line is written.
 */
object Logger {
    inline fun e(message: () -> String) {
        Log.e("MessageList", message())
    }
}
