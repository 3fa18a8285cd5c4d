/*
 * Function0 whose kind picks the result. Kind 0 builds a SRC_IN color filter from the fragment's
 * lazily resolved disabled tint, kind 1 a generic setting for the mobile document auto-download
 * key, and any other kind a subscription-terminated args JSON adapter over the broker adapter's
 * Gson.
 */
package app.messages;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import app.setting.Setting;
import app.settings7.SettingsDefaults;
import app.settings7.GestureSettings;
import app.settings7.SettingsStore;
import broker.message.BrokerMessageAdapter;

import net.calrarex.mail.data.websocket.broker.message.args.analytics.InSubscriptionTerminatedArgsJsonAdapter;

public final class ProviderFactoryG implements Function0 {
    public final int kind;
    public final Object source;

    public ProviderFactoryG(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The casts assume disabledTintLazy is a Lazy holding a Number, and reading it
                // resolves the tint on first use. SRC_IN keeps the drawn shape's alpha and
                // replaces its color with the tint.
                return new PorterDuffColorFilter(((Number) ((Lazy) ((MessagesPagerFragment) this.source).disabledTintLazy).getValue()).intValue(), PorterDuff.Mode.SRC_IN);
            case 1:
                // Uses imageCacheMedium as the default argument, where the image and video
                // settings in the sibling factories use other SettingsDefaults values.
                return new Setting.GenericSetting<>(GestureSettings.SettingKey.ATTACH_AUTODOWNLOAD_MOBILE_DOCUMENT, ((SettingsStore) this.source).getEditor(), SettingsDefaults.imageCacheMedium, SettingsDefaults.boundedListCollector, SettingsDefaults.mailActionSorter);
            default:
                return new InSubscriptionTerminatedArgsJsonAdapter(((BrokerMessageAdapter) this.source).gson);
        }
    }
}
