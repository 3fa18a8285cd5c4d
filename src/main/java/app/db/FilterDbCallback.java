/*
 * Callback whose behavior depends on kind, and target is cast to a different type in each branch.
 * Kind 0 reads a key_value string for ReadKeyValue, and kind 1 forwards a bottom-sheet result to
 * the pinned messages sheet. Kind 2 sets text on a TextView, and any other kind sends a chip
 * long-click to the compose fragment.
 */
package app.db;

import android.widget.TextView;

import app.bottomsheet.WelmeTiaBottomSheetFragmentResult;
import app.chip.ChipRecipient;
import kotlin.Unit;
import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function1;
import net.calrarex.mail.R;
import pinnedmessages.PinnedMessagesBottomSheet;
import pinnedmessages.PinnedMessagesEvent;

public final class FilterDbCallback implements Function1 {

    public final int kind;
    public final Object target;

    public FilterDbCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                SupportSQLiteStatement statement = (SupportSQLiteStatement) arg;
                // Binds the requested key id to the single placeholder, then reads the first
                // column of the first row.
                statement.bindLong(1, ((ReadKeyValue) this.target).id);
                String simpleQueryForString = statement.simpleQueryForString();
                // A null result is returned as an empty string, so ReadKeyValue callers never
                // receive null from this branch.
                return simpleQueryForString == null ? "" : simpleQueryForString;
            case 1:
                // Only a result flagged as needing other dialogs dismissed makes the pinned
                // messages sheet ask to close; otherwise nothing is sent.
                if (((WelmeTiaBottomSheetFragmentResult) arg).otherDialogsDismissRequired) {
                    ((PinnedMessagesBottomSheet) this.target).sendAction(PinnedMessagesEvent.DismissRequested.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                TextView textView = (TextView) arg;
                textView.setText((CharSequence) this.target);
                // Clears the tag stored under text_real_content, so no earlier value stays
                // attached to the view after its text is replaced.
                textView.setTag(R.id.text_real_content, null);
                return Unit.INSTANCE;
            default:
                ChipRecipient chip = (ChipRecipient) arg;
                MessageComposeFragment messageComposeFragment = (MessageComposeFragment) this.target;
                messageComposeFragment.sendAction(new ComposeEvent.ChipLongClicked(chip));
                return Unit.INSTANCE;
        }
    }
}
