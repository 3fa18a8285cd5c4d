/*
 * Sends mailbox dumps to Sentry as events unless the reporter was built disabled. report picks out
 * split-brain synchronization events and mailbox dump events, turns each into a DumpResult, and
 * passes it to sendMailboxDump along with the user's email, the timestamp and an optional dump.
 * sendMailboxDump compresses and Base64-encodes the dump, splits the text into 400-character tags,
 * sets the user and tags on a single client, sends the event and then clears the client context.
 * The client is built by an asynchronous property from a Sentry.init call.
 */
package analytics.sentry

import analytics.Reporter
import android.content.Context
import app.analytics2.AnalyticsArguments
import app.analytics2.AnalyticsEvent
import app.analytics2.DumpMailboxAnalyticsEvent
import app.analytics2.SynchronizationSplitBrainAnalyticsEvent
import app.async.AsyncGetter
import app.async.AsyncReadOnlyProperty
import app.concurrent.DispatcherSet
import app.core.util.Base64Encoder
import app.mail.compression.Compressor
import app.util.StringUtils
import app.report.Dump
import service.DataPreload
import io.sentry.Sentry
import io.sentry.SentryClient
import io.sentry.SentryOptions
import io.sentry.android.AndroidSentryClientFactory
import io.sentry.config.Lookup
import io.sentry.config.provider.ConfigurationProvider
import io.sentry.event.Event
import io.sentry.event.EventBuilder
import io.sentry.event.User
import io.sentry.event.interfaces.ExceptionInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

class SentryAnalyticsReporter(
    private val disabled: Boolean,
    private val accountName: String,
    private val context: Context,
    private val scope: CoroutineScope,
    private val config: DispatcherSet,
    private val settings: DataPreload,
    private val compressor: Compressor
) : Reporter {

    /**
     * The getter runs in the given scope on the compute dispatcher and builds the client from the
     * options and factory assembled below.
     */
    private val clientHolder = AsyncReadOnlyProperty(scope + config.computeDispatcher, object : AsyncGetter<SentryClient> {

        override suspend fun getValue(): SentryClient {
            val optionsProvider = object : ConfigurationProvider {

                // The only key this provider answers is uncaught.handler.enabled, with "false", so
                // the factory does not install Sentry's handler for uncaught exceptions. Returning
                // null for every other key lets the lookup fall through to its default providers.
                override fun getProperty(key: String): String? {
                    return when (key) {
                        "uncaught.handler.enabled" -> "false"
                        else -> null
                    }
                }
            }

            val optionsConfiguration = AndroidSentryClientFactory(
                context,
                Lookup.getDefaultWithAdditionalProviders(listOf(optionsProvider), emptyList()),
            )

            val options = SentryOptions.defaults("https://PUBLIC_KEY@sentry.example/PROJECT_ID")
            options.sentryClientFactory = optionsConfiguration
            return Sentry.init(options)
        }
    })

    private val client by clientHolder

    override suspend fun report(event: AnalyticsEvent<out AnalyticsArguments>) {
        if (disabled == true) {
            return
        }

        // Any other event type matches no branch and is dropped without being reported.
        when (event) {
            is SynchronizationSplitBrainAnalyticsEvent -> {
                sendMailboxDump(
                    DumpResult.Exception(event.arguments.throwable),
                    event.user.email,
                    event.timestamp,
                    event.arguments.mailboxDump
                )
            }
            is DumpMailboxAnalyticsEvent -> {
                val arguments = event.arguments
                // The numeric origin selects the message and the level: on-demand dumps are sent
                // at INFO, and synchronization-lock dumps at ERROR.
                val result = when (arguments.origin) {
                    DumpOrigin.ON_DEMAND -> DumpResult.Message("On-demand mailbox dump: ${event.user.email}, ${arguments.mailboxDump.name}", false)
                    DumpOrigin.SYNCHRONIZATION_LOCK -> DumpResult.Message("Synchronization lock mailbox dump: ${event.user.email}, ${arguments.mailboxDump.name}", true)
                    // DumpMailboxArguments throws the same way for any other origin.
                    else -> throw NullPointerException()
                }
                sendMailboxDump(
                    result,
                    event.user.email,
                    event.timestamp,
                    arguments.mailboxDump
                )
            }
        }
    }

    private suspend fun sendMailboxDump(result: DumpResult, userName: String, timestamp: Long, mailboxDump: Dump?) {
        var dumpName = ""
        var dumpContent = ""
        if (mailboxDump != null) {
            dumpName = mailboxDump.name
            // Compression and encoding run on the IO dispatcher. Without a dump, the name and
            // content stay empty, so no content tags are added and only the timestamp and an empty
            // name are sent.
            dumpContent = withContext(config.ioDispatcher) {
                Base64Encoder.encode(compressor.compress(mailboxDump.content) as ByteArray)
            }
        }

        client.context.user = User(accountName, userName, null, null)

        // Ceiling division by the 400-character chunk size: a 1000-character dump gives 2 full
        // chunks plus 1 for the 200 leftover characters, so 3.
        val getChunkCount = { length: Int ->
            length / 400 + if ((length % 400) > 0) { 1 } else { 0 }
        }

        val contentParts = getChunkCount(dumpContent.length)
        // The map is sized for the two fixed tags plus one tag per content chunk.
        val tags = HashMap<String, String>(contentParts + 2)
        tags["timestamp"] = timestamp.toString()
        tags["mailbox_dump_name"] = dumpName

        if (contentParts > 0) {
            // Each chunk index is padded on the left to the number of digits in the chunk total,
            // so with 12 chunks every key ends in a two-character index.
            val contentPartsLength = contentParts.toString().length
            var offset = 0
            for (i in 0 until contentParts) {
                // The last chunk takes whatever remains, for example 200 characters at offset 800
                // of a 1000-character dump.
                val length = Math.min(400, dumpContent.length - offset)
                val part = dumpContent.substring(offset, offset + length)
                if (part.isNotEmpty()) {
                    tags["mailbox_dump_content_" + StringUtils.padLeft(contentPartsLength, i.toString())] = part
                }
                offset += part.length
            }
        }
        // Replaces the client's tags with this dump's set before the event is sent.
        client.tags = tags

        when (result) {
            is DumpResult.Message -> {
                client.sendEvent(
                    EventBuilder()
                        .withMessage(result.message)
                        .withLevel(if (result.isError) { Event.Level.ERROR } else { Event.Level.INFO })
                )
            }
            is DumpResult.Exception -> {
                // Split-brain failures are always sent at ERROR and carry the throwable both as
                // the message text and as an exception interface.
                client.sendEvent(
                    EventBuilder()
                        .withMessage(result.throwable.message)
                        .withLevel(Event.Level.ERROR)
                        .withSentryInterface(ExceptionInterface(result.throwable), true)
                )
            }
        }

        // Clears the context holding the user set above, once the event has been sent.
        client.clearContext()
    }

    /**
     * These are the two kinds of payload sendMailboxDump can send: a plain message with a chosen
     * level, or a throwable.
     */
    sealed class DumpResult {

        data class Message(val message: String, val isError: Boolean) : DumpResult()

        data class Exception(val throwable: Throwable) : DumpResult()
    }

    // The origins DumpMailboxArguments carries as numbers.
    private object DumpOrigin {
        const val ON_DEMAND = 1
        const val SYNCHRONIZATION_LOCK = 2
    }
}
