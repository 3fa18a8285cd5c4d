/*
 * Callback that ignores its Long and forwards its collection to the fragment as
 * ComposeEvent.AttachmentsRemoved. The result of longValue is discarded, but unboxing still throws
 * NullPointerException when the Long is null.
 */
package app.compose;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecipientsRefreshHandler implements Function2<Long, Collection<?>, Unit> {
    public final MessageComposeFragment viewModel;

    public RecipientsRefreshHandler(MessageComposeFragment composeScreenPresenter) {
        this.viewModel = composeScreenPresenter;
    }

    @Override
    public final Unit invoke(Long obj, Collection obj2) {
        obj.longValue();
        this.viewModel.sendAction(new ComposeEvent.AttachmentsRemoved(obj2));

        return Unit.INSTANCE;
    }
}
