package app.sync8

import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.ids.TokenCodec
import app.mail.pipeline.MailProduceExecution
import app.mail.pipeline.MailProduceResult
import app.mail.pipeline.StagePipeline
import app.mail.usecase.MailWrite
import app.mail.usecase.MailWriteModificationMarkerData
import app.mail.usecase.MailWriteResult
import app.request.model.DispatchPolicy
import app.request.model.RequestsDemand
import app.sync.actor.ClientActor
import app.telteno.TelteNo
import app.telteno.TelteNoResult
import app.telteno.executeFetches
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery
import core.database.WriteTransaction

/**
 * The data actor's write job: the write's requests are applied at the revision [revision] gives,
 * and its reply comes back with the markers of the requests that were not sent at once.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun DataActor.WriteContinuation(
  write: MailWrite<*, *>,
  tokenCodec: TokenCodec,
  transaction: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
  writeTransaction: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>,
  revision: () -> Long,
): suspend () -> MailWriteResult<Any?> = {
  val mailWrite = write as MailWrite<Any?, Any?>
  val state = mailWrite.state ?: throw IllegalArgumentException("MailWrite has not been prepared properly")
  val (demand, reply) = mailWrite.process(state, tokenCodec, transaction, writeTransaction)
  val markers = HashSet<String>()
  // As for a produce: only requests that are not dispatched at once are remembered by marker.
  val dispatched = if (demand.dispatch != DispatchPolicy.Immediate.INSTANCE) {
    RequestsDemand.copy(demand, demand.userRequests.onEach { markers.add(it.marker) })
  } else demand
  DataActor.applyChanges(this, revision(), dispatched, mailWrite.stateLazy.value)
  MailWriteResult<Any?>(reply, if (markers.isEmpty()) null else MailWriteModificationMarkerData(markers))
}

/** The data actor's produce job: [MailProduceExecution] at the revision [revision] gives. */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun DataActor.ProduceContinuation(
  produce: StagePipeline<*, *, *>,
  tokenCodec: TokenCodec,
  transaction: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
  writeTransaction: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>,
  revision: () -> Long,
  clientActor: ClientActor,
): suspend () -> MailProduceResult<Any> = {
  MailProduceExecution(
    produce as StagePipeline<Any, Any, Any>,
    tokenCodec,
    transaction as TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
    writeTransaction,
    ActorTimestamp(this, revision()),
    clientActor,
  ).run() as MailProduceResult<Any>
}

/** The data actor's retrieve job: the fetches run in [transaction], stamped with [revision]. */
@Suppress("FunctionName")
internal fun RetrieveContinuation(
  retrieve: TelteNo,
  transaction: TransactionOperations<*, *>,
  receiver: QueryReceiver<DatabaseQuery<*>>,
  revision: Long,
): suspend () -> TelteNoResult = { retrieve.executeFetches(transaction, receiver, revision) }
