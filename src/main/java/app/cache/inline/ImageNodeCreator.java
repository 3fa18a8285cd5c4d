/*
 * Function object bound to an HtmlDocument receiver that turns a tag name into a new element
 * through createElement. renderBody passes it to wrapImage to build the wrapper div and table
 * around each image.
 */
package app.cache.inline;

import app.dom.HtmlDocument;

import kotlin.jvm.functions.Function1;

public final class ImageNodeCreator extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object tag) {
        String name = (String) tag;
        return ((HtmlDocument) this.receiver).createElement(name);
    }

    public ImageNodeCreator(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
