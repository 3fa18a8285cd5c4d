/*
 * Function object bound to an HtmlDocument receiver that creates nodes through createHtmlNode.
 * processQuotes calls it through g to make expand buttons and their tables, and nestQuotation
 * passes it on to wrapImage as its node factory.
 */
package app.cache.inline;

import app.dom.HtmlDocument;

import kotlin.jvm.functions.Function1;

public final class QuoteNodeCreator extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object tag) {
        String name = (String) tag;
        return ((HtmlDocument) this.receiver).createHtmlNode(name);
    }

    public QuoteNodeCreator(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    // invoke under the name the quotation builder calls.
    public final Object g(String tag) {
        return invoke(tag);
    }
}
