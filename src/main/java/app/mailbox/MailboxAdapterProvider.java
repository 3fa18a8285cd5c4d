/*
 * Each invoke builds a new forwarding-list-by-email adapter on the Moshi client of the MailRestApi
 * held in value.
 */
package app.mailbox;

import app.factory3.MailRestApi;
import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingListByEmailEntityJsonAdapter;

/**
 * MailRestApi's lazy adapter for the forwarding list-by-email result.
 */
public final class MailboxAdapterProvider implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Object value;

    public MailboxAdapterProvider(int classId, Object value) {
        this.$r8$classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // value must be a MailRestApi; any other object makes this cast throw ClassCastException.
        com.squareup.moshi.Moshi moshi = ((MailRestApi) this.value).client;
        return new ForwardingListByEmailEntityJsonAdapter(moshi);
    }
}
