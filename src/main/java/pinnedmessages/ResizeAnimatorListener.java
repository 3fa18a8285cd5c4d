/*
 * Finishes a height animation of the pinned-messages list. On end it clears the sheet's
 * heightAnimator and, unless the shared flag is set, returns the list to wrap-content height. The
 * flag is read only when the animation ends, so whoever shares it can change it while the
 * animation runs.
 */
package pinnedmessages;

import app.binding.PinnedMessagesBinding;

import android.animation.Animator;
import android.view.ViewGroup;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class ResizeAnimatorListener implements Animator.AnimatorListener {

    public final PinnedMessagesBottomSheet fragment;

    public final BooleanRef state;


    public ResizeAnimatorListener(PinnedMessagesBottomSheet pinnedMessagesBottomSheet, BooleanRef booleanRef) {
        this.fragment = pinnedMessagesBottomSheet;
        this.state = booleanRef;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        PinnedMessagesBottomSheet pinnedMessagesBottomSheet = fragment;
        // Clearing the field first means a later onPause finds no animator to end.
        pinnedMessagesBottomSheet.heightAnimator = null;
        BooleanRef booleanRef = state;
        // While the flag is true, the list keeps whatever fixed height the animation left it at.
        if (!booleanRef.element) {
            // Lets the list wrap its content again
            ViewGroup.LayoutParams layoutParams = ((PinnedMessagesBinding) pinnedMessagesBottomSheet.getBinding()).recyclerView.getLayoutParams();
            // Undoes the fixed pixel height that renderState sets when items are removed.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ((PinnedMessagesBinding) pinnedMessagesBottomSheet.getBinding()).recyclerView.setLayoutParams(layoutParams);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
