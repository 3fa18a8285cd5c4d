/*
 * Builds a value only when invoked, and kind chooses what. Kind 0 makes a
 * ForwardingConfirmRequestBodyJsonAdapter from a MailRestApi's client. Kinds 1 and 2 load
 * drawables from a view holder's context or from a plain Context. Any other kind wraps a newly
 * added group name in a one-element ChatEvent list.
 */
package app.factory3;

import android.content.Context;

import app.account2.AccountViewHolder;
import app.draft.ContactsGroupAdded;
import chunk.ChatEvent;
import java.util.Collections;
import kotlin.jvm.functions.Function0;
import net.calrarex.mail.R;
import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingConfirmRequestBodyJsonAdapter;

public final class ForwardingSupplier implements Function0 {
    public final Object source;

    public final int kind;

    public ForwardingSupplier(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MailRestApi analyticsArguments = (MailRestApi) this.source;
                return new ForwardingConfirmRequestBodyJsonAdapter(analyticsArguments.client);
            case 1:
                // Resolves the drawable through the holder's itemView context, so the drawable is
                // styled for that view's theme.
                return ((AccountViewHolder) this.source).itemView.getContext().getDrawable(R.drawable.ic_event_icon_21);
            case 2:
                return ((Context) this.source).getDrawable(R.drawable.ic_close_x0);
            default:
                return Collections.singletonList(new ChatEvent.GroupAdded(((ContactsGroupAdded) this.source).groupName));
        }
    }
}
