/*
 * Carries the saved state of a call to WebPagesConfigProvider.retrieve: result, label and
 * jsonAdapter are kept here between steps, and u re-enters retrieve with this same object so it
 * can read them back.
 */
package app.webpages;

import i5.d_2;
import i5.f_2;

import net.calrarex.mail.data.property.webpagesconfig.WebPagesConfigJsonAdapter;

@f_2(c = "net.calrarex.mail.data.property.webpagesconfig.WebPagesConfigPropertyValueRetriever", f = "WebPagesConfigPropertyValueRetriever.kt", l = {22, 21, 28}, m = "retrieve")
public final class WebPagesConfigRetrieverContinuation extends d_2 {
    public Object result;
    public int label;
    public WebPagesConfigJsonAdapter jsonAdapter;
    public final WebPagesConfigProvider retriever;

    public WebPagesConfigRetrieverContinuation(WebPagesConfigProvider retriever, d_2 completion) {
        super(completion);
        this.retriever = retriever;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Sets bit 31 and keeps the lower bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.retriever.retrieve(null, this);
    }
}
