/*
 * Resizes the pinned-messages RecyclerView on each frame of a ValueAnimator. It writes the
 * animated integer into the list's layout height and keeps the width at what the list currently
 * measures.
 */
package pinnedmessages;

import app.binding.PinnedMessagesBinding;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class HeightAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final PinnedMessagesBottomSheet fragment;


    public HeightAnimatorUpdateListener(PinnedMessagesBottomSheet pinnedMessagesBottomSheet) {
        this.fragment = pinnedMessagesBottomSheet;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PinnedMessagesBottomSheet pinnedMessagesBottomSheet = fragment;
        PinnedMessagesBinding binding = (PinnedMessagesBinding) pinnedMessagesBottomSheet.getBinding();
        // The animator must produce Integer values, as ValueAnimator.ofInt does; any other value
        // type fails this cast.
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        RecyclerView recyclerView = binding.recyclerView;
        int width = recyclerView.getWidth();
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // The width is copied from the measured width so that only the height changes while the
        // animation runs.
        layoutParams.width = width;
        layoutParams.height = intValue;
        recyclerView.setLayoutParams(layoutParams);
    }
}
