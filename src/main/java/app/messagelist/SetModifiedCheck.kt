/*
 * Adds the given ids to a set and returns true only if the set grew.
 */
package app.messagelist

class SetModifiedCheck(private val messages: Iterable<Long>) : suspend (MutableSet<Long>) -> Boolean {
    override suspend operator fun invoke(value: MutableSet<Long>): Boolean = value.addAll(messages)
}
