/*
 * Receives each new identity list from the subscription that CompositeFunction kind 0 sets up. It
 * then maps the view model's state through AttachmentMapper for that list.
 */
package app.attachments;

import app.core.util.CacheHelpers;

import kotlin.Unit;

import java.util.List;

public final class ItemsCallback implements kotlin.jvm.functions.Function1 {
    public final AttachmentsViewModel viewModel;

    public ItemsCallback(final AttachmentsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object p0) {
        final List items = (List) p0;
        final AttachmentsViewModel viewModel = this.viewModel;
        CacheHelpers.mapLiveDataValue(viewModel.stateLiveData, new AttachmentMapper(viewModel, items));
        return Unit.INSTANCE;
    }
}
