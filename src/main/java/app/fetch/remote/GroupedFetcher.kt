/*
 * Searches contacts by the input text, sorted by name and email, then looks up an id for each
 * matching email. It returns the contacts together with both directions of that mapping: email to
 * id, and id to the set of emails. The second query runs only when the search found at least one
 * contact.
 */
package app.fetch.remote

import app.contacts.ContactSortOrder
import app.core.util.perform
import kotlinx.coroutines.Job
import app.database.ContactDataIdQuery
import app.database.ContactSearchQuery
import app.dynamic.DynamicContactEmailData
import app.flow.cache.ValueRetriever
import core.database.QueryReceiver
import core.database.TransactionOperations

class GroupedFetcher(
    private val input: String,
) : ValueRetriever<mail.contact.GroupedContactNarrows> {
    override suspend fun fetch(
        transaction: TransactionOperations<*, *>,
        receiver: QueryReceiver<*>,
        context: Job,
    ): mail.contact.GroupedContactNarrows {
        val contacts = perform(
            ContactSearchQuery(
                input.takeUnless(String::isBlank),
                null,
                ContactSortOrder.NAME_AND_EMAIL,
                context,
            ),
            transaction,
        ).getOrThrow()
        // An empty search skips ContactDataIdQuery entirely rather than querying with an empty
        // email list.
        val contactDataGroupMap = when {
            contacts.isNotEmpty() -> {
                val emailAddresses = contacts.mapTo(ArrayList(), DynamicContactEmailData::email)
                perform(
                    ContactDataIdQuery(emailAddresses, context),
                    transaction,
                ).getOrThrow()
            }

            else -> emptyMap()
        }
        val items = contacts.map { narrow ->
            app.contacts.model.ContactNarrow(
                email = narrow.email,
                firstName = narrow.firstName,
                lastName = narrow.lastName,
            )
        }
        // Inverts email-to-id into id-to-emails, so {a: 1, b: 1, c: 2} becomes {1: {a, b}, 2:
        // {c}}.
        val groupMap = HashMap<Long, MutableSet<String>>()

        for ((emailAddress, id) in contactDataGroupMap) {
            groupMap.getOrPut(id) { HashSet() }.add(emailAddress)
        }
        return mail.contact.GroupedContactNarrows(
            items,
            contactDataGroupMap,
            groupMap,
        )
    }
}
