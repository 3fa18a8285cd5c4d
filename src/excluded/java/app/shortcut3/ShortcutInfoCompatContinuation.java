/*
 * Keeps the paused state of ShortcutUpdater.buildShortcut: the ShortcutState being converted is
 * held in info across the suspension, and invokeSuspend stores the delivered result and re-enters
 * buildShortcut with this object.
 */
package app.shortcut3;

import app.shortcut2.ShortcutState;
import i5.DebugMetadata;
import i5.d_2;

@DebugMetadata(c = "net.calrarex.mail.shortcut.AppShortcutPresenter", f = "AppShortcutPresenter.kt", l = {104}, m = "toShortcutInfoCompat")
public final class ShortcutInfoCompatContinuation extends d_2 {
    public Object result;
    public int label;
    public ShortcutState info;
    public final ShortcutUpdater presenter;

    public ShortcutInfoCompatContinuation(ShortcutUpdater presenter, d_2 continuation) {
        super(continuation);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.presenter.buildShortcut(null, this);
    }
}
