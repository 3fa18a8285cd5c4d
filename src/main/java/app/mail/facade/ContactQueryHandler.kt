/*
 * Serves phrase and contact suggestions for a search query and records chosen contacts. A query is
 * first turned into stem tokens by the stem source, and the joined token feeds requests that are
 * scheduled on the queue from invokeAfterDelay and then awaited, with failures rethrown by
 * getOrThrow. The richer lookup fills up to the requested count in a fixed order: stored phrases,
 * then local search history contacts, then system contacts.
 */
package app.mail.facade

import app.account.DataAccountManagerApi
import app.async.dispatcherElement
import app.async.ContextUtil
import app.di.ValueJoiningProvider
import search2.SearchHistoryAddAction
import app.loader2.ListLoader
import app.query.SearchQuery
import app.request2.StringListRequest
import app.search2.StemSource
import search.SearchTextData
import mail.helper.TermSource
import java.util.LinkedList

class ContactQueryHandler(
    @JvmField val config: TermSource,
    private val client: StemSource,
    accountManager: DataAccountManagerApi,
) : ObservableProperty(0, accountManager), LocalStorage {

    /**
     * A non-null value is written straight to local history with the key as email and the value as
     * display name; a null value instead queues an add action for the email alone and suspends
     * until it has run, rethrowing its failure.
     */
    override suspend fun putValue(key: String?, value: String?) {
        if (value != null) {
            val email = key
            val displayName = value
            retryAfterDelay().getLocalSearchHistory().addContact(displayName, email)
        } else {
            val email = key
            val pairing = dispatcherElement()
            val job = SearchHistoryAddAction(email, pairing, SearchHistoryAddSuspendLambda(this, email, null))
            invokeAfterDelay().scheduleWrite(job)
            job.runAfterState().getOrThrow()
        }
    }

    override suspend fun loadValue(
        query: String?,
        count: Int,
    ): List<SearchQuery> {
        // A null query gives no stems, so the request below carries a null token.
        val stemQuery: SearchTextData? = if (query != null) {
            client.getStems(1, query)
        } else {
            null
        }

        val request = StringListRequest(
            stemQuery?.getToken(),
            count,
            dispatcherElement(),
        )

        // The request must be scheduled before it is awaited, or the await has nothing to complete
        // it.
        invokeAfterDelay().scheduleRead(request)
        val results = request.awaitResult().getOrThrow()

        return results.map { phrase: String ->
            SearchQuery.PhraseQuery(phrase)
        }
    }

    override suspend fun readValue(
        query: String?,
        count: Int,
    ): List<SearchQuery> {
        val storage = retryAfterDelay().getLocalSearchHistory()
        val stemQuery: SearchTextData? = if (query != null) client.getStems(1, query) else null
        return buildList<SearchQuery> {
            val cacheRequest = StringListRequest(
                stemQuery?.getToken(),
                count,
                dispatcherElement(),
            )
            invokeAfterDelay().scheduleRead(cacheRequest)
            val cachedNames = cacheRequest.awaitResult().getOrThrow()

            cachedNames.forEach { add(SearchQuery.PhraseQuery(it)) }

            // Without stem tokens only phrases are returned, since both contact sources are
            // searched by token.
            if (stemQuery == null || stemQuery.tokenList.isEmpty()) return@buildList

            // Each source is asked only for the free slots, e.g. count 10 with 4 phrases asks
            // history for 6 contacts.
            if (size < count) {
                val stemList =
                    storage.getContactList(count - size, stemQuery.getToken())
                stemList.forEach { add(SearchQuery.ContactQuery(it.value, it.email)) }
            }

            // Checked again because history contacts may already have filled the remaining slots.
            if (size < count) {
                val queue = invokeAfterDelay()
                val contactRequest = ListLoader(
                    token = stemQuery.getToken(),
                    limit = (count - size).toLong(),
                    pairing = dispatcherElement(),
                )
                queue.scheduleGet(contactRequest)
                val systemContacts = contactRequest.awaitResult().getOrThrow()

                if (systemContacts.isNotEmpty()) {
                    for (contactEntry in systemContacts) {
                        val email = contactEntry.email
                        // Split the address into its letter-and-digit parts
                        val emailParts = LinkedList<String>()
                        var token = StringBuilder()
                        for (i in email.indices) {
                            val char = email[i]
                            if (char.isLetterOrDigit()) {
                                token.append(char)
                            } else if (token.isNotEmpty()) {
                                emailParts.add(token.toString())
                                token = StringBuilder()
                            }
                        }
                        // The last run has no separator after it and would be lost without this
                        // flush.
                        if (token.isNotEmpty()) emailParts.add(token.toString())

                        // A null joined name always falls back to the address as the label.
                        val richName =
                            ValueJoiningProvider.joinNonBlank(contactEntry.firstName, contactEntry.lastName)

                        // Show the name only when some stem is not one of the address parts
                        if (richName != null && stemQuery.tokenList.any { q ->
                                emailParts.none { part -> part.equals(q, ignoreCase = true) }
                            }) {
                            add(SearchQuery.ContactQuery(richName, email))
                        } else {
                            add(SearchQuery.ContactQuery(email, email))
                        }
                    }
                }
            }
        }
    }
}
