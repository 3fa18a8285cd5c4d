package app.counter

import app.readstate.MultiReadState

/**
 * The count of each entry, kept while the application runs.
 */
class MessageCounts : MessageCounter {
    private val counts = HashMap<MultiReadState, Int>()

    override fun register(key: MultiReadState) {
        counts.getOrPut(key) { 0 }
    }

    override fun setCount(key: MultiReadState, count: Int) {
        counts[key] = count
    }

    override fun remove(key: MultiReadState, permanent: Boolean) {
        counts.remove(key)
    }
}
