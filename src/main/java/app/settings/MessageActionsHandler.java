package app.settings;

import androidx.lifecycle.MutableLiveData;

import attachments.AttachmentFragment;
import attachments.AccountAttachmentsAction.MessageFavoriteIconClicked;

import net.calrarex.mail.common.model.mail.filter.FilterAction;

import settings3.MoveChangedAction;
import settings3.SettingsFragment;

/**
 * kind picks the action, and receiver and obj must have the types that kind expects. Every kind
 * returns Unit.INSTANCE.
 */
public final class MessageActionsHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object receiver;

    public MessageActionsHandler(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SettingsMessageActionViewModel viewModel = (SettingsMessageActionViewModel) this.receiver;
                Object result = app.common.ResultBoxingKt.unboxResult(obj);
                // A throw from ResultKt.throwOnFailure or from p1 both lead to the failure path.
                try {
                    kotlin.ResultKt.throwOnFailure(result);
                    viewModel.presenter.exit();
                } catch (Throwable throwable) {
                    viewModel.eventLiveData.setValue(AccountAttachmentsAction.INSTANCE);
                    MutableLiveData stateLiveData = viewModel.stateLiveData;
                    Object currentState = stateLiveData.getValue();
                    // Loading is turned off only when a state already exists. With no state, only
                    // the error effect is posted.
                    if (currentState != null) {
                        stateLiveData.setValue(SettingsMessageActionViewState.withLoading((SettingsMessageActionViewState) currentState, false));
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // obj must be a Long, and a null value throws when it is unboxed.
                long messageId = (Long) obj;
                MessageFavoriteIconClicked event = new MessageFavoriteIconClicked(messageId);
                ((AttachmentFragment) this.receiver).sendAction(event);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Kind 2 and any other value land here, and obj must be a FilterAction.Move.
                FilterAction.Move action = (FilterAction.Move) obj;
                MoveChangedAction event = new MoveChangedAction(action);
                ((SettingsFragment) this.receiver).sendAction(event);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * invoke under the name the move-to-folder result listener calls: with kind 2 the picked move
     * goes to the filter screen as a MoveFilterEvent.
     */
    public final Object handleMoveResult(Object result) {
        return invoke(result);
    }
}
