package app.compose

import app.ui.compat.evaluateJavascriptAwait

/**
 * Loads JavaScript scripts into the WebView and initializes the page processors.
 *
 * - Reads the base message page, message body page and compose view scripts from assets
 * - Evaluates scripts inside the WebView
 * - Sets editor node ID, inline attachment config (when a container class is set), and content size logic
 * - Initializes the collapsed quotations button
 */
private suspend fun MessageComposeFragment.initJavascript() {
    // Each script is read fully into memory as UTF-8. `use` closes the asset stream even when
    // reading throws.
    val scriptMessagePage = requireContext().assets.open("compose/scripts/base_message_page_script.js").use {
        String(it.readBytes(), Charsets.UTF_8)
    }

    val scriptMessageBodyPage = requireContext().assets.open("compose/scripts/message_body_page_script.js").use {
        String(it.readBytes(), Charsets.UTF_8)
    }

    val scriptMessageComposeViewPage = requireContext().assets.open("compose/scripts/compose_view_script.js").use {
        String(it.readBytes(), Charsets.UTF_8)
    }

    // The calls below invoke `_pageProcessor`, so the three scripts are evaluated first, in this
    // order. Each await finishes before the next call starts.
    binding.webView.evaluateJavascriptAwait(scriptMessagePage)

    binding.webView.evaluateJavascriptAwait(scriptMessageBodyPage)

    binding.webView.evaluateJavascriptAwait(scriptMessageComposeViewPage)

    binding.webView.evaluateJavascriptAwait("_pageProcessor.setEditorNodeID('$pendingSignature');")

    // Inline attachment config is sent only when pendingSubject is non-null. Inside `run`, `this`
    // is that value, used as the container class.
    pendingSubject?.run {
        val attachmentContainerClass = "\"containerClass\": \"$this\", "
        val attachmentContainerWrapperClass = "\"containerWrapperClass\": \"$pendingBody\", "
        val attachmentRemoveLabel = "\"buttonRemoveText\": \"${getString(R.string.action_remove)}\", "
        val attachmentConvertLabel = "\"buttonConvertText\": \"${getString(R.string.web_page_components_convert_to_attachment)}\", "
        val inlineAttachmentUrl = "\"inlineAttachmentBaseUrl\": \"$pendingWebUrl\""
        // The JSON text is placed inside a single-quoted JS string argument. Every value is
        // interpolated exactly as it stands.
        val inlineAttachmentConfig = "{${attachmentContainerClass}${attachmentContainerWrapperClass}\"buttonRemoveClass\": \"button-remove\", ${attachmentRemoveLabel}\"buttonConvertClass\": \"button-convert\", \"buttonConvertIconClass\": \"button-convert-icon\", ${attachmentConvertLabel}${inlineAttachmentUrl}}"
        binding.webView.evaluateJavascriptAwait("_pageProcessor.setInlineAttachmentConfig('$inlineAttachmentConfig');")
    }

    // The leading '#' turns pendingQuote into a CSS id selector, e.g. "quote" becomes "#quote".
    binding.webView.evaluateJavascriptAwait("_pageProcessor.obtainContentSize('#$pendingQuote', true);")

    binding.webView.evaluateJavascriptAwait("_pageProcessor.initializeCollapsedQuotationsButton('$pendingAttachmentUrl');")

    // Reached only when every evaluation above has returned.
    jobScope.close()
}
