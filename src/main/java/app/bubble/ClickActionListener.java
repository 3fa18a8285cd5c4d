/*
 * Forwards a click to the drag state's click action, and ignores the click while no action is set.
 */
package app.bubble;

import android.view.View;

import app.avatar.LazyAvatarProvider;

public final class ClickActionListener implements View.OnClickListener {
    public final DragState dragState;

    public ClickActionListener(DragState dragState) {
        this.dragState = dragState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Read on every click, so replacing dragState.clickAction later takes effect without
        // registering a new listener.
        LazyAvatarProvider lazyAvatarProvider = this.dragState.clickAction;
        if (lazyAvatarProvider != null) {
            lazyAvatarProvider.invoke();
        }
    }
}
