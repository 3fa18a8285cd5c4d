/*
 * Coroutine continuation for MessageComposeViewModel.buildRecipientChipItems. recipientField and
 * chipSource keep that function's arguments while it is suspended. continuationLabel and
 * suspendResult carry the resume point and the completed value back into the call.
 */
package app.compose;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.reflect.KProperty;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = {2294, 2295, 2296}, m = "buildRecipientChipItems")
public final class BuildRecipientChipItemsContinuation extends ContinuationImpl {
    public RecipientField recipientField;
    public MessageComposeViewModel.ChipSource chipSource;
    public final MessageComposeViewModel viewModel;
    public int continuationLabel;
    public Object suspendResult;

    public BuildRecipientChipItemsContinuation(MessageComposeViewModel messageComposeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = messageComposeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Record the resumed value, flag the label's top bit, then re-enter
        // buildRecipientChipItems with this continuation.
        this.suspendResult = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        KProperty<Object>[] kPropertyArr = MessageComposeViewModel.properties;
        return this.viewModel.buildRecipientChipItems(null, null, this);
    }
}
