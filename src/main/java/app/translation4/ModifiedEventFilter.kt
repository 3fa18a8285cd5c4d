/*
 * Used as a filter predicate; null and other types yield false.
 */
package app.translation4

import chunk.ChatEvent.EnvelopeView

/**
 * Keeps only [EnvelopeView] entries.
 */
internal object ModifiedEventFilter : (Any?) -> Boolean {
    override fun invoke(e: Any?): Boolean = e is EnvelopeView
}
