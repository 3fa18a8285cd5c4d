/*
 * Runs one of several callbacks chosen by mode, each acting on the target object. Modes 0, 1 and 3
 * drive prepared SQLite statements for message and account queries. Modes 2, 4, 6 and the default
 * forward a UI input as an action to a fragment, and mode 5 builds a clickable span for an alert
 * dialog. Every branch casts both target and argument without checking, so the caller must pair
 * each mode with the matching types.
 */
package app.database;

import java.util.Iterator;
import java.util.Map;

import accountswitch.AccountSwitchAction;
import accountswitch.AccountSwitchFragment;
import app.alert.AlertDialogFragment;
import app.alert.ButtonActionCallback;
import app.attachments3.AttachmentsAction;
import app.attachments3.AttachmentsFragment;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import app.db.UpdateMessageIconQuery;
import app.filetype.NavigationAction;
import messages.folderselect.MessagesAction;
import messages.folderselect.MessagesListFolderSelectFragment;
import kotlin.jvm.functions.Function1;
import pincode.PinCodeFragment;
import pincode.PinCodeViewEvent;
import account.query.AccountStateUpdateQuery;
import kotlin.sequences.SequencesKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.presentation.ui.FileBitmapLoader;
import app.ui.widget.PressableClickSpan;
import net.calrarex.mail.presentation.view.NumericKeyBoardView;

public final class MailDbCallbacks implements Function1 {
    public final int mode;
    public final Object target;

    public MailDbCallbacks(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) obj;
                MessageFoldersQuery messageFoldersQuery = (MessageFoldersQuery) obj2;
                // Each id in ids is mapped through FileBitmapLoader together with the shared
                // statement and the query, and the resulting pairs form the map; for a repeated
                // key toMap keeps the last pair.
                return kotlin.collections.MapsKt.toMap(SequencesKt.map(kotlin.collections.CollectionsKt.asSequence(messageFoldersQuery.ids), new FileBitmapLoader(1, sqlStatement, messageFoldersQuery)));
            case 1:
                SupportSQLiteStatement sqlStatement2 = (SupportSQLiteStatement) obj;
                UpdateMessageIconQuery updateMessageIconQuery = (UpdateMessageIconQuery) obj2;
                // The icon is bound once at index 1 and stays bound, while index 2 is rebound for
                // each message id and executed. For example, ids [4, 9] run two updates with the
                // same icon, and an empty list runs none.
                sqlStatement2.bindLong(1, updateMessageIconQuery.icon);
                Iterator it = updateMessageIconQuery.messageIds.iterator();
                while (it.hasNext()) {
                    sqlStatement2.bindLong(2, ((Number) it.next()).longValue());
                    sqlStatement2.executeUpdateDelete();
                }
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MessagesListFolderSelectFragment messagesListFolderSelectFragment = (MessagesListFolderSelectFragment) obj2;
                // locked is set only after the action is sent, and updateTouchRegions runs after
                // locked so it sees the new value.
                messagesListFolderSelectFragment.sendAction(new MessagesAction.SearchStateChanged(booleanValue));
                messagesListFolderSelectFragment.locked = booleanValue;
                messagesListFolderSelectFragment.updateTouchRegions();
                return Unit.INSTANCE;
            case 3:
                Map map = (Map) obj;
                // Statements are looked up by their exact SQL text, whitespace included. getValue
                // throws NoSuchElementException when the map was prepared without that key, so
                // this string must match the one used to prepare it.
                SupportSQLiteStatement sqlStatement3 = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        UPDATE account \n        SET state = ? \n        WHERE id = ?;\n    ");
                AccountStateUpdateQuery accountStateUpdateQuery = (AccountStateUpdateQuery) obj2;
                sqlStatement3.bindLong(1, accountStateUpdateQuery.state);
                long j = accountStateUpdateQuery.accountId;
                sqlStatement3.bindLong(2, j);
                sqlStatement3.executeUpdateDelete();
                // The selection update runs after the state update, so it sees the new state. With
                // accountId 7 set to state 1, row 7 gets selected = 1 and every other row gets 0;
                // if the new state is not 1, no account stays selected.
                if (accountStateUpdateQuery.updateSelected) {
                    SupportSQLiteStatement sqlStatement4 = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        UPDATE account \n        SET selected = (id = ? AND state = 1);\n    ");
                    sqlStatement4.bindLong(1, j);
                    sqlStatement4.executeUpdateDelete();
                }
                return Unit.INSTANCE;
            case 4:
                long longValue = ((Long) obj).longValue();
                AccountSwitchAction.AccountItemActionButtonClicked itemActionButtonClicked = new AccountSwitchAction.AccountItemActionButtonClicked(longValue);
                ((AccountSwitchFragment) obj2).sendAction(itemActionButtonClicked);
                return Unit.INSTANCE;
            case 5:
                int intValue = ((Integer) obj).intValue();
                AlertDialogFragment alertDialogFragment = (AlertDialogFragment) obj2;
                // Both colors come from the resources of the attached fragment, and requireContext
                // throws IllegalStateException when the fragment is detached. ButtonActionCallback
                // receives the button index passed in.
                int color = ContextCompat.getColor(alertDialogFragment.requireContext(), 2131099691);
                return new PressableClickSpan(color, ContextCompat.getColor(alertDialogFragment.requireContext(), 2131099692), new ButtonActionCallback(alertDialogFragment, intValue));
            case 6:
                NavigationAction navigationAction = (NavigationAction) obj;
                AttachmentsAction.IntentActionReceived intentActionReceived = new AttachmentsAction.IntentActionReceived(navigationAction);
                ((AttachmentsFragment) obj2).sendAction(intentActionReceived);
                return Unit.INSTANCE;
            default:
                NumericKeyBoardView.KeyboardKey keyboardKey = (NumericKeyBoardView.KeyboardKey) obj;
                PinCodeViewEvent.KeyClicked keyClicked = new PinCodeViewEvent.KeyClicked(keyboardKey);
                ((PinCodeFragment) obj2).sendAction(keyClicked);
                return Unit.INSTANCE;
        }
    }
}
