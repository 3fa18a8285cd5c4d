package app.messages;

import net.calrarex.mail.common.model.translation.TranslationMode;
import translation.model.Language;

public final class TranslationModeSavedHandler implements r5.l_2 {
    public final MessagesPagerViewModel viewModel;
    public final Language account;
    public final AutoTranslateApplier onComplete;

    public TranslationModeSavedHandler(MessagesPagerViewModel messagesPagerViewModel, Language language, AutoTranslateApplier autoTranslateApplier) {
        this.viewModel = messagesPagerViewModel;
        this.account = language;
        this.onComplete = autoTranslateApplier;
    }

    @Override
    public final Object g(Object o) {
        Object result = ((c5.l_2) o).s;
        // On success the mode is stored for this language before the applier runs, because the
        // applier reads it back from that same store.
        if (!(result instanceof c5.l_2.a_2)) {
            TranslationMode mode = (TranslationMode) result;
            this.viewModel.openTranslationSettings.h(this.account, mode);
            this.onComplete.c();
        }
        c5.l_2.a(result);
        return c5.z_2.a;
    }
}
