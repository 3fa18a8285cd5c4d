/*
 * Bundles eight callbacks behind one Function1, chosen by kind. Kinds 0, 1 and 4 drive prepared
 * SQLite statements: kind 0 reads a long for a group, kind 1 deletes identities by email, and kind
 * 4 updates an avatar's file id and version. Kinds 1 and 4 throw SQLiteDoneException when a
 * statement changes no row. Kinds 2 and 3 react to boxed results in two settings view models,
 * kinds 5 and 6 forward UI actions, and any other kind builds an attachment actions presenter.
 */
package app.database;

import app.common.ResultBoxingKt;
import android.database.sqlite.SQLiteDoneException;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import app.avatar4.UpdateFileIdAndVersion;
import kotlin.Result;
import kotlin.Unit;
import app.db.IdentityEmailDeleter;
import app.foldermove.FolderFragment;
import app.foldermove.FolderClickEvent;
import kotlin.jvm.functions.Function1;
import app.settings2.ThemeSetting;
import app.settings4.OpenTakeImageEvent;
import app.settings4.SettingsAccountViewState;
import app.settings4.MoveResolver;
import app.settings4.SignatureViewModel;
import app.settings5.OpenWebUrlEvent;
import app.settings5.SettingsApplicationEvent;
import app.settings5.SettingsApplicationViewModel;
import app.settings5.SettingsApplicationViewState;
import app.settings5.AnalyticsEvent;
import app.format2.PendingLiveData;
import ui.attachment.AttachmentActionsPresenter;
import ui.attachment.AttachmentActionsSheet;
import app.ui.compat.ThemeUtils;
import app.unlock.UnlockFragment;
import androidx.sqlite.db.SupportSQLiteStatement;
import ui.base.ViewModelFactory;

public final class StatementAction2 implements Function1 {
    public final int kind;
    public final Object target;

    public StatementAction2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) obj;
                sqlStatement.bindString(1, ((ContactGroupAssignTask) this.target).groupId);
                // Returns the single long that the query yields with the task's groupId bound to
                // parameter 1.
                return Long.valueOf(sqlStatement.simpleQueryForLong());
            case 1:
                SupportSQLiteStatement sqlStatement2 = (SupportSQLiteStatement) obj;
                Iterable<String> iterable = ((IdentityEmailDeleter) this.target).emails;
                // The emails are deleted one at a time with the same statement. The first email
                // that affects no row stops the loop with an exception, and this code does not
                // revert the deletions made before it.
                for (String email : iterable) {
                    sqlStatement2.bindString(1, email);
                    // A count of zero or less counts as failure. For example, a list with the same
                    // email twice deletes it once and then throws on the second pass.
                    if (sqlStatement2.executeUpdateDelete() <= 0) {
                        throw new SQLiteDoneException("Identities haven't been deleted");
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Object value = ResultBoxingKt.unboxResult(obj);
                SignatureViewModel signatureViewModel = (SignatureViewModel) this.target;
                // The success block and the failure block below exclude each other, so exactly one
                // runs. Both end by posting the same state copy when a state exists.
                if (!(value instanceof Result.Failure)) {
                    Uri uri = (Uri) value;
                    // On success the URI is stored in the delegated takeImageUriState before the
                    // event that opens the camera is posted.
                    signatureViewModel.takeImageUriState.setValue(SignatureViewModel.$$delegatedProperties[4], uri);
                    signatureViewModel.eventLiveData.setValue(new OpenTakeImageEvent(uri));
                    MutableLiveData mutableLiveData = signatureViewModel.stateLiveData;
                    SettingsAccountViewState settingsAccountViewState = (SettingsAccountViewState) mutableLiveData.getValue();
                    if (settingsAccountViewState != null) {
                        mutableLiveData.setValue(SettingsAccountViewState.copy$default(settingsAccountViewState, null, false, 3));
                    }
                }
                if (value instanceof Result.Failure) {
                    // A failure posts the MoveResolver event instead of opening the camera.
                    signatureViewModel.eventLiveData.setValue(MoveResolver.INSTANCE);
                    MutableLiveData mutableLiveData2 = signatureViewModel.stateLiveData;
                    SettingsAccountViewState settingsAccountViewState2 = (SettingsAccountViewState) mutableLiveData2.getValue();
                    if (settingsAccountViewState2 != null) {
                        mutableLiveData2.setValue(SettingsAccountViewState.copy$default(settingsAccountViewState2, null, false, 3));
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Result result = (Result) obj;
                SettingsApplicationViewModel settingsApplicationViewModel = (SettingsApplicationViewModel) this.target;
                MutableLiveData mutableLiveData3 = settingsApplicationViewModel.stateLiveData;
                SettingsApplicationViewState settingsApplicationViewState = (SettingsApplicationViewState) mutableLiveData3.getValue();
                if (settingsApplicationViewState != null) {
                    // The loading indicator is hidden before either outcome is posted.
                    mutableLiveData3.setValue(SettingsApplicationViewState.withLoadingShown(settingsApplicationViewState, false));
                }
                Object resultValue = ResultBoxingKt.unboxResult(result);
                PendingLiveData<SettingsApplicationEvent> pendingLiveData = settingsApplicationViewModel.eventLiveData;
                if (!(resultValue instanceof Result.Failure)) {
                    String url = (String) resultValue;
                    ThemeSetting info = settingsApplicationViewModel.languageInfo;
                    // The URL event carries a light-theme flag only when languageInfo is set;
                    // otherwise it passes null.
                    pendingLiveData.setValue(new OpenWebUrlEvent(url, info != null ? ThemeUtils.isLightTheme(info) : null));
                }
                if (resultValue instanceof Result.Failure) {
                    // A failure posts AnalyticsEvent.INSTANCE instead of opening a URL.
                    pendingLiveData.setValue(AnalyticsEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 4:
                SupportSQLiteStatement sqlStatement3 = (SupportSQLiteStatement) obj;
                UpdateFileIdAndVersion updateFileIdAndVersion = (UpdateFileIdAndVersion) this.target;
                // The parameters are 1 for the file id, 2 for the version and 3 for the avatar id,
                // so they must follow the placeholder order of the statement the caller supplies.
                sqlStatement3.bindLong(1, updateFileIdAndVersion.fileId);
                sqlStatement3.bindString(2, updateFileIdAndVersion.version);
                sqlStatement3.bindLong(3, updateFileIdAndVersion.avatarId);
                // Any positive count returns Unit, and a count of 0 throws.
                if (sqlStatement3.executeUpdateDelete() > 0) {
                    return Unit.INSTANCE;
                }
                throw new SQLiteDoneException("Avatar record was not found in database");
            case 5:
                ((FolderFragment) this.target).sendAction(new FolderClickEvent(((Long) obj).longValue()));
                return Unit.INSTANCE;
            case 6:
                ((UnlockFragment) this.target).requireActivity().finish();
                return Unit.INSTANCE;
            default:
                SavedStateHandle savedStateHandle = (SavedStateHandle) obj;
                AttachmentActionsSheet attachmentActionsSheet = (AttachmentActionsSheet) this.target;
                ViewModelFactory viewModelFactory = attachmentActionsSheet.viewModelFactory;
                if (viewModelFactory == null) {
                    viewModelFactory = null;
                }
                // attachmentId is 0 when absent from the arguments. A factory of another type
                // throws ClassCastException at the cast.
                return ((AttachmentActionsPresenter.Factory) viewModelFactory).create(savedStateHandle, attachmentActionsSheet.requireArguments().getLong("attachmentId"));
        }
    }

    public final Object onItemClicked(long id) {
        // Boxes the id and reuses invoke. Kind 5 turns it into a FolderClickEvent and kind 6
        // ignores it.
        return invoke(Long.valueOf(id));
    }
}
