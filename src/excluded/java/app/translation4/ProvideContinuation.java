/*
 * Holds resumption state for DataTranslationSuggestionProvider.provide. u stores the resumed value
 * in result, marks label and calls provide again with a null language and this object, while the
 * Language slot L$0 is never set here.
 */
package app.translation4;

import translation.model.Language;

@i5.f_2(c = "net.calrarex.mail.data.translation.DataTranslationSuggestionProvider", f = "DataTranslationSuggestionProvider.kt", l = 38, m = "provide")
public final class ProvideContinuation extends i5.d_2 {
    public Language L$0;
    public Object result;
    public int label;

    public final DataTranslationSuggestionProvider this$0;

    public ProvideContinuation(DataTranslationSuggestionProvider suggestionProvider, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = suggestionProvider;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.this$0.provide(null, this);
    }
}
