/*
 * Implements the local search-history repository over a QueryTransaction: each method builds a
 * query or transaction object, runs it through the shared collector with perform or performQuery,
 * and rethrows any failure with getOrThrow.
 */
package app.flow

import app.async.Clock
import app.core.util.perform
import app.core.util.performQuery
import app.db.messages.DatabaseWrite
import app.search.DeleteContactsTransaction
import app.search.SearchContactsQuery
import app.search.UpsertContactTransaction
import app.searchhistory.LocalSearchHistoryContact
import core.database.QueryTransaction
import java.util.LinkedList

internal class EventSender(
    private val interval: Long,
    private val collector: QueryTransaction<SearchContactsQuery, DatabaseWrite>,
) : LocalSearchHistoryRepository {

    override suspend fun getContactList(
        limit: Int?,
        searchText: String,
    ): List<LocalSearchHistoryContact>? {
        // The cast is unchecked for the element type, so only a non-list result throws
        // ClassCastException here.
        return perform(
            query = SearchContactsQuery(
                searchText,
                limit
            ),
            collector,
        ).getOrThrow() as List<LocalSearchHistoryContact>?
    }

    override suspend fun addContact(
        email: String,
        name: String,
    ) {
        // The contact is upserted with the current time from Clock.nowMillis as its timestamp.
        performQuery(
            query = UpsertContactTransaction(
                LocalSearchHistoryContact(
                    email,
                    name,
                ),
                Clock.nowMillis()
            ),
            collector,
        ).getOrThrow()
    }

    override suspend fun removeContacts(
        emailList: LinkedList<String>,
    ) {
        performQuery(
            query = DeleteContactsTransaction(
                emailList
            ),
            collector,
        ).getOrThrow()
    }
}
