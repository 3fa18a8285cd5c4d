/*
 * A single Function1 that switches on kind to perform one of five unrelated mappings, using target
 * as the object each case needs. Kind 0 builds the confirmation view model, 1 binds a group name
 * and returns a single long query result, 2 renders a state on a bottom sheet and returns Unit, 3
 * passes a string to WebViewHost.handleText, and any other kind returns search text, possibly with
 * a trailing asterisk. The argument and target must have the types the chosen kind casts to.
 */
package confirmation;

import androidx.lifecycle.SavedStateHandle;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.bodyread.WebViewHost;
import app.db.RemoveContactFromGroupTransaction;
import app.flow.chunk.BundleUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import search.SearchTextData;
import ui.base.BaseBottomSheet;
import ui.base.ViewModelFactory;
import ui.base.ViewState;

public final class ResultMapper implements Function1 {
    public final int kind;
    public final Object target;
    
    public ResultMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final SavedStateHandle handle = (SavedStateHandle)o;
                final ConfirmationDialogFragment confirmationDialogFragment = (ConfirmationDialogFragment)this.target;
                final ViewModelFactory viewModelFactory = confirmationDialogFragment.viewModelFactory;
                return ((ForwardingConfirmViewModel.Factory)(viewModelFactory == null ? null : viewModelFactory))
                        .create(handle, BundleUtils.getRequiredString("email", confirmationDialogFragment.requireArguments()));
            }
            case 1: {
                final SupportSQLiteStatement statement = (SupportSQLiteStatement)o;
                // Index 1 is the statement's first placeholder, since SQLite binding indexes start
                // at one.
                statement.bindString(1, ((RemoveContactFromGroupTransaction)this.target).groupName);
                return statement.simpleQueryForLong();
            }
            case 2: {
                final ViewState state = (ViewState)o;
                ((BaseBottomSheet)this.target).renderState(state);
                return Unit.INSTANCE;
            }
            case 3:
                return WebViewHost.handleText((WebViewHost)this.target, (String)o);
            default: {
                final String text = (String)o;
                final SearchTextData data = (SearchTextData)this.target;
                // Adds a wildcard for multi-part queries or when the text is long enough
                return data.parts.size() > 1 || text.length() >= data.minLength ? text.concat("*") : text;
            }
        }
    }
}
