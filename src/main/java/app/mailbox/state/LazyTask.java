/*
 * A Function0 whose invoke does one of three unrelated jobs, chosen by kind. Each job casts target
 * to the type it needs, so kind and target must be passed as a matching pair. Kind 0 builds the
 * last-opened-folder-id cell for a FolderOpenedStore. Kind 1 tests the scroll position of a
 * FragmentBinding. Any other kind prepares the view of a VisibilityAnimator.
 */
package app.mailbox.state;

import app.binding.FragmentBinding;
import app.ui.animation.VisibilityAnimator;

import account.lookup.GuardedStateCell;
import account.lookup.ValueStateReadTimed;
import account.lookup.ValueStateWriteTimed;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LazyTask implements Function0 {
    public final int kind;
    public final Object target;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view;
        switch (this.kind) {
            case 0:
                FolderOpenedStore folderOpenedStore = (FolderOpenedStore) this.target;
                // The reader and the writer get the same key string, so both address one stored
                // value.
                return new GuardedStateCell<>(folderOpenedStore.repository, new ValueStateReadTimed(0L, null, "mailbox_key_values.selected_folder_id"), new ValueStateWriteTimed("mailbox_key_values.selected_folder_id", null));
            case 1:
                FragmentBinding fragmentBinding = (FragmentBinding) this.target;
                float scrollY = fragmentBinding.scrollView.getScrollY();
                view = fragmentBinding.logoActionBar;
                // Returns true when the bar's bottom edge, shifted by the scroll, passes the top
                // of the content. Example: scrollY 120, bar y 0 and height 56 give 176, which
                // exceeds a content y of 150.
                return Boolean.valueOf((scrollY - view.getY()) + view.getHeight() > fragmentBinding.contentLayout.getY());
            default:
                VisibilityAnimator visibilityAnimator = (VisibilityAnimator) this.target;
                View view2 = visibilityAnimator.view;
                // A hidden view is shown starting at alpha 0, while
                // a view that is already visible keeps its current alpha.
                if (view2.getVisibility() != View.VISIBLE) {
                    view = visibilityAnimator.view;
                    view.setAlpha(0.0f);
                    view.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
        }
    }

    public LazyTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
