package app.translator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import translation.model.Language;

@DebugMetadata(c = "net.calrarex.mail.core.translator.TextTranslatorPool", f = "TextTranslatorPool.kt", l = {32, 36}, m = "get")
public final class TextTranslatorPoolGetContinuation extends ContinuationImpl {
    public TranslatorCache pool;
    public Object result;
    public Language key;
    public int state;
    public final TranslatorCache cache;

    public TextTranslatorPoolGetContinuation(TranslatorCache cache, ContinuationImpl continuation) {
        super(continuation);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters getTranslator with null and false, so the language must come from key rather
        // than from the argument.
        return this.cache.getTranslator(null, false, this);
    }
}
