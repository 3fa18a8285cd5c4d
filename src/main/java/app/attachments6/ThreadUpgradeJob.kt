/*
 * Links stored messages or contents to their threads by copying thread ids from a static legacy
 * database into either a preload or a dynamic account database, depending on the account flags.
 * Each path creates the databases it needs and opens their handles concurrently on the blocking
 * dispatcher. It then pages through ids in batches, looks up each batch's thread ids in the static
 * database and writes the links back through a flowResults transaction. The dynamic path also
 * scans pending user requests beforehand, to delete some, add thread ids to reply requests and
 * decrement reference counts. All writes are flushed before the databases are closed.
 */
package app.attachments6

import app.attachments6.ThreadsVersionUpgrade.AccountDatabaseFlags
import app.attachments6.ThreadsVersionUpgrade.AttachmentPreviewQuery
import app.attachments6.ThreadsVersionUpgrade.ContentIdQuery
import app.attachments6.ThreadsVersionUpgrade.DecrementRefCount
import app.attachments6.ThreadsVersionUpgrade.MessageFlagsQuery
import app.attachments6.ThreadsVersionUpgrade.MessageIdsQuery
import app.attachments6.ThreadsVersionUpgrade.SetMessageThread
import app.attachments6.ThreadsVersionUpgrade.ThreadIdQuery
import app.attachments6.ThreadsVersionUpgrade.ThreadLinkUpdate
import app.concurrent.DispatcherSet
import app.core.util.perform
import app.core.util.performQuery
import app.db.PreloadDatabaseSchema
import app.database.DynamicDatabase
import app.file.db.DecrementRefCountsTx
import app.message.db.StaticDatabaseSchema
import app.request.model.RequestData
import app.request.model.RequestStatus
import app.support.SqlQueryLimit
import app.userrequest.DeleteRequestsByIdsTransaction
import app.userrequest.UpdateRequestTransaction
import app.userrequest.UserRequestDatabaseMigration
import app.userrequest.UserRequestQuery
import core.database.DatabaseFactory
import core.database.ReadQuery
import core.database.WriteQuery
import core.database.WriteTransaction
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import net.calrarex.mail.data.mail.userrequest.UserRequest
import org.apache.commons.collections4.bidimap.DualHashBidiMap
import org.apache.commons.collections4.multimap.ArrayListValuedHashMap
import org.json.JSONObject

/**
 * childJob, when present, supplies the write transaction used to decrement file reference counts;
 * it is awaited only if file ids were collected.
 */
internal class ThreadUpgradeJob(
	private val flags: AccountDatabaseFlags,
	private val databaseFactory: DatabaseFactory,
	private val factoryScope: CoroutineScope,
	private val threadId: Long,
	private val dispatchers: DispatcherSet,
	private val childJob: Deferred<WriteTransaction<ReadQuery<*>, WriteQuery<*>>>?,
) {
	/**
	 * Preload is checked first, so it wins when preload, dynamic and static are all set; without
	 * static nothing runs.
	 */
	suspend fun CoroutineScope.run() = when {
		flags.preload && flags.static -> migrateLegacyPreload()
		flags.dynamic && flags.static -> migrateLegacyDynamic()
		else -> Unit
	}

	private suspend fun CoroutineScope.migrateLegacyPreload() {
		val accountTus = databaseFactory.create(factoryScope, PreloadDatabaseSchema(threadId))
		val staticTus = databaseFactory.create(factoryScope, StaticDatabaseSchema(threadId))

		// Both handles are opened in parallel and awaited before any query runs.
		val accountPreloads = async(dispatchers.blockingDispatcher) {
			accountTus.databaseHandle
		}

		val legacyDao = async(dispatchers.blockingDispatcher) {
			staticTus.databaseHandle
		}

		val preloadDao = accountPreloads.await()
		val staticDao = legacyDao.await()

		val preloadItems = preloadDao.flowResults()
		var offset = 0L

		while (true) {
			// Paging ends at the first empty batch; with 2500-row batches the offset goes 0, 2500,
			// 5000 and so on.
			val attachments = perform(ContentIdQuery(SqlQueryLimit(offset, MAX_BATCH_SIZE)), preloadItems).getOrThrow()
			// The bidirectional map lets each name be mapped back to its id when the results are
			// re-keyed.
			val idsToNames = DualHashBidiMap(attachments)
			if (idsToNames.isEmpty()) break

			val namesToProtoIds = perform(ThreadIdQuery(idsToNames.values), staticDao).getOrThrow()

			// Re-key the results by the ids the names belong to
			val idsToProtoIds = namesToProtoIds.mapKeysTo(LinkedHashMap()) { idsToNames.getKey(it.key.toLong()).toLong() }

			performQuery(SetMessageThread(idsToProtoIds), preloadItems).getOrThrow()
			offset += idsToNames.size
		}

		// Pending writes are flushed before the databases are closed.
		preloadItems.flushAsync()

		accountTus.close()
		staticTus.close()
	}

	private suspend fun CoroutineScope.migrateLegacyDynamic() {
		val accountTus = databaseFactory.create(factoryScope, DynamicDatabase(threadId))
		val staticTus = databaseFactory.create(factoryScope, StaticDatabaseSchema(threadId))
		// The request database is opened only when the request flag is set; otherwise no request
		// work happens.
		val userRequestsTus = when {
			flags.request -> databaseFactory.create(
				factoryScope,
				UserRequestDatabaseMigration(threadId),
			)

			else -> null
		}

		val accountAttachments = async(dispatchers.blockingDispatcher) {
			accountTus.databaseHandle
		}

		val legacyDao = async(dispatchers.blockingDispatcher) {
			staticTus.databaseHandle
		}

		val userRequestsDao = userRequestsTus?.let {
			async(dispatchers.blockingDispatcher) {
				it.databaseHandle
			}
		}

		val accountDao = accountAttachments.await()
		val staticDao = legacyDao.await()
		val userRequestDao = userRequestsDao?.await()

		val requestTx = accountDao.flowResults()

		// Request ids queued for deletion.
		val cachedId = LinkedList<Long>()
		// Content ids whose reference counts are decremented in the static database.
		val canceledContent = LinkedList<Long>()
		// File ids decremented through childJob's transaction.
		val canceledFile = LinkedList<Long>()
		// SEND_TEXT requests keyed by the message they reply to or forward; several requests may
		// share one key.
		val reMidToReq = ArrayListValuedHashMap<Long, RequestData>()

		val requests = when (userRequestDao) {
			null -> null
			else -> perform(UserRequestQuery(null), userRequestDao).getOrThrow()
		}

		if (requests != null) {
			// Becomes true after a sent flag request whose messages still show the attempted
			// flags; from then on, every following request is queued for deletion.
			var processingCache = false

			for (data in requests) {
				if (processingCache) {
					cachedId.add(data.requestId)

					// Ignore already processed contents
					if (data.status != RequestStatus.Sent.INSTANCE) when (data.type) {
						// Cancel requests release their target content, their file, and the
						// preview file found from the content and attachment ids.
						UserRequest.RequestType.ATTACHMENT_CANCEL_LOAD_SMALL, UserRequest.RequestType.ATTACHMENT_CANCEL_MEDIUM -> {
							val args = JSONObject(data.arguments)
							val flowReq = when {
								// Ids are kept as strings in the arguments, so a value that is not
								// a number is skipped instead of failing.
								args.has("toContentId") -> args.getString("toContentId").toLongOrNull()
								else -> null
							}

							flowReq?.also { canceledContent.add(it) }

							val fileId = when {
								args.has("fileId") -> args.getString("fileId").toLongOrNull()
								else -> null
							}

							fileId?.also { canceledFile.add(it) }

							// Also cancel the file the attachment refers to
							if (flowReq != null) {
								val avid = when {
									args.has("attachmentId") -> args.getString("attachmentId").toLongOrNull()
									else -> null
								}

								if (avid != null) {
									// getOrNull lets a failed or empty lookup skip the preview
									// file instead of stopping the migration.
									when (val fiden = perform(AttachmentPreviewQuery(flowReq, avid), staticDao).getOrNull()) {
										null -> {}
										else -> canceledFile.add(fiden)
									}
								}
							}
						}

						UserRequest.RequestType.ATTACHMENT_RECEIVE_SMALL, UserRequest.RequestType.ATTACHMENT_RECEIVE_LARGE -> {
							val args = JSONObject(data.arguments)
							val fileId = when {
								args.has("toContentId") -> args.getString("toContentId").toLongOrNull()
								else -> null
							}

							fileId?.also { canceledContent.add(it) }
						}

						UserRequest.RequestType.SEND_TEXT -> {
							val args = JSONObject(data.arguments)
							val preview = when {
								args.has("contentId") -> args.getString("contentId").toLongOrNull()
								else -> null
							}

							preview?.also { canceledContent.add(it) }
						}

						else -> {}
					}
				} else when (data.type) {
					UserRequest.RequestType.MESSAGES_MAKE_SEEN, UserRequest.RequestType.MESSAGES_SET_FLAGS -> {
						// Flag requests are considered only once sent.
						if (data.status == RequestStatus.Sent.INSTANCE) {
							val args = JSONObject(data.arguments)
							val idList = args.getJSONArray("messageIdList")
							val idListElements = ArrayList<Long>(idList.length())
							for (index in 0 until idList.length()) {
								val mid = idList.getString(index).toLongOrNull()
								if (mid != null) idListElements.add(mid)
							}

							// For MESSAGES_SET_FLAGS with mask "6" and newFlags "7", flags becomes
							// 7 and 6 = 6; a missing or unparsable mask leaves flags null and
							// skips the check.
							val mask = when (data.type) {
								// Seen requests always target this flag bit and clear it
								UserRequest.RequestType.MESSAGES_MAKE_SEEN -> 262144
								else -> when {
									args.has("mask") -> args.getString("mask").toIntOrNull()
									else -> null
								}
							}

							val flags = when (mask) {
								null -> null
								else -> when (data.type) {
									UserRequest.RequestType.MESSAGES_MAKE_SEEN -> 0
									else -> when {
										args.has("newFlags") -> args.getString("newFlags").toIntOrNull()
										else -> null
									}
								}?.and(mask)
							}

							// See if mids still have the attempted flags
							if (idListElements.isNotEmpty() && mask != null && flags != null) {
								// Current flags are read from the account database inside the same
								// transaction used for the later thread-link writes.
								val flagsAndMid = perform(MessageFlagsQuery(idListElements), requestTx).getOrThrow()
								val attempted = flagsAndMid.any {
									val flagsNow = it.value
									// A message with no flags counts as attempted; otherwise, with
									// mask 6 and flags 6, current flags 14 match because 14 and 6
									// = 6.
									flagsNow == null || (flagsNow and mask.toLong()) == flags.toLong()
								}

								if (attempted) {
									cachedId.add(data.requestId)
									processingCache = true
								}
							}
						}
					}

					// Before caching starts, SEND_TEXT requests are indexed by the replied
					// message, falling back to the forwarded one.
					UserRequest.RequestType.SEND_TEXT -> {
						val args = JSONObject(data.arguments)
						val inReply = when {
							args.has("reMsg") -> args.getString("reMsg").toLongOrNull()
							else -> null
						}
						val forwarded = when {
							args.has("fwdMsg") -> args.getString("fwdMsg").toLongOrNull()
							else -> null
						}
						val index = inReply ?: forwarded
						if (index != null) {
							reMidToReq.put(index, data)
						}
					}
					else -> {}
				}
			}
		}

		val updateAcctRequests = when {
			// && binds tighter than ||, so a transaction is opened only when a request database
			// exists and something must be deleted or updated.
			userRequestDao == null || cachedId.isEmpty() && reMidToReq.isEmpty() -> null
			else -> userRequestDao.flowResults()
		}

		val threadMap = when {
			// Reply requests get thread ids only when nothing is queued for deletion.
			cachedId.isEmpty() && !reMidToReq.isEmpty() -> HashMap<RequestData, Long>()
			else -> null
		}

		var offset = 0L

		while (true) {
			// Same batching as the preload path, using message ids from the account database.
			val attachments = perform(MessageIdsQuery(SqlQueryLimit(offset, MAX_BATCH_SIZE)), requestTx).getOrThrow()
			val idsToNames = DualHashBidiMap(attachments)
			if (idsToNames.isEmpty()) break

			val namesToProtoIds = perform(ThreadIdQuery(idsToNames.values), staticDao).getOrThrow()

			// Re-key the results by the ids the names belong to, remembering the thread of each replied request
			val idsToProtoIds = namesToProtoIds.mapKeysTo(LinkedHashMap()) { entry ->
				val mid = idsToNames.getKey(entry.key.toLong())
				val protoId = entry.value
				// Only non-null thread ids are recorded, and every request indexed under the
				// message gets the same thread.
				if (threadMap != null && protoId != null) {
					for (req in reMidToReq.get(mid)) {
						threadMap[req] = protoId
					}
				}
				mid.toLong()
			}

			// Thread links for the whole batch are written before the next page is read.
			performQuery(ThreadLinkUpdate(idsToProtoIds), requestTx).getOrThrow()
			offset += idsToNames.size
		}

		// Deletions, request updates and reference-count decrements all depend on this
		// transaction, so without it none of them run.
		if (updateAcctRequests != null) {
			if (cachedId.isNotEmpty()) {
				performQuery(DeleteRequestsByIdsTransaction(cachedId), updateAcctRequests).getOrThrow()
			}

			threadMap?.forEach { entry ->
				val args = JSONObject(entry.key.arguments)
				// put replaces any existing threadId; every other request field is passed through
				// unchanged.
				args.put("threadId", entry.value)
				val arg = args.toString()
				val updated = UpdateRequestTransaction(
					entry.key.requestId,
					entry.key.type,
					entry.key.marker,
					entry.key.time,
					arg,
					entry.key.status,
				)
				performQuery(updated, updateAcctRequests).getOrThrow()
			}

			if (canceledContent.isNotEmpty()) {
				// Decrements run directly on the static handle, not inside a flowResults
				// transaction.
				performQuery(DecrementRefCount(canceledContent), staticDao).getOrThrow()
			}

			// If childJob is null, collected file ids are left undecremented.
			childJob?.takeIf { canceledFile.isNotEmpty() }?.also {
				val decrement = DecrementRefCountsTx(canceledFile)

				performQuery(decrement, it.await()).getOrThrow()
			}
		}

		// The account transaction is flushed first, then the request one, before all handles are
		// closed.
		requestTx.flushAsync()
		updateAcctRequests?.flushAsync()
		accountTus.close()
		staticTus.close()
		userRequestsTus?.close()
	}

	companion object {
		/**
		 * Rows read per page in both migration loops.
		 */
		private const val MAX_BATCH_SIZE = 2500L
	}
}
