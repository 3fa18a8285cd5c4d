/*
 * Loads message HTML into an HtmlDocument using quote and selector options, and renders a document
 * back to a string with given options.
 */
package app.cache.inline;

import app.dom.HtmlDocument;
import app.options.BodyRenderOptions;
import app.coroutine.CollapsedQuotationClasses;

public interface MessageContentProvider {
    HtmlDocument loadMessage(String html, String quoteContainerClass, CollapsedQuotationClasses selectors, String unwrapSelector, String removeSelector);

    String renderBody(HtmlDocument document, BodyRenderOptions options);
}
