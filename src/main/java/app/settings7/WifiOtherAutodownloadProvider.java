/*
 * Three lazy actions keyed by kind, each expecting its own payload type. Kind 0 builds a
 * GenericSetting for ATTACH_AUTODOWNLOAD_WIFI_OTHER with otherCacheSmall (5242880, false) as the
 * default. Kind 1 sends BackAction to a SettingsFilterFragment, and any other kind resolves a
 * color through a ViewBinding's context.
 */
package app.settings7;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import app.coroutine.ContextProvider;
import kotlin.jvm.functions.Function0;
import app.setting.Setting;
import app.settings.filters.BackAction;
import app.settings.filters.SettingsFilterFragment;

public final class WifiOtherAutodownloadProvider implements Function0 {

    public final int kind;
    public final Object payload;

    public WifiOtherAutodownloadProvider(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new Setting.GenericSetting(GestureSettings.SettingKey.ATTACH_AUTODOWNLOAD_WIFI_OTHER,
                        ((SettingsStore) payload).getEditor(),
                        SettingsDefaults.otherCacheSmall,
                        SettingsDefaults.boundedListCollector,
                        SettingsDefaults.mailActionSorter);
            // Sends the single BackAction instance and returns Unit, because Function0 must return
            // a value.
            case 1:
                BackAction action = BackAction.INSTANCE;
                ((SettingsFilterFragment) payload).sendAction(action);
                return Unit.INSTANCE;
            default:
                // Returns the color int boxed; a payload of the wrong type fails the cast.
                return ContextCompat.getColor(ContextProvider.getContext((androidx.viewbinding.ViewBinding) payload),
                        2131099719);
        }
    }
}
