/*
 * Holds resumption state for DataTranslationSettingsManager.setTranslationMode, with a Language
 * slot and a TranslationMode slot that are never set here. u stores the resumed value in result,
 * marks label and calls setTranslationMode again with null for both the language and the mode and
 * this object as the continuation.
 */
package app.translation4;

import net.calrarex.mail.common.model.translation.TranslationMode;

import translation.model.Language;

@i5.f_2(c = "net.calrarex.mail.data.translation.DataTranslationSettingsManager", f = "DataTranslationSettingsManager.kt", l = {39, 46, 46}, m = "setTranslationMode")
public final class SetTranslationModeContinuation extends i5.d_2 {
    public Language L$0;
    public TranslationMode L$1;
    public Object result;
    public int label;

    public final DataTranslationSettingsManager this$0;

    public SetTranslationModeContinuation(DataTranslationSettingsManager translationSettingsManager, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = translationSettingsManager;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setTranslationMode(null, null, this);
    }
}
