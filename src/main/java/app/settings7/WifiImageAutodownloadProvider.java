/*
 * Builds a new GenericSetting for ATTACH_AUTODOWNLOAD_WIFI_IMAGE on the store's editor each time
 * it is called. The default is SettingsDefaults.videoCacheMedium (8388608, true), and the
 * converters are boundedListCollector and mailActionSorter.
 */
package app.settings7;

import kotlin.jvm.functions.Function0;
import app.setting.Setting;

public final class WifiImageAutodownloadProvider implements Function0 {

    public final SettingsStore source;

    public WifiImageAutodownloadProvider(SettingsStore source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return new Setting.GenericSetting(GestureSettings.SettingKey.ATTACH_AUTODOWNLOAD_WIFI_IMAGE,
                source.getEditor(),
                SettingsDefaults.videoCacheMedium,
                SettingsDefaults.boundedListCollector,
                SettingsDefaults.mailActionSorter);
    }
}
