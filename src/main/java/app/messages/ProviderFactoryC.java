/*
 * Value producer whose kind picks what invoke builds from source. Kind 0 loads a font resource
 * with the fragment's context, kind 1 creates a new editor inner instance of the settings store,
 * and any other kind creates a subscribe args JSON adapter over the broker adapter's Gson.
 */
package app.messages;

import kotlin.jvm.functions.Function0;
import app.settings7.SettingsStore;
import broker.message.BrokerMessageAdapter;
import net.calrarex.mail.data.websocket.broker.message.args.analytics.OutSubscribeArgsJsonAdapter;

public final class ProviderFactoryC implements Function0 {
    public final int kind;
    public final Object source;

    public ProviderFactoryC(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this kind must run only after attachment.
                return androidx.core.content.res.ResourcesCompat.getFont(((MessagesPagerFragment) this.source).requireContext(), 2131296262);
            case 1:
                return ((SettingsStore) this.source).new SettingsEditor();
            default:
                return new OutSubscribeArgsJsonAdapter(((BrokerMessageAdapter) this.source).gson);
        }
    }
}
