package app.shortcut3;

import android.content.Context;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Saved state of makeFetch. The iterator and the collections keep the loop position across a
 * suspension in the middle of the loop.
 */
@DebugMetadata(c = "net.calrarex.mail.shortcut.AppShortcutPresenter", f = "AppShortcutPresenter.kt", l = {42}, m = "publishShortcuts")
public final class PublishShortcutsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Context context;
    public List infos;
    public Iterator iterator;
    public Collection pinned;
    public Collection shortcuts;
    public final ShortcutUpdater presenter;

    public PublishShortcutsContinuation(ShortcutUpdater presenter, ContinuationImpl continuation) {
        super(continuation);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells makeFetch to resume from label instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.presenter.makeFetch(null, this);
    }
}
