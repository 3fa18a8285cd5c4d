/*
 * Continuation for the batch stage of the HTML translator. Its fields keep the segments, pool,
 * translator, the iterator and current item, the HtmlNode batch and an index across suspensions.
 * On resume it stores the value, sets the label's sign bit, and re-enters renderNode with null and
 * zero arguments.
 */
package app.translator;

import app.dom.HtmlNode;
import i5.d_2;
import i5.f_2;

import java.util.Iterator;

@f_2(c = "net.calrarex.mail.core.translator.CoreHtmlDocumentTranslator", f = "CoreHtmlDocumentTranslator.kt", l = {98, 113, 127, 134}, m = "translate")
public final class CoreHtmlBatchTranslateContinuation extends d_2 {
    public Object segments;
    public Object pool;
    public Object translator;
    public Iterator iterator;
    public Object current;
    public HtmlNode batch;
    public int index;
    public Object result;
    public int state;
    public Object result2;
    public final HtmlConverter converter;

    public CoreHtmlBatchTranslateContinuation(HtmlConverter converter, d_2 continuation) {
        super(continuation);
        this.converter = converter;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.converter.renderNode(null, null, null, 0, null, this);
    }
}
