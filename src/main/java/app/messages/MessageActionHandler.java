/*
 * Result callback for a message action. It unwraps the boxed Kotlin Result and, on success, passes
 * the returned int value and cancel data to the view model's message display. On failure it posts
 * a snackbar whose text resource is chosen by account id.
 */
package app.messages;

import app.common.ResultBoxingKt;
import app.async.CancelableResult;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.format2.FormattedText;
import kotlin.jvm.functions.Function1;

public final class MessageActionHandler implements Function1 {

    public final MessagesPagerViewModel viewModel;
    public final long accountId;

    public MessageActionHandler(MessagesPagerViewModel viewModel, long accountId) {
        this.viewModel = viewModel;
        this.accountId = accountId;
    }

    @Override
    public final Object invoke(Object result) {
        MessagesPagerViewModel viewModel = this.viewModel;
        long accountId = this.accountId;
        Object value = ResultBoxingKt.unboxResult(result);
        try {
            // For a failed Result this throws the stored exception, which sends control to the
            // catch block below.
            ResultKt.throwOnFailure(value);
            CancelableResult cancelableResult = (CancelableResult) value;
            viewModel.showErrorMessage(accountId, null, ((Number) cancelableResult.value).intValue(), cancelableResult.cancelData);
        } catch (Throwable error) {
            // Account ids 0, 10003 and 10004 each pick their own text, and any other id falls
            // through to the last resource.
            viewModel.eventLiveData.i(new PagerEffect.ShowSnackbar(new FormattedText.ResourceIdText(accountId == 0L ? 2131886725
                    : accountId == 10003L ? 2131886742 : accountId == 10004L ? 2131886746 : 2131886730)));
        }
        return Unit.INSTANCE;
    }
}
