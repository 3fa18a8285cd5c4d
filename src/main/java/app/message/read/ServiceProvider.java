/*
 * Value supplier switched on kind, with source cast per case. Kind 0 returns a one-element list
 * holding a SaveFilterTransaction for a MessageDetailFragment, and kind 1 returns the secondary
 * icon color for a MessagesPagerFragment. Kind 2 returns a MessageDraftSerializedDataJsonAdapter
 * over a Moshi instance, and any other kind returns an InWarningArgsJsonAdapter from a
 * BrokerMessageAdapter's Moshi.
 */
package app.message.read;

import com.squareup.moshi.Moshi;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

import net.calrarex.mail.R;
import net.calrarex.mail.data.model.MessageDraftSerializedDataJsonAdapter;
import net.calrarex.mail.data.websocket.broker.message.args.control.InWarningArgsJsonAdapter;

import androidx.core.content.ContextCompat;
import app.messages.MessagesPagerFragment;
import app.db.SaveFilterTransaction;
import broker.message.BrokerMessageAdapter;

public final class ServiceProvider implements Function0 {
    public final int kind;
    public final Object source;

    public ServiceProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // singletonList returns an immutable list, so callers cannot add to it.
                return Collections.singletonList(new SaveFilterTransaction(1, (MessageDetailFragment) this.source));
            case 1:
                // requireContext throws if the fragment is detached when this runs.
                return Integer.valueOf(ContextCompat.getColor(((MessagesPagerFragment) this.source).requireContext(), R.color.icon_secondary));
            case 2:
                return new MessageDraftSerializedDataJsonAdapter((Moshi) this.source);
            default:
                return new InWarningArgsJsonAdapter(((BrokerMessageAdapter) this.source).moshi);
        }
    }
}
