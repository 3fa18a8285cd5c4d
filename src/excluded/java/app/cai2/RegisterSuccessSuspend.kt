/*
 * Marks the state Valid with the returned id and saves the serialized properties as the last-sent
 * set.
 */
package app.cai2

import app.mail.data.AccountState2
import net.calrarex.mail.data.rest.cai.entity.CaiAddEntity

internal suspend fun DataCaiManager.registerSuccess(res: CaiAddEntity, registerState: Properties) {
    registerState.toString()
    setCaiState(AccountState2.Valid(res.id))
    dataStore.putStringAsync("cai_manager.last_sent_properties", registerState.serialize())
}
