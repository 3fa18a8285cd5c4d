package app.messagelist

class SetModifiedCheck(private val messages: Iterable<Long>) {
    /**
     * True only if at least one id was not already pending.
     */
    suspend operator fun invoke(value: MutableSet<Long>): Boolean = value.addAll(messages)
}
