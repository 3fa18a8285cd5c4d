package app.attachments3;

import androidx.lifecycle.MutableLiveData;

import app.sync.actor.ClientActor;
import ui.base.BaseViewModel;

import kotlin.Unit;

import java.util.ArrayList;

/**
 * The result callback of an attachment removal, chosen by kind. Kind 0 expects an
 * AttachmentListViewModel with an ArrayList payload. The casts throw if the pairing is wrong.
 */
public final class MessageAttachmentsSideEffect implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object payload;
    public final Object viewModel;

    public MessageAttachmentsSideEffect(int kind, Object viewModel, Object payload) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            default:
                Object value = app.common.ResultBoxingKt.unboxResult(argument);
                boolean isFailure = value instanceof kotlin.Result.Failure;
                BaseViewModel attachmentListViewModel = (AttachmentListViewModel) this.viewModel;
                if (!isFailure) {
                    int intValue = ((Number) value).intValue();
                    ArrayList arrayList = (ArrayList) this.payload;
                    arrayList.size();
                    // A number below the payload list size posts ShowGeneralError. A kotlin.Result.Failure value
                    // skips this check and goes only through the test below.
                    if (intValue < arrayList.size()) {
                        attachmentListViewModel.eventLiveData.setValue(MessageAttachmentsAction.ShowGeneralError.INSTANCE);
                    }
                }
                if (value instanceof kotlin.Result.Failure) {
                    attachmentListViewModel.eventLiveData.setValue(MessageAttachmentsAction.ShowGeneralError.INSTANCE);
                }
                MutableLiveData mutableLiveData = attachmentListViewModel.stateLiveData;
                Object value2 = mutableLiveData.getValue();
                if (value2 != null) {
                    // Mask 65407 is 0xFFFF without bit 128, so only isLoadingShown is replaced,
                    // here with false. Nothing is copied while the state is still null.
                    mutableLiveData.setValue(MessageAttachmentsViewState.copy((MessageAttachmentsViewState) value2, null, false, false, false, null, null, 65407));
                }
                return Unit.INSTANCE;
        }
    }
}
