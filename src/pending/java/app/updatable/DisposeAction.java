package app.updatable;

import app.coroutine.AsyncUtils;
import app.scope.MailboxScope;

public final class DisposeAction implements Disposable {
    public final MailboxScope disposable;

    public DisposeAction(MailboxScope disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void dispose() {
        // Disposal cancels the held scope rather than removing a listener.
        AsyncUtils.cancel(this.disposable);
    }
}
