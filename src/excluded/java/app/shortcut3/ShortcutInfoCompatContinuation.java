package app.shortcut3;

import app.shortcut2.ShortcutState;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state of buildShortcut; info keeps the ShortcutState across its suspension.
 */
@DebugMetadata(c = "net.calrarex.mail.shortcut.AppShortcutPresenter", f = "AppShortcutPresenter.kt", l = {104}, m = "toShortcutInfoCompat")
public final class ShortcutInfoCompatContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ShortcutState info;
    public final ShortcutUpdater presenter;

    public ShortcutInfoCompatContinuation(ShortcutUpdater presenter, ContinuationImpl continuation) {
        super(continuation);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so buildShortcut continues with result.
        this.label |= Integer.MIN_VALUE;
        return this.presenter.buildShortcut(null, this);
    }
}
