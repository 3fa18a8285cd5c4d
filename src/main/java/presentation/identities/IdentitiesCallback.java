/*
 * Adapts one Kotlin single-argument lambda to several unrelated call sites, picking the branch by
 * the int tag given at construction and casting the payload to whatever that branch needs. Tag 0
 * finishes the identities bulk removal for IdentitiesViewModel, tag 2 finishes a notification
 * settings save, and tag 4 finishes a filters load; each unwraps a result and posts a failure
 * dialog event when it failed. Tag 1 is a message id predicate, tag 3 builds a
 * SenderEmailViewModel from fragment arguments and a router, and every other tag runs a count
 * query. A caller must pair each tag with the payload type its branch casts to, or the cast
 * throws.
 */
package presentation.identities;

import android.os.BaseBundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.notification3.FindGroupIdTransaction;

import ui.base.BaseViewModel;
import ui.base.ViewModelFactory;



import drabevex.DrabeVexViewModel;
import drabevex.ShowGetFiltersFailedDialogEvent;

import app.compose.nav.ComposeRouter;
import app.compose.nav.RouterOwner;

import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;

import app.settings.notification.SettingsNotificationViewModel;
import app.settings.notification.SettingsNotificationViewState;
import app.settings.notification.ShowSetConfigurationFailedDialogEvent;

import attachment.state.SenderEmailDialogFragment;
import attachment.state.SenderEmailViewModel;

import app.core.util.StatementUtils;

import kotlin.jvm.internal.Intrinsics;

import app.updatable.Updatable;

public final class IdentitiesCallback implements Function1 {
    public final int tag;
    public final Object payload;

    public IdentitiesCallback(int i, Object obj) {
        this.tag = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The tag is fixed at construction, so the same instance always takes the same branch; tag
        // 3 and the default branch return values, the rest return Unit.
        switch (this.tag) {
            case 0:
                {
                    BaseViewModel viewModel = (IdentitiesViewModel) this.payload;
                    // The argument arrives as a boxed result; throwOnFailure rethrows a stored
                    // failure, which sends control to the catch block instead of the cast.
                    Object value = app.common.ResultBoxingKt.unboxResult(obj);
                    try {
                        ResultKt.throwOnFailure(value);
                        Unit unit = (Unit) value;
                    } catch (Throwable e) {
                        viewModel.eventLiveData.post(ShowRemoveAllFailedDialogEvent.INSTANCE);
                    }
                    // Runs on both success and failure, so the loading flag that onAlertDismissed
                    // turned on is switched off either way; a null state is left alone.
                    MutableLiveData stateLiveData = viewModel.stateLiveData;
                    Object current = stateLiveData.getValue();
                    if (current != null) {
                        stateLiveData.setValue(SettingsIdentityListViewState.copy((SettingsIdentityListViewState) current, null, false, 1));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                // Null-safe equality, so a null id or a null messageId compares without throwing;
                // the result is boxed as a Boolean.
                return Intrinsics.areEqual((Long) obj, ((AttachmentRemoveUserRequest) this.payload).arguments.messageId);
            case 2:
                {
                    Object value = app.common.ResultBoxingKt.unboxResult(obj);
                    try {
                        ResultKt.throwOnFailure(value);
                        Unit unit = (Unit) value;
                    } catch (Throwable e) {
                        // Unlike tag 0, the loading flag is only cleared on failure; on success
                        // this branch leaves the state untouched.
                        BaseViewModel viewModel = (SettingsNotificationViewModel) this.payload;
                        MutableLiveData stateLiveData = viewModel.stateLiveData;
                        Object current = stateLiveData.getValue();
                        if (current != null) {
                            stateLiveData.setValue(SettingsNotificationViewState.withLoadingShown((SettingsNotificationViewState) current, false));
                        }
                        ShowSetConfigurationFailedDialogEvent failedEvent = new ShowSetConfigurationFailedDialogEvent();
                        viewModel.eventLiveData.post(failedEvent);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    SavedStateHandle handle = (SavedStateHandle) obj;
                    SenderEmailDialogFragment fragment = (SenderEmailDialogFragment) this.payload;
                    ViewModelFactory factory = fragment.viewModelFactory;
                    ComposeRouter router = null;
                    // The factory is only cast, not checked, so the create call below relies on
                    // injection having filled viewModelFactory.
                    SenderEmailViewModel.Factory viewModelFactory = (SenderEmailViewModel.Factory) (factory == null ? null : factory);
                    // Arguments are re-read before each key and each read throws
                    // IllegalArgumentException when the fragment has none; a missing key inside a
                    // present bundle reads as 0.
                    BaseBundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    long accountId = arguments.getLong("account_id");
                    BaseBundle arguments1 = fragment.getArguments();
                    if (arguments1 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    long messageId = arguments1.getLong("message_id");
                    BaseBundle arguments2 = fragment.getArguments();
                    if (arguments2 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    long attachmentId = arguments2.getLong("attachment_id");
                    attachment.state.ParentComponentLookup lookup = new attachment.state.ParentComponentLookup(fragment);
                    // The lookup runs once through an unsynchronized lazy; a null owner leaves
                    // router null, and checkNotNull then throws instead of building a view model
                    // without navigation.
                    RouterOwner owner = (RouterOwner) LazyKt.lazy(LazyThreadSafetyMode.NONE, lookup).getValue();
                    if (owner != null) {
                        router = owner.getRouter();
                    }
                    Intrinsics.checkNotNull(router);
                    return viewModelFactory.create(handle, accountId, messageId, attachmentId, router);
                }
            case 4:
                {
                    DrabeVexViewModel viewModel = (DrabeVexViewModel) this.payload;
                    Object value = app.common.ResultBoxingKt.unboxResult(obj);
                    try {
                        ResultKt.throwOnFailure(value);
                        Updatable updatable = (Updatable) value;
                        // On success the Updatable is kept subscribed under the view model's
                        // subscriptions; only a failed load posts the filters error dialog.
                        viewModel.subscriptions.bind(updatable, new IdentitySettingsAction(viewModel, 1));
                    } catch (Throwable e) {
                        viewModel.eventLiveData.post(new ShowGetFiltersFailedDialogEvent());
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                    // Statement parameters are 1-based, so the key fills the query's first
                    // placeholder.
                    statement.bindString(1, ((FindGroupIdTransaction) this.payload).key);
                    Long count = StatementUtils.queryLongOrNull(statement);
                    // When the query yields no value, -1 is returned so callers get a long in
                    // every case.
                    return count != null ? count.longValue() : -1L;
                }
        }
    }
}
