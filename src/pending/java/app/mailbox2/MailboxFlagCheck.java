package app.mailbox2;

import app.coroutine.AsyncScope;
import app.coroutine.AsyncUtils;

import app.updatable.Condition;

/**
 * Condition that holds only while the given scope is still running.
 */
public final class MailboxFlagCheck implements Condition {
    public final AsyncScope source;

    public MailboxFlagCheck(AsyncScope source) {
        this.source = source;
    }

    @Override
    public final boolean test() {
        return AsyncUtils.isRunning(this.source);
    }
}
