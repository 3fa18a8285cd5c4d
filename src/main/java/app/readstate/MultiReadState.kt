package app.readstate

/**
 * What a counter entry is kept for.
 */
sealed class MultiReadState {
    /** The entry of one account. */
    data class Account(val accountId: Long) : MultiReadState()
}
