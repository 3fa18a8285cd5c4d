/*
 * Declares how compose bodies are built: new, reply and forward bodies come back as HtmlBodyData,
 * while createBody and createDocumentBody wrap given HTML in an InlineImageSource without adding
 * any text of their own.
 */
package app.cache.inline;

import app.coroutine.CollapsedQuotationClasses;
import mail.body.BodyFeatureState;
import mail.body.BodyFwQuotationHeaderData;
import mail.body.BodyReQuotationHeaderData;
import mail.body.HtmlBodyData;

public interface MessageBodyFactory {
    HtmlBodyData buildForwardBody(String html, BodyFeatureState featureState, BodyFwQuotationHeaderData headerData);

    InlineImageSource createBody(String html);

    InlineImageSource createDocumentBody(String html, String quoteContainerClass, CollapsedQuotationClasses selectors, String unwrapSelector, String removeSelector);

    HtmlBodyData buildNewBody(String text, BodyFeatureState featureState);

    HtmlBodyData buildReplyBody(String html, BodyFeatureState featureState, BodyReQuotationHeaderData headerData);
}
