/*
 * Each accessor returns a Setting typed by SettingKey and its value type, and observeSettings
 * emits the keys whose value changed, so an observer can read just those settings again. The
 * mobile and wifi groups mirror each other. All the default members below the abstract ones only
 * forward to them, so each alias reads and writes the same Setting as its target.
 */
package app.settings7

import actions.MessageActionType
import app.gesture.GestureOption
import app.setting.Setting
import app.setting.Setting2
import app.settings2.AttachAutodownloadData
import app.settings2.KeepTimeSetting
import app.settings2.OrientationState
import app.settings2.ThemeSetting
import kotlinx.coroutines.flow.Flow

/**
 * The application's settings, one Setting per key, and the flow of the keys whose value changed.
 */
interface GestureSettings {
    /**
     * The flow carries keys only; new values come from the matching accessor.
     */
    fun observeSettings(): Flow<SettingKey>

    /**
     * Each network has one Boolean switch and four AttachAutodownloadData limits: image, video,
     * other and total.
     */
    fun mobileAutodownloadEnabled(): Setting<SettingKey, Boolean>
    fun mobileImageLimit(): Setting<SettingKey, AttachAutodownloadData>
    fun mobileVideoLimit(): Setting<SettingKey, AttachAutodownloadData>
    fun mobileOtherLimit(): Setting<SettingKey, AttachAutodownloadData>
    fun mobileTotalLimit(): Setting<SettingKey, AttachAutodownloadData>

    fun wifiAutodownloadEnabled(): Setting<SettingKey, Boolean>
    fun wifiImageLimit(): Setting<SettingKey, AttachAutodownloadData>
    fun wifiVideoLimit(): Setting<SettingKey, AttachAutodownloadData>
    fun wifiOtherLimit(): Setting<SettingKey, AttachAutodownloadData>
    fun wifiTotalLimit(): Setting<SettingKey, AttachAutodownloadData>

    fun keepTime(): Setting<SettingKey, KeepTimeSetting>

    fun startShortGesture(): Setting<SettingKey, GestureOption>
    fun startLongGesture(): Setting<SettingKey, GestureOption>
    fun endShortGesture(): Setting<SettingKey, GestureOption>
    fun endLongGesture(): Setting<SettingKey, GestureOption>

    fun orientationSetting(): Setting<SettingKey, OrientationState>
    fun themeSetting(): Setting<SettingKey, ThemeSetting>
    fun messageActions(): Setting<SettingKey, Array<MessageActionType>>

    // The names the settings use cases call these by.
    fun accountState(): Flow<SettingKey> = observeSettings()
    fun keyChanges(): Flow<SettingKey> = observeSettings()
    fun orientationLockFlow(): Flow<SettingKey> = observeSettings()
    fun keepTimeSetting() = keepTime()
    fun orientationLockSetting() = orientationSetting()
    fun getJobSetting() = mobileAutodownloadEnabled()
    fun getImageSetting() = mobileImageLimit()
    fun getVideoSetting() = mobileVideoLimit()
    /**
     * getDefaultValue forwards to mobileTotalLimit.
     */
    fun getDefaultValue() = mobileTotalLimit()
    fun getOtherSetting() = mobileOtherLimit()
    val autodownloadMobile get() = mobileAutodownloadEnabled()
    val autodownloadMobileImage get() = mobileImageLimit()
    val autodownloadMobileVideo get() = mobileVideoLimit()
    /**
     * The document aliases forward to the total limits, and the other and audio aliases forward to
     * the other limits, on both networks.
     */
    val autodownloadMobileDocument get() = mobileTotalLimit()
    val autodownloadMobileOther get() = mobileOtherLimit()
    val autodownloadWifi get() = wifiAutodownloadEnabled()
    val autodownloadWifiImage get() = wifiImageLimit()
    val autodownloadWifiVideo get() = wifiVideoLimit()
    val autodownloadWifiDocument get() = wifiTotalLimit()
    val autodownloadWifiOther get() = wifiOtherLimit()
    /**
     * The keepTime property and the keepTime() function coexist; the getter calls the function.
     */
    val keepTime get() = keepTime()
    fun mobileAutoDownload() = mobileAutodownloadEnabled()
    fun mobileImages() = mobileImageLimit()
    fun mobileVideos() = mobileVideoLimit()
    fun mobileDocuments() = mobileTotalLimit()
    fun mobileAudio() = mobileOtherLimit()
    fun wifiAutoDownload() = wifiAutodownloadEnabled()
    fun wifiImages() = wifiImageLimit()
    fun wifiVideos() = wifiVideoLimit()
    fun wifiDocuments() = wifiTotalLimit()
    fun wifiAudio() = wifiOtherLimit()

    /**
     * The name is the stored title, so a key is saved as "setting_" and its name in lower case.
     * FILE_CLEANUP stores nothing: it only tells observers to remove expired files.
     */
    enum class SettingKey : Setting2 {
        ATTACH_AUTODOWNLOAD_MOBILE,
        ATTACH_AUTODOWNLOAD_MOBILE_IMAGE,
        ATTACH_AUTODOWNLOAD_MOBILE_VIDEO,
        ATTACH_AUTODOWNLOAD_MOBILE_DOCUMENT,
        ATTACH_AUTODOWNLOAD_MOBILE_OTHER,
        ATTACH_AUTODOWNLOAD_WIFI,
        ATTACH_AUTODOWNLOAD_WIFI_IMAGE,
        ATTACH_AUTODOWNLOAD_WIFI_VIDEO,
        ATTACH_AUTODOWNLOAD_WIFI_DOCUMENT,
        ATTACH_AUTODOWNLOAD_WIFI_OTHER,
        ATTACH_KEEP_TIME,
        GESTURE_START_SHORT,
        GESTURE_START_LONG,
        GESTURE_END_SHORT,
        GESTURE_END_LONG,
        ORIENTATION_LOCK,
        APPLICATION_THEME,
        MESSAGE_ACTIONS_FEATURED,
        FILE_CLEANUP;

        // The title is the raw constant name, for example "ATTACH_KEEP_TIME", so renaming a
        // constant changes its title.
        override val title: String
            get() = name
    }
}
