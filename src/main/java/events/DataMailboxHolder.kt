/*
 * Keeps mailbox entries in a map ordered by id and republishes them as a list of EntryItem on a
 * state flow after each change. The notify methods never touch the map. They post commands to one
 * actor coroutine, so the map is read and written by a single coroutine, in the order the commands
 * were sent. notifyCreated starts a job for each id that waits for contact data and an unseen
 * count, then keeps sending Initialized entries as either one changes. notifyRemoved, notifyMoved
 * and notifyCopied cancel that job before posting their own command.
 */
package events

import app.contact.reducers.ContactReducer
import message.flags.MessageFlagCounter
import java.util.Collections
import java.util.HashMap
import java.util.TreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import mailbox.EntryInfo
import mailbox.EntryItem
import mailbox.RemoteUiState.Progress
import mailbox.RemoteUiState.ReadState
import mailbox.RemoteUiState.Unloaded
import app.sync7.DataSynchronizerOps

class DataMailboxHolder(
    private val scope: CoroutineScope,
) : RevisionEventListener {
    /**
     * Only the actor coroutine reads or writes this map, so it needs no lock. Because it is
     * sorted, the emitted list is in ascending id order.
     */
    private val entries = TreeMap<Long, MailboxEntry>()
    /**
     * Synchronized because the notify methods add and remove jobs here directly, outside the
     * actor.
     */
    private val jobs = Collections.synchronizedMap(HashMap<Long, Job>())

    override val state: MutableStateFlow<List<EntryItem>> =
        MutableStateFlow(emptyList())

    /**
     * A capacity of Int.MAX_VALUE makes the channel unlimited, so a trySend from the notify
     * methods is never refused for lack of space.
     */
    private val entryActor =
        scope.actor<EntryCommand>(capacity = Int.MAX_VALUE) {
            for (command in channel) {
                when (command) {
                    is SetEntry -> {
                        val entry = command.entry
                        val existing = entries[entry.id]
                        // The new entry is merged with the existing one, which is passed as the
                        // other entry. If the two are of different types, or the new one is
                        // Detached, the new entry replaces the old one unchanged.
                        entries[entry.id] = existing?.let { entry.merge(it) } ?: entry
                        emitEntries()
                    }

                    is RemoveEntry -> {
                        // Only emits when an entry was actually removed, so removing an unknown id
                        // publishes nothing.
                        if (entries.remove(command.id) != null) {
                            emitEntries()
                        }
                    }

                    is UpdatePreloadProgress -> {
                        // Progress is dropped unless the current entry is a Preload; continue
                        // moves on to the next command.
                        val entry = entries[command.id] as? Preload ?: continue
                        entries[command.id] =
                            entry.copy(progress = command.progress, maximalProgress = command.maximalProgress)
                        emitEntries()
                    }

                    is UpdateImageFileId -> {
                        // Updates for ids with no entry are ignored.
                        val entry = entries[command.id] ?: continue
                        entries[entry.id] = entry.withImageFileId(command.imageFileId)
                        emitEntries()
                    }
                }
            }
        }

    /**
     * Rebuilds the whole list on every change. displayName and unseenCount stay null unless the
     * entry is Initialized.
     */
    private fun emitEntries() {
        state.value =
            entries.values.map { entry ->
                EntryItem(
                    id = entry.id,
                    info =
                        EntryInfo(
                            email = entry.email,
                            imageFileId = entry.imageFileId,
                            displayName = (entry as? Initialized)?.name,
                            unseenCount = (entry as? Initialized)?.unseenCount,
                        ),
                    remoteUiState =
                        when (entry) {
                            is Preload ->
                                Progress(
                                    progress = entry.progress,
                                    maximalProgress = entry.maximalProgress,
                                )

                            is Initialized -> ReadState
                            is Detached -> Unloaded
                        },
                )
            }
    }

    override fun notifyUpdated(
        id: Long,
        imageFileId: Long?,
    ) {
        entryActor.trySend(UpdateImageFileId(id, imageFileId))
    }

    override fun notifyRemoved(id: Long) {
        // Cancels the collecting job first, so it stops sending Initialized entries for this id.
        jobs.remove(id)?.cancel()
        entryActor.trySend(RemoveEntry(id))
    }

    override fun notifyCreated(
        id: Long,
        email: String,
        imageFileId: Long?,
        dataSynchronizerOps: DataSynchronizerOps,
    ) {
        // Contacts are awaited first and the unseen count second, one after the other.
        val job =
            scope.launch {
                val contactsNotifier = ContactReducer(this, coroutineContext.job)
                dataSynchronizerOps.scheduleGet(contactsNotifier)
                val contactData = contactsNotifier.awaitResult().getOrNull()

                val unseenNotifier = MessageFlagCounter(this, coroutineContext.job)
                dataSynchronizerOps.scheduleGet(unseenNotifier)
                val unseenCount = unseenNotifier.awaitResult().getOrNull()

                // If either result is missing, the job ends without sending anything. Whatever
                // entry the id already has stays as it is.
                if (contactData == null || unseenCount == null) {
                    return@launch
                }
                // Re-emits the initialized entry whenever the contacts or the unseen count change.
                contactData.combine(unseenCount) { contacts, count ->
                    val primaryContact = contacts.find { it.isPrimary }
                    // With no primary contact, the entry falls back to the email given to
                    // notifyCreated and an empty name.
                    SetEntry(
                        Initialized(
                            id = id,
                            email = primaryContact?.email ?: email,
                            imageFileId = imageFileId,
                            name = primaryContact?.name ?: "",
                            unseenCount = count,
                        ),
                    )
                }.collect { value ->
                    if (isActive) {
                        entryActor.send(value)
                    }
                }
            }
        // Stored so that a later remove, move or copy for the same id can cancel it.
        jobs[id] = job
    }

    override fun notifyProgress(
        id: Long,
        progress: Int,
        maximalProgress: Int,
    ) {
        // Has no effect unless the entry for this id is still a Preload.
        entryActor.trySend(UpdatePreloadProgress(id, progress, maximalProgress))
    }

    override fun notifyMoved(
        id: Long,
        imageFileId: Long?,
        email: String,
    ) {
        // A moved entry becomes Detached, which is shown as Unloaded.
        jobs.remove(id)?.cancel()
        entryActor.trySend(
            SetEntry(
                Detached(
                    id = id,
                    email = email,
                    imageFileId = imageFileId,
                ),
            ),
        )
    }

    override fun notifyCopied(
        id: Long,
        imageFileId: Long?,
        email: String,
    ) {
        // Starts the entry at progress 0 of 1. If a Preload already exists, the merge keeps its
        // current progress; for example, an existing 3 of 10 stays 3 of 10.
        jobs.remove(id)?.cancel()
        entryActor.trySend(
            SetEntry(
                Preload(
                    id = id,
                    email = email,
                    imageFileId = imageFileId,
                    progress = 0,
                    maximalProgress = 1,
                ),
            ),
        )
    }

    /**
     * By default the incoming entry wins a merge unchanged. Each subclass overrides
     * withImageFileId so the image id can change without changing the entry's type.
     */
    private sealed class MailboxEntry {
        abstract val id: Long
        abstract val email: String
        abstract val imageFileId: Long?

        open fun merge(other: MailboxEntry): MailboxEntry = this

        open fun withImageFileId(imageFileId: Long?): MailboxEntry = this
    }

    private data class Preload(
        override val id: Long,
        override val email: String,
        override val imageFileId: Long?,
        val progress: Int,
        val maximalProgress: Int,
    ) : MailboxEntry() {
        /**
         * Keeps the incoming email and image id but takes the progress of the existing Preload.
         */
        override fun merge(other: MailboxEntry): MailboxEntry =
            when (other) {
                is Preload ->
                    copy(
                        progress = other.progress,
                        maximalProgress = other.maximalProgress,
                    )

                else -> this
            }

        override fun withImageFileId(imageFileId: Long?): MailboxEntry =
            copy(imageFileId = imageFileId)
    }

    private data class Initialized(
        override val id: Long,
        override val email: String,
        override val imageFileId: Long?,
        val name: String,
        val unseenCount: Long,
    ) : MailboxEntry() {
        /**
         * Keeps the incoming name, email and count but takes the existing entry's image id. A
         * later UpdateImageFileId is therefore needed to change it.
         */
        override fun merge(other: MailboxEntry): MailboxEntry =
            when (other) {
                is Initialized -> copyWithImageFileId(other.imageFileId)
                else -> this
            }

        override fun withImageFileId(imageFileId: Long?): MailboxEntry = copyWithImageFileId(imageFileId)

        /**
         * Returns Initialized rather than MailboxEntry, so merge and withImageFileId keep the
         * exact type.
         */
        fun copyWithImageFileId(imageFileId: Long?): Initialized = copy(imageFileId = imageFileId)
    }

    private data class Detached(
        override val id: Long,
        override val email: String,
        override val imageFileId: Long?,
    ) : MailboxEntry() {
        override fun withImageFileId(imageFileId: Long?): MailboxEntry =
            copy(imageFileId = imageFileId)
    }

    /**
     * Commands the actor applies one at a time, in the order they were sent.
     */
    private sealed class EntryCommand

    private data class SetEntry(
        val entry: MailboxEntry,
    ) : EntryCommand()

    private data class RemoveEntry(
        val id: Long,
    ) : EntryCommand()

    private data class UpdatePreloadProgress(
        val id: Long,
        val progress: Int,
        val maximalProgress: Int,
    ) : EntryCommand()

    /**
     * A null image id is stored as given, which clears the image.
     */
    private data class UpdateImageFileId(
        val id: Long,
        val imageFileId: Long?,
    ) : EntryCommand()
}
