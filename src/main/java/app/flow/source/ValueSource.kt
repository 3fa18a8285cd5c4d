package app.flow.source

import com.google.android.gms.tasks.Task

/** A source whose value arrives through the task that [callbackSource] starts. */
interface ValueSource {
    fun callbackSource(): Task<*>
}
