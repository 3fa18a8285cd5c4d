/*
 * Holds resumption state for DataTranslationSettingsManager.getTranslationMode. Its Language slot
 * L$0 starts null and is never set here; u keeps the resumed value in result, marks label, and
 * calls getTranslationMode again with a null language and this object as the continuation.
 */
package app.translation4;

import translation.model.Language;

@i5.f_2(c = "net.calrarex.mail.data.translation.DataTranslationSettingsManager", f = "DataTranslationSettingsManager.kt", l = 28, m = "getTranslationMode")
public final class GetTranslationModeContinuation extends i5.d_2 {
    public Language L$0;
    public Object result;
    public int label;

    public final DataTranslationSettingsManager this$0;

    public GetTranslationModeContinuation(DataTranslationSettingsManager translationSettingsManager, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = translationSettingsManager;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getTranslationMode(null, this);
    }
}
