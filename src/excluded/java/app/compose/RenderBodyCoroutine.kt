/*
 * Renders a compose page in the WebView from body and quote HTML. The HTML is built by
 * htmlBody.render, its length is reported to the fragment, and the attachment map is copied into
 * the fragment's state. A WebViewClient built from htmlBody's web resources is installed,
 * JavaScript is enabled, and the Logger, PageLoadHandler and EventHandler bridges are registered
 * before the page loads. That order matters because the WebView exposes added interfaces to
 * scripts only from the next page load on, so all wiring must come before loadDataWithBaseURL at
 * the end.
 */
package app.compose

import app.html.HtmlBody
import app.html.HtmlBodyParams
import app.ui.compat.BrowserUtils
import app.database.MultiActionFunction
import app.db.StatementBinder
import app.attachments.DataQueryFunction
import attachments.AttachmentAction
import app.factory3.FolderSetPositionFactory
import app.mail.handler.SwitchDispatcher
import app.presentation.ui.ActionFunction
import app.presentation.ui.MultiActionCallback
import app.notification.ComposedAction
import account.query.MailTokenBinder
import flow.combine.CombineFunction
import net.calrarex.mail.presentation.fragment.message.compose.webview.WebViewEditorEventHandler
import net.calrarex.mail.presentation.fragment.message.compose.webview.WebViewLogHandler
import net.calrarex.mail.presentation.view.nestedwebview.NestedWebView
import webview.EditorJsBridge

/**
 * Render the message body and quoted content inside the compose WebView.
 *
 * Builds HTML using configuration parameters (CSS classes, icons, placeholders),
 * applies attachment index, sets up WebViewClient and JavascriptInterface bindings,
 * then loads the HTML into the WebView.
 */
private suspend fun renderBody(
    htmlBody: HtmlBody,
    fragment: MessageComposeFragment,
    iconBasePath: String,
    bodyHtml: String,
    quoteHtml: String,
    attachmentContainerClass: String,
    attachmentContainerWrapperClass: String,
    quoteButtonContainerClass: String,
    quoteButtonClass: String,
    isQuotationsCollapseRequired: Boolean,
    quoteButtonWrapperClass: String,
    htmlBodyOrigin: String,
    bodyPlaceholder: String,
    quotePlaceholder: String,
    signatureClass: String,
    signatureTextColorClass: String,
    attachmentFileIdMap: LinkedHashMap<String, String>,
    webView: NestedWebView,
    origin: String
) {
    // The file names are appended straight to iconBasePath, so it needs a trailing separator:
    // "icons/" gives "icons/close.svg", while "icons" would give "iconsclose.svg".
    val optionCloseIcon = "${iconBasePath}close.svg"
    val optionChainIcon = "${iconBasePath}attachment.svg"
    val optionConvertToAttachmentLabel = fragment.getString(R.string.web_page_components_convert_to_attachment)
    val actionRemoveLabel = fragment.getString(R.string.action_delete)

    // The color resource becomes a hex string so it can be embedded in the page's styling.
    val attachmentIconColor = BrowserUtils.toHexColor(fragment.requireContext(), R.color.onSurface)

    // onLoadedCallbackName must match the name PageLoadHandler is registered under below;
    // otherwise the page's load callback reaches no Kotlin object. The button class names likewise
    // appear again in the config built in initJavascript.
    val html = htmlBody.render(params = HtmlBodyParams(
        htmlBody = bodyHtml,
        htmlQuotedText = quoteHtml,
        bodyMarginTop = 16,
        bodyMarginBottom = 16,
        bodyMarginLeft = 16,
        bodyMarginRight = 16,
        attachmentColor = attachmentIconColor,
        attachmentContainerMarginTop = 36,
        attachmentContainerHorizontalPadding = 4,
        attachmentContainerVerticalPadding = 8,
        attachmentImageRightMargin = 24,
        attachmentImageHeight = 12,
        attachmentTextSize = 14,
        attachmentCornerRadius = 8,
        attachmentMaxWidth = 10,
        buttonRemoveIconSrc = optionCloseIcon,
        buttonConvertIconSrc = optionChainIcon,
        buttonConvertText = optionConvertToAttachmentLabel,
        attachmentContainerClass = attachmentContainerClass,
        attachmentContainerWrapperClass = attachmentContainerWrapperClass,
        quotationContainerClass = quoteButtonContainerClass,
        quotationButtonClass = quoteButtonClass,
        buttonRemoveClass = "button-remove",
        buttonConvertClass = "button-convert",
        buttonConvertIconClass = "button-convert-icon",
        onLoadedCallbackName = "PageLoadHandler",
        onLoadedMethodName = "onLoaded",
        hasQuotations = isQuotationsCollapseRequired,
        quoteButtonWrapperClass = quoteButtonWrapperClass,
        htmlBodyOrigin = htmlBodyOrigin,
        buttonRemoveText = actionRemoveLabel,
        buttonRemoveHeight = 32,
        buttonRemoveMarginLeft = 6,
        hintMessageBody = bodyPlaceholder,
        hintQuotedText = quotePlaceholder,
        signatureTextSize = 11,
        signatureClass = signatureClass,
        signatureTextColorClass = signatureTextColorClass
    ))

    // The length reported is the count of UTF-16 chars in the rendered HTML, not its byte size.
    fragment.sendAction(ComposeEvent.WebViewBodyComposePresentationCreated(bodyHtmlLength = html.length))
    // Copying the map keeps the caller's later changes out of the fragment's index while keeping
    // insertion order.
    fragment.attachmentState.index = LinkedHashMap(attachmentFileIdMap)

    // The client receives the resources the rendered page needs, so it must be set before the page
    // loads.
    val webViewClient = fragment.createWebViewClient(htmlBody.getWebResources())
    webView.webViewClient = webViewClient
    // JavaScript must be enabled for the page scripts and the bridge calls to run at all.
    webView.settings.javaScriptEnabled = true
    // The page's scripts reach this logger through the global name Logger.
    webView.addJavascriptInterface(WebViewLogHandler(), "Logger")
    webView.addJavascriptInterface(EditorJsBridge(
        webView = webView.handler,
        onLoadedCallback = FolderSetPositionFactory(4, fragment)), "PageLoadHandler")
    // Each page event is routed to a callback bound to the fragment; only the remove-action
    // callback also captures the WebView.
    webView.addJavascriptInterface(WebViewEditorEventHandler(
        webView = webView.handler,
        onAttachmentPickActionCallback = MailTokenBinder(1, fragment),
        onCollapsedQuotationsButtonClickCallback = DataQueryFunction(5, fragment),
        onAttachmentRemovedCallback = StringPairHandler(fragment),
        onTextFormattedCallback = CombineFunction(1, fragment),
        onTextChangedCallback = StatementBinder(5, fragment),
        onAttachmentsItemModifyButtonCallback = AttachmentAction(3, fragment),
        onDocumentChangedCallback = SwitchDispatcher(7, fragment),
        onAttachmentIdFetchingRequestedCallback = ActionFunction(5, fragment),
        onAttachmentRemoveActionCallback = MultiActionFunction(2, fragment, webView),
        onAttachmentRemoveNotificationCallback = ComposedAction(5, fragment),
        onAttachmentDataRequestActionCallback = MultiActionCallback(3, fragment)
    ), "EventHandler")

    // Passing null as the MIME type makes the WebView treat the data as text/html. The origin
    // serves as the base URL for resolving relative links, and the encoding is passed as "utf-8".
    webView.loadDataWithBaseURL(origin, html, null, Charsets.UTF_8.name().lowercase(), null)
}
