/*
 * Declares two ways to produce an HtmlBody: a blocking call with five inputs, and a suspending
 * call on one source string.
 */
package app.fetch;

import app.html.HtmlBody;
import kotlin.coroutines.Continuation;
import app.coroutine.CollapsedQuotationClasses;

public interface FetchGateway {
    HtmlBody fetchRequest(String html, String quoteContainerClass, CollapsedQuotationClasses selectors, String unwrapSelector, String removeSelector);

    Object readPage(String source, Continuation<? super HtmlBody> continuation);
}
