package app.editor

import app.coroutine.CollapsedQuotationClasses
import app.di3.ComposeFlowRunner
import app.html.HtmlBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Parses the editor's HTML into an HtmlBody on the runner's I/O dispatcher, in [scope]. A failed
 * parse comes back as a failed Result.
 */
suspend fun parseEditorBody(
    runner: ComposeFlowRunner,
    scope: CoroutineScope,
    html: String,
    quoteContainerClass: String,
    selectors: CollapsedQuotationClasses,
    unwrapSelector: String,
    removeSelector: String,
): Result<HtmlBody> = scope.async(runner.repository.ioDispatcher) {
    runCatching { runner.session.fetchRequest(html, quoteContainerClass, selectors, unwrapSelector, removeSelector) }
}.await()
