/*
 * Turns a CoroutineScope into a Condition: test() is true while the scope is active and false once
 * its job is cancelled or completed.
 */
package app.mailbox2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import app.updatable.Condition;

public final class MailboxFlagCheck implements Condition {
    public final CoroutineScope source;

    public MailboxFlagCheck(CoroutineScope source) {
        this.source = source;
    }

    @Override
    public final boolean test() {
        return CoroutineScopeKt.isActive(this.source);
    }
}
