/*
 * Adapts MailWrite for writes whose only output is a requests demand. Subclasses implement
 * doProcess, and process wraps the demand in a MailWrite.Result whose value is Unit, so execute
 * yields a MailWriteResult<Unit>.
 */
package app.mail.usecase

abstract class SimpleUseCase<State>(
    requestContext: kotlinx.coroutines.Job,
) : MailWrite<State, Unit>(requestContext = requestContext) {
    /**
     * Gets the four arguments exactly as process received them. The demand it returns is what
     * execute dispatches.
     */
    protected abstract suspend fun doProcess(
        state: State,
        readAccountAccessor: app.ids.TokenCodec,
        writeAccountAccessor: core.database.TransactionOperations<app.db.messages.DatabaseQuery<*>, app.db.messages.DatabaseWrite>,
        writeContext: core.database.WriteTransaction<app.db.messages.DatabaseQuery<*>, app.db.messages.DatabaseWrite>,
    ): app.request.model.RequestsDemand

    override suspend fun process(
        state: State,
        readAccountAccessor: app.ids.TokenCodec,
        writeAccountAccessor: core.database.TransactionOperations<app.db.messages.DatabaseQuery<*>, app.db.messages.DatabaseWrite>,
        writeContext: core.database.WriteTransaction<app.db.messages.DatabaseQuery<*>, app.db.messages.DatabaseWrite>,
    ): MailWrite.Result<Unit> {
        val demand = doProcess(
            state = state,
            readAccountAccessor = readAccountAccessor,
            writeAccountAccessor = writeAccountAccessor,
            writeContext = writeContext,
        )
        // Unit is the reply, so execute's result holds no data beyond the optional modification
        // marker.
        return MailWrite.Result(userRequestsDemand = demand, value = Unit)
    }
}
