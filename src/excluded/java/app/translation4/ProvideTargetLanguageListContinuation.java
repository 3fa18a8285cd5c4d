/*
 * Holds resumption state for DataTranslationSuggestionProvider.provideTargetLanguageList, with two
 * Language slots that nothing here assigns. u saves the resumed value, marks label and re-enters
 * provideTargetLanguageList with a null language and this object.
 */
package app.translation4;

import translation.model.Language;

@i5.f_2(c = "net.calrarex.mail.data.translation.DataTranslationSuggestionProvider", f = "DataTranslationSuggestionProvider.kt", l = 48, m = "provideTargetLanguageList")
public final class ProvideTargetLanguageListContinuation extends i5.d_2 {
    public Language L$0;
    public Language L$1;
    public Object result;
    public int label;

    public final DataTranslationSuggestionProvider this$0;

    public ProvideTargetLanguageListContinuation(DataTranslationSuggestionProvider suggestionProvider, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = suggestionProvider;
    }

    @Override
    public final Object u(Object obj) {
        // Stored before label changes; setting the top bit then turns a label of 1 into
        // -2147483647.
        this.result = obj;
        // Flags the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.this$0.provideTargetLanguageList(null, this);
    }
}
