package lanlator;

import androidx.lifecycle.MutableLiveData;

import app.attachment4.Attachments;
import app.attachments3.AttachmentListViewModel;
import app.common.ResultBoxingKt;
import app.updatable.Updatable;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import notificationdisplay.ChangeMapper2;
import notificationdisplay.SettingsNotificationDisplayViewModel;
import notificationdisplay.SettingsNotificationDisplayViewState;

import ui.base.BaseActivity;
import ui.base.ViewState;

/**
 * kind picks what invoke does with its argument and the type owner must have: 1 the result of a
 * notification display settings change (SettingsNotificationDisplayViewModel), 2 a new view state
 * of an activity (BaseActivity), 3 the loaded attachments of a message (AttachmentListViewModel).
 */
public final class EventHandler implements Function1 {
    public final int kind;
    public final Object owner;

    public EventHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 1: {
                Object result = ResultBoxingKt.unboxResult(obj);
                SettingsNotificationDisplayViewModel viewModel = (SettingsNotificationDisplayViewModel) owner;
                MutableLiveData liveData = viewModel.stateLiveData;
                SettingsNotificationDisplayViewState state = (SettingsNotificationDisplayViewState) liveData.getValue();
                // updateSettings showed the loader; the settings observer sends the new items.
                if (state != null) {
                    liveData.setValue(SettingsNotificationDisplayViewState.copy(state, false));
                }
                if (result instanceof Result.Failure) {
                    // The fragment shows the "imn_config_update_failed" dialog.
                    viewModel.eventLiveData.setValue(ChangeMapper2.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 2:
                ((BaseActivity) owner).renderState((ViewState) obj);
                return Unit.INSTANCE;
            default: {
                Object result = ResultBoxingKt.unboxResult(obj);
                if (!(result instanceof Result.Failure)) {
                    AttachmentListViewModel viewModel = (AttachmentListViewModel) owner;
                    Updatable<Attachments> attachments = (Updatable<Attachments>) result;
                    viewModel.attachmentsState = attachments;
                    // Every later change of the attachments rebuilds the items; onViewDestroyed
                    // disposes of the subscription.
                    viewModel.subscription = attachments.observe(value -> {
                        viewModel.refreshAttachmentItems();
                        return Unit.INSTANCE;
                    });
                    viewModel.refreshAttachmentItems();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
