/*
 * Callback that, when invoked, drops selected e-mails missing from the view model's
 * emailListLiveData and then rebuilds the screen state.
 */
package app.settings.notificationrule2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class EmailListLoadedCallback implements Function1 {
    public final SenderContactViewModel viewModel;

    public EmailListLoadedCallback(SenderContactViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        List it = (List) value;

        SenderContactViewModel viewModel = this.viewModel;
        // Pruning must run before updateState so the rebuilt elements and visibleEmails reflect
        // the trimmed selection; the list passed to invoke is not read, as pruning uses the view
        // model's own emailListLiveData.
        SenderContactViewModel.pruneSelectedEmails(viewModel);
        viewModel.updateState();
        return Unit.INSTANCE;
    }
}
