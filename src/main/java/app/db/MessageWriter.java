/*
 * Callback whose behavior depends on kind, and target is cast per branch. Kind 0 binds and inserts
 * an InsertMessage, and kind 1 deletes each id of a DeleteRequestsByIdsTransaction. Kind 2
 * extracts terms from a string through the repository's term source. Any other kind turns an
 * add-folder check result into an event and a state update for SettingsFilterViewModel.
 */
package app.db;

import app.common.ResultBoxingKt;
import androidx.lifecycle.MutableLiveData;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.sql.StatementExtensions;
import kotlin.jvm.functions.Function1;
import app.mail.facade.MailSyncRepository;
import app.settings.folderfilter.MaxCountErrorEvent;
import app.settings.folderfilter.SettingsFilterViewModel;
import app.settings.folderfilter.SettingsFilterViewState;
import app.settings.folderfilter.ShowAddFolderDialogEvent;
import app.userrequest.DeleteRequestsByIdsTransaction;
import ui.base.BaseViewModel;

import java.util.Iterator;

public final class MessageWriter implements Function1 {

    public final int kind;
    public final Object target;

    public MessageWriter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                SupportSQLiteStatement statement = (SupportSQLiteStatement) arg;
                InsertMessage message = (InsertMessage) this.target;
                statement.bindLong(1, message.id);
                statement.bindLong(2, message.folder);
                statement.bindLong(3, message.ctime);
                statement.bindLong(4, message.flags);
                // The byte icon widens to long with its sign kept, so a negative byte is stored as
                // a negative number.
                statement.bindLong(5, message.icon);
                // mtime may be null and goes through bindNullableLong. thread and content_id are
                // bound to NULL for every insert.
                StatementExtensions.bindNullableLong(statement, 6, message.mtime);
                statement.bindNull(7);
                statement.bindNull(8);
                statement.executeInsert();
                return Unit.INSTANCE;
            case 1:
                SupportSQLiteStatement deleteStatement = (SupportSQLiteStatement) arg;
                Iterator<Long> iterator = ((DeleteRequestsByIdsTransaction) this.target).ids.iterator();
                // One prepared statement is reused: each pass rebinds the single placeholder and
                // executes it, deleting one id at a time. An empty id collection runs nothing.
                while (iterator.hasNext()) {
                    deleteStatement.bindLong(1, iterator.next().longValue());
                    deleteStatement.executeUpdateDelete();
                }
                return Unit.INSTANCE;
            case 2:
                return ((MailSyncRepository) this.target).termSource.extractTerms((String) arg);
            default:
                BaseViewModel addFolder = (SettingsFilterViewModel) this.target;
                // The unboxed value is checked with throwOnFailure, which throws when it holds a
                // failure; otherwise it is cast to Boolean.
                Object resultValue = ResultBoxingKt.unboxResult(arg);
                // A failed result and a true value both end in MaxCountErrorEvent. Only false opens
                // the add-folder dialog. Any throwable raised here is caught.
                try {
                    ResultKt.throwOnFailure(resultValue);
                    if (!((Boolean) resultValue).booleanValue()) {
                        addFolder.eventLiveData.setValue(ShowAddFolderDialogEvent.INSTANCE);
                    } else {
                        addFolder.eventLiveData.setValue(MaxCountErrorEvent.INSTANCE);
                    }
                } catch (Throwable e) {
                    addFolder.eventLiveData.setValue(MaxCountErrorEvent.INSTANCE);
                }
                // After the event, the current view state is replaced by a copy built with false.
                // This step is skipped when no state has been posted yet. LiveData.setValue
                // requires this branch to run on the main thread.
                MutableLiveData stateLiveData = addFolder.stateLiveData;
                SettingsFilterViewState settingsFilterViewState = (SettingsFilterViewState) stateLiveData.getValue();
                if (settingsFilterViewState != null) {
                    stateLiveData.setValue(SettingsFilterViewState.copy(settingsFilterViewState, false));
                }
                return Unit.INSTANCE;
        }
    }
}
