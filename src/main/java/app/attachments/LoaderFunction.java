/*
 * Three callbacks, chosen by signalId: creating AttachmentsViewModel for the fragment, writing a
 * session token through a compiled statement, and finishing a multi-file share in
 * AccountAttachmentsViewModel. The owner field is cast to the context object each body expects.
 */
package app.attachments;

import account.query.UpdateSessionTokenQuery;

import androidx.lifecycle.SavedStateHandle;

import app.format2.PendingLiveData;
import app.sql.StatementExtensions;
import app.result.MultipleFilesShare;
import app.flow.chunk.BundleUtils;

import attachments.AccountAttachmentsViewModel;
import attachments.AccountAttachmentsViewState;
import attachments.ScreenEvent;

import kotlin.Unit;

import java.util.ArrayList;

import ui.base.ViewModelFactory;

public final class LoaderFunction implements kotlin.jvm.functions.Function1 {

    public final int signalId;
    public final Object owner;

    public LoaderFunction(final int signalId, final Object owner) {
        this.signalId = signalId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.signalId) {
            case 0: {
                final SavedStateHandle savedState = (SavedStateHandle) p0;
                final AttachmentsFragment fragment = (AttachmentsFragment) this.owner;
                // The fragment's factory must already be set and must be an
                // AttachmentsViewModel.Factory, or the cast fails.
                final ViewModelFactory factory = fragment.viewModelFactory;
                // requireArguments throws when the fragment has no arguments. The "selected_email"
                // value becomes the view model's emailAddress.
                return ((AttachmentsViewModel.Factory) factory).create(savedState,
                        BundleUtils.getString("selected_email", fragment.requireArguments()));
            }
            case 1: {
                final androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) p0;
                final UpdateSessionTokenQuery query = (UpdateSessionTokenQuery) this.owner;
                // Argument 1 is the session token, bound as null when it is absent, and argument 2
                // is the row id.
                StatementExtensions.bindNullableString(statement, 1, query.sessionToken);
                statement.bindLong(2, query.id);
                statement.executeUpdateDelete();
                return Unit.INSTANCE;
            }
            // Posts ShowShareChooser on success and ShowGeneralError on any throwable. Either way it clears
            // shareInProgress and refreshes the state.
            default: {
                final AccountAttachmentsViewModel viewModel = (AccountAttachmentsViewModel) this.owner;
                // throwOnFailure rethrows a failed result, which sends it to the catch.
                final Object value = app.common.ResultBoxingKt.unboxResult(p0);
                try {
                    kotlin.ResultKt.throwOnFailure(value);
                    final MultipleFilesShare share = (MultipleFilesShare) value;
                    final PendingLiveData<ScreenEvent> events = viewModel.eventLiveData;
                    // The chooser receives the share's common MIME type and its list of file URIs.
                    final ArrayList files = share.uris;
                    final String type = share.commonMimeType;
                    events.post(new ScreenEvent.ShowShareChooser(type, files));
                } catch (Throwable e) {
                    viewModel.eventLiveData.post(ScreenEvent.ShowGeneralError.INSTANCE);
                }
                viewModel.shareInProgress = false;
                final androidx.lifecycle.MutableLiveData stateLiveData = viewModel.stateLiveData;
                final Object state = stateLiveData.getValue();
                // When there is no state yet, only the flag is cleared. Otherwise a copy of the
                // state is set that carries viewModel.currentSelection().
                if (state != null) {
                    stateLiveData.setValue(AccountAttachmentsViewState.copy((AccountAttachmentsViewState) state, null, 0, false,
                            false, false, false, viewModel.currentSelection(), null, null, null, false, false, null,
                            null, false, null, 524159));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
