/*
 * Builds contact suggestions for a query inside one transaction: contacts matched by the query
 * come first, ordered by activity score, and groups fill whatever room the limit leaves after
 * them. Each contact becomes an Email suggestion, and each group becomes a Group suggestion
 * carrying its members as Email entries.
 */
package app.recipient

import app.contacts.ContactSortOrder
import app.database.CgroupSearchQuery
import app.database.ContactSearchQuery
import app.core.util.perform
import app.dynamic.GroupSelectFilter
import core.database.QueryReceiver
import core.database.TransactionOperations
import app.flow.cache.ValueRetriever
import app.support.SqlQueryLimit
import kotlinx.coroutines.Job

class ContactSuggestionsSource(
    private val query: String,
    private val limit: Long,
) : ValueRetriever<List<ContactSuggestion>> {

    override suspend fun fetch(
        transaction: TransactionOperations<*, *>,
        receiver: QueryReceiver<*>,
        requestContext: Job,
    ): List<ContactSuggestion> {
        // A failed contact search throws out of fetch through getOrThrow, so no group query is
        // run.
        val contacts = perform(
            ContactSearchQuery(
                query,
                SqlQueryLimit(0L, limit),
                ContactSortOrder.ACTIVITY_SCORE,
                requestContext,
            ),
            transaction,
        ).getOrThrow()
        // Groups only take the room that is left: with limit 10 and 7 contacts found, the group
        // query asks for at most 3, and with 10 or more contacts it is skipped.
        val groups = if (contacts.size >= limit) {
            emptyList()
        } else {
            perform(
                CgroupSearchQuery(
                    GroupSelectFilter(
                        query,
                        true,
                    ),
                    SqlQueryLimit(
                        0L,
                        limit - contacts.size,
                    ),
                    requestContext,
                ),
                transaction,
            ).getOrThrow()
        }

        // All contacts come before any group, so the list keeps the contacts-first order.
        return buildList {
            addAll(
                contacts.map {
                    ContactSuggestion.Email(
                        displayName = it.firstName,
                        surname = it.lastName,
                        email = it.email,
                    )
                }
            )
            addAll(
                groups.map { group ->
                    ContactSuggestion.Group(
                        name = group.name,
                        emails = group.contactEmailDataList.map {
                            // Group members are mapped to Email suggestions the same way as single
                            // contacts.
                            ContactSuggestion.Email(
                                displayName = it.firstName,
                                surname = it.lastName,
                                email = it.email,
                            )
                        }
                    )
                }
            )
        }
    }
}
