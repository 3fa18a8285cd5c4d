/*
 * Keeps the paused state of ShortcutUpdater.makeFetch across suspensions. The context, the input
 * list, a live iterator and two collections stay in fields, so after each suspension the walk
 * resumes at the same element with the partly built collections intact. invokeSuspend stores the
 * delivered result and re-enters makeFetch with this object.
 */
package app.shortcut3;

import android.content.Context;

import i5.DebugMetadata;
import i5.d_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "net.calrarex.mail.shortcut.AppShortcutPresenter", f = "AppShortcutPresenter.kt", l = {42}, m = "publishShortcuts")
public final class PublishShortcutsContinuation extends d_2 {
    public Object result;
    public int label;
    public Context context;
    public List infos;
    public Iterator iterator;
    public Collection pinned;
    public Collection shortcuts;
    public final ShortcutUpdater presenter;

    public PublishShortcutsContinuation(ShortcutUpdater presenter, d_2 continuation) {
        super(continuation);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.presenter.makeFetch(null, this);
    }
}
