/*
 * Holds identity-related settings that are each built lazily on first access and share one
 * callback object, which lowercases every key and reads or writes through the key-value storage
 * mapper. The Setting objects get their persistence through that callback, whose saveSetting
 * pushes items into a shared flow for collectors.
 */
package app.identity

import android.annotation.SuppressLint
import app.keyvaluestorage.KeyValueStorageMapper
import app.model2.TimeRange
import app.setting.Setting
import app.setting.Setting2
import app.setting.SettingRepository
import app.settings2.SenderDisplaySetting
import kotlinx.coroutines.flow.MutableSharedFlow

class IdentityRepositoryImpl(
    private val api: KeyValueStorageMapper,
) : IdentityRepository {

    /**
     * Has no replay and 64 extra slots; with no collectors, emit returns at once and the item is
     * lost.
     */
    override val buffer = MutableSharedFlow<IdentityRepository.Identity>(
        extraBufferCapacity = 64
    )

    /**
     * Created once, on first use of any setting, and passed to every Setting below; as an inner
     * class it reaches api and buffer of this repository.
     */
    @JvmField val addFlow = lazy {
        IdentityRepositoryCallback()
    }

    /**
     * Backed by NOTIFICATION_ENABLED, defaulting to true.
     */
    override val identities: Setting.BooleanSetting<IdentityRepository.Identity>
        get() = identitiesFlow.value

    private val identitiesFlow = lazy {
        Setting.BooleanSetting(IdentityRepository.SettingKey.NOTIFICATION_ENABLED, addFlow.value, true)
    }

    /**
     * Reads updatesFlow, the IMN_DISPLAY_SNIPPET setting; since getters run after construction,
     * its later declaration is fine.
     */
    override val updates: Setting.BooleanSetting<IdentityRepository.Identity>
        get() = updatesFlow.value

    private val identityFlow = lazy {
        // NOTIFICATION_TIME with defaultCacheRange as default; the casts give the converter and
        // parser the function types GenericSetting takes.
        Setting.GenericSetting<IdentityRepository.Identity, TimeRange>(IdentityRepository.SettingKey.NOTIFICATION_TIME, addFlow.value, DataMailboxSettingsConstants.defaultCacheRange, DataMailboxSettingsConstants.defaultConverter as (TimeRange) -> String, DataMailboxSettingsConstants.defaultValidator as (String) -> TimeRange)
    }
    override val identity: Setting.GenericSetting<IdentityRepository.Identity, TimeRange>
        get() = identityFlow.value

    private val defaultsFlow = lazy {
        // IMN_DISPLAY_SUBJECT, exposed as defaults.
        Setting.BooleanSetting(IdentityRepository.SettingKey.IMN_DISPLAY_SUBJECT, addFlow.value, true)
    }
    override val identityList: Setting.GenericSetting<IdentityRepository.Identity, SenderDisplaySetting>
        get() = identityListFlow.value

    private val identityListFlow = lazy {
        // IMN_DISPLAY_SENDER, defaulting to SenderDisplaySetting.NAME.
        Setting.GenericSetting<IdentityRepository.Identity, SenderDisplaySetting>(IdentityRepository.SettingKey.IMN_DISPLAY_SENDER, addFlow.value, SenderDisplaySetting.NAME, DataMailboxSettingsConstants.nameAccessor as (SenderDisplaySetting) -> String, DataMailboxSettingsConstants.defaultPolicy as (String) -> SenderDisplaySetting)
    }
    override val defaults: Setting.BooleanSetting<IdentityRepository.Identity>
        get() = defaultsFlow.value

    private val updatesFlow = lazy {
        Setting.BooleanSetting(IdentityRepository.SettingKey.IMN_DISPLAY_SNIPPET, addFlow.value, true)
    }

    /**
     * Kotlin's lowercase() is locale-invariant, so "Key" and "KEY" reach the same stored entry on
     * any device locale.
     */
    inner class IdentityRepositoryCallback : SettingRepository<IdentityRepository.Identity> {

        @SuppressLint("DefaultLocale")
        override suspend fun setStringValue(
            key: String,
            value: String
        ) {
            // join waits for the asynchronous write to finish before returning.
            api
                .putStringAsync(
                    key.lowercase(),
                    value
                )
                .join()
        }

        // Returns the stored value, or the given default when nothing is stored.
        @SuppressLint("DefaultLocale")
        override suspend fun setDefaultString(
            key: String,
            default: String
        ): String {
            // The elvis covers a null from getString.
            return api.getString(
                key.lowercase(),
                default
            ) ?: default
        }

        @SuppressLint("DefaultLocale")
        override suspend fun setBooleanValue(
            key: String,
            value: Boolean
        ) {
            // Waits for the write to complete, as setStringValue does.
            api.putBooleanAsync(
                key.lowercase(),
                value
            ).join()
        }

        /**
         * Writes the default under the lowercased key and returns putBoolean's result; nothing is
         * read here.
         */
        @SuppressLint("DefaultLocale")
        override suspend fun setDefaultBoolean(
            key: String,
            default: Boolean
        ) = api.putBoolean(
            key.lowercase(),
            default
        )

        override suspend fun saveSetting(item: IdentityRepository.Identity) {
            // Suspends while the buffer is full.
            buffer.emit(item)
        }
    }
}
