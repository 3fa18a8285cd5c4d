/*
 * Builds a mailbox dump for an account, serializes it to JSON in memory and returns it as a named
 * file inside a Result. load gets the dump from a lazily created MailboxDumpBuilder, writes it
 * through a size-limited, buffered sink into an okio Buffer, then copies the buffer's bytes into
 * an InMemoryDump. runCatching captures any exception from building or writing as a failed Result.
 */
package app.dump2

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import okio.Buffer
import app.attachment.counter.FileRegistry
import app.di.factories.AccountAttachmentProvider
import app.dump.InMemoryDump
import app.mail.dump.MailboxDumpBuilder
import app.paging.PagedLoader
import app.request.model.RequestStatus
import batch.RequestBatch
import net.calrarex.mail.data.mail.userrequest.UserRequest
import app.support.MediaTypes
import app.support.SizeLimitedSink
import core.database.QueryReceiver
import core.database.ReadQuery
import net.calrarex.mail.data.model.dump.mailbox.MailboxDumpJsonAdapter
import java.time.Instant
import java.time.ZoneId
import okio.buffer

internal class MailboxDumpExporter(
    legacyAccountId: Int,
    moshi: Moshi,
    fileRegistry: FileRegistry
) : PagedLoader {
    /**
     * The builder is created on the first load and reused by every later call on this exporter.
     */
    private val exportMailbox by lazy {
        MailboxDumpBuilder(legacyAccountId, moshi, fileRegistry)
    }

    private val dumpWriterFactory by lazy(AccountAttachmentProvider(3, moshi))

    override suspend fun load(
        accountId: Long,
        requestBatch: RequestBatch<UserRequest<*, *, *>, RequestStatus>,
        receiver: QueryReceiver<ReadQuery<*>>,
        otherReceiver: QueryReceiver<ReadQuery<*>>
    ): Result<InMemoryDump> = runCatching {
        val mailbox = exportMailbox.buildDump(
            accountId,
            requestBatch,
            receiver,
            otherReceiver
        )
        val buffer = Buffer()
        // The buffered sink holds bytes until it is flushed, so the buffer is complete only after
        // the use block below closes it.
        val sink = SizeLimitedSink(buffer).buffer()
        // The sink is closed whether or not serialization succeeds
        sink.use {
            (dumpWriterFactory as MailboxDumpJsonAdapter).toJson(
                JsonWriter.of(sink),
                mailbox
            )
        }
        // The file name is "mailbox_" plus the current time in the system default zone, formatted
        // by DumpFormats.timestampFormatter, plus ".json".
        InMemoryDump(
            buffer.readByteArray(buffer.size),
            "mailbox_${DumpFormats.timestampFormatter.format(
                Instant.now().atZone(ZoneId.systemDefault())
            )}.json",
            MediaTypes.jsonMediaType.toString()
        )
    }
}
