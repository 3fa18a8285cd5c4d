/*
 * Focus listener for the compose editor. It keeps the presenter's recipient counter in step with
 * focus and tells the web view's page script about focus changes. Losing focus also stamps the
 * presenter's tap debouncer with the current time and clears the web selection both in the
 * presenter state and in the page.
 */
package app.compose;

import android.view.View;

import app.async.Clock;
import net.calrarex.mail.presentation.view.nestedwebview.NestedWebView;
import webview.TapDebouncer;
import webview.ToolbarState;

public final class EditorFocusListener implements View.OnFocusChangeListener {
    public final NestedWebView webView;
    public final ComposeScreenPresenter viewModel;

    public EditorFocusListener(ComposeScreenPresenter vm, NestedWebView webView) {
        this.viewModel = vm;
        this.webView = webView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ComposeScreenPresenter composeScreenPresenter = this.viewModel;

        ToolbarState toolbarState = composeScreenPresenter.recipientCounter;
        // The counter may be null; in that case only the web view part runs.
        if (toolbarState != null) {
            toolbarState.selected = hasFocus;

            // The counter text shows only when the editor is unfocused and the counter is enabled.
            // Gaining focus always hides it.
            boolean shouldShowCounter = !hasFocus && toolbarState.enabled;

            View textView = toolbarState.textView;
            if (shouldShowCounter) {
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }

        if (!hasFocus) {
            TapDebouncer tapDebouncer = composeScreenPresenter.scrollHelper;
            // Record the blur time on the shared debouncer before clearing the selection.
            tapDebouncer.lastTapTime = Clock.nowMillis();

            // A null range reports to the presenter that nothing is selected, matching the
            // clearSelection call made in the page next.
            composeScreenPresenter.sendAction(new ComposeEvent.WebViewSelectionRangeChanged(null));
            this.webView.evaluateJavascript("_pageProcessor.clearSelection();", null);
        } else {
            this.webView.evaluateJavascript("_pageProcessor.checkEditorFocus();", null);
        }
    }
}
