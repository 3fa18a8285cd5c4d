package app.identity

import app.model2.TimeRange
import app.setting.Setting
import app.setting.Setting2
import app.settings2.SenderDisplaySetting
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * An account's notification settings. Every write of a setting is emitted on buffer.
 */
interface IdentityRepository {
    val buffer: MutableSharedFlow<Identity>

    val identities: Setting.BooleanSetting<Identity>

    val updates: Setting.BooleanSetting<Identity>

    val identity: Setting.GenericSetting<Identity, TimeRange>

    val identityList: Setting.GenericSetting<Identity, SenderDisplaySetting>

    val defaults: Setting.BooleanSetting<Identity>

    /** IMN_DISPLAY_SUBJECT, read by the new-message notification. */
    fun flaggedSetting() = defaults

    /** IMN_DISPLAY_SNIPPET, read by the new-message notification. */
    fun pendingSetting() = updates

    fun senderDisplaySetting() = identityList

    /** NOTIFICATION_ENABLED, re-read on each change of it. */
    fun getSetting() = identities

    interface Identity : Setting2

    /** The stored keys; each is stored under its name. */
    enum class SettingKey : Identity {
        NOTIFICATION_ENABLED,
        NOTIFICATION_TIME,
        IMN_DISPLAY_SUBJECT,
        IMN_DISPLAY_SENDER,
        IMN_DISPLAY_SNIPPET;

        override val title: String
            get() = name
    }
}
