package app.counter

import app.readstate.MultiReadState

/**
 * Keeps a count per entry. An entry is registered before its first count is set.
 */
interface MessageCounter {
    fun register(key: MultiReadState)

    fun setCount(key: MultiReadState, count: Int)

    /** permanent tells whether the entry is removed for good. */
    fun remove(key: MultiReadState, permanent: Boolean)
}
