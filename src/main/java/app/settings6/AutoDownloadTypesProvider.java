/*
 * Returns a new set of the eleven GestureSettings.SettingKey values on each call. They are the
 * mobile and wifi auto-download keys, each with image, video, document and other variants, plus
 * ATTACH_KEEP_TIME.
 */
package app.settings6;

import app.settings7.GestureSettings.SettingKey;

/**
 * Setting keys for attachment auto-download and keep time.
 *
 */
public final class AutoDownloadTypesProvider implements kotlin.jvm.functions.Function0 {

    @Override
    public Object invoke() {
        // ArraysKt.toSet drops any duplicates and keeps array order: mobile keys first, then wifi
        // keys, then keep time.
        return kotlin.collections.ArraysKt.toSet(new SettingKey[]{
                SettingKey.ATTACH_AUTODOWNLOAD_MOBILE,
                SettingKey.ATTACH_AUTODOWNLOAD_MOBILE_IMAGE,
                SettingKey.ATTACH_AUTODOWNLOAD_MOBILE_VIDEO,
                SettingKey.ATTACH_AUTODOWNLOAD_MOBILE_DOCUMENT,
                SettingKey.ATTACH_AUTODOWNLOAD_MOBILE_OTHER,
                SettingKey.ATTACH_AUTODOWNLOAD_WIFI,
                SettingKey.ATTACH_AUTODOWNLOAD_WIFI_IMAGE,
                SettingKey.ATTACH_AUTODOWNLOAD_WIFI_VIDEO,
                SettingKey.ATTACH_AUTODOWNLOAD_WIFI_DOCUMENT,
                SettingKey.ATTACH_AUTODOWNLOAD_WIFI_OTHER,
                SettingKey.ATTACH_KEEP_TIME});
    }
}
