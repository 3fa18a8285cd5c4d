package app.mailbox;

import android.app.UiModeManager;

import kotlin.Unit;
import app.factory3.MailRestApi;
import kotlin.jvm.functions.Function0;
import app.mailbox.state.FolderOpenedStore;
import app.system.SystemContext;
import app.executor.ExecutorConfig;
import app.executor.ExecutorFactory;
import app.language.LanguageResolver2;
import app.util.Preconditions;
import settings.blacklist.BackAction;
import settings.blacklist.BlackListSenderFragment;

import java.util.concurrent.Executor;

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
        boolean z;
        // kind 0 gives a folder store, 1 can-scroll-down, 2 a forwarding adapter, 3 a cancel
        // action, 4 the UiModeManager; any other value gives an executor.
        switch (this.kind) {
            case 0:
                FolderOpenedStore folderOpenedStore = new FolderOpenedStore(((DataAccountMailbox) this.target).getKeyValueStorage());
                return folderOpenedStore;
            case 1:
                int i = TouchTransparentRecyclerView.DEFAULT_FLAGS;
                TouchTransparentRecyclerView touchTransparentRecyclerView = (TouchTransparentRecyclerView) this.target;
                // Direction 1 asks whether the view can scroll further down.
                return Boolean.valueOf(touchTransparentRecyclerView.canScrollVertically(1));
            case 2:
                return new ForwardingListByEmailEntityJsonAdapter(((MailRestApi) this.target).httpClient);
            case 3:
                ((BlackListSenderFragment) this.target).sendAction(BackAction.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                SystemContext systemContext = (SystemContext) this.target;
                // "uimode" is the value of Context.UI_MODE_SERVICE.
                return (UiModeManager) systemContext.context.getSystemService("uimode");
            default:
                // Any kind other than 0 to 4 lands here; target must be a LanguageResolver2 whose
                // context has a non-null executor.
                Executor executor = ((LanguageResolver2) this.target).context.executor;
                if (executor != null) {
                    z = true;
                } else {
                    z = false;
                }
                Preconditions.checkArgument("Custom executor should not be null", z);
                return ExecutorFactory.create(new ExecutorConfig(Float.valueOf(0.1f), executor));
        }
    }
}
