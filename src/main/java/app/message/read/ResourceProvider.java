/*
 * Lazy value supplier switched on kind, with source cast to a different type in each case. Kind 0
 * resolves the logo color for a MessageDetailFragment, and kind 1 resolves a pull-to-refresh
 * progress offset in pixels for a MessagesPagerFragment. Any other kind builds an
 * InTerminatedArgsJsonAdapter from a BrokerMessageAdapter's Moshi instance.
 */
package app.message.read;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.calrarex.mail.R;
import net.calrarex.mail.data.websocket.broker.message.args.control.InTerminatedArgsJsonAdapter;

import androidx.core.content.ContextCompat;
import app.messages.MessagesPagerFragment;
import broker.message.BrokerMessageAdapter;

public final class ResourceProvider implements Function0 {
    public final int kind;
    public final Object source;

    public ResourceProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireContext throws IllegalStateException if the fragment is not attached when
                // this runs.
                return Integer.valueOf(ContextCompat.getColor(((MessageDetailFragment) this.source).requireContext(), R.color.logo));
            case 1:
                // getDimensionPixelSize rounds the dimension to whole pixels.
                return Integer.valueOf(((MessagesPagerFragment) this.source).getResources().getDimensionPixelSize(R.dimen.messages_pull_refresh_progress_bar_offset_top));
            default:
                return new InTerminatedArgsJsonAdapter(((BrokerMessageAdapter) this.source).moshi);
        }
    }
}
