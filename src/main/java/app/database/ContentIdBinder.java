/*
 * One Function1 that behaves in four ways chosen by kind: 0 binds a content id update to a
 * prepared statement and runs it, 1 builds the keyword subject edit view model from a saved state
 * handle, 2 tests whether an identity entry has the removed identity's email, and any other kind
 * sends a close request to a menu fragment. The payload's type must match the kind, since each
 * branch casts it.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import chunk.ChatEvent;
import identity.IdentityEntry;
import app.menu.MenuCloseRequested;
import app.menu.MenuFragment;
import settings.keywordsubject.KeywordSubjectEditFragment;
import settings.keywordsubject.KeywordSubjectEditViewModel;
import app.flow.chunk.BundleUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.base.ViewModelFactory;

public final class ContentIdBinder implements Function1 {
    public final int kind;
    public final Object payload;

    public ContentIdBinder(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Parameter 1 is the new content id and parameter 2 the message id, matching the
                // order of the UPDATE written by MessageContentIdUpdate.
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) obj;
                MessageContentIdUpdate messageContentIdUpdate = (MessageContentIdUpdate) this.payload;
                sqlStatement.bindLong(1, messageContentIdUpdate.contentId);
                sqlStatement.bindLong(2, messageContentIdUpdate.messageId);
                sqlStatement.executeUpdateDelete();
                return Unit.INSTANCE;
            case 1:
                androidx.lifecycle.SavedStateHandle handle = (androidx.lifecycle.SavedStateHandle) obj;
                KeywordSubjectEditFragment keywordSubjectEditFragment = (KeywordSubjectEditFragment) this.payload;
                // The keyword is read from the fragment's arguments under the key "keyword" and
                // passed with the handle to the factory.
                String requiredString = BundleUtils.getRequiredString("keyword", keywordSubjectEditFragment.requireArguments());
                ViewModelFactory viewModelFactory = keywordSubjectEditFragment.viewModelFactory;
                // The factory field has the generic ViewModelFactory type, so it is cast to the
                // keyword subject factory; any other factory type fails with ClassCastException.
                return ((KeywordSubjectEditViewModel.Factory) viewModelFactory).create(handle, requiredString);
            case 2:
                IdentityEntry identityEntry = (IdentityEntry) obj;
                // The payload must be a ChatEvent.IdentityRemoved; any other event type fails the
                // cast with ClassCastException.
                String identity = ((ChatEvent.IdentityRemoved) (ChatEvent) this.payload).email;
                // areEqual is null-safe, so two null emails count as a match.
                return Boolean.valueOf(Intrinsics.areEqual(identityEntry.email, identity));
            default:
                // The argument is ignored; the call only triggers the close action.
                Unit unit = (Unit) obj;
                ((MenuFragment) this.payload).sendAction(MenuCloseRequested.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
