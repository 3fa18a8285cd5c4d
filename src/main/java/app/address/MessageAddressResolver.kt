/*
 * Builds the sender and recipient lists used to open a compose screen for a new message, a reply
 * or a forward. Each builder loads the account's usable identities from the synchronizer, takes
 * the DEFAULT one as the fallback sender, and shapes the To, Cc and Bcc lists from its inputs.
 * Every recipient list is then cut to a 16384-character limit. The builder reports that cut as a
 * recipient-removed event in the returned data.
 */
package app.address

import app.account.DataAccountManagerApi
import app.async.ContextUtil
import app.contact.reducers.ContactReducer
import app.data.revision.XmlEscapeConstants
import app.encoding.StringSizes
import identity.IdentityEntry
import identity.IdentityStatus
import app.limits.AddressLengthCalculator
import app.contacts.ContactSearchLoader
import app.mail.AttachmentEvent
import app.mail.data.MessageComposeAddressData
import app.support.CompletableResult
import app.di.ValueJoiningProvider.joinNonBlank
import recipients.RecipientRemovalReason as WarningReason
import filter.NumberUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import net.calrarex.mail.common.model.mail.message.MessageAddress
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.first

class MessageAddressResolver(private val accountManager: DataAccountManagerApi) : AddressBuilder {

    override suspend fun buildNewAddressData(
        accountId: Long,
        to: List<MessageAddress>?,
        cc: List<MessageAddress>?,
        bcc: List<MessageAddress>?,
    ): MessageComposeAddressData {
        // A LinkedHashSet keeps the first-seen order and merges an identical event produced by
        // more than one list into a single entry.
        val skipped = LinkedHashSet<AttachmentEvent>()

        // Each list is looked up and truncated on its own, so the 16384 limit applies per list,
        // not to To, Cc and Bcc combined.
        val resolvedTo = lookupAddresses(accountId, to).truncateToLimit().let {
            skipped.addAll(it.second)
            it.first
        }

        val resolvedCc = lookupAddresses(accountId, cc).truncateToLimit().let {
            skipped.addAll(it.second)
            it.first
        }

        val resolvedBcc = lookupAddresses(accountId, bcc).truncateToLimit().let {
            skipped.addAll(it.second)
            it.first
        }

        // Identities are fetched only after all three lists are resolved, since the lookups run
        // one after another.
        val validEntries = collectValidEntries(accountId)

        return MessageComposeAddressData(
            pickDefaultAddress(validEntries),
            resolvedTo,
            resolvedCc,
            resolvedBcc,
            skipped,
        )
    }

    override suspend fun buildReAddressData(
        accountId: Long,
        action: Long,
        optTo: ArrayList<MessageAddress>,
        optCc: ArrayList<MessageAddress>,
        optBcc: ArrayList<MessageAddress>,
        optReply: ArrayList<MessageAddress>,
        optReplyAll: ArrayList<MessageAddress>,
    ): MessageComposeAddressData {
        val combinedCcBcc = optCc + optBcc
        val validEntries = collectValidEntries(accountId)
        // Throws if the account has no DEFAULT identity (see pickDefaultAddress).
        val fallbackFrom = pickDefaultAddress(validEntries)
        val emailKey = fallbackFrom.email

        // For action 10001 the recipient lists are taken over without filtering
        val preferredFrom = when (action) {
            10001L -> {
                optTo.find { it.email == emailKey }
                    ?: optTo.firstMatchingIdentity(validEntries)
            }
            else -> {
                // The sender is searched in priority order: first an exact match on the default
                // identity's email, then any own identity, checked across Cc+Bcc, then reply, then
                // To. The first hit wins; otherwise the default is used.
                combinedCcBcc.find { it.email == emailKey }
                    ?: combinedCcBcc.firstMatchingIdentity(validEntries)
                    ?: optReply.find { it.email == emailKey }
                    ?: optReply.firstMatchingIdentity(validEntries)
                    ?: optTo.find { it.email == emailKey }
                    ?: optTo.firstMatchingIdentity(validEntries)
            }
        } ?: fallbackFrom

        // A non-empty reply-all list that contains none of the account's own identities is used
        // unchanged. Otherwise To loses the account's own addresses, falling back to the full To
        // list if that would leave it empty, and is deduplicated by email.
        val resolvedTo = if (action != 10001L) {
            if (optReplyAll.firstMatchingIdentity(validEntries) == null
                && optReplyAll.isNotEmpty()
            ) {
                optReplyAll
            } else {
                (optTo.filterNot(validEntries)
                    .takeIf { it.isNotEmpty() }
                    ?: optTo).distinctBy { it.email }
            }
        } else {
            optCc
        }

        val resolvedCc = if (action != 10001L) {
            // The lambda form calls the standard filterNot, while filterNot(validEntries) calls
            // the private overload below. Addresses already in To are dropped so nobody appears in
            // both lists.
            combinedCcBcc.filterNot { cc ->
                resolvedTo.any { it.email == cc.email }
            }
            .filterNot(validEntries)
            .distinctBy { it.email }
        } else {
            optBcc
        }

        val resolvedBcc = if (action != 10001L) {
            emptyList<MessageAddress>()
        } else {
            optReply
        }

        // Truncation runs after filtering and deduplication, so the limit is measured on the final
        // lists.
        val (truncTo, skipTo) = resolvedTo.truncateToLimit()
        val (truncCc, skipCc) = resolvedCc.truncateToLimit()
        val (truncBcc, skipBcc) = resolvedBcc.truncateToLimit()

        return MessageComposeAddressData(
            preferredFrom,
            truncTo,
            truncCc,
            truncBcc,
            (skipTo + skipCc + skipBcc).toSet(),
        )
    }

    override suspend fun buildFwAddressData(accountId: Long): MessageComposeAddressData {
        val validEntries = collectValidEntries(accountId)
        return MessageComposeAddressData(
            pickDefaultAddress(validEntries),
            emptyList(),
            emptyList(),
            emptyList(),
            emptySet(),
        )
    }

    private suspend fun collectValidEntries(accountId: Long): List<IdentityEntry> {
        // Children of this scope are cancelled in the finally block, so no work started for the
        // lookup outlives the call.
        val scope = CoroutineScope(coroutineContext + kotlinx.coroutines.Job(ContextUtil.getDispatcherElement()))
        try {
            val contextElement = ContextUtil.getDispatcherElement()
            val fetchers = ContactReducer(scope, contextElement)
            accountManager.getSynchronizer(accountId).scheduleGet(fetchers)
            // Expects the result to be a Flow whose first emission is an Iterable of identities;
            // any other shape fails the cast and throws.
            val outcome = fetchers.awaitResult().getOrThrow() as kotlinx.coroutines.flow.Flow<*>
            @Suppress("UNCHECKED_CAST")
            val entries = (outcome.first() as Iterable<IdentityEntry>).filter {
                // Only DEFAULT and CONFIRMED identities count as the account's own; entries with
                // other statuses are ignored for sender choice and recipient filtering.
                it.status == IdentityStatus.DEFAULT || it.status == IdentityStatus.CONFIRMED
            }
            return entries
        } finally {
            // The scope is built on the caller's context and is cancelled once the lookup ends,
            // whether or not it succeeded.
            scope.cancel()
        }
    }

    // First address that belongs to one of the account's own identities
    private fun List<MessageAddress>.firstMatchingIdentity(
        pool: List<IdentityEntry>,
    ): MessageAddress? {
        return firstOrNull { candidate ->
            pool.any { it.email == candidate.email }
        }
    }

    /**
     * Overloads the standard filterNot to keep only addresses whose email matches none of the
     * given identities.
     */
    private fun List<MessageAddress>.filterNot(
        pool: List<IdentityEntry>,
    ): List<MessageAddress> {
        return filter { candidate ->
            pool.any { it.email == candidate.email }.not()
        }
    }

    private fun pickDefaultAddress(pool: List<IdentityEntry>): MessageAddress {
        // first throws NoSuchElementException when no identity has DEFAULT status.
        return pool.first { it.status == IdentityStatus.DEFAULT }.let {
            val addr = MessageAddress(it.email, it.name)
            // If the name and email together measure over 4096, only the email is kept, so an
            // oversized display name never makes it into the sender.
            if (AddressLengthCalculator.calculate(listOf(addr)) <= 4096) addr else MessageAddress(it.email, null)
        }
    }

    private suspend fun lookupAddresses(
        accountId: Long,
        addresses: List<MessageAddress>?,
    ): List<MessageAddress> {
        // A null list becomes empty, and entries with a null or blank email are dropped below.
        if (addresses == null) return emptyList()

        val resolved = ArrayList<MessageAddress>()
        for (addr in addresses) {
            val entry = if (addr.email.isNullOrBlank()) null
            else if (addr.name.isNullOrBlank()) {
                // When the name is blank, a contact search fills it from first and last name. With
                // no matching contact the name stays null; with a non-blank name the address is
                // kept unchanged.
                val key = requireNotNull(addr.email) { "Email can't be null at this point" }
                val nameLoader = ContactSearchLoader(key, ContextUtil.getDispatcherElement())
                accountManager.getSynchronizer(accountId).scheduleGet(nameLoader)
                val record = nameLoader.awaitResult().getOrThrow()
                MessageAddress(key, record?.let { joinNonBlank(it.firstName, it.lastName) })
            } else addr
            entry?.let { resolved.add(it) }
        }
        return resolved
    }

    // Above 16384 characters, display names are dropped from the end first, then whole addresses
    private fun List<MessageAddress>.truncateToLimit(): Pair<List<MessageAddress>, List<AttachmentEvent>> {
        var blobSize = AddressLengthCalculator.calculate(this)
        // For example, a measured size of 16500 gives an excess of 116 characters still to remove;
        // at 16384 or below the list is returned untouched.
        val excess = blobSize - 16384

        if (excess <= 0) return this to emptyList()

        val mutableList = this.toMutableList()
        var excessRemaining = excess
        var anyTruncated = false

        // Names are cleared from the last address backwards. Each one credits its escaped length,
        // with quotes counted as backslash-quote, until the excess is covered.
        for (i in mutableList.indices.reversed()) {
            if (excessRemaining <= 0) break
            val candidate = mutableList[i]
            val name = candidate.name
            if (name != null) {
                excessRemaining -= NumberUtils.orZero(StringSizes.encodedLength(name.replace("\"", "\\\"")))
                mutableList[i] = MessageAddress(candidate.email, null)
            }
        }

        // Addresses are removed from the end only if clearing every name was not enough. Each
        // removal credits the email length plus one separator.
        while (excessRemaining > 0 && mutableList.isNotEmpty()) {
            val removed = mutableList.removeAt(mutableList.lastIndex)
            excessRemaining -= NumberUtils.orZero(removed.email?.let { StringSizes.encodedLength(it) }) +
                XmlEscapeConstants.SEPARATOR_LENGTH
            anyTruncated = true
        }

        val events = ArrayList<AttachmentEvent>()
        // Clearing names alone produces no event; one event is added only when at least one whole
        // address was removed.
        if (anyTruncated) {
            events.add(AttachmentEvent.RecipientRemoved(WarningReason.ADDRESSES_STRING_LENGTH_EXCEEDED))
        }
        return mutableList to events
    }
}
