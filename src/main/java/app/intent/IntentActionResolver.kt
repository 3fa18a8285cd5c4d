/*
 * Maps an incoming Android intent to the navigation action the app should take. handle switches on
 * the intent action. View and send actions build a compose draft from a mailto URI, from extras
 * via parseMessageDraft, or from both merged. The app's own actions map to fixed actions, to an
 * account lookup through loadInboxAction, or to a notification action via parseNotifyCloud. Any
 * action not listed is also tried as a notification, and input that yields nothing usable gives
 * UnsupportedAction.
 */
package app.intent

import account.preview.AccountState as AccountPreviewState
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import app.account.usecase.LoadByIdUseCase
import app.compose.source.AttachmentSource
import app.compose.source.MessageSource.MailtoParser
import app.compose.source.MessageSource.NewMessageSource
import app.coroutine3.awaitCallback1
import app.filetype.NavigationAction
import kotlinx.coroutines.CoroutineScope
import net.calrarex.mail.common.model.mail.message.MessageAddress
import net.calrarex.mail.common.model.notify.NotifyCloudEvent
import net.calrarex.mail.model.NotifyActionType
import util.isNotNull
import kotlin.coroutines.coroutineContext

/**
 * Parses an [Intent] into a [NavigationAction].
 */
class IntentActionResolver(
    val mailRepository: LoadByIdUseCase,
) : IntentHandler {

    override suspend fun handle(intent: Intent): NavigationAction =
        when (intent.action) {
            // A view intent is read only through its data URI, so a URI that MailtoParser cannot
            // parse, or no URI at all, is unsupported.
            Intent.ACTION_VIEW -> {
                val uri = intent.data
                if (uri != null) {
                    when (val o = MailtoParser.fromMailto(uri.toString())) {
                        null -> NavigationAction.UnsupportedAction.instance
                        else -> NavigationAction.MessageComposeAction(o)
                    }
                } else NavigationAction.UnsupportedAction.instance
            }
            // Single and multiple sends share parseMessageDraft, which accepts either one stream
            // URI or a collection of them.
            Intent.ACTION_SEND -> {
                val extras = intent.extras
                if (extras != null) {
                    when (val o = parseMessageDraft(extras)) {
                        null -> NavigationAction.UnsupportedAction.instance
                        else -> NavigationAction.MessageComposeAction(o)
                    }
                } else NavigationAction.UnsupportedAction.instance
            }
            Intent.ACTION_SEND_MULTIPLE -> {
                val extras = intent.extras
                if (extras != null) {
                    when (val o = parseMessageDraft(extras)) {
                        null -> NavigationAction.UnsupportedAction.instance
                        else -> NavigationAction.MessageComposeAction(o)
                    }
                } else NavigationAction.UnsupportedAction.instance
            }
            // A sendto intent may carry recipients in its mailto URI and other fields in extras,
            // so both are parsed and, when both exist, merged.
            Intent.ACTION_SENDTO -> {
                val draftFromUri = intent.data?.let { MailtoParser.fromMailto(it.toString()) }
                val draftFromExtras = intent.extras?.let { parseMessageDraft(it) }
                when {
                    draftFromUri == null && draftFromExtras == null -> NavigationAction.UnsupportedAction.instance
                    draftFromUri != null && draftFromExtras == null -> NavigationAction.MessageComposeAction(draftFromUri)
                    draftFromUri == null && draftFromExtras != null -> NavigationAction.MessageComposeAction(draftFromExtras)
                    // Recipient and attachment lists are concatenated with URI entries first and
                    // deduplicated keeping first occurrences: URI to [a] and extras to [a, b] give
                    // [a, b]. Subject and body come from the extras unless they are empty there,
                    // in which case the URI's values are used.
                    draftFromUri.isNotNull() && draftFromExtras.isNotNull() ->
                        NavigationAction.MessageComposeAction(
                            NewMessageSource(
                                (draftFromUri.toList + draftFromExtras.toList).toSet().toList(),
                                (draftFromUri.ccList + draftFromExtras.ccList).toSet().toList(),
                                (draftFromUri.bccList + draftFromExtras.bccList).toSet().toList(),
                                draftFromExtras.subject.ifEmpty { draftFromUri.subject },
                                draftFromExtras.body.ifEmpty { draftFromUri.body },
                                (
                                    draftFromUri.attachmentComposeOptions.orEmpty() +
                                        draftFromExtras.attachmentComposeOptions.orEmpty()
                                    ).toSet().toList(),
                                true,
                            ),
                        )
                    else -> (draftFromUri ?: draftFromExtras)
                        ?.let { NavigationAction.MessageComposeAction(it) }
                        ?: NavigationAction.UnsupportedAction.instance
                }
            }
            // The app's own actions carry no draft, and the compose action opens an empty
            // NewMessageSource.
            INTENT_ACTION_NOTIFY_CLOUD -> parseNotifyCloud(intent.extras)
            INTENT_ACTION_COMPOSE -> NavigationAction.MessageComposeAction(NewMessageSource())
            INTENT_ACTION_UNREAD -> NavigationAction.UnreadAction.instance
            INTENT_ACTION_SWITCH_ACCOUNT -> NavigationAction.SwitchAccountAction.instance
            INTENT_ACTION_INBOX -> loadInboxAction(intent.extras)
            else -> parseNotifyCloud(intent.extras)
        }

    /**
     * Returns UnsupportedAction when no email extra is present, and LoginAction(email, false) when
     * the account lookup fails or yields null; otherwise the account state picks the destination.
     */
    suspend fun loadInboxAction(bundle: Bundle?): NavigationAction =
        bundle?.getString(EXTRA_ACCOUNT_EMAIL)?.let { email ->
            mailRepository.awaitCallback1(CoroutineScope(coroutineContext), email).getOrNull()?.let {
                // A synchronized account opens its inbox and a preloading one the preload screen,
                // both by account id, while a detached one goes to login just like an unknown
                // account.
                when (it.state) {
                    AccountPreviewState.SYNCHRONIZED -> NavigationAction.InboxAction(it.id)
                    AccountPreviewState.PRELOAD -> NavigationAction.PreloadAction(it.id)
                    AccountPreviewState.DETACHED -> NavigationAction.LoginAction(email, false)
                }
            } ?: NavigationAction.LoginAction(email, false)
        } ?: NavigationAction.UnsupportedAction.instance

    /**
     * These action strings must match those set on the intents this resolver receives, and
     * EXTRA_ACCOUNT_EMAIL is the key loadInboxAction reads.
     */
    companion object {
        private val INTENT_ACTION_NOTIFY_CLOUD = "net.calrarex.mail.action.NOTIFY_CLOUD"
        private val INTENT_ACTION_COMPOSE = "net.calrarex.mail.action.COMPOSE"
        private val INTENT_ACTION_UNREAD = "net.calrarex.mail.action.UNREAD"
        private val INTENT_ACTION_SWITCH_ACCOUNT = "net.calrarex.mail.action.SWITCH_ACCOUNT"
        private val INTENT_ACTION_INBOX = "net.calrarex.mail.action.INBOX"
        private val EXTRA_ACCOUNT_EMAIL = "account_email"

        /**
         * Each stream URI is wrapped as an external file source as it is, without reading its
         * content.
         */
        private fun checkMimeType(uri: Uri): AttachmentSource = AttachmentSource.ExternalFileSource(uri)

        /**
         * Reads the event and the action type from the bundle; both must be present, otherwise the
         * result is UnsupportedAction, as it is for a null bundle.
         */
        fun parseNotifyCloud(bundle: Bundle?): NavigationAction {
            val event = bundle?.let {
                // Android 13 and later use the typed getParcelable overload, and earlier releases
                // use the untyped one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("new_message_event", NotifyCloudEvent::class.java)
                } else {
                    it.getParcelable<NotifyCloudEvent>("new_message_event")
                }
            }
            val action = bundle?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("new_message_action", NotifyActionType::class.java)
                } else {
                    it.getParcelable<NotifyActionType>("new_message_action")
                }
            }
            return if (event != null) {
                action?.let {
                    NavigationAction.NotifyCloudAction(event, it)
                } ?: NavigationAction.UnsupportedAction.instance
            } else {
                NavigationAction.UnsupportedAction.instance
            }
        }

        /**
         * Parses a message draft from intent extras — email addresses, subject, body,
         * and stream URIs as attachments.
         */
        fun parseMessageDraft(intentExtras: Bundle): NewMessageSource? {
            // The three keys are mapped in this order so that destructuring yields to, cc and bcc;
            // each is null when its key is absent rather than an empty list.
            val (to, cc, bcc) = listOf(
                Intent.EXTRA_EMAIL,
                Intent.EXTRA_CC,
                Intent.EXTRA_BCC,
            )
                .map { key ->
                    intentExtras.getStringArray(key)?.map { MessageAddress(it, null) }
                }

            val subject = intentExtras.getString(Intent.EXTRA_SUBJECT)
            // Plain text is preferred, and HTML text is used only when EXTRA_TEXT is absent.
            val body = intentExtras.getCharSequence(Intent.EXTRA_TEXT)
                ?: intentExtras.getCharSequence(Intent.EXTRA_HTML_TEXT)

            // EXTRA_STREAM is tried as an ArrayList, then as an array, then as a single Uri, and
            // the first form found wins; with none of them extraStream stays null.
            val extraStream = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intentExtras.getParcelableArrayList(Intent.EXTRA_STREAM, Uri::class.java)
                } else {
                    intentExtras.getParcelableArrayList<Uri>(Intent.EXTRA_STREAM)
                }
                )?.asSequence()
                ?: (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intentExtras.getParcelableArray(Intent.EXTRA_STREAM, Uri::class.java)
                    } else {
                        intentExtras.getParcelableArray(Intent.EXTRA_STREAM)?.let { parcelables ->
                            Array(parcelables.size) { parcelables[it] as Uri }
                        }
                    }
                    )?.asSequence()
                ?: (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intentExtras.getParcelable(Intent.EXTRA_STREAM, Uri::class.java)
                    } else {
                        intentExtras.getParcelable<Uri>(Intent.EXTRA_STREAM)
                    }
                    )?.let { arrayOf(it).asSequence() }

            // An empty stream list becomes null so that it counts as absent in the check below.
            val attachments = extraStream
                ?.map(::checkMimeType)
                ?.toList()
                ?.takeIf { it.isNotEmpty() }

            // A draft is returned when any one of the six fields was present, even an empty
            // subject string. Missing recipients, subject and body then default to empty, while
            // attachments stay null.
            return if (to == null && cc == null && bcc == null && subject == null && body == null && attachments == null) {
                null
            } else {
                NewMessageSource(
                    to.orEmpty(),
                    cc.orEmpty(),
                    bcc.orEmpty(),
                    subject.orEmpty(),
                    body?.toString().orEmpty(),
                    attachments,
                    true,
                )
            }
        }
    }
}
