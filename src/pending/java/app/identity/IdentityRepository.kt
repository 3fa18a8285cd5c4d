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

    val identities: Setting.EntityFlowSetting<Identity>

    val updates: Setting.EntityFlowSetting<Identity>

    val identity: Setting.EntityFlowStringSetting<Identity, TimeRange>

    val identityList: Setting.EntityFlowStringSetting<Identity, SenderDisplaySetting>

    val defaults: Setting.EntityFlowSetting<Identity>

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
