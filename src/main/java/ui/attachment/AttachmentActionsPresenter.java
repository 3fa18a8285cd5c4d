/*
 * Builds the fixed list of inline attachment actions as the initial view state and turns a click
 * on one of them into a dismiss event. The constructor publishes the state once. handleAction then
 * maps the clicked item's id back to an AttachmentActionType and emits a Dismiss carrying the
 * attachment id, which the sheet handles by notifying its listener and closing.
 */
package ui.attachment;

import app.format2.FormattedText;
import app.inlineaction.InlineAttachmentActionItem;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import java.util.List;

public final class AttachmentActionsPresenter extends BaseViewModel {
    public final long attachmentId;

    public AttachmentActionsPresenter(SavedStateHandle savedStateKey, long attachmentId) {
        super(savedStateKey);
        this.attachmentId = attachmentId;
        // The state is set in the constructor, so observers see the two items as soon as they
        // subscribe.
        MutableLiveData state = this.stateLiveData;
        Integer convertIcon = 2131231090;
        FormattedText.ResourceIdText convertLabel = new FormattedText.ResourceIdText(2131886668);
        InlineAttachmentActionItem convertItem = new InlineAttachmentActionItem("CONVERT", convertIcon, convertLabel);
        Integer deleteIcon = 2131231093;
        FormattedText.ResourceIdText deleteLabel = new FormattedText.ResourceIdText(2131886669);
        // The ids CONVERT and DELETE have to stay equal to AttachmentActionType constant names,
        // because handleAction resolves them with valueOf.
        List<InlineAttachmentActionItem> optionItems = kotlin.collections.CollectionsKt.listOf(new InlineAttachmentActionItem[]{convertItem, new InlineAttachmentActionItem("DELETE", deleteIcon, deleteLabel)});
        state.setValue(new AttachmentActionsViewState(optionItems));
    }

    @Override
    public final void handleAction(UiEvent event) {
        ActionEvent action = (ActionEvent) event;
        // ActionClicked is the only handled variant; any other ActionEvent ends in
        // NoWhenBranchMatchedException.
        if (!(action instanceof ActionEvent.ActionClicked)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        AttachmentActionType actionType = AttachmentActionType.valueOf(((ActionEvent.ActionClicked) action).actionId);
        DismissEvent.Dismiss dismiss = new DismissEvent.Dismiss(attachmentId, actionType);
        eventLiveData.i(dismiss);
    }

    public interface Factory extends ViewModelFactory<AttachmentActionsPresenter> {
        AttachmentActionsPresenter create(SavedStateHandle savedStateKey, long attachmentId);
    }
}
