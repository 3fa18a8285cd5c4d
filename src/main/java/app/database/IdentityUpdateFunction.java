/*
 * A Function1 whose branch is picked by kind, with arg holding the object that branch reads. Kinds
 * 0, 1 and 3 bind values from arg into a prepared statement and execute it. Kind 2 and the default
 * branch forward a clicked item to a screen through its sendAction. Kind 1 is the only branch that
 * checks its outcome, throwing when no identity row changed.
 */
package app.database;

import android.database.sqlite.SQLiteDoneException;

import app.avatar4.DeleteStaleUnattachedAvatars;
import app.chip.ChipRecipient;
import app.flow.chunk.BooleanUtils;
import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.db.UpdateIdentityQuery;
import pinnedmessages.PinnedMessagesBottomSheet;
import pinnedmessages.PinnedMessagesEvent;
import app.sql.StatementExtensions;

/** @noinspection unchecked*/
public final class IdentityUpdateFunction implements kotlin.jvm.functions.Function1 {
    public final Object arg;
    public final int kind;

    public IdentityUpdateFunction(int i, Object obj) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.sqlite.db.SupportSQLiteStatement it = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                ContactGroupUpdate contactGroupUpdate = (ContactGroupUpdate) this.arg;
                // Binds the group id as parameter 1 and returns the single long result.
                // simpleQueryForLong throws SQLiteDoneException when the query yields no row.
                it.bindString(1, contactGroupUpdate.groupId);
                return Long.valueOf(it.simpleQueryForLong());
            case 1:
                androidx.sqlite.db.SupportSQLiteStatement it2 = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                UpdateIdentityQuery updateIdentityQuery = (UpdateIdentityQuery) this.arg;
                // Parameters 1 to 3 carry the new name, email and confirmed flag, and any of them
                // may be SQL NULL. Parameter 4, the current email, is always bound as a string.
                StatementExtensions.bindNullableString(it2, 1, updateIdentityQuery.name);
                String str = updateIdentityQuery.newEmail;
                if (str != null) {
                    it2.bindString(2, str);
                } else {
                    it2.bindNull(2);
                }
                Boolean confirmed = updateIdentityQuery.confirmed;
                // confirmed is stored as a long through BooleanUtils.toLong, or as NULL when it is
                // absent.
                StatementExtensions.bindNullableLong(it2, 3, confirmed != null ? Long.valueOf(BooleanUtils.toLong(confirmed.booleanValue())) : null);
                it2.bindString(4, updateIdentityQuery.email);
                // Zero affected rows, for example when no identity has that email, is turned into
                // SQLiteDoneException so the caller sees a failure instead of a silent no-op.
                if (it2.executeUpdateDelete() > 0) {
                    return kotlin.Unit.INSTANCE;
                }
                throw new SQLiteDoneException("identity hasn't been updated");
            case 2:
                // Kind 2 expects a Long message id and forwards it as ItemClicked.
                long longValue = ((Long) obj).longValue();
                PinnedMessagesEvent.ItemClicked messageClicked = new PinnedMessagesEvent.ItemClicked(longValue);
                ((PinnedMessagesBottomSheet) this.arg).sendAction(messageClicked);
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.sqlite.db.SupportSQLiteStatement it3 = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                // Binds the cutoff time and ignores the count of deleted rows.
                it3.bindLong(1, ((DeleteStaleUnattachedAvatars) this.arg).cutoffTime);
                it3.executeUpdateDelete();
                return kotlin.Unit.INSTANCE;
            default:
                ChipRecipient chipRecipient = (ChipRecipient) obj;
                ComposeEvent.ChipLongClicked chipLongClicked = new ComposeEvent.ChipLongClicked(chipRecipient);
                ((MessageComposeFragment) this.arg).sendAction(chipLongClicked);
                return kotlin.Unit.INSTANCE;
        }
    }
}
