/*
 * Coroutine continuation for MessageComposeViewModel.buildInitialState. Its public fields keep
 * that function's values alive while it is suspended. continuationLabel holds the point to resume
 * from, and suspendResult receives the value the pending call completed with. Only resumption
 * lives here; the state building itself happens in buildInitialState.
 */
package app.compose;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.reflect.KProperty;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = {2199, 2200, 2201, 2215, 2234, 2243, 2252, 2267}, m = "buildInitialState")
public final class BuildInitialStateContinuation extends ContinuationImpl {
    public boolean hasAttachments;
    public boolean isReply;
    public boolean isNewDraft;
    public List toList;
    public List ccList;
    public Object draftSource;
    public Object extraState;
    public List subjectList;
    public Object bodyState;
    public Object bccSource;
    public int recipientCount;
    public int attachmentCount;
    public int signatureLength;
    public final MessageComposeViewModel viewModel;

    // Resume point inside buildInitialState. The top bit is set on every resumption through
    // invokeSuspend.
    public int continuationLabel;
    public Object suspendResult;
    public boolean shouldRender;

    public BuildInitialStateContinuation(MessageComposeViewModel messageComposeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = messageComposeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before the label's sign bit is set. That way buildInitialState,
        // re-entered with this same continuation, can read the completed value and carry on from
        // the saved point.
        this.suspendResult = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        KProperty<Object>[] kPropertyArr = MessageComposeViewModel.properties;
        return this.viewModel.buildInitialState(false, this);
    }
}
