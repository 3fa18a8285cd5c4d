/*
 * Serves six unrelated callbacks through one Function1 class, with the branch chosen by caseId and
 * the captured object cast to a different type in each. Cases 0 and 4 unwrap a kotlin Result:
 * success updates the captured view model, and any throwable, including the failure itself, takes
 * the error path. The remaining cases test an attachment id against a collection, pass a statement
 * and folder id to CountedFactory.create, forward a settings click, and create a
 * FilterSenderViewModel.
 */
package app.dialog.event;

import app.common.ResultBoxingKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.database.FolderExistsById;
import kotlin.jvm.functions.Function1;
import app.query.CountedFactory;
import app.settings.filter2.FilterSenderFragment;
import app.settings.filter2.FilterSenderViewModel;
import app.settings.filter2.SenderBundleUtils;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.updatable.Updatable;
import settings.about.SettingsAboutFragment;
import settings.about.SettingItemClickEvent;
import settings3.FilterEditViewModel;
import settings3.SettingsFilterViewState;
import settings3.ShowUpdateLaterOrCancelChangesDialogEvent;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.common.model.mail.filter.FilterCondition;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import java.util.Collection;

public final class IdentityCallbacks implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 4 falls to the default case.
     */
    public final int caseId;
    /**
     * Its runtime type must match the branch chosen by caseId, or the cast in invoke fails.
     */
    public final Object captured;

    public IdentityCallbacks(int caseId, Object obj) {
        this.caseId = caseId;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                EditIdentityViewModel editIdentityViewModel = (EditIdentityViewModel) this.captured;
                Object resultValue = ResultBoxingKt.unboxResult(obj);
                try {
                    // Rethrows a failed Result, so a load error lands in the catch and posts the
                    // setup-failed dialog event.
                    ResultKt.throwOnFailure(resultValue);
                    Updatable updatable = (Updatable) resultValue;
                    MutableLiveData mutableLiveData = editIdentityViewModel.stateLiveData;
                    IdentityViewState identityViewState = (IdentityViewState) mutableLiveData.getValue();
                    if (identityViewState != null) {
                        // Loading off and rows kept; IdentityMatchHandler fills the rows once the
                        // observed list emits.
                        mutableLiveData.setValue(IdentityViewState.copy$default(identityViewState, null, false, 1));
                    }
                    // Assigned before observing so that lookups made from the handler, such as
                    // findAlternativeIdentity, can reach the list.
                    editIdentityViewModel.identities = updatable;
                    editIdentityViewModel.disposables.observe(updatable, new IdentityMatchHandler(editIdentityViewModel));
                } catch (Throwable unused) {
                    // Any throwable from the block above ends here, not only a failed Result.
                    editIdentityViewModel.eventLiveData.postValue(new ShowSetupIdentityFailedDialogEvent());
                }
                return Unit.INSTANCE;
            case 1:
                // The result is a boxed Boolean: whether the attachment's id is in the captured
                // collection.
                Long attachmentId = ((Attachment) obj).attachmentId;
                return ((Collection) this.captured).contains(attachmentId);
            case 2:
                return CountedFactory.create((SupportSQLiteStatement) obj, 1, ((FolderExistsById) this.captured).folderId);
            case 3:
                ((SettingsAboutFragment) this.captured).sendAction(new SettingItemClickEvent(((Long) obj).longValue()));
                return Unit.INSTANCE;
            // On success the filter editor navigates back. On failure it clears loading,
            // republishes its state with that flag, and asks whether to update later or cancel the
            // changes.
            case 4:
                FilterEditViewModel filterEditViewModel = (FilterEditViewModel) this.captured;
                Object resultValue2 = ResultBoxingKt.unboxResult(obj);
                try {
                    ResultKt.throwOnFailure(resultValue2);
                    Unit unit = (Unit) resultValue2;
                    filterEditViewModel.router.goBack();
                } catch (Throwable unused2) {
                    filterEditViewModel.loading = false;
                    MutableLiveData mutableLiveData2 = filterEditViewModel.stateLiveData;
                    SettingsFilterViewState settingsFilterViewState = (SettingsFilterViewState) mutableLiveData2.getValue();
                    if (settingsFilterViewState != null) {
                        mutableLiveData2.setValue(SettingsFilterViewState.copy$default(settingsFilterViewState, null, null, filterEditViewModel.loading, 7));
                    }
                    filterEditViewModel.eventLiveData.postValue(new ShowUpdateLaterOrCancelChangesDialogEvent());
                }
                return Unit.INSTANCE;
            default:
                // Reads the sender condition from the fragment arguments, through
                // SenderBundleUtils on API 33 and later and through getParcelable with the
                // "sender" key before that; missing arguments give null.
                SavedStateHandle p2 = (SavedStateHandle) obj;
                FilterSenderFragment filterSenderFragment = (FilterSenderFragment) this.captured;
                FilterSenderViewModel.FilterSenderViewModelFactory filterSenderViewModelFactory = (FilterSenderViewModel.FilterSenderViewModelFactory) filterSenderFragment.viewModelFactory;
                Bundle bundle = filterSenderFragment.getArguments();
                return filterSenderViewModelFactory.create(p2,
                        bundle != null
                        ? (FilterCondition.Sender) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Parcelable) SenderBundleUtils.getSender(bundle)
                        : bundle.getParcelable("sender")) : null);
        }
    }
}
