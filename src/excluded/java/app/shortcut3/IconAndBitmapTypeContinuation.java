package app.shortcut3;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state of loadShortcutIcon between suspensions; result holds the value it is resumed with.
 */
@DebugMetadata(c = "net.calrarex.mail.shortcut.AppShortcutPresenter", f = "AppShortcutPresenter.kt", l = {118}, m = "getIconAndBitmapType")
public final class IconAndBitmapTypeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShortcutUpdater presenter;

    public IconAndBitmapTypeContinuation(ShortcutUpdater presenter, ContinuationImpl continuation) {
        super(continuation);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed for loadShortcutIcon.
        this.label |= Integer.MIN_VALUE;
        return this.presenter.loadShortcutIcon(null, this);
    }
}
