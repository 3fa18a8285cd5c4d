/*
 * One Function1 whose behaviour is chosen by the branch number given at construction, with field
 * holding the object that branch works on. Branch 0 binds a MessageFtsData to a statement, as
 * FtsMessageUpsert uses it. Branch 1 forwards an image load flag to an attachment preview
 * fragment, and branch 2 hands an unboxed result to FolderNameViewModel. Every other branch sets
 * up the filter list of SettingsFilterViewModel.
 */
package app.message.db;

import app.attachment3.AttachmentPreviewFragment;
import app.attachment3.ViewEvent;
import app.chip.ChipRecipient;
import app.coroutine.DatabaseHelper;
import app.folder.FolderNameCallback2;
import app.folder.FolderNameViewModel;
import app.mail.content.MessageFtsData;
import app.settings.filters.SettingsFilterViewModel;
import app.settings.filters.SettingsFilterViewState;
import app.settings.filters.ShowSetupFiltersFailedDialogEvent;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.updatable.Updatable;

public final class BranchingAction implements kotlin.jvm.functions.Function1 {
    public final int $branch;
    public final Object field;

    public BranchingAction(int i, Object obj) {
        this.$branch = i;
        this.field = obj;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.$branch) {
            case 0:
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement)p1;
                DatabaseHelper.bindRecord((MessageFtsData)this.field, sqlStatement);
                return kotlin.Unit.INSTANCE;
            case 1:
                boolean zBooleanValue = ((Boolean)p1).booleanValue();
                ViewEvent.ImageLoadResult imageLoadResult = new ViewEvent.ImageLoadResult(zBooleanValue);
                ((AttachmentPreviewFragment)this.field).sendAction(imageLoadResult);
                return kotlin.Unit.INSTANCE;
            case 2:
                Object value = app.common.ResultBoxingKt.unboxResult(p1);
                ((FolderNameViewModel)this.field).handleSaveResult(value);
                return kotlin.Unit.INSTANCE;
            default:
            // The default label shares the body of case 3, so any branch number other than 0, 1 or
            // 2 runs it.
            case 3:
                SettingsFilterViewModel settingsFilterViewModel = (SettingsFilterViewModel)this.field;
                Object value2 = app.common.ResultBoxingKt.unboxResult(p1);
                try {
                    // A failed result throws here, and the catch then shows the setup-failed
                    // dialog instead of observing a list. Any Throwable, including a failed cast,
                    // lands in the same catch.
                    kotlin.ResultKt.throwOnFailure(value2);
                    Updatable updatable = (Updatable)value2;
                    settingsFilterViewModel.listLiveData = updatable;
                    settingsFilterViewModel.disposables.observeUpdatable(updatable, new FolderNameCallback2(2, settingsFilterViewModel));
                } catch (Throwable th) {
                    settingsFilterViewModel.eventLiveData.setValue(new ShowSetupFiltersFailedDialogEvent());
                }
                // Runs after both success and failure, so the view state is updated either way.
                androidx.lifecycle.MutableLiveData mutableLiveData = settingsFilterViewModel.stateLiveData;
                Object settingsFilterViewState = mutableLiveData.getValue();
                if (settingsFilterViewState != null) {
                    // Does nothing while the state LiveData holds no value. copy$default with mask
                    // 1 keeps the first property and sets the second to whether filtersLiveData is
                    // null.
                    mutableLiveData.setValue(SettingsFilterViewState.copy$default((SettingsFilterViewState)settingsFilterViewState, null, settingsFilterViewModel.filtersLiveData == null, 1));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
