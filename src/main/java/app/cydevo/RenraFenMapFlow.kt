/*
 * Turns filtered chat events into lists of contact color edits, with at most one list for each
 * event. Collecting wraps the downstream collector and collects the filter flow with it, so each
 * event is handled by its type. An update is diffed into set-color and remove-email edits, a
 * removal becomes one remove edit, and an addition becomes one explicit set-color edit.
 */
package app.cydevo

import chunk.ChatEvent
import app.contacts.model.Contact2 as Contact
import java.util.Collections
import java.util.LinkedList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.contacts.model.ColorSource
import app.contacts.model.ContactEdit

class RenraFenMapFlow(
    private val upstream: RenraFenFilterFlow,
    private val repository: AccountRenraFenRepository
) : Flow<Iterable<ContactEdit>> {

    override suspend fun collect(collector: FlowCollector<Iterable<ContactEdit>>) {
        upstream.collect(RenraFenMapCollector(collector, repository))
    }

    // Turns each contact event into the color edits it implies; events of other types emit nothing.
    private class RenraFenMapCollector<T>(
        private val downstream: FlowCollector<Iterable<ContactEdit>>,
        private val repository: AccountRenraFenRepository
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            val event = value as ChatEvent
            var edits: List<ContactEdit>? = null
            when (event.type()) {
                ChatEvent.ChatEventType.CONTACT_UPDATED -> {
                    event as ChatEvent.ContactUpdated
                    edits = buildList {
                        val newEmails = event.newEmails
                        val oldEmails = event.emails
                        val explicitColor = event.color?.let { ColorSource.Explicit(Contact(it.toByte())) }
                        var matchingOldEmails = oldEmails
                        if (newEmails != null) {
                            // Split the new emails into those already present and those added;
                            // whatever is left of the old ones was removed.
                            val retainedNewEmails = LinkedList<String>()
                            // Starts as all old emails; each new email found here is taken out, so
                            // what remains was removed.
                            val removedOldEmails = oldEmails.toHashSet()
                            val addedEmails = LinkedList<String>()
                            // Example: old {a,b}, new [b,c] and no color. This gives retained [b],
                            // added [c] and removed {a}, which emit SetColor([c],
                            // Reference(event.email)) and then RemoveEmails({a}). A new email
                            // repeated after a match counts as added the second time.
                            newEmails.forEach { email ->
                                if (removedOldEmails.remove(email)) {
                                    retainedNewEmails.add(email)
                                } else {
                                    addedEmails.add(email)
                                }
                            }
                            if (addedEmails.isNotEmpty()) {
                                // Added emails take the explicit color if there is one, otherwise
                                // a reference to the event's own email.
                                val colorSource = explicitColor ?: ColorSource.Reference(event.email)
                                add(ContactEdit.SetColor(addedEmails, colorSource))
                            }
                            if (removedOldEmails.isNotEmpty()) {
                                add(ContactEdit.RemoveEmails(removedOldEmails))
                            }
                            // Only retained emails get the explicit recolor below; with null
                            // newEmails, all old emails do.
                            matchingOldEmails = retainedNewEmails
                        }

                        // With a color in the example above, a third edit SetColor([b], Explicit)
                        // follows the other two.
                        if (explicitColor != null && matchingOldEmails.isNotEmpty()) {
                            add(ContactEdit.SetColor(matchingOldEmails, explicitColor))
                        }
                    }
                }
                ChatEvent.ChatEventType.CONTACT_REMOVED -> {
                    event as ChatEvent.ContactRemoved
                    edits = Collections.singletonList(ContactEdit.RemoveEmails(Collections.singletonList(event.email)))
                }
                ChatEvent.ChatEventType.CONTACT_ADDED -> {
                    // A null colorValue still yields an Explicit source, which then wraps null.
                    event as ChatEvent.ContactAdded
                    edits = Collections.singletonList(
                        ContactEdit.SetColor(
                            event.emails,
                            ColorSource.Explicit(event.color?.let { Contact(it.toByte()) })
                        )
                    )
                }
                else -> Unit
            }

            // Edits stay null only for event types not handled above. An update that changes
            // nothing still emits an empty list.
            if (edits != null) {
                downstream.emit(edits)
            }
        }
    }
}
