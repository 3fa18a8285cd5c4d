/*
 * Zero-argument supplier whose kind picks whether a recycler view can still scroll toward its top,
 * a SytaBexEntityJsonAdapter on the Moshi client, or, for any other kind, a new EventListAdapter
 * bound to a BlackListSenderFragment callback.
 */
package app.presentation.ui;

import app.factory3.MailRestApi;
import app.list.EventListAdapter;
import app.mail.handler.MultiFunction2;
import kotlin.jvm.functions.Function0;
import settings.blacklist.BlackListSenderFragment;

import net.calrarex.mail.data.rest.mail.entity.draft.SytaBexEntityJsonAdapter;
import net.calrarex.mail.presentation.view.TouchTransparentRecyclerView;

public final class ScrollCheckSupplier implements Function0 {
    public final int kind;
    public final Object interactor;

    public ScrollCheckSupplier(int kind, Object interactor) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                int defaultFlags = TouchTransparentRecyclerView.DEFAULT_FLAGS;
                // Direction -1 checks scrolling toward the top, so this is false only when the
                // list is already at its start.
                return ((TouchTransparentRecyclerView) interactor).canScrollVertically(-1);
            case 1:
                return new SytaBexEntityJsonAdapter(((MailRestApi) interactor).client);
            default:
                MultiFunction2 callback = new MultiFunction2(6, (BlackListSenderFragment) interactor);
                return new EventListAdapter(callback, null, null, null, null, null, null, null, null, 510);
        }
    }
}
