package app.translation4;

import translation.model.Language;

/**
 * Carries one Language in L$0 between suspension and resumption of provide.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.translation.DataTranslationSuggestionProvider", f = "DataTranslationSuggestionProvider.kt", l = 38, m = "provide")
public final class ProvideContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Language L$0;
    public Object result;
    public int label;

    public final DataTranslationSuggestionProvider this$0;

    public ProvideContinuation(DataTranslationSuggestionProvider suggestionProvider, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = suggestionProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        // The null argument is not the caller's language; the saved state lives in this object.
        return this.this$0.provide(null, this);
    }
}
