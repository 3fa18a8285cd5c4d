/*
 * Builds a display-settings state from the given account's three settings and a caller-supplied
 * name, and exposes the mailbox facade and dispatchers that the observing coroutine reaches
 * through it.
 */
package app.imn

import app.account.facade.MailboxFacade
import app.concurrent.DispatcherSet
import app.identity.IdentityRepository
import app.settings2.ImnDisplaySettingsState
import app.usecase.TypedFunction

class ImnDisplaySettingsLoader(
val context: MailboxFacade,
val store: DispatcherSet
) : TypedFunction.Type1<ImnDisplaySettingsState>() {

    /**
     * Each call reads every setting afresh, so repeated calls reflect current values.
     */
    suspend fun loadSettings(
        account: IdentityRepository,
        snippetText: String
    ): ImnDisplaySettingsState {
        return ImnDisplaySettingsState(
            accountName = snippetText,
            includeSnippet = account.includeSnippetSetting().readValue(),
            settings = account.settingsSetting().readValue(),
            hasSettings = account.hasSettingsSetting().readValue()
        )
    }
}
