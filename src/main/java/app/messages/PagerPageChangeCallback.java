package app.messages;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public boolean isDragging;
    public int scrollState;
    public int position;
    public final MessagesPagerFragment presenter;

    public PagerPageChangeCallback(MessagesPagerFragment messagesPagerFragment) {
        this.presenter = messagesPagerFragment;
    }

    // Scroll state changed.
    @Override
    public final void onPageScrollStateChanged(int i) {
        // Only the return to idle reports a change, using the last selected position. isDragging
        // is cleared just after, so that report carries whether the user dragged.
        this.scrollState = i;
        if (i != ViewPager2.SCROLL_STATE_IDLE) {
            if (i == ViewPager2.SCROLL_STATE_DRAGGING) {
                this.isDragging = true;
                return;
            }
            return;
        }
        this.presenter.dispatchAction(new PagerAction.PagerItemChanged(this.position, this.isDragging));
        this.isDragging = false;
    }

    // Page selected.
    @Override
    public final void onPageSelected(int i) {
        this.position = i;
        // A selection made while not idle is not reported here; the next idle transition reports
        // it. This path also requires syncPager.
        if (this.presenter.pageSyncPending && this.scrollState == ViewPager2.SCROLL_STATE_IDLE) {
            this.presenter.dispatchAction(new PagerAction.PagerItemChanged(i, this.isDragging));
        }
    }
}
