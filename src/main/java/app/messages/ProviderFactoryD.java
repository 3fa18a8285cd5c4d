/*
 * Function0 whose kind chooses the value invoke returns from source. Kind 0 returns a one-element
 * list holding a dispatching function over the fragment. Kind 1 returns a boolean setting for the
 * mobile attachment auto-download key, defaulting to false. Any other kind returns an unsubscribe
 * args JSON adapter.
 */
package app.messages;

import app.continuations.DispatchingFunction;
import kotlin.jvm.functions.Function0;
import app.setting.Setting;
import app.settings7.GestureSettings;
import app.settings7.SettingsStore;
import broker.message.BrokerMessageAdapter;

import java.util.Collections;

import net.calrarex.mail.data.websocket.broker.message.args.analytics.OutUnsubscribeArgsJsonAdapter;

public final class ProviderFactoryD implements Function0 {
    public final int kind;
    public final Object source;

    public ProviderFactoryD(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // singletonList is immutable, so receivers cannot add to or remove from it.
                return Collections.singletonList(new DispatchingFunction(3, (MessagesPagerFragment) this.source));
            case 1:
                // Each call wraps the store's editor in a new setting object.
                return new Setting.BooleanSetting<>(GestureSettings.SettingKey.ATTACH_AUTODOWNLOAD_MOBILE, ((SettingsStore) this.source).getEditor(), false);
            default:
                return new OutUnsubscribeArgsJsonAdapter(((BrokerMessageAdapter) this.source).gson);
        }
    }
}
