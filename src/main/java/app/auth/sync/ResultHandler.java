/*
 * Implements a one-argument Kotlin function whose branch is chosen by selector, with data as the
 * captured object. The branches do four kinds of work. One updates view model state when a Result
 * has failed. Several forward a clicked long id to a fragment as an action. Two build a view model
 * or presenter from a SavedStateHandle plus the fragment's arguments. The default binds and
 * executes an SQLite insert. DispatchLambda builds one with selector 4 for the translation
 * language list, and handle lets callers pass an unboxed id through invoke.
 */
package app.auth.sync;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;
import app.common.ResultBoxingKt;

import net.calrarex.mail.common.model.mail.filter.FilterCondition;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;

import app.compose.MainViewModelLookup;
import app.compose.MessageComposeFragment;
import app.compose.NavigationViewModelLookup;
import app.compose.MessageComposeViewModel;
import app.compose.OptionArguments;
import app.compose.SnackbarViewModelLookup;
import app.compose.ToolbarViewModelLookup;
import app.compose.host.AccountResolver;
import app.compose.host.ComposeHost;
import app.compose.host.ComposeListener;
import app.compose.host.ComposeNavigator;
import app.compose.source.MessageSource;

import filter.NumberUtils;

import app.translation.picker.ParcelableBundleReader;
import app.translation.picker.TranslationLanguagePickerAction;
import app.translation.picker.TranslationLanguagePickerFragment;

import app.settings8.FilterSizePresenter;

import app.settings.notification.NotificationsSettingsFragment;

import presentation.identities.IdentitiesFragment;

import drabevex.DrabeVexFragment;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.notification3.InsertGroupTransaction;

import ui.base.BaseViewModel;
import ui.base.ViewModelFactory;

// The selector picks which of several one-argument lambdas this instance stands for.
public final class ResultHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 7 select the named cases, and any other value runs the insert in the default
     * branch.
     */
    public final int selector;
    public final Object data;

    public ResultHandler(int selector, Object data) {
        this.selector = selector;
        this.data = data;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 0: {
                // The argument is a boxed Result. throwOnFailure rethrows its failure, so only a
                // failed result runs the catch block, and a success returns Unit with nothing
                // changed.
                Object result = ResultBoxingKt.unboxResult(value);
                try {
                    kotlin.ResultKt.throwOnFailure(result);
                } catch (Throwable throwable) {
                    BaseViewModel viewModel = (SettingsGestureViewModel) this.data;
                    MutableLiveData stateLiveData = viewModel.stateLiveData;
                    Object state = stateLiveData.getValue();
                    // Replaces the current state with a copy that takes false and keeps the rest.
                    // When no state has been set yet, only the event below is emitted.
                    if (state != null) {
                        stateLiveData.setValue(SettingsGestureListState.copy((SettingsGestureListState) state, false));
                    }
                    AccountAttachmentsAction event = AccountAttachmentsAction.INSTANCE;
                    // The settings fragment's handleEvent answers this same
                    // AccountAttachmentsAction value with the reset_failed dialog.
                    viewModel.eventLiveData.i(event);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Cases 1, 3, 4 and 5 share one shape: unbox the Long id and send it, wrapped in a
                // screen-specific click action, to the fragment in data. A null argument throws on
                // unboxing.
                long id = (Long) value;
                presentation.identities.ListItemAction event = new presentation.identities.ListItemAction(id);
                ((IdentitiesFragment) this.data).sendAction(event);
                return Unit.INSTANCE;
            }
            case 2:
                // Returns a Boolean that is true only when the id equals the request's draftId.
                // areEqual handles nulls on either side without throwing.
                return kotlin.jvm.internal.Intrinsics.areEqual((Long) value, ((AttachmentAddUserRequest) this.data).arguments.draftId);
            case 3: {
                long id = (Long) value;
                app.settings.notification.ItemClicked event = new app.settings.notification.ItemClicked(id);
                ((NotificationsSettingsFragment) this.data).sendAction(event);
                return Unit.INSTANCE;
            }
            case 4: {
                long id = (Long) value;
                TranslationLanguagePickerAction.TranslationLanguageItemClicked event = new TranslationLanguagePickerAction.TranslationLanguageItemClicked(id);
                ((TranslationLanguagePickerFragment) this.data).sendAction(event);
                return Unit.INSTANCE;
            }
            case 5: {
                long id = (Long) value;
                drabevex.SelectModeAction event = new drabevex.SelectModeAction(id);
                ((DrabeVexFragment) this.data).sendAction(event);
                return Unit.INSTANCE;
            }
            case 6: {
                SavedStateHandle handle = (SavedStateHandle) value;
                MessageComposeFragment fragment = (MessageComposeFragment) this.data;
                // A missing account_id reads as 0, as Bundle.getLong returns for an absent key.
                long accountId = fragment.requireArguments().getLong("account_id");
                MainViewModelLookup resolverProvider = new MainViewModelLookup(fragment);
                kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
                // Each lazy is created and read at once, so NONE adds no locking and the lookup
                // runs right here.
                AccountResolver resolver = kotlin.LazyKt.lazy(mode, resolverProvider).getValue();
                // Without a resolver the resolved id falls back to zero through orZero. Otherwise
                // it is whatever the resolver maps account_id to.
                long resolvedId = NumberUtils.orZero(resolver != null ? Long.valueOf(resolver.resolve(accountId)) : null);
                ViewModelFactory factory = fragment.viewModelFactory;
                // The injected factory is cast to the compose creator. It must have been injected
                // before this runs, or the create call below has no receiver.
                MessageComposeViewModel.ViewModelCreator creator = (MessageComposeViewModel.ViewModelCreator) (factory != null ? factory : null);
                Bundle bundle = fragment.requireArguments();
                Parcelable parcelable;
                // The option is read through the typed helper on API 33 and above, and through
                // getParcelable with "option" before that. If it is absent, the check below throws
                // IllegalStateException.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcelable = (Parcelable) OptionArguments.getOption(bundle);
                } else {
                    parcelable = bundle.getParcelable("option");
                }
                if (parcelable == null) {
                    throw new IllegalStateException("Value is null for option");
                }
                MessageSource option = (MessageSource) parcelable;
                // Host, listener and navigator are each required. The first one that is null
                // aborts with IllegalArgumentException before create is reached.
                Object hostValue = kotlin.LazyKt.lazy(mode, new ToolbarViewModelLookup(fragment)).getValue();
                if (hostValue == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                ComposeHost host = (ComposeHost) hostValue;
                Object listenerValue = kotlin.LazyKt.lazy(mode, new SnackbarViewModelLookup(fragment)).getValue();
                if (listenerValue == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                ComposeListener listener = (ComposeListener) listenerValue;
                Object navigatorValue = kotlin.LazyKt.lazy(mode, new NavigationViewModelLookup(fragment)).getValue();
                if (navigatorValue == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // The creator receives its arguments in a fixed order: handle, raw account id,
                // option, host, listener, navigator, and the resolved id last.
                return creator.create(handle, accountId, option, host, listener, (ComposeNavigator) navigatorValue, resolvedId);
            }
            case 7: {
                SavedStateHandle handle = (SavedStateHandle) value;
                app.settings8.SettingsFragment fragment = (app.settings8.SettingsFragment) this.data;
                ViewModelFactory factory = fragment.viewModelFactory;
                // Unlike case 6, missing arguments are tolerated here: with no bundle, the
                // presenter gets a null size.
                FilterSizePresenter.Factory presenterFactory = (FilterSizePresenter.Factory) (factory == null ? null : factory);
                Bundle bundle = fragment.getArguments();
                return presenterFactory.create(handle,
                        bundle != null
                        ? (FilterCondition.Size) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Parcelable) ParcelableBundleReader.getSize(bundle)
                        : bundle.getParcelable("size")) : null);
            }
            default: {
                // Binds the group id to parameter 1 and the key to parameter 2, then runs one
                // insert for each invoke on the statement the caller supplies.
                SupportSQLiteStatement statement = (SupportSQLiteStatement) value;
                InsertGroupTransaction transaction = (InsertGroupTransaction) this.data;
                statement.bindLong(1, transaction.groupId);
                statement.bindString(2, transaction.key);
                statement.executeInsert();
                return Unit.INSTANCE;
            }
        }
    }

    // Item clicks hand the id in unboxed; it goes through invoke like any other value.
    public final Object handle(long id) {
        return invoke(Long.valueOf(id));
    }
}
