/*
 * Bundles five unrelated callbacks into one Function1, chosen by kind, and each acts on the target
 * object given at construction. Kind 0 looks up one long per email for a ContactGroupAssignTask
 * with a prepared statement. Kind 1 forwards a draft id to a SelsaTiaView listener. Kind 2
 * finishes a SignatureViewModel job from a boxed Result, kind 3 binds an InsertUpload file id, and
 * any other kind stores new application settings and may rebuild the settings list. The target and
 * the argument must match the types the chosen kind casts to.
 */
package app.database;

import app.common.ResultBoxingKt;
import android.os.Build;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.file.db.InsertUpload;
import kotlin.jvm.functions.Function1;
import app.settings2.ApplicationSettingsState;
import app.settings4.SettingsAccountViewState;
import app.settings4.ShowUpdateLaterOrCancelChangesDialogEvent;
import app.settings4.SignatureViewModel;
import app.settings5.SettingsApplicationViewModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import core.database.StatementHelpers;
import net.calrarex.mail.presentation.view.selsatia.SelsaTiaView;
import androidx.lifecycle.MutableLiveData;

public final class ComposeAction implements Function1 {
    public final int kind;
    /**
     * This is the object the branch acts on, and its type depends on kind: a
     * ContactGroupAssignTask for kind 0, a SelsaTiaView for kind 1, a SignatureViewModel for kind
     * 2, an InsertUpload for kind 3 and a SettingsApplicationViewModel otherwise.
     */
    public final Object target;

    public ComposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) obj;
                Iterable<String> iterable = ((ContactGroupAssignTask) this.target).emails;
                // The list is presized to the email count when the iterable is a Collection, and
                // to 10 otherwise. It keeps the input order with one Long per email, and
                // duplicates each get their own entry.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (String email : iterable) {
                    // The same statement is rebound for each email, so parameter 1 holds the
                    // current address when simpleQueryForLong runs. If the query returns no row,
                    // the framework statement throws SQLiteDoneException.
                    sqlStatement.bindString(1, email);
                    arrayList.add(Long.valueOf(sqlStatement.simpleQueryForLong()));
                }
                return arrayList;
            case 1:
                Long draftId = (Long) obj;
                draftId.longValue();
                Function1 listener = ((SelsaTiaView) this.target).draftItemClickListener;
                // With no listener set, the click is dropped, but Unit is still returned.
                if (listener != null) {
                    listener.invoke(draftId);
                }
                return Unit.INSTANCE;
            case 2:
                // The boxed argument is unwrapped first, so that throwOnFailure can tell a success
                // value from a failure.
                Object value = ResultBoxingKt.unboxResult(obj);
                SignatureViewModel signatureViewModel = (SignatureViewModel) this.target;
                try {
                    // A failure posts the dialog event with these keys, and success posts nothing.
                    // In both cases the job is cleared and the loading flag is recomputed from
                    // isLoading.
                    ResultKt.throwOnFailure(value);
                    Unit unit = (Unit) value;
                } catch (Throwable error) {
                    signatureViewModel.eventLiveData.setValue(new ShowUpdateLaterOrCancelChangesDialogEvent("cancel_changes", null, "update_later_ok"));
                }
                signatureViewModel.currentJob = null;
                MutableLiveData mutableLiveData = signatureViewModel.stateLiveData;
                SettingsAccountViewState settingsAccountViewState = (SettingsAccountViewState) mutableLiveData.getValue();
                if (settingsAccountViewState != null) {
                    // Posts a copy of the current state with the recomputed loading flag. If the
                    // LiveData holds no state yet, nothing is posted.
                    mutableLiveData.setValue(SettingsAccountViewState.copy(settingsAccountViewState, null, signatureViewModel.isLoading(), 3));
                }
                return Unit.INSTANCE;
            case 3:
                // Binds the upload's fileId to parameter 1 and returns whatever
                // StatementHelpers.bindAndExecute returns.
                return StatementHelpers.bindAndExecute((SupportSQLiteStatement) obj, 1, ((InsertUpload) this.target).fileId);
            default:
                ApplicationSettingsState applicationSettingsState = (ApplicationSettingsState) obj;
                SettingsApplicationViewModel settingsApplicationViewModel = (SettingsApplicationViewModel) this.target;
                // The settings are stored before the version check, so rebuildItems sees them when
                // it runs.
                settingsApplicationViewModel.appSettings = applicationSettingsState;
                // Below Android 10 (Q) the list is always rebuilt. On Q and later it is rebuilt
                // only if languageInfo is already set; otherwise the new settings are only
                // recorded.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || settingsApplicationViewModel.languageInfo != null) {
                    settingsApplicationViewModel.rebuildItems();
                }
                return Unit.INSTANCE;
        }
    }
}
