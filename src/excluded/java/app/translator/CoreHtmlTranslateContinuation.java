/*
 * Continuation for the top-level HTML translate call. It keeps the Language, two TranslatorCache
 * references, an index and a scratch slot. On resume it saves the incoming value, sets the sign
 * bit of state, and re-enters translateHtml with nulls and this continuation.
 */
package app.translator;

import i5.d_2;
import i5.f_2;
import translation.model.Language;

@f_2(c = "net.calrarex.mail.core.translator.CoreHtmlDocumentTranslator", f = "CoreHtmlDocumentTranslator.kt", l = {67, 68}, m = "translate")
public final class CoreHtmlTranslateContinuation extends d_2 {
    public Language document;
    public TranslatorCache pool;
    public TranslatorCache translator;
    public int index;
    public Object result;
    public int state;
    public Object scratch;
    public final HtmlConverter converter;

    public CoreHtmlTranslateContinuation(HtmlConverter converter, d_2 continuation) {
        super(continuation);
        this.converter = converter;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.converter.translateHtml(null, null, null, this);
    }
}
