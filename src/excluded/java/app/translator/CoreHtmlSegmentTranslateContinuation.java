/*
 * Continuation for segment translation that keeps the TranslatorCache, the Language and the text
 * across suspensions. On resume it records the value in result, marks the label with its sign bit,
 * and calls expandText again with null arguments and itself.
 */
package app.translator;

import i5.d_2;
import i5.f_2;
import translation.model.Language;

@f_2(c = "net.calrarex.mail.core.translator.CoreHtmlDocumentTranslator", f = "CoreHtmlDocumentTranslator.kt", l = {287, 288, 289, 292, 294, 295}, m = "translate")
public final class CoreHtmlSegmentTranslateContinuation extends d_2 {
    public TranslatorCache pool;
    public Language document;
    public Object result;
    public int state;
    public String text;
    public final HtmlConverter converter;

    public CoreHtmlSegmentTranslateContinuation(HtmlConverter converter, d_2 continuation) {
        super(continuation);
        this.converter = converter;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.converter.expandText(null, null, null, this);
    }
}
