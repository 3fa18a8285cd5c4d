/*
 * A single Function0 covering four small lambdas. invoke casts target to the type its kind
 * expects, so a mismatched pair throws ClassCastException on invoke.
 */
package app.mailbox;

import android.app.UiModeManager;

import kotlin.Unit;
import app.factory3.MailRestApi;
import kotlin.jvm.functions.Function0;
import app.mailbox.state.FolderOpenedStore;
import settings.blacklist.BackAction;
import settings.blacklist.BlackListSenderFragment;

import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingListByEmailEntityJsonAdapter;
import net.calrarex.mail.presentation.view.TouchTransparentRecyclerView;

// Shared lambda body; kind selects which value is produced from target.
public final class ServiceProvider implements Function0 {
    public final int kind;
    public final Object target;

    public ServiceProvider(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // kind 0 gives a folder store, 1 can-scroll-down, 2 a forwarding adapter, 3 a cancel
        // action; any other value is handled as 3.
        switch (this.kind) {
            case 0:
                // Creates a new FolderOpenedStore on every invoke, over the mailbox's key-value
                // storage.
                return new FolderOpenedStore(((DataAccountMailbox) this.target).getKeyValueStorage());
            case 1:
                int i = TouchTransparentRecyclerView.DEFAULT_FLAGS;
                TouchTransparentRecyclerView touchTransparentRecyclerView = (TouchTransparentRecyclerView) this.target;
                // The positive direction means downward. The result is boxed because invoke
                // returns Object.
                return Boolean.valueOf(touchTransparentRecyclerView.canScrollVertically(1));
            case 2:
                // The adapter is built over the MailRestApi's httpClient field.
                return new ForwardingListByEmailEntityJsonAdapter(((MailRestApi) this.target).httpClient);
            default:
            // Sends BackAction.INSTANCE to the fragment and returns Unit, because Function0 must
            // yield a value.
            case 3:
                ((BlackListSenderFragment) this.target).sendAction(BackAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
