/*
 * Keeps the paused state of ShortcutUpdater.loadShortcutIcon: the result delivered on resumption
 * is stored, and invokeSuspend calls that method again with this object so it continues from
 * label.
 */
package app.shortcut3;

import i5.DebugMetadata;
import i5.d_2;

@DebugMetadata(c = "net.calrarex.mail.shortcut.AppShortcutPresenter", f = "AppShortcutPresenter.kt", l = {118}, m = "getIconAndBitmapType")
public final class IconAndBitmapTypeContinuation extends d_2 {
    public Object result;
    public int label;
    public final ShortcutUpdater presenter;

    public IconAndBitmapTypeContinuation(ShortcutUpdater presenter, d_2 continuation) {
        super(continuation);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.presenter.loadShortcutIcon(null, this);
    }
}
