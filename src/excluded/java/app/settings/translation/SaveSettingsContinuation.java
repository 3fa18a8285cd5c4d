/*
 * Carries the suspended state of SettingsTranslationViewModel.saveSettings. invokeSuspend records
 * the resumed value in result, marks label, and re-enters saveSettings with this same object.
 */
package app.settings.translation;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.settings.translation.SettingsTranslationViewModel", f = "SettingsTranslationViewModel.kt", l = 263, m = "saveSettings")
public final class SaveSettingsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SettingsTranslationViewModel viewModel;

    public SaveSettingsContinuation(SettingsTranslationViewModel settingsTranslationViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = settingsTranslationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set here. The step number already kept in the lower bits of label
        // is left unchanged.
        this.label |= Integer.MIN_VALUE;
        return SettingsTranslationViewModel.saveSettings(this.viewModel, this);
    }
}
