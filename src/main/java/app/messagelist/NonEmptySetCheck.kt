/*
 * Suspend predicate that reports whether an id set has any elements.
 */
package app.messagelist

class NonEmptySetCheck : suspend (Set<Long>) -> Boolean {
    override suspend operator fun invoke(value: Set<Long>) = value.isNotEmpty()
}
