package app.translator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.core.translator.CoreHtmlDocumentTranslator", f = "CoreHtmlDocumentTranslator.kt", l = 282, m = "translate$translateWith")
public final class TranslateWithContinuation extends ContinuationImpl {
    public String text;
    public Object result;
    public int state;
    public String language;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        // This is a static call, so no converter is kept. Both inputs are null and must come from
        // text and language.
        return HtmlConverter.applyResolver(null, null, this);
    }

    public TranslateWithContinuation(Continuation continuation) {
        super(continuation);
    }

}
