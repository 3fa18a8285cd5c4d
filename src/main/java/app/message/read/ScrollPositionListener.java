/*
 * Receives two scroll positions from the message detail view and passes them on in several ways.
 * It moves the two scroll bars and feeds the change in the second value into the fragment's
 * FadeController. It also slides the header up with the scroll and reports subject visibility
 * changes based on the header offset.
 */
package app.message.read;

import net.calrarex.mail.presentation.view.RoundedBackgroundSpanTextView;

import app.binding.MessageDetailBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollPositionListener implements Function2 {
    public final MessageDetailBinding binding;
    public final MessageDetailFragment fragment;

    public ScrollPositionListener(MessageDetailFragment messageDetailFragment, MessageDetailBinding messageDetailBinding) {
        this.fragment = messageDetailFragment;
        this.binding = messageDetailBinding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = (Integer) obj;
        int iIntValue2 = (Integer) obj2;
        ScrollBarHolder scrollBarHolder = this.fragment.scrollBars;
        if (scrollBarHolder != null) {
            // The second value drives the first bar and the header, and the first value drives the
            // second bar.
            scrollBarHolder.firstScrollBar.setScrollPosition(iIntValue2);
            scrollBarHolder.secondScrollBar.setScrollPosition(iIntValue);
        }
        FadeController fadeController = this.fragment.swipeGestureHelper;
        if (fadeController != null) {
            int i = fadeController.lastScrollY;
            // Unchanged positions are ignored; otherwise the difference is added, so a scroll from
            // 100 to 130 adds 30 to scrollDelta.
            if (i != iIntValue2) {
                fadeController.scrollDelta += iIntValue2 - i;
                fadeController.lastScrollY = iIntValue2;
                // update is called from here only while no show time is recorded.
                if (fadeController.lastShownTime == null) {
                    fadeController.update();
                }
            }
        }
        // Clamped so the header moves up by the scroll amount but never further than its own
        // height: with height 120, position 50 gives -50 and position 200 gives -120.
        float fMax = Math.max(-this.binding.header.getHeight(), -iIntValue2);
        this.binding.header.setTranslationY(fMax);
        boolean isLoading = this.fragment.isLoading;
        // The subject check runs only when the offset that matches the current loading state is
        // set.
        if (isLoading && this.fragment.pendingTopOffset != null || !isLoading && this.fragment.pendingBottomOffset != null) {
            RoundedBackgroundSpanTextView roundedBackgroundSpanTextView = this.binding.tagsView;
            // The threshold is the tags view height minus its bottom padding and a fifth of a line
            // height: 100 - 10 - 40 / 5 = 82 pixels.
            int height = (roundedBackgroundSpanTextView.getHeight() - roundedBackgroundSpanTextView.getPaddingBottom()) - (roundedBackgroundSpanTextView.getLineHeight() / 5);
            boolean z = Math.abs(fMax) < ((float) height);
            MessageDetailFragment messageDetailFragment = this.fragment;
            // The event is sent only when the state flips, not on every scroll.
            if (z != messageDetailFragment.shouldAnimate) {
                messageDetailFragment.shouldAnimate = z;
                messageDetailFragment.sendAction(new MessageEvent.SubjectVisibilityChanged(z));
            }
        }
        return Unit.INSTANCE;
    }
}
