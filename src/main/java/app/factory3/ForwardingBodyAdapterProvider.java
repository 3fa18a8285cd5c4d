/*
 * Creates one of two objects, chosen by struct. 0 builds a ForwardingListByEmailBodyJsonAdapter
 * from a MailRestApi's client. Any other value builds an EventListAdapter for a
 * SettingsAboutFragment, with source cast to that fragment.
 */
package app.factory3;

import app.dialog.event.IdentityCallbacks;
import app.list.EventListAdapter;
import kotlin.jvm.functions.Function0;
import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingListByEmailBodyJsonAdapter;
import settings.about.SettingsAboutFragment;

public final class ForwardingBodyAdapterProvider implements Function0 {

    public final Object source;
    public final int struct;

    public ForwardingBodyAdapterProvider(int struct, Object source) {
        this.struct = struct;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (struct) {
            case 0: {
                MailRestApi anl = (MailRestApi) source;
                return new ForwardingListByEmailBodyJsonAdapter(anl.client);
            }
            default: {
                SettingsAboutFragment sab = (SettingsAboutFragment) source;
                IdentityCallbacks idc3 = new IdentityCallbacks(3, sab);
                // Only the first argument is supplied, an IdentityCallbacks built on the fragment;
                // the eight object arguments after it are null.
                return new EventListAdapter(idc3, null, null, null, null, null, null, null, null, 510);
            }
        }
    }
}
