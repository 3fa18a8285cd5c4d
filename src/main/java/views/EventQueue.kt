package views

/**
 * Counts the events handed to the handler (queued) and those reported back as done (completed);
 * at most one newer event waits in pending while an earlier one is in flight. The caller updates
 * the counters; complete() marks one event done and hands on the waiting one, if any.
 */
class EventQueue<T>(val handler: Handler<T>) {
    fun interface Handler<T> {
        fun handle(event: T)
    }

    var queued: Int = 0
    var completed: Int = 0
    var pending: T? = null

    fun complete() {
        completed++
        val next = pending
        if (next != null && queued <= completed) {
            pending = null
            queued++
            handler.handle(next)
        }
    }
}
