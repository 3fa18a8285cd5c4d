/*
 * NestedScrollCallback that always reports itself enabled and has no fields, so dispose has
 * nothing to release.
 */
package net.calrarex.mail.presentation.view.nestedwebview;

import app.ui.nestedwebview.NestedScrollCallback;

public final class DefaultCallback implements NestedScrollCallback {
    @Override // app.ui.nestedwebview.NestedScrollCallback
    public final boolean isEnabled() {
        return true;
    }

    @Override // app.ui.nestedwebview.NestedScrollCallback
    public final void dispose() {
    }
}
