/*
 * Two-point callback that reacts to scrolling in the compose web view. The first point is the
 * scroll position and the second is the web view extent, which this code does not read. It
 * forwards the scroll to the presenter when no delayed emission is pending. While the web view is
 * visible, it also hands vertical scrolling between the web view and the outer scroll view. The
 * recipient counter text is moved opposite to the scroll so it stays pinned to the content.
 */
package app.compose;

import android.graphics.Point;
import android.view.View;

import app.ui.widget.DelayedEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.calrarex.mail.presentation.view.LockableNestedScrollView;
import net.calrarex.mail.presentation.view.nestedwebview.NestedWebView;
import webview.ToolbarState;

public final class ScrollStateHandler implements Function2<Point, Point, Unit> {
    public final ComposeScreenPresenter viewModel;
    public final NestedWebView webView;
    public final LockableNestedScrollView scrollView;

    public ScrollStateHandler(ComposeScreenPresenter vm, NestedWebView webView, LockableNestedScrollView scrollView) {
        this.viewModel = vm;
        this.webView = webView;
        this.scrollView = scrollView;
    }

    @Override
    public final Unit invoke(Point obj, Point obj2) {
        Point point = (Point) obj;
        Point webViewExtent = (Point) obj2;
        DelayedEmitter delayedEmitter = this.viewModel.pendingEventQueue;
        // The scroll is reported only while nothing is pending
        boolean z = true;
        // Example: emitted 3 and tick 3 with nothing pending sends the event; emitted 2 and tick
        // 3, or any pending value, skips it.
        if (delayedEmitter.emitted != delayedEmitter.tick || delayedEmitter.pending != null) {
            z = false;
        }
        NestedWebView webView = this.webView;
        if (z) {
            this.viewModel.sendAction(new ComposeEvent.WebViewScrollChanged(point, webView.getWidth()));
        }

        if (webView.getVisibility() == View.VISIBLE) {
            // The outer scroll view may scroll only while the web view is at its top (y 0). Once
            // the web view has scrolled down, the outer view is locked.
            this.scrollView.setScrollingEnabled(point.y == 0);
            this.viewModel.syncScrollBarPosition();

            // Only a positive vertical offset asks the presenter to scroll to the bottom.
            if (point.y > 0) {
                this.viewModel.scrollToBottomIfNeeded();
            }

            ToolbarState toolbarState = this.viewModel.recipientCounter;
            if (toolbarState != null) {
                // Negated offsets: a scroll of (0, 120) moves the counter text to translation (0,
                // −120), so it moves together with the web content.
                float scrollX = -(float) point.x;
                float scrollY = -(float) point.y;

                View textView = toolbarState.textView;
                textView.setTranslationX(scrollX);
                textView.setTranslationY(scrollY);
            }
        }

        return Unit.INSTANCE;
    }
}
