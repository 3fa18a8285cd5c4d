/*
 * Holds the suspended state of SettingsTranslationViewModel.proposeTargetLanguage. When it is
 * resumed, it stores the incoming value and calls that method again with itself as the
 * continuation.
 */
package app.settings.translation;

import translation.model.Language;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.settings.translation.SettingsTranslationViewModel", f = "SettingsTranslationViewModel.kt", l = 345, m = "proposeTargetLanguage")
public final class ProposeTargetLanguageContinuation extends ContinuationImpl {
    public int label;
    public Language language;
    public Object result;
    public final SettingsTranslationViewModel viewModel;

    public ProposeTargetLanguageContinuation(SettingsTranslationViewModel settingsTranslationViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = settingsTranslationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the lower bits holding the step number. The second
        // argument to proposeTargetLanguage is passed as null, so the resumed call cannot depend
        // on it.
        this.label |= Integer.MIN_VALUE;
        return SettingsTranslationViewModel.proposeTargetLanguage(this.viewModel, null, this);
    }
}
