/*
 * One callback class whose behavior is picked by kind. It can bind a folder id, resolve contact
 * group names to ids, load a PDF stream, build a quiet-hours time range presenter, or refresh the
 * compose screen's loading flag. The target is cast to the type that each kind expects, so a
 * mismatched pair fails with ClassCastException.
 */
package app.database;

import java.io.InputStream;
import java.util.LinkedHashMap;

import app.compose.ComposeViewState;
import app.compose.MessageComposeViewModel;
import app.core.util.ComponentFactory;
import app.db.ContactDataInsert;
import app.pdf.PdfView;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.statement.StatementBinders;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import quiethours.QuietHoursDialogFragment;
import ui.base.ViewModelFactory;

public final class DispatchFunction implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Object result = null;
        Object target = this.target;
        switch(this.kind) {
            case 0: {
                return StatementBinders.bindFolderId(((SupportSQLiteStatement)value), 1, ((FolderVisibilityUpdate)target).folderId);
            }
            case 1: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement)value;
                ContactDataInsert contactDataInsert = (ContactDataInsert)target;
                Iterable groupNames = contactDataInsert.groupNames;
                // When the insert has no group names, the method returns null rather than an empty
                // map.
                if(groupNames != null) {
                    // Sizes the map from the number of group names, or from 10 when the size is
                    // unknown, and never below 16.
                    int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groupNames, 10));
                    LinkedHashMap groupIds = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    result = groupIds;
                    // Unknown group names map to -1.
                    for(Object groupName: groupNames) {
                        // The same statement is rebound for each name, and a repeated name keeps a
                        // single key.
                        statement.bindString(1, ((String)groupName));
                        Long groupId = ComponentFactory.queryLongOrNull(statement);
                        groupIds.put(groupName, (groupId == null ? -1L : groupId.longValue()));
                    }
                }
                return result;
            }
            case 2: {
                return PdfView.load(((PdfView)target), ((InputStream)value));
            }
            case 3: {
                androidx.lifecycle.SavedStateHandle handle = (androidx.lifecycle.SavedStateHandle)value;
                QuietHoursDialogFragment fragment = (QuietHoursDialogFragment)target;
                ViewModelFactory viewModelFactory = fragment.viewModelFactory;
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments. The two bounds are read as shorts, and the fragment's factory must be
                // a TimeRangePresenterFactory.
                return ((quiethours.TimeRangePresenter.TimeRangePresenterFactory)viewModelFactory).create(handle, fragment.requireArguments().getShort("not_before"), fragment.requireArguments().getShort("not_after"));
            }
            default: {
                MessageComposeViewModel viewModel = (MessageComposeViewModel)target;
                androidx.lifecycle.MutableLiveData stateLiveData = viewModel.stateLiveData;
                Object state = stateLiveData.getValue();
                // When the live data has no value yet, nothing is posted. Otherwise a copy of the
                // current state carries the view model's current loading flag, and setValue must
                // run on the main thread.
                if(state != null) {
                    stateLiveData.setValue(ComposeViewState.copy((ComposeViewState)state, viewModel.isLoadingShown(), null, false, false, null, null, null, false, false, false, null, null, null, null, null, false, 65534));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
