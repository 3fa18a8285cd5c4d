/*
 * Continuation for translateWith that holds the text and language strings. It needs no owner
 * because applyResolver is static on HtmlConverter; on resume it stores the value, sets the sign
 * bit, and calls applyResolver with nulls.
 */
package app.translator;

import g5.e_2;
import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.core.translator.CoreHtmlDocumentTranslator", f = "CoreHtmlDocumentTranslator.kt", l = 282, m = "translate$translateWith")
public final class TranslateWithContinuation extends d_2 {
    public String text;
    public Object result;
    public int state;
    public String language;

    @Override
    public final Object u(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return HtmlConverter.applyResolver(null, null, this);
    }

    public TranslateWithContinuation(e_2 continuation) {
        super(continuation);
    }

}
