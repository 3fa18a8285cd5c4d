/*
 * Continuation for a TranslatorCache lookup that keeps the pool and the Language key while
 * suspended. On resume it saves the value, marks the sign bit of state, and re-enters
 * getTranslator with a null key, false and itself.
 */
package app.translator;

import i5.d_2;
import i5.f_2;
import translation.model.Language;

@f_2(c = "net.calrarex.mail.core.translator.TextTranslatorPool", f = "TextTranslatorPool.kt", l = {32, 36}, m = "get")
public final class TextTranslatorPoolGetContinuation extends d_2 {
    public TranslatorCache pool;
    public Object result;
    public Language key;
    public int state;
    public final TranslatorCache cache;

    public TextTranslatorPoolGetContinuation(TranslatorCache cache, d_2 continuation) {
        super(continuation);
        this.cache = cache;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.cache.getTranslator(null, false, this);
    }
}
