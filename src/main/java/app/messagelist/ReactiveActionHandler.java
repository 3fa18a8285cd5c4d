/*
 * One-argument callback shared by several features, with classId picking the branch. With 0 it
 * turns a message id into a favourite-icon click, and with 1 it creates the messages pager view
 * model from a SavedStateHandle and the fragment's arguments. With 3 and 4 it consumes a Kotlin
 * Result to update an attachment or a folder-name view model. Any other classId, 2 included, binds
 * each message-to-thread pair of a SetMessageThread task into an SQLite update statement. Each
 * branch returns Unit except 1, which returns what the pager factory creates.
 */
package app.messagelist;

import app.common.ResultBoxingKt;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.account.DataAccountManager;
import app.attachment3.AttachmentOutlookViewModel;
import app.attachment3.AttachmentOutlookViewState;
import app.attachment3.ViewEffect;
import app.attachments6.ThreadsVersionUpgrade.SetMessageThread;
import app.chip.ChipRecipient;
import app.common.CommonUtils;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.compose.nav.ComposeRouter;
import app.compose.nav.RouterOwner;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import app.folder.FolderNameCallback2;
import app.folder.FolderNameViewModel;
import kotlin.jvm.functions.Function1;
import app.mail.ItemFilter;
import app.mail.MessageFilterOption;
import app.mail.data.Account2;
import app.messages.FilterConditionBundle;
import app.messages.FilterOptionBundle;
import app.messages.MessagesPagerFragment;
import app.attachments3.ParentLookupProvider;
import app.messages.MessagesPagerViewModel;
import app.result.Result.Success;
import app.ui.compat.VersionProvider;
import app.updatable.Updatable;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.sql.StatementExtensions;
import ui.base.BaseViewModel;
import ui.base.ViewModelFactory;

import java.util.Map;
import java.util.Set;

/**
 * classId selects one of five handlers, and each casts target and argument to its own types. A
 * mismatched pairing throws ClassCastException.
 */
public final class ReactiveActionHandler implements Function1 {

    public final int classId;
    public final Object target;

    public ReactiveActionHandler(int i2, Object target) {
        this.classId = i2;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                // A null id throws NullPointerException on unboxing.
                long messageId = (Long) obj;
                AbstractMessagesFragment fragment = (AbstractMessagesFragment) this.target;
                fragment.dispatchAction(
                        new MessageListAction.MessageItemFavoriteIconClicked(messageId));
                return Unit.INSTANCE;
            }
            case 1: {
                SavedStateHandle owner = (SavedStateHandle) obj;
                MessagesPagerFragment fragment2 = (MessagesPagerFragment) this.target;
                // The fragment's factory is cast to the pager factory type, and a different
                // factory type throws ClassCastException.
                ViewModelFactory factory = fragment2.viewModelFactory;
                MessagesPagerViewModel.ViewModelFactory pagerFactory =
                        (MessagesPagerViewModel.ViewModelFactory) (factory != null ? factory
                                : null);
                // getLong, getBoolean and getInt return 0 or false for absent keys, so only
                // condition and filter_option are required arguments.
                long accountId = fragment2.requireArguments().getLong("account_id");
                Bundle conditionArgs = fragment2.requireArguments();
                Parcelable conditionValue;
                // From API 33 (TIRAMISU) the typed parcelable lookups go through helper classes;
                // older releases use the untyped getParcelable by key.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    conditionValue = (Parcelable) FilterConditionBundle.getCondition(conditionArgs);
                } else {
                    conditionValue = conditionArgs.getParcelable("condition");
                }
                // A missing condition or filter option stops the creation with
                // IllegalStateException.
                if (conditionValue == null) {
                    throw new IllegalStateException(
                            "Value is null for condition");
                }
                ItemFilter condition = (ItemFilter) conditionValue;
                Bundle filterArgs = fragment2.requireArguments();
                Parcelable filterValue;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    filterValue = (Parcelable) FilterOptionBundle.getFilterOption(filterArgs);
                } else {
                    filterValue = filterArgs.getParcelable("filter_option");
                }
                if (filterValue == null) {
                    throw new IllegalStateException(
                            "Value is null for filter_option");
                }
                MessageFilterOption filterOption = (MessageFilterOption) filterValue;
                long currentMessageId = fragment2.requireArguments().getLong("current_message_id");
                boolean awaitForMessages = fragment2.requireArguments().getBoolean("await_for_messages");
                int limit = fragment2.requireArguments().getInt("limit");
                // A limit that is not positive means no limit. For example, 0, which is also what
                // a missing key gives, becomes null, while 25 stays 25.
                Integer valueOf = (limit <= 0 ? null : limit);
                boolean isBottomSheet = fragment2.requireArguments().getBoolean("is_bottom_sheet_mode");
                // The router owner comes from ParentLookupProvider through a holder created with
                // LazyThreadSafetyMode.NONE and read at once. A missing owner leaves the router
                // null, and requireNotNull then checks it.
                RouterOwner routerOwner = (RouterOwner) CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE,
                        new ParentLookupProvider(fragment2)).getValue();
                ComposeRouter attached = routerOwner != null ? routerOwner.getRouter() : null;
                VersionProvider.requireNotNull(attached);
                return pagerFactory.create(owner, accountId, condition, filterOption,
                        currentMessageId, awaitForMessages, valueOf, isBottomSheet, attached);
            }
            case 3: {
                AttachmentOutlookViewModel viewModel = (AttachmentOutlookViewModel) this.target;
                Result result = (Result) obj;
                // Unboxes the Result into the raw value that ResultKt can test for failure.
                Object resultValue = ResultBoxingKt.unboxResult(result);
                try {
                    // Rethrows a failed result. That failure, or a success value that is not
                    // Result.Success, lands in the catch and posts ShowGeneralError.
                    ResultKt.throwOnFailure(resultValue);
                    Success success = (Success) resultValue;
                    // The navigated-to-external-app flag is set before the effect that opens the
                    // uri with its mime type is posted.
                    viewModel.navigatedToExternalApp.setValue(
                            AttachmentOutlookViewModel.delegatedProperties[0],
                            Boolean.TRUE);
                    String mimeType = success.mimeType;
                    Uri uri = success.uri;
                    // LiveData's postValue delivers on the main thread, and posts made before
                    // delivery can be merged into the latest one.
                    viewModel.eventLiveData.postValue(
                            new ViewEffect.OpenExternalApp(uri, mimeType));
                } catch (Throwable unused) {
                    viewModel.eventLiveData.postValue(ViewEffect.ShowGeneralError.INSTANCE);
                }
                // Runs after both success and failure. When no state has been set yet, the update
                // is skipped; otherwise the state is replaced by the copy built from the current
                // one.
                MutableLiveData states = viewModel.stateLiveData;
                Object value = states.getValue();
                if (value != null) {
                    states.setValue(AttachmentOutlookViewState.copy((AttachmentOutlookViewState) value, null, false, false, 31));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                BaseViewModel viewModel2 = (FolderNameViewModel) this.target;
                Result result2 = (Result) obj;
                Object resultValue2 = ResultBoxingKt.unboxResult(result2);
                try {
                    // A failed result is dropped with no effect and no log; only a success goes on
                    // to be observed.
                    ResultKt.throwOnFailure(resultValue2);
                    Updatable updatable = (Updatable) resultValue2;
                    // Registers the Updatable with the view model's disposables, using a
                    // FolderNameCallback2 bound to this view model as the observer.
                    viewModel2.disposables.observe(updatable, new FolderNameCallback2(0, viewModel2));
                } catch (Throwable unused2) {
                }
                return Unit.INSTANCE;
            }
            default: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
                SetMessageThread task = (SetMessageThread) this.target;
                // The same statement is reused for every entry, and each new binding overwrites
                // the previous parameters before execution.
                for (Map.Entry idsMap : task.getThreads().entrySet()) {
                    long messageId = ((Number) idsMap.getKey()).longValue();
                    Long threadId = (Long) idsMap.getValue();
                    // Parameter 1 is the thread id, bound through bindOptionalLong because it can
                    // be null, and parameter 2 is the message id. These positions must match the
                    // statement's SQL.
                    StatementExtensions.bindOptionalLong(statement, 1, threadId);
                    statement.bindLong(2, messageId);
                    // Runs one update per entry, so an empty map runs nothing.
                    statement.executeUpdateDelete();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
