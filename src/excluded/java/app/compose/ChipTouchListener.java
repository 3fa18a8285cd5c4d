/*
 * Touch listener on the compose screen that reports taps landing outside any recipient chip. On
 * ACTION_DOWN it maps the touch into the scrolled content and looks up the view under that point
 * in the right panel. If that view is not a ChipView, it sends OutsideOfChipClicked to the
 * presenter.
 */
package app.compose;

import android.view.MotionEvent;
import android.view.View;

import app.binding.ComposeScreenBinding;
import app.cert.ViewFinder;
import preload.AttachmentMapper;
import net.calrarex.mail.presentation.fragment.message.compose.chip.ChipView;

public final class ChipTouchListener implements View.OnTouchListener {
    public final ComposeScreenPresenter viewModel;

    public ChipTouchListener(ComposeScreenPresenter composeScreenPresenter) {
        this.viewModel = composeScreenPresenter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            float y = motionEvent.getY();
            ComposeScreenPresenter composeScreenPresenter = this.viewModel;
            View view2 = ((ComposeScreenBinding) composeScreenPresenter.getBinding()).scrollView;

            // Shift the touch point into the scrolled content's coordinates
            float scrollY = ((float) view2.getScrollY()) - view2.getY();


            // Example: a touch at y 100, with the scroll view scrolled to 300 and placed at y 50,
            // is looked up at y 350 (100 + 300 − 50).
            View findViewAt = ViewFinder.findViewAt(((ComposeScreenBinding) composeScreenPresenter.getBinding()).rightPanel, (int) motionEvent.getX(), (int) (y + scrollY), new AttachmentMapper(1));
            boolean z = findViewAt instanceof ChipView;

            if (!z) {
                composeScreenPresenter.sendAction(ComposeEvent.OutsideOfChipClicked.INSTANCE);
            }
        }
        // Always returns false, so the touch is never consumed and chips and fields still get
        // their normal handling.
        return false;
    }
}
