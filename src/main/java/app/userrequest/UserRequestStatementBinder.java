/*
 * Backs several one-argument functions, with payload's type fixed by kind. Kind 0 runs the status
 * UPDATE for each map entry. Kind 3 tests whether an attachment's id is in a filtered mode's list.
 * Kind 5 forwards a navigation action to an attachments fragment. Any other kind hides the
 * keyboard for a settings fragment's activity.
 */
package app.userrequest;

import androidx.activity.OnBackPressedCallback;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.analytics4.ScreenAnalyticsLifecycleObserverBase;
import app.attachment4.RegularAttachmentBrief;
import app.attachment4.AttachmentFilter;
import app.attachment4.AttachmentsMode;
import app.attachments5.AttachmentsAction;
import app.attachments5.AttachmentsFragment;
import app.filetype.NavigationAction;
import app.filetype.NavigationState;
import app.mail.facade.MailSyncRepository;
import app.request.model.RequestStatus;
import app.sql.StatementExtensions;
import app.ui.compat.ActivityUtils;
import attachments.AttachmentFragment;
import attachments.AccountAttachmentsAction;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mail.read.ModifyListMailRead;
import net.calrarex.mail.presentation.view.message.AttachmentMessageItemView;
import settings3.SettingsFragment;

// Shared body of several single-argument lambdas; kind selects which one runs.
public final class UserRequestStatementBinder implements Function1 {

    /**
     * Only 0, 3 and 5 have their own branch; every other value runs the settings keyboard code.
     */
    public final int kind;
    public final Object payload;

    public UserRequestStatementBinder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
                UpdateStatusTransaction transaction = (UpdateStatusTransaction) payload;
                // LinkedHashMap iterates in insertion order, so rows are updated in the caller's
                // order, and all three slots are rebound on each pass.
                for (Map.Entry<Long, RequestStatus> entry : (Set<Map.Entry<Long, RequestStatus>>) transaction.statuses.entrySet()) {
                    long id = ((Number) entry.getKey()).longValue();
                    RequestStatus status = entry.getValue();
                    statement.bindLong(1, status.code);
                    StatementExtensions.bindNullableLong(statement, 2, status.getPostponedUntil());
                    statement.bindLong(3, id);
                    // An id with no row updates zero rows without error; the count is not checked.
                    statement.executeUpdateDelete();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RegularAttachmentBrief attachment = (RegularAttachmentBrief) obj;
                AttachmentsMode mode = (AttachmentsMode) payload;
                int i = AttachmentMessageItemView.DEFAULT_TOUCHABLE_SIZE_INDEX;
                // The cast throws ClassCastException unless the mode is Filtered; the boolean
                // result is returned boxed.
                return ((AttachmentsMode.Filtered) mode).attachmentIdList.contains(attachment.id);
            }
            case 5: {
                NavigationAction action = (NavigationAction) obj;
                AttachmentsFragment fragment = (AttachmentsFragment) payload;
                // The action is wrapped as IntentActionReceived before it reaches the fragment.
                fragment.sendAction(new AttachmentsAction.IntentActionReceived(action));
                return Unit.INSTANCE;
            }
            default: {
                ((Boolean) obj).getClass(); // null check on the argument
                SettingsFragment fragment = (SettingsFragment) payload;
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                // getActivity is null when the fragment is not attached, and then nothing is
                // hidden.
                if (activity != null) {
                    ActivityUtils.hideKeyboard(activity);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
