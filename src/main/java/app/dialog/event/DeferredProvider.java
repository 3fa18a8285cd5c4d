/*
 * Zero-argument callback whose behaviour depends on kind, so one class serves several screens,
 * each casting target to its own receiver type. Some kinds send a back action to a fragment, while
 * the others build a JSON adapter, a list adapter or a dimension value only when invoked.
 */
package app.dialog.event;

import app.list.EventListAdapter;
import app.evvara.KeywordsFragment;
import app.folders.events.GoBackAction;
import app.folders.events.FolderListFragment;
import app.settings.theme.ThemeSettingsAction;
import app.settings.theme.ThemeSettingsFragment;
import app.factory3.MailRestApi;
import net.calrarex.mail.data.rest.mail.entity.attachment.AttachmentAddBodyJsonAdapter;
import net.calrarex.mail.presentation.view.message.MessageItemView;

/**
 * kind selects the cast applied to target. Kinds 0 and 4 and the default only dispatch an action
 * and return kotlin.Unit.INSTANCE, while kinds 1 to 3 return a built object.
 */
public final class DeferredProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Must match the runtime type of target; a mismatched pair fails with ClassCastException only
     * when invoke runs, not at construction.
     */
    public final int kind;
    public final Object target;

    public DeferredProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        Object receiver = this.target;
        switch (kind) {
            case 0:
                ((IdentitiesFragment) receiver).dispatch(BackEvent.instance);
                break;
            case 1:
                // Builds the JSON adapter from the API object's serializer field.
                return new AttachmentAddBodyJsonAdapter(((MailRestApi) receiver).serializer);
            case 2:
                // Item clicks in this adapter go through EventDispatchFunction kind 3, which
                // dispatches an ItemClickAction back to the same keywords fragment.
                return new EventListAdapter(new EventDispatchFunction(3, (KeywordsFragment) receiver), null, null, null, null, null, null, null, null, 510);
            case 3:
                // dimension resource id
                return Float.valueOf(((MessageItemView) receiver).getResources().getDimension(2131166100));
            case 4:
                ((ThemeSettingsFragment) receiver).dispatch(ThemeSettingsAction.BackClicked.INSTANCE);
                break;
            // Any kind outside 0 to 4 lands here, so for those kinds target must be a
            // FolderListFragment.
            default:
                ((FolderListFragment) receiver).dispatch(GoBackAction.INSTANCE);
                break;
        }
        return unit;
    }
}
