/*
 * Coroutine continuation for MessageComposeViewModel.getAttachmentsData. attachments and
 * attachmentGroup keep the list being built and its templated text while the function is
 * suspended. continuationLabel and suspendResult carry the resume point and the completed value.
 */
package app.compose;

import java.util.ArrayList;

import app.format2.FormattedText;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.reflect.KProperty;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = {2335, 2360}, m = "getAttachmentsData")
public final class GetAttachmentsDataContinuation extends ContinuationImpl {
    public final MessageComposeViewModel viewModel;
    public FormattedText.TemplatedCompositeText attachmentGroup;
    public int continuationLabel;
    public Object suspendResult;
    public ArrayList attachments;

    public GetAttachmentsDataContinuation(MessageComposeViewModel messageComposeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = messageComposeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Save the incoming value, set the label's top bit, and re-enter getAttachmentsData with
        // this continuation as its only argument.
        this.suspendResult = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        KProperty<Object>[] kPropertyArr = MessageComposeViewModel.properties;
        return this.viewModel.getAttachmentsData(this);
    }
}
