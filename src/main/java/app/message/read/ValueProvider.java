/*
 * Supplier switched on kind, with source cast per case. Kind 0 returns the WebViewContainer's
 * canScrollContentVertically result for direction -1, and kind 1 returns the folders expand area
 * height in pixels for a MessagesPagerFragment. Any other kind returns an
 * InTopicListReplyArgsJsonAdapter from a BrokerMessageAdapter's Moshi instance.
 */
package app.message.read;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.calrarex.mail.R;
import net.calrarex.mail.data.websocket.broker.message.args.control.InTopicListReplyArgsJsonAdapter;
import net.calrarex.mail.presentation.fragment.message.read.WebViewContainer;

import app.messages.MessagesPagerFragment;
import broker.message.BrokerMessageAdapter;

public final class ValueProvider implements Function0 {
    public final int kind;
    public final Object source;

    public ValueProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((WebViewContainer) this.source).canScrollContentVertically(-1);
            case 1:
                // getDimensionPixelSize rounds the height to whole pixels, and the value is
                // returned boxed as an Integer.
                return Integer.valueOf(((MessagesPagerFragment) this.source).getResources().getDimensionPixelSize(R.dimen.folders_expand_area_height));
            default:
                return new InTopicListReplyArgsJsonAdapter(((BrokerMessageAdapter) this.source).moshi);
        }
    }
}
