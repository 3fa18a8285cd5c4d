/*
 * Function0 whose kind picks the result. Kind 0 returns the dark_gray_3 color as a boxed Integer,
 * kind 1 a generic setting for the mobile image auto-download key with its defaults from
 * SettingsDefaults, and any other kind an event args JSON adapter over the broker adapter's Gson.
 */
package app.messages;

import kotlin.jvm.functions.Function0;
import androidx.core.content.ContextCompat;
import app.setting.Setting;
import app.settings7.SettingsDefaults;
import app.settings7.GestureSettings;
import app.settings7.SettingsStore;
import broker.message.BrokerMessageAdapter;

import net.calrarex.mail.R;
import net.calrarex.mail.data.websocket.broker.message.args.analytics.OutEventArgsJsonAdapter;

public final class ProviderFactoryE implements Function0 {
    public final int kind;
    public final Object source;

    public ProviderFactoryE(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // ContextCompat.getColor resolves the color for the context's current theme, and
                // requireContext throws if the fragment is detached.
                return ContextCompat.getColor(((MessagesPagerFragment) this.source).requireContext(), R.color.dark_gray_3);
            case 1:
                return new Setting.GenericSetting<>(GestureSettings.SettingKey.ATTACH_AUTODOWNLOAD_MOBILE_IMAGE, ((SettingsStore) this.source).getEditor(), SettingsDefaults.imageCacheSmall, SettingsDefaults.boundedListCollector, SettingsDefaults.mailActionSorter);
            default:
                return new OutEventArgsJsonAdapter(((BrokerMessageAdapter) this.source).gson);
        }
    }
}
