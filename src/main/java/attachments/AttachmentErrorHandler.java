/*
 * Receives fresh attachment filter counters and stores them on the view model. It then hands an
 * InvalidateFilterMenu event built from those counters to eventLiveData.i and returns Unit.
 */
package attachments;

import app.attachment4.AttachmentFilterOptionCounters;

public final class AttachmentErrorHandler implements kotlin.jvm.functions.Function1 {
    public final AccountAttachmentsViewModel owner;

    public AttachmentErrorHandler(AccountAttachmentsViewModel accountAttachmentsViewModel) {
        this.owner = accountAttachmentsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        AttachmentFilterOptionCounters it = (AttachmentFilterOptionCounters) obj;
        AccountAttachmentsViewModel accountAttachmentsViewModel = this.owner;
        // Stored before the event is built, so the field already holds the counters the new menu
        // options come from.
        accountAttachmentsViewModel.filterCounters = it;
        accountAttachmentsViewModel.eventLiveData.i(new ScreenEvent.InvalidateFilterMenu(accountAttachmentsViewModel.buildFilterOptions(it)));
        return kotlin.Unit.INSTANCE;
    }
}
