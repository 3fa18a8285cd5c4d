/*
 * Lazy factory whose result depends on kind. Kind 0 builds a GenericSetting for
 * ATTACH_AUTODOWNLOAD_WIFI_DOCUMENT on a SettingsStore's editor, with documentCacheMedium
 * (20971520, true) as the default. Any other kind resolves a fixed color resource through a
 * ViewBinding's context.
 */
package app.settings7;

import androidx.core.content.ContextCompat;
import app.coroutine.ContextProvider;
import kotlin.jvm.functions.Function0;
import app.setting.Setting;

public final class WifiDocumentAutodownloadProvider implements Function0 {

    public final int kind;
    public final Object payload;

    public WifiDocumentAutodownloadProvider(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new Setting.GenericSetting(GestureSettings.SettingKey.ATTACH_AUTODOWNLOAD_WIFI_DOCUMENT,
                        ((SettingsStore) payload).getEditor(),
                        SettingsDefaults.documentCacheMedium,
                        SettingsDefaults.boundedListCollector,
                        SettingsDefaults.mailActionSorter);
            default:
                // Returns the resolved color int boxed as an Integer; a payload that is not a
                // ViewBinding fails the cast.
                return ContextCompat.getColor(ContextProvider.getContext((androidx.viewbinding.ViewBinding) payload),
                        2131099712);
        }
    }
}
