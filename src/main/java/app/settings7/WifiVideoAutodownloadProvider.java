/*
 * Kind 0 builds a GenericSetting for ATTACH_AUTODOWNLOAD_WIFI_VIDEO on a SettingsStore's editor,
 * with videoCacheLarge (104857600, false) as the default. Any other kind reports whether a
 * LinkedHashMap payload holds any entries.
 */
package app.settings7;

import kotlin.jvm.functions.Function0;
import app.setting.Setting;

import java.util.LinkedHashMap;

final public class WifiVideoAutodownloadProvider implements Function0 {
    public final int kind;
    public final Object payload;

    public WifiVideoAutodownloadProvider(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new Setting.GenericSetting<>(GestureSettings.SettingKey.ATTACH_AUTODOWNLOAD_WIFI_VIDEO,
                        ((SettingsStore) payload).getEditor(),
                        SettingsDefaults.videoCacheLarge,
                        SettingsDefaults.boundedListCollector,
                        SettingsDefaults.mailActionSorter);
            default:
                // Returns a boxed Boolean: an empty map gives false, and one or more entries give
                // true.
                return !((LinkedHashMap) payload).isEmpty();
        }
    }
}
