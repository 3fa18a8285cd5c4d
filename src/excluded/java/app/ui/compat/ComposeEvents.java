/*
 * Adapts EditorPanel.Listener to one callback. onUpdated passes the panel to the callback, and
 * onResumed routes through onUpdated. onFailed throws a NullPointerException, and every other
 * event is ignored.
 */
package app.ui.compat;

import app.common.Unit;
import app.functions.Function1;
import app.ui.compose.EditorPanel;

public final class ComposeEvents implements EditorPanel.Listener {
    public final Function1<EditorPanel, Unit> callback;
    public ComposeEvents(Function1<? super EditorPanel, Unit> cb) {
        // The unchecked cast lets a callback typed for a supertype of EditorPanel be stored under
        // the narrower field type.
        this. callback = (Function1<EditorPanel, Unit>) cb;
    }
    @Override
    public final void onOpened(EditorPanel panel) { }
    @Override
    public final void onClosed() { }
    @Override
    public final void onResumed(EditorPanel panel) { onUpdated(panel); }
    @Override
    public final void onPaused(EditorPanel panel) { }
    @Override
    public final void onFailed(EditorPanel panel) { throw null; }
    @Override
    public final void onUpdated(EditorPanel panel) { callback.invoke(panel); }
    @Override
    public final void onDestroyed() { }
}
