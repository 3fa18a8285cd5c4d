package app.translator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import translation.model.Language;

@DebugMetadata(c = "net.calrarex.mail.core.translator.CoreHtmlDocumentTranslator", f = "CoreHtmlDocumentTranslator.kt", l = {67, 68}, m = "translate")
public final class CoreHtmlTranslateContinuation extends ContinuationImpl {
    public Language document;
    public TranslatorCache pool;
    public TranslatorCache translator;
    public int index;
    public Object result;
    public int state;
    public Object scratch;
    public final HtmlConverter converter;

    public CoreHtmlTranslateContinuation(HtmlConverter converter, ContinuationImpl continuation) {
        super(continuation);
        this.converter = converter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.converter.translateHtml(null, null, null, this);
    }
}
