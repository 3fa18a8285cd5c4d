package app.imn

import app.account.facade.MailboxFacade
import app.identity.IdentityRepository
import app.database.MessageFolderQuery3
import app.settings2.SenderDisplaySetting
import kotlinx.coroutines.flow.filterIsInstance

/** IMN_DISPLAY_SNIPPET. */
fun IdentityRepository.includeSnippetSetting() = pendingSetting()

/** IMN_DISPLAY_SENDER. */
fun IdentityRepository.settingsSetting() = senderDisplaySetting()

/** IMN_DISPLAY_SUBJECT. */
fun IdentityRepository.hasSettingsSetting() = flaggedSetting()

/** The settings in the order ImnDisplaySettingsState takes them: subject, sender, snippet. */
fun IdentityRepository.firstSetting() = flaggedSetting()

fun IdentityRepository.secondSetting() = senderDisplaySetting()

fun IdentityRepository.thirdSetting() = pendingSetting()

/** The keys of the settings written to this account, as they are written. */
fun IdentityRepository.accountStates() = buffer.filterIsInstance<IdentityRepository.SettingKey>()

/** The settings of the selected account, or null when no account is selected. */
suspend fun MailboxFacade.getActiveItem(): IdentityRepository? =
    observeAccountCount().value?.let { readAvatarData(it) }

/** The email of the selected account, or null when no account is selected or listed. */
fun MailboxFacade.getActiveItemValue(): String? {
    val accountId = observeAccountCount().value ?: return null
    return observeMailboxes().value.firstOrNull { it.id == accountId }?.info?.email
}

/** The display settings by their field names; hasSettings is the subject setting. */
fun ImnDisplaySettingsState(
    accountName: String,
    includeSnippet: Boolean,
    settings: SenderDisplaySetting,
    hasSettings: Boolean,
) = app.settings2.ImnDisplaySettingsState(accountName, hasSettings, settings, includeSnippet)

/** Hands one display settings state to the observer, as the collector's block does. */
fun ImnDisplaySettingsStateCollector(observer: MessageFolderQuery3, state: app.settings2.ImnDisplaySettingsState) {
    observer.invoke(state)
}
