package contact

import kotlin.coroutines.Continuation
import mail.contact.ContactEmailData

/**
 * Looks up the contact of address in the account accountId through the cache's facade; null when
 * no contact has that address.
 */
class ColorFetchBlock(
    private val cache: ColorFetchCache,
    private val accountId: Long,
    private val address: String,
    completion: Continuation<*>? = null,
) : suspend () -> ContactEmailData? {
    override suspend fun invoke() =
        cache.dependency.contactByAddressGet(accountId, address) as ContactEmailData?
}
