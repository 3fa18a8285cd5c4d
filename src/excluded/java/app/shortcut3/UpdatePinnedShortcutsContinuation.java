/*
 * Keeps the paused state of ShortcutUpdater.fetchPreviews: an iterator and two collections are
 * held in fields so that, after each suspension, iteration resumes at the same element with the
 * gathered items intact; invokeSuspend stores the result and re-enters the method.
 */
package app.shortcut3;

import i5.DebugMetadata;
import i5.d_2;

import java.util.Collection;
import java.util.Iterator;

@DebugMetadata(c = "net.calrarex.mail.shortcut.AppShortcutPresenter", f = "AppShortcutPresenter.kt", l = {70}, m = "updatePinnedShortcuts")
public final class UpdatePinnedShortcutsContinuation extends d_2 {
    public Object result;
    public int label;
    public Iterator iterator;
    public Collection existing;
    public Collection shortcuts;
    public final ShortcutUpdater presenter;

    public UpdatePinnedShortcutsContinuation(ShortcutUpdater presenter, d_2 continuation) {
        super(continuation);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.presenter.fetchPreviews(null, this);
    }
}
