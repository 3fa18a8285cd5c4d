/*
 * Stores app settings in a key-value storage and serves them through the GestureSettings
 * interface. Each setting object is built on first request by a provider or helper that receives
 * this store, and later requests return the same object. Writes and reads go through the inner
 * SettingsEditor, which maps every setting key to a prefixed, lower-cased storage key. After a
 * value is stored, saveSetting emits the setting's key on a shared flow that observeSettings hands
 * to listeners.
 */
package app.settings7

import actions.MessageActionType
import app.gesture.GestureOption
import app.keyvaluestorage.KeyValueStorageMapper
import app.message.read.ProviderFactory
import app.setting.Setting
import app.setting.SettingRepository
import app.settings2.AttachAutodownloadData
import app.settings2.KeepTimeSetting
import app.settings2.OrientationState
import app.settings2.ThemeSetting
import app.settings7.GestureSettings.SettingKey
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class SettingsStore(private val storage: KeyValueStorageMapper) : GestureSettings {
    /**
     * With no replay, only collectors already subscribed see a key, and with no collectors an
     * emitted key is dropped; up to 64 emissions can wait for slow collectors before emit
     * suspends.
     */
    val scope: MutableSharedFlow<SettingKey> = MutableSharedFlow(extraBufferCapacity = 64)

    override fun observeSettings(): Flow<SettingKey> = scope

    /**
     * Each accessor reads a lazy holder, so the first call builds the Setting and every later call
     * returns that same instance; the default lazy is synchronized, so concurrent first calls
     * still build it once.
     */
    override fun mobileAutodownloadEnabled(): Setting<SettingKey, Boolean> = sessionFlowLazy.value
    override fun mobileImageLimit(): Setting<SettingKey, AttachAutodownloadData> = pendingFlowLazy.value
    override fun mobileVideoLimit(): Setting<SettingKey, AttachAutodownloadData> = syncFlowLazy.value
    override fun mobileOtherLimit(): Setting<SettingKey, AttachAutodownloadData> = lastSyncFlowLazy.value
    override fun mobileTotalLimit(): Setting<SettingKey, AttachAutodownloadData> = cacheFlowLazy.value
    override fun wifiAutodownloadEnabled(): Setting<SettingKey, Boolean> = statusFlowLazy.value
    override fun wifiImageLimit(): Setting<SettingKey, AttachAutodownloadData> = settingFlowLazy.value
    override fun wifiVideoLimit(): Setting<SettingKey, AttachAutodownloadData> = queueFlowLazy.value
    override fun wifiOtherLimit(): Setting<SettingKey, AttachAutodownloadData> = mailFlowLazy.value
    override fun wifiTotalLimit(): Setting<SettingKey, AttachAutodownloadData> = folderFlowLazy.value
    override fun keepTime(): Setting<SettingKey, KeepTimeSetting> = attachmentFlowLazy.value
    override fun startShortGesture(): Setting<SettingKey, GestureOption> = accountFlowLazy.value
    override fun startLongGesture(): Setting<SettingKey, GestureOption> = themeFlowLazy.value
    override fun endShortGesture(): Setting<SettingKey, GestureOption> = historyFlowLazy.value
    override fun endLongGesture(): Setting<SettingKey, GestureOption> = notifyFlowLazy.value
    override fun orientationSetting(): Setting<SettingKey, OrientationState> = pendingSessionFlowLazy.value
    override fun themeSetting(): Setting<SettingKey, ThemeSetting> = editorLazy.value
    override fun messageActions(): Setting<SettingKey, Array<MessageActionType>> = contactFlowLazy.value

    /**
     * Holds the single editor shared by the settings built through gestureSetting and handed out
     * by the editor property.
     */
    private val accessorLazy = lazy { SettingsEditor() }
    /**
     * The cast checks only that the provider's result is a Setting; its type arguments are not
     * checked at runtime.
     */
    private val sessionFlowLazy = lazy { ProviderFactoryD(1, this).invoke() as Setting<SettingKey, Boolean> }
    private val pendingFlowLazy = lazy { ProviderFactoryE(1, this).invoke() as Setting<SettingKey, AttachAutodownloadData> }
    private val syncFlowLazy = lazy { ProviderFactoryF(1, this).invoke() as Setting<SettingKey, AttachAutodownloadData> }
    private val cacheFlowLazy = lazy { ProviderFactoryG(1, this).invoke() as Setting<SettingKey, AttachAutodownloadData> }
    private val historyFlowLazy = lazy { ActionSupplier(1, this).invoke() as Setting<SettingKey, GestureOption> }
    private val statusFlowLazy = lazy { ProviderFactoryH(1, this).invoke() as Setting<SettingKey, Boolean> }
    private val lastSyncFlowLazy = lazy { AutoDownloadAction(1, this).invoke() as Setting<SettingKey, AttachAutodownloadData> }
    private val settingFlowLazy = lazy { WifiImageAutodownloadProvider(this).invoke() as Setting<SettingKey, AttachAutodownloadData> }
    private val queueFlowLazy = lazy { WifiVideoAutodownloadProvider(0, this).invoke() as Setting<SettingKey, AttachAutodownloadData> }
    private val mailFlowLazy = lazy { WifiOtherAutodownloadProvider(0, this).invoke() as Setting<SettingKey, AttachAutodownloadData> }
    private val folderFlowLazy = lazy { WifiDocumentAutodownloadProvider(0, this).invoke() as Setting<SettingKey, AttachAutodownloadData> }
    /**
     * Both start gestures are built here with gestureSetting rather than by a provider, storing
     * the enum name as a string and reading it back with valueOf.
     */
    private val accountFlowLazy = lazy { gestureSetting(SettingKey.GESTURE_START_SHORT) }
    private val themeFlowLazy = lazy { gestureSetting(SettingKey.GESTURE_START_LONG) }
    private val pendingSessionFlowLazy = lazy { OrientationLockSupplier(1, this).invoke() as Setting<SettingKey, OrientationState> }
    private val attachmentFlowLazy = lazy { ProviderFactory(2, this).invoke() as Setting<SettingKey, KeepTimeSetting> }
    private val contactFlowLazy = lazy { MessageActionsFeaturedProvider(this).invoke() as Setting<SettingKey, Array<MessageActionType>> }
    private val editorLazy = lazy { ThemeSupplier(1, this).invoke() as Setting<SettingKey, ThemeSetting> }
    private val notifyFlowLazy = lazy { TextViewInflater(0, this).invoke() as Setting<SettingKey, GestureOption> }

    // The start gestures default to none, as in the default swipe actions.
    private fun gestureSetting(key: SettingKey): Setting<SettingKey, GestureOption> =
        Setting.GenericSetting(key, editor, GestureOption.NONE, { it.name }, { GestureOption.valueOf(it) })

    /**
     * Read through the lazy holder, so calling gestureSetting during a first settings access
     * creates the editor if it does not exist yet.
     */
    val editor: SettingsEditor get() = accessorLazy.value

    /**
     * Inner so it can write to the enclosing store's storage and emit on its flow.
     */
    inner class SettingsEditor : SettingRepository<SettingKey> {
        /**
         * Locale.ROOT keeps the lower-casing the same on every device locale, so a key such as
         * "Theme" always maps to "setting_theme"; keys that differ only in case share one entry.
         */
        override suspend fun setStringValue(key: String, value: String) {
            // Stored keys are prefixed and lower-cased
            val prefKey = "setting_" + key.lowercase(Locale.ROOT)
            // Suspends until the asynchronous write finishes, so a saveSetting call made
            // afterwards announces a value that is already stored.
            storage.putStringAsync(prefKey, value).join()
        }

        override suspend fun setBooleanValue(key: String, value: Boolean) {
            val prefKey = "setting_" + key.lowercase(Locale.ROOT)
            storage.putBooleanAsync(prefKey, value).join()
        }

        // Notifies observers that the setting changed
        override suspend fun saveSetting(key: SettingKey) {
            // Suspends only when 64 emissions are already buffered for a slow collector.
            scope.emit(key)
        }

        /**
         * Falls back to defaultValue only when getString returns null.
         */
        override suspend fun setDefaultString(key: String, defaultValue: String): String {
            // Uses the same prefix and lower-casing as the setters, so a read finds the entry
            // those setters wrote.
            val prefKey = "setting_" + key.lowercase(Locale.ROOT)
            return storage.getString(prefKey, defaultValue) ?: defaultValue
        }

        override suspend fun setDefaultBoolean(key: String, defaultValue: Boolean): Boolean {
            val prefKey = "setting_" + key.lowercase(Locale.ROOT)
            // Returns whatever the storage call returns for the prefixed key, with no null
            // fallback.
            return storage.putBoolean(prefKey, defaultValue)
        }
    }
}
