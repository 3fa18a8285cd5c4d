package app.settings7

import app.gesture.GestureOption
import app.keyvaluestorage.KeyValueStorageMapper
import app.model2.AccountAttachmentsAction
import app.setting.Setting
import app.setting.Setting2
import app.setting.SettingRepository
import app.settings2.AttachAutodownloadData
import app.settings2.KeepTimeSetting
import app.settings2.OrientationState
import app.settings2.ThemeSetting
import app.messages.ProviderFactoryD
import app.messages.ProviderFactoryE
import app.messages.ProviderFactoryF
import app.messages.ProviderFactoryG
import app.messages.ProviderFactoryH
import app.messagelist.ActionSupplier
import app.messagelist.AutoDownloadAction
import app.messagelist.OrientationLockSupplier
import app.messagelist.ThemeSupplier
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow

class SettingsStore(private val storage: KeyValueStorageMapper) : GestureSettings {
    /**
     * No replay, so new collectors see only later keys. The 64-slot buffer lets emit return
     * without waiting for slow collectors until it fills.
     */
    override val scope: MutableSharedFlow<SettingKey> = MutableSharedFlow(extraBufferCapacity = 64)

    override val mailFlow: Setting<SettingKey, KeepTimeSetting> get() = mailFlowLazy.value
    override val attachmentFlow: Setting<SettingKey, GestureOption> get() = attachmentFlowLazy.value
    override val cacheFlow: Setting<SettingKey, KeepTimeSetting> get() = cacheFlowLazy.value
    override val pendingFlow: Setting<SettingKey, KeepTimeSetting> get() = pendingFlowLazy.value
    override val folderFlow: Setting<SettingKey, AttachAutodownloadData> get() = folderFlowLazy.value
    override val syncFlow: Setting<SettingKey, KeepTimeSetting> get() = syncFlowLazy.value
    override val sessionFlow: Setting2<SettingKey> get() = sessionFlowLazy.value
    override val settingFlow: Setting<SettingKey, KeepTimeSetting> get() = settingFlowLazy.value
    override val statusFlow: Setting2<SettingKey> get() = statusFlowLazy.value
    override val themeFlow: Setting<SettingKey, GestureOption> get() = themeFlowLazy.value
    override val notifyFlow: Setting<SettingKey, OrientationState> get() = notifyFlowLazy.value
    override val accountFlow: Setting<SettingKey, GestureOption> get() = accountFlowLazy.value
    override val historyFlow: Setting<SettingKey, KeepTimeSetting> get() = historyFlowLazy.value
    override val lastSyncFlow: Setting<SettingKey, KeepTimeSetting> get() = lastSyncFlowLazy.value
    override val contactFlow: Setting<SettingKey, Array<AccountAttachmentsAction>> get() = contactFlowLazy.value
    override val queueFlow: Setting<SettingKey, KeepTimeSetting> get() = queueFlowLazy.value
    override val pendingSessionFlow: Setting<SettingKey, GestureOption> get() = pendingSessionFlowLazy.value
    override val themeModeFlow: Setting<SettingKey, ThemeSetting> get() = editorLazy.value

    /**
     * Each provider is created on first access. Kotlin's default lazy is synchronized, so each
     * store builds one instance per provider.
     */
    private val accessorLazy = lazy { SettingsEditor() }
    private val sessionFlowLazy = lazy { ProviderFactoryD(storage, this) }
    private val pendingFlowLazy = lazy { ProviderFactoryE(storage, this) }
    private val syncFlowLazy = lazy { ProviderFactoryF(storage, this) }
    private val cacheFlowLazy = lazy { ProviderFactoryG(storage, this) }
    private val historyFlowLazy = lazy { ActionSupplier(storage, this) }
    private val statusFlowLazy = lazy { ProviderFactoryH(storage, this) }
    private val lastSyncFlowLazy = lazy { AutoDownloadAction(storage, this) }
    private val settingFlowLazy = lazy { AttachmentSetting2Supplier(storage, this) }
    private val queueFlowLazy = lazy { MessageQueueSupplier(storage, this) }
    private val mailFlowLazy = lazy { AttachmentSetting3Supplier(storage, this) }
    private val folderFlowLazy = lazy { GestureOptionSupplier(storage, this) }
    private val accountFlowLazy = lazy { Setting3Loader(storage, this) }
    private val themeFlowLazy = lazy { SettingS2Loader(storage, this) }
    private val pendingSessionFlowLazy = lazy { OrientationLockSupplier(storage, this) }
    private val attachmentFlowLazy = lazy { AttachmentLimitSupplier(storage, this) }
    private val contactFlowLazy = lazy { MessageActionsFeaturedProvider(storage, this) }
    private val editorLazy = lazy { ThemeSupplier(storage, this) }
    private val notifyFlowLazy = lazy { MessageActionProviderSupplier(storage, this) }

    val editor: SettingsEditor get() = accessorLazy.value

    /**
     * Inner class so the setters can reach the owning store's storage and change flow.
     */
    inner class SettingsEditor : SettingRepository<SettingKey> {
        /**
         * Locale.ROOT keeps the stored key the same on every device locale; "Theme" is always
         * stored as "setting_theme".
         */
        override suspend fun setStringValue(key: String, value: String) {
            // Stored keys are prefixed and lower-cased
            val prefKey = "setting_" + key.lowercase(Locale.ROOT)
            storage.putStringAsync(prefKey, value).join()
        }

        /**
         * Uses the same key scheme as the string setter, so one setting name always maps to one
         * stored entry.
         */
        override suspend fun setBooleanValue(key: String, value: Boolean) {
            val prefKey = "setting_" + key.lowercase(Locale.ROOT)
            storage.putBooleanAsync(prefKey, value).join()
        }

        // Notifies observers that the setting changed
        override suspend fun saveSetting(key: SettingKey) {
            // With no active collectors, emit returns at once and the key is dropped.
            scope.emit(key)
        }

        /**
         * Falls back to defaultValue only when putString returns null.
         */
        override suspend fun setDefaultString(key: String, defaultValue: String): String {
            val prefKey = "setting_" + key.lowercase(Locale.ROOT)
            return storage.putString(prefKey, defaultValue) ?: defaultValue
        }

        /**
         * Unlike the string variant, the result of putBoolean is returned as is, with no fallback.
         */
        override suspend fun setDefaultBoolean(key: String, defaultValue: Boolean): Boolean {
            val prefKey = "setting_" + key.lowercase(Locale.ROOT)
            return storage.putBoolean(prefKey, defaultValue)
        }
    }
}
