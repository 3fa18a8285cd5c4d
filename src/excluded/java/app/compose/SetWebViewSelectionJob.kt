/*
 * Waits for the fragment's job scope, focuses the editor web view and moves its selection by
 * running script, either to a given range or to the document start. The keyboard is shown only
 * when focus is true.
 */
package app.compose

import app.common.exhaustive
import app.ui.compat.evaluateJavascriptAwait
import app.ui.compat.showKeyboardWhenFocused
import webview.EditorAction

suspend fun setWebViewSelectionJob(
    fragment: MessageComposeFragment,
    selection: EditorAction,
    focus: Boolean
) {
    fragment.jobScope.join()
    fragment.getBinding().webView.apply {
        requestFocus()
        when (selection) {
            is EditorAction.RangeAction -> evaluateJavascriptAwait("_pageProcessor.setSelectionRange('${selection.selectionRange}');")
            EditorAction.EditorStart -> evaluateJavascriptAwait("_pageProcessor.moveSelectionToDocumentStart();")
        }.exhaustive
        if (focus) {
            showKeyboardWhenFocused()
        }
    }
}
