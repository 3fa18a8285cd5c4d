/*
 * Translates navigation actions, such as notification taps, login requests and compose intents,
 * into ordered lists of Route values for the main screen. handle branches on the action type. A
 * multi-route list starts with a BACK_TO Home route and then adds a FORWARD route, so the target
 * screen opens on top of Home. Compose requests from outside the app first wait for a selected
 * account id through the injected use case. Unrecognised actions yield an empty list.
 */
package app.intent

import app.compose.ComposeOrigin
import app.async.EmailAddress
import kotlinx.coroutines.CoroutineScope
import app.mail.ItemFilter
import app.mail.MessageFilterOption
import app.messages.MessageOrigin
import app.filetype.NavigationAction
import net.calrarex.mail.common.model.notify.NotifyCloudEvent
import net.calrarex.mail.model.NotifyActionType
import net.calrarex.mail.presentation.activity.main.MainScreenAction
import route.Route
import route.RouteType
import app.coroutine3.awaitCallback6
import app.compose.source.MessageSource
import app.account.usecase.AccountAwaitSelectedIdUseCase
import kotlin.coroutines.coroutineContext

internal class NotifyEventMapper(
    private val router: AccountAwaitSelectedIdUseCase,
) : IntentActionHandler {
    /**
     * A compose action is resolved inside a scope built from the caller's own coroutine context,
     * so the account wait runs under that context.
     */
    override suspend fun handle(action: NavigationAction): List<Route<*>> = when (action) {
        is NavigationAction.MessageComposeAction -> resolveMessageIntent(
            CoroutineScope(coroutineContext),
            action.option
        )
        is NavigationAction.NotifyCloudAction -> {
            val notifyAction = action.action
            val event = action.event
            // Only NewMessage events produce routes; any other cloud event gives an empty list.
            if (event is NotifyCloudEvent.NewMessage) {
                // Reply opens the composer directly, with a ReplySource for the event's message
                // id.
                if (notifyAction == NotifyActionType.Reply) {
                    listOf(
                        Route(
                            RouteType.FORWARD,
                            MainScreenAction.MessageCompose(
                                ComposeOrigin.NOTIFICATION_REPLY,
                                event.accountId,
                                MessageSource.ReplySource(event.messageId, 2)
                            ),
                            false
                        )
                    )
                } else if (notifyAction == NotifyActionType.Read) {
                    // Read returns to Home and then opens the message pager, filtered to exactly
                    // the one message id from the event and starting at that message.
                    listOf(
                        Route(RouteType.BACK_TO, MainScreenAction.Home.INSTANCE, true),
                        Route(
                            RouteType.FORWARD,
                            MainScreenAction.MessagesPager(
                                MessageOrigin.PUSH_NOTIFICATION,
                                event.accountId,
                                ItemFilter.MessageIds(false, listOf(event.messageId)),
                                MessageFilterOption.ALL,
                                event.messageId,
                                true,
                                null
                            ),
                            false
                        )
                    )
                } else if (notifyAction == NotifyActionType.Unread) {
                    // Unread only returns to Home.
                    listOf(Route(RouteType.BACK_TO, MainScreenAction.Home.INSTANCE, true))
                } else {
                    // Any other notification action type fails here with
                    // NoWhenBranchMatchedException instead of producing routes.
                    throw NoWhenBranchMatchedException()
                }
            } else {
                emptyList()
            }
        }
        is NavigationAction.InboxAction -> listOf(
            Route(RouteType.BACK_TO, MainScreenAction.Home.INSTANCE, true)
        )
        is NavigationAction.LoginAction -> {
            var type = RouteType.FORWARD
            val email = action.email
            // A login that must replace the current screen uses REPLACE instead of FORWARD.
            if (action.isReplaceScreenRequired) {
                type = RouteType.REPLACE
            }
            var mainScreenAction: MainScreenAction.Login
            if (email != null) {
                val split = email.split("@")
                require(split.size == 2)
                val str = split[0]
                val login = str.trim()
                val str2 = split[1]
                EmailAddress(login, str2.trim())
                // Only the trimmed local part is passed on as the login. The third argument is the
                // negation of isReplaceScreenRequired.
                mainScreenAction = MainScreenAction.Login(
                    4,
                    login,
                    !action.isReplaceScreenRequired,
                )
            } else {
                mainScreenAction = MainScreenAction.Login(4, null, !action.isReplaceScreenRequired)
            }
            listOf(Route(type, mainScreenAction, false))
        }
        is NavigationAction.PreloadAction -> listOf(
            Route(RouteType.FORWARD, MainScreenAction.Preload(action.accountId), true)
        )

        // These singleton actions are matched by equality with their instance, not by type.
        NavigationAction.UnreadAction.instance -> listOf(
            Route(RouteType.BACK_TO, MainScreenAction.Home.INSTANCE, true)
        )
        // Switching accounts returns to Home first, then opens the account switch screen on top of
        // it.
        NavigationAction.SwitchAccountAction.instance -> listOf(
            Route(RouteType.BACK_TO, MainScreenAction.Home.INSTANCE, true),
            Route(RouteType.FORWARD, MainScreenAction.AccountSwitch.INSTANCE, false)
        )
        else -> emptyList()
    }

    suspend fun resolveMessageIntent(
        mailboxScope: CoroutineScope,
        source: MessageSource,
    ): List<Route<*>> {
        // A failed or empty wait yields a null id, which produces no routes at all.
        val accountId = router.awaitCallback6(mailboxScope).getOrNull()
        return if (accountId != null) listOf(
            Route(
                RouteType.FORWARD,
                MainScreenAction.MessageCompose(
                    ComposeOrigin.EXTERNAL_APPLICATION,
                    accountId,
                    source
                ),
                false
            )
        ) else {
            emptyList()
        }
    }
}
