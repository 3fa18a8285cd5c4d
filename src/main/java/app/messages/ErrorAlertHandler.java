/*
 * Handles the outcome of a call that yields a number: on success it asks the view model to exit
 * unless enabled is set, and on failure it may post a snackbar.
 */
package app.messages;

import app.format2.FormattedText;

public final class ErrorAlertHandler implements kotlin.jvm.functions.Function1 {
    public final boolean enabled;
    public final MessagesPagerViewModel viewModel;
    public final boolean showErrors;

    public ErrorAlertHandler(boolean z, MessagesPagerViewModel messagesPagerViewModel, boolean showErrors) {
        this.enabled = z;
        this.viewModel = messagesPagerViewModel;
        this.showErrors = showErrors;
    }

    @Override
    public final Object invoke(Object o) {
        boolean z = this.enabled;
        MessagesPagerViewModel messagesPagerViewModel = this.viewModel;
        Object result = app.common.ResultBoxingKt.unboxResult(o);
        try {
            kotlin.ResultKt.throwOnFailure(result);
            ((Number) result).intValue();
            // The number itself is unused; only whether the call succeeded matters here.
            if (!z) {
                messagesPagerViewModel.requestExit();
            }
        } catch (Throwable th) {
            if (this.showErrors) {
                // The message resource is picked by enabled. A success value that is not a Number
                // also ends up here, since the cast throws inside the try.
                messagesPagerViewModel.eventLiveData.post(new PagerEffect.ShowSnackbar(new FormattedText.ResourceIdText(z ? 2131886736 : 2131886752)));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
