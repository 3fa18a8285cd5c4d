/*
 * Checks how a reply's sender and its To, Cc and Bcc lists are built from the original message's
 * addresses and the account's identities. The resolver reaches the identities only through the
 * account manager's synchronizer. The two dynamic proxies built in accounts() answer that path
 * from the fixed identity list, and any other call on them throws, so a test fails if the resolver
 * asks for anything more. Each test calls reply(), which runs the suspending builder to completion
 * before comparing the resulting lists.
 */
package app.address

import app.account.DataAccountManagerApi
import app.contact.reducers.ContactReducer
import app.mail.data.MessageComposeAddressData
import app.sync7.DataSynchronizerOps
import identity.IdentityEntry
import identity.IdentityStatus
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import net.calrarex.mail.common.model.mail.message.MessageAddress
import org.junit.Assert.assertEquals
import org.junit.Test

/** The sender and recipients a reply starts with. */
class MessageAddressResolverTest {

    /**
     * There is one identity of each status: default, confirmed and unconfirmed. The tests show
     * that the first two count as own addresses and the unconfirmed one does not.
     */
    private val identities = listOf(
        IdentityEntry("Ann", "ann@x.org", IdentityStatus.DEFAULT, false),
        IdentityEntry("Ann at work", "ann@work.org", IdentityStatus.CONFIRMED, false),
        IdentityEntry("Not yet", "new@x.org", IdentityStatus.UNCONFIRMED, false),
    )

    private val resolver = MessageAddressResolver(accounts())

    private fun accounts(): DataAccountManagerApi {
        val ops = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DataSynchronizerOps::class.java)) { _, method, args ->
            when (method.name) {
                // The synchronizer answers the identity read with the account's identities.
                "scheduleGet" -> (args[0] as ContactReducer).result.complete(MutableStateFlow(identities)).let { Unit }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as DataSynchronizerOps
        // getSynchronizer is the only call this proxy answers, and the synchronizer it returns
        // serves only scheduleGet.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DataAccountManagerApi::class.java)) { _, method, _ ->
            if (method.name == "getSynchronizer") ops else throw UnsupportedOperationException(method.name)
        } as DataAccountManagerApi
    }

    private fun a(email: String, name: String? = null) = MessageAddress(email, name)

    private fun reply(folderId: Long, from: List<MessageAddress>, to: List<MessageAddress>, cc: List<MessageAddress> = emptyList(),
                      bcc: List<MessageAddress> = emptyList(), replyTo: List<MessageAddress> = emptyList()): MessageComposeAddressData =
        runBlocking {
            // The leading 1 is passed through unchanged, and every list is copied into a new
            // ArrayList before the call.
            resolver.buildReAddressData(1, folderId, ArrayList(from), ArrayList(to), ArrayList(cc), ArrayList(bcc), ArrayList(replyTo))
        }

    @Test
    fun aReplyGoesToTheSenderFromTheOwnAddressItWasSentToAndCopiesTheOthers() {
        val work = a("ann@work.org", "Ann W")
        // The message was sent to the work address, so the reply goes to From and that To entry
        // becomes the sender.
        val data = reply(10000, from = listOf(a("bob@x.org", "Bob")), to = listOf(work, a("carl@x.org")),
            cc = listOf(a("dan@x.org"), a("carl@x.org", "Carl"), a("new@x.org")))
        // The sender keeps the display name it had in the message, not the identity's own name.
        assertEquals(work, data.sender)
        assertEquals(listOf(a("bob@x.org", "Bob")), data.toList)
        // The remaining To entry comes first in Cc, then the Cc entries follow. The later, named
        // duplicate of that address is dropped, while the unconfirmed identity's address stays as
        // an ordinary recipient.
        assertEquals(listOf(a("carl@x.org"), a("dan@x.org"), a("new@x.org")), data.ccList)
        assertEquals(emptyList<MessageAddress>(), data.bccList)
    }

    @Test
    fun replyToWinsUnlessItNamesAnOwnAddressAndTheDefaultIdentitySendsOtherwise() {
        // A Reply-To that is not an own address replaces From as the To list. With no own address
        // among the recipients, the default identity sends, under its identity name.
        val toList = reply(10000, from = listOf(a("bob@x.org")), to = listOf(a("carl@x.org")), replyTo = listOf(a("list@x.org")))
        assertEquals(listOf(a("list@x.org")), toList.toList)
        assertEquals(a("ann@x.org", "Ann"), toList.sender)

        // A Reply-To naming the default identity is ignored, and the reply goes back to From.
        val ownReplyTo = reply(10000, from = listOf(a("bob@x.org")), to = listOf(a("carl@x.org")), replyTo = listOf(a("ann@x.org")))
        assertEquals(listOf(a("bob@x.org")), ownReplyTo.toList)

        // When From is itself an own address, the reply keeps that address, with its display name,
        // as To.
        val ownMessage = reply(10000, from = listOf(a("ann@x.org", "Me")), to = listOf(a("carl@x.org")))
        assertEquals(listOf(a("ann@x.org", "Me")), ownMessage.toList)
    }

    @Test
    fun aReplyInFolder10001KeepsTheRecipientsWhereTheyWere() {
        // In folder 10001 nothing is redirected: the own From address stays the sender, and To, Cc
        // and Bcc come back as they were.
        val data = reply(10001, from = listOf(a("ann@work.org", "Ann W")), to = listOf(a("bob@x.org")),
            cc = listOf(a("carl@x.org")), bcc = listOf(a("dan@x.org")))
        assertEquals(a("ann@work.org", "Ann W"), data.sender)
        assertEquals(listOf(a("bob@x.org")), data.toList)
        assertEquals(listOf(a("carl@x.org")), data.ccList)
        assertEquals(listOf(a("dan@x.org")), data.bccList)
    }
}
