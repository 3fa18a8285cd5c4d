package app.compose

import androidx.core.widget.NestedScrollView
import app.html.HtmlBody
import app.ui.compat.evaluateJavascriptAwait
import net.calrarex.mail.presentation.view.nestedwebview.NestedWebView
import utils.showKeyboard
import webview.EditorAction

/**
 * Calls into the compose page's editor script (_pageProcessor) from the compose screen. Each call
 * suspends until the page has run it.
 */

/** Focuses the editor and puts its selection where the action says; opens the keyboard on request. */
suspend fun NestedWebView.loadBody(selection: EditorAction, showKeyboard: Boolean) {
    requestFocus()
    when (selection) {
        is EditorAction.RangeAction -> evaluateJavascriptAwait("_pageProcessor.setSelectionRange('${selection.selectionRange}');")
        else -> evaluateJavascriptAwait("_pageProcessor.moveSelectionToDocumentStart();")
    }
    if (showKeyboard) {
        showKeyboard()
    }
}

/** Adds the images at the given urls to the body, at the selection range when there is one. */
suspend fun NestedWebView.attachFiles(selectionRange: String?, urls: List<String>) {
    val rangeArg = if (selectionRange != null) "'$selectionRange'" else "null"
    val urlsArg = urls.joinToString(separator = ", ", prefix = "[", postfix = "]") { "\"$it\"" }
    evaluateJavascriptAwait("_pageProcessor.addImages('$urlsArg', $rangeArg);")
}

suspend fun NestedWebView.removeInlineAttachment(id: String) {
    evaluateJavascriptAwait("_pageProcessor.removeImage(\"$id\");")
}

/** Has the page load again the inline attachments with these content ids. */
suspend fun NestedWebView.loadInlineAttachments(ids: Set<*>) {
    val idsArg = ids.joinToString(separator = ", ", prefix = "[", postfix = "]") { "\"$it\"" }
    evaluateJavascriptAwait("_pageProcessor.invalidateInlineAttachments('$idsArg')")
}

/**
 * Scrolls the page to webScrollY (never above its top) and the enclosing scroll view, if any, to
 * outerScrollY.
 */
fun NestedWebView.restoreScroll(webScrollY: Int, outerScrollY: Int) {
    scrollTo(scrollX, webScrollY.coerceAtLeast(0))
    var parent = parent
    while (parent != null && parent !is NestedScrollView) {
        parent = parent.parent
    }
    parent?.scrollTo(0, outerScrollY)
}

/** Loads the body's HTML as the page, relative to the body's base url. */
suspend fun NestedWebView.loadBodyWithAttachments(body: HtmlBody) {
    val html = body.toHtml(null)
    loadDataWithBaseURL(body.sourceName, html, "text/html", "utf-8", null)
}

/** Adds the inline attachment at this url to the body at the current selection. */
suspend fun NestedWebView.insertInlineAttachment(url: String) {
    attachFiles(null, listOf(url))
}

/** Replaces the content of the editor node with this HTML. */
suspend fun NestedWebView.updateBody(content: String) {
    evaluateJavascriptAwait("document.getElementById('editor').innerHTML = ${org.json.JSONObject.quote(content)};")
}

/** Has every image of the page load its source again. */
suspend fun NestedWebView.reloadInlineAttachments() {
    evaluateJavascriptAwait("document.querySelectorAll('img').forEach(function (img) { img.src = img.src; });")
}
