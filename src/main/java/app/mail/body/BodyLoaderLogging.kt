package app.mail.body

import android.util.Log

/**
 * Warning log of the body loader; the message is built only when the line is written.
 */
internal object Logger {
    inline fun w(tag: String, throwable: Throwable?, message: () -> String) {
        Log.w(tag, message(), throwable)
    }
}

/** The log tag of one part of the body loader. */
internal fun tag(name: String): String = "BodyLoader.$name"

/**
 * Starts the loads of the queued requests: processing of a loader's queue runs through its jobs.
 */
internal suspend fun BodyProcessor.ensureProcessing(loader: BodyLoader) {
    loader.startJobs()
}
