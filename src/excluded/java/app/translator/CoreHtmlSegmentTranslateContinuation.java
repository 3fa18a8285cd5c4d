package app.translator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import translation.model.Language;

@DebugMetadata(c = "net.calrarex.mail.core.translator.CoreHtmlDocumentTranslator", f = "CoreHtmlDocumentTranslator.kt", l = {287, 288, 289, 292, 294, 295}, m = "translate")
public final class CoreHtmlSegmentTranslateContinuation extends ContinuationImpl {
    public TranslatorCache pool;
    public Language document;
    public Object result;
    public int state;
    public String text;
    public final HtmlConverter converter;

    public CoreHtmlSegmentTranslateContinuation(HtmlConverter converter, ContinuationImpl continuation) {
        super(continuation);
        this.converter = converter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.converter.expandText(null, null, null, this);
    }
}
