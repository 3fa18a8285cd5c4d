/*
 * Serves contact color data from a data synchronizer. Lookups by contact id or account id schedule
 * a loader and await its result. Color edits come as a stream derived from the synchronizer's
 * status events.
 */
package app.cydevo

import app.contacts.model.Contact2 as Contact
import dispatch.currentDispatcher
import flows.toContactColorFlow
import app.loader2.IdLoader
import app.loader2.KeyLoader
import app.contacts.model.ContactEdit
import app.contacts.model.AccountContactColors
import request.await
import app.sync7.DataSynchronizerOps
import kotlinx.coroutines.flow.Flow

class AccountRenraFenRepository(private val database: DataSynchronizerOps) : RenraFenDataSource {

    /**
     * Each read builds a new chain: status events are filtered to contact types, then mapped into
     * edit lists.
     */
    @get:JvmName("contactEditFlow") val colorStateFlow: Flow<ContactEdit>
        get() {
            val operationEvents = database.status
            val contactEvents = RenraFenFilterFlow(operationEvents)
            return RenraFenMapFlow(contactEvents, this).toContactColorFlow()
        }

    override suspend fun fetchColorForContact(contactId: Long?): AccountContactColors {
        val loader = IdLoader(currentDispatcher(), contactId)
        database.scheduleGet(loader)
        // The loader is scheduled before it is awaited, and getOrThrow passes a failed load on to
        // the caller.
        return loader.await().getOrThrow()
    }

    override suspend fun fetchColorForAccount(accountId: String): Contact? {
        val loader = KeyLoader(accountId, currentDispatcher())
        database.scheduleGet(loader)
        return loader.await().getOrThrow()
    }

    override fun getColorStateFlow(): Flow<ContactEdit> = colorStateFlow
}
