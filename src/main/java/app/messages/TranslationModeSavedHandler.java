/*
 * Stores a newly saved translation mode for one language and then runs AutoTranslateApplier. A
 * failed save changes nothing and runs nothing.
 */
package app.messages;

import net.calrarex.mail.common.model.translation.TranslationMode;
import translation.model.Language;

public final class TranslationModeSavedHandler implements kotlin.jvm.functions.Function1 {
    public final MessagesPagerViewModel viewModel;
    public final Language account;
    public final AutoTranslateApplier onComplete;

    public TranslationModeSavedHandler(MessagesPagerViewModel messagesPagerViewModel, Language language, AutoTranslateApplier autoTranslateApplier) {
        this.viewModel = messagesPagerViewModel;
        this.account = language;
        this.onComplete = autoTranslateApplier;
    }

    @Override
    public final Object invoke(Object o) {
        Object result = app.common.ResultBoxingKt.unboxResult(o);
        if (!(result instanceof kotlin.Result.Failure)) {
            // A success value that is not a TranslationMode throws ClassCastException here, and
            // this method does not catch it.
            TranslationMode mode = (TranslationMode) result;
            // Written before onComplete runs because AutoTranslateApplier reads the mode back from
            // openTranslationSettings.
            this.viewModel.openTranslationSettings.put(this.account, mode);
            this.onComplete.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
