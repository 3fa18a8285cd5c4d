package attachments;

import java.util.Map;

import kotlin.Unit;

/**
 * Subscriber of the attachments updatable: each new index map rebuilds the shown rows, as
 * refreshItems does for the last loaded one.
 */
public final class AttachmentsUpdateCallback implements kotlin.jvm.functions.Function1 {
    public final AccountAttachmentsViewModel viewModel;

    public AttachmentsUpdateCallback(AccountAttachmentsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        AccountAttachmentsViewModel thisViewModel = this.viewModel;
        if (value instanceof Map) {
            long accountId = thisViewModel.accountId != null ? thisViewModel.accountId : -1L;
            thisViewModel.showItems(thisViewModel.buildAttachmentItems(accountId, (Map) value, true), thisViewModel.hasValidSearchTerm());
        }
        return Unit.INSTANCE;
    }
}
