package app.continuations;

import app.alert.AlertDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.activity.main.MainViewAction;

/**
 * kind 0 fills the minimized draft's close dialog: a title, a message and the save and remove
 * buttons, whose ids and the draft's bundle MainViewModel reads back when one is pressed.
 */
public final class DraftCloseDialogConfigurer implements Function1<AlertDialogFragment.AlertDialogBuilder, Unit> {
    public final int kind;
    public final Object target;

    public DraftCloseDialogConfigurer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(AlertDialogFragment.AlertDialogBuilder builder) {
        MainViewAction.ShowSelsaTiaDraftCloseDialog action = (MainViewAction.ShowSelsaTiaDraftCloseDialog) this.target;
        builder.setTitleResource(R.string.minimized_draft_close_title);
        builder.setMessageResource(R.string.minimized_draft_close_message);
        builder.addButton(R.string.minimized_draft_close_save, action.saveButtonId);
        builder.addButton(R.string.minimized_draft_close_remove, action.removeButtonId);
        builder.callbackBundle = action.data;
        builder.cancellable = true;
        return Unit.INSTANCE;
    }
}
