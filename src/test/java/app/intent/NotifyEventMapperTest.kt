/*
 * Runs the notification navigation mapper on one fixed new-message event and on login links, and
 * checks the routes each action yields: their type, target screen, and the ids or login they
 * carry. The mailbox facade behind the account use case is a proxy that throws on any call, so
 * these tests pass only if no action here asks it for the selected account. Each mapping is driven
 * to completion with runBlocking.
 */
package app.intent

import app.account.facade.MailboxFacade
import app.account.usecase.AccountAwaitSelectedIdUseCase
import app.compose.ComposeOrigin
import app.compose.source.MessageSource
import app.filetype.NavigationAction
import app.mail.ItemFilter
import app.notify.NotifyGroup
import app.settings2.SenderDisplaySetting
import app.support.PoolDispatchers
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import net.calrarex.mail.common.model.notify.NotifyCloudEvent
import net.calrarex.mail.model.NotifyActionType
import net.calrarex.mail.presentation.activity.main.MainScreenAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import route.Route
import route.RouteType

/** Where a tap on a new-mail notification, or its actions, leads. */
class NotifyEventMapperTest {

    @get:Rule
    val pool = PoolDispatchers()
    /**
     * Every facade method throws with its own name, so an unexpected lookup fails the test with a
     * message naming that method.
     */
    private val mapper = NotifyEventMapper(AccountAwaitSelectedIdUseCase(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MailboxFacade::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as MailboxFacade,
        pool.dispatchers,
    ))

    /**
     * The assertions below expect account 7 and message 55 from this event, its second and fourth
     * arguments.
     */
    private val newMail = NotifyCloudEvent.NewMessage(1, 7, "ann@x.org", 55, "Bob", "bob@x.org", "Hi", "...",
        true, SenderDisplaySetting.NAME, true, NotifyGroup(3, "g"))

    private fun routes(action: NavigationAction): List<Route<*>> = runBlocking { mapper.handle(action) }

    @Test
    fun notificationActionsOnANewMessage() {
        // A reply is one forward route to compose, marked as a notification reply, that replies to
        // message 55 on account 7.
        val reply = routes(NavigationAction.NotifyCloudAction(newMail, NotifyActionType.Reply)).single()
        assertEquals(RouteType.FORWARD, reply.type)
        val compose = reply.screen as MainScreenAction.MessageCompose
        assertEquals(ComposeOrigin.NOTIFICATION_REPLY, compose.origin)
        assertEquals(7L, compose.accountId)
        assertEquals(55L, (compose.option as MessageSource.ReplySource).repliedMessageId)

        // Read first goes back to Home, then opens a pager on message 55 whose filter holds only
        // that id.
        val read = routes(NavigationAction.NotifyCloudAction(newMail, NotifyActionType.Read))
        assertEquals(listOf(RouteType.BACK_TO, RouteType.FORWARD), read.map { it.type })
        assertEquals(MainScreenAction.Home.INSTANCE, read[0].screen)
        val pager = read[1].screen as MainScreenAction.MessagesPager
        assertEquals(55L, pager.currentMessageId)
        assertEquals(listOf(55L), (pager.condition as ItemFilter.MessageIds).idList)

        // Unread yields only the return to Home, with no message screen.
        val unread = routes(NavigationAction.NotifyCloudAction(newMail, NotifyActionType.Unread)).single()
        assertEquals(RouteType.BACK_TO, unread.type)
        assertEquals(MainScreenAction.Home.INSTANCE, unread.screen)
    }

    @Test
    fun aLoginLinkOpensLoginWithTheLocalPartOfTheAddress() {
        // The login "bob" is the part before the single at sign, with spaces trimmed. A false flag
        // gives a forward route with back available.
        val forward = routes(NavigationAction.LoginAction(" bob @ x.org ", false)).single()
        assertEquals(RouteType.FORWARD, forward.type)
        assertEquals("bob", (forward.screen as MainScreenAction.Login).login)
        assertTrue((forward.screen as MainScreenAction.Login).isBackAvailable)

        // A null address with a true flag gives a replace route with no way back.
        val replace = routes(NavigationAction.LoginAction(null, true)).single()
        assertEquals(RouteType.REPLACE, replace.type)
        assertEquals(false, (replace.screen as MainScreenAction.Login).isBackAvailable)
    }

    /**
     * Two at signs make the mapper throw rather than pick a local part.
     */
    @Test(expected = IllegalArgumentException::class)
    fun aLoginLinkWithoutOneAtSignIsRefused() {
        routes(NavigationAction.LoginAction("a@b@c", false))
    }
}
