/*
 * Function0 whose kind picks the result. Kind 0 returns the light_white_2 color as a boxed
 * Integer, kind 1 a generic setting for the mobile video auto-download key, and any other kind a
 * subscribe reply args JSON adapter over the broker adapter's Gson.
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
import net.calrarex.mail.data.websocket.broker.message.args.analytics.InSubscribeReplyArgsJsonAdapter;

public final class ProviderFactoryF implements Function0 {
    public final int kind;
    public final Object source;

    public ProviderFactoryF(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This resolves through the fragment's context, so it needs the fragment to be
                // attached when invoke runs.
                return ContextCompat.getColor(((MessagesPagerFragment) this.source).requireContext(), R.color.light_white_2);
            case 1:
                // Same shape as the image setting in ProviderFactoryE, but for the video key and
                // with documentCacheLarge as the default argument.
                return new Setting.GenericSetting<>(GestureSettings.SettingKey.ATTACH_AUTODOWNLOAD_MOBILE_VIDEO, ((SettingsStore) this.source).getEditor(), SettingsDefaults.documentCacheLarge, SettingsDefaults.boundedListCollector, SettingsDefaults.mailActionSorter);
            default:
                return new InSubscribeReplyArgsJsonAdapter(((BrokerMessageAdapter) this.source).gson);
        }
    }
}
