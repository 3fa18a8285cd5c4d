/*
 * One Function1 that branches on $r8$classId over f$0 and mixes statement binders, a view model
 * factory, a set-membership test and UI callbacks. Cases 0, 1 and 4 bind values from f$0 to a
 * SupportSQLiteStatement and run it. Case 2 builds a PinnedMessagesViewModel from a
 * SavedStateHandle, and case 3 tests an id against a Set. Case 5 handles a folder result for the
 * move messages view model, and case 6 handles a lock state for the pin code view model. The
 * default forwards a long click on a chip. TranslatableContentIdQuery passes case 0 to the
 * database as its binder.
 */
package app.db.messages;

import app.common.ResultBoxingKt;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.avatar4.DeleteAvatarsByAccountId;
import kotlin.jvm.internal.Intrinsics;
import app.chip.ChipRecipient;
import app.common.CommonUtils;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;
import kotlin.Unit;
import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.core.util.ComponentFactory;
import app.db.InsertIdentityQuery;
import kotlin.jvm.functions.Function1;
import app.mail.MessageIndexesData;
import app.model2.LockState;
import app.movemessages.MoveErrorEvent;
import app.foldermove.MoveMessagesViewModel;
import app.welmetia.MessageFlowSource;
import app.welmetia.MessageLoader;
import app.welmetia.MessageUpdater;
import app.unlock.CipherResultFunction;
import app.unlock.LockViewState;
import app.unlock.PinCodeViewModel;
import kotlinx.coroutines.CoroutineScope;
import ui.base.ViewModelFactory;
import app.updatable.Disposable;
import app.updatable.Updatable;
import pinnedmessages.PinnedMessagesBottomSheet;
import pinnedmessages.PinnedMessagesViewModel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import java.util.Set;

public final class StatementBinder2 implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ StatementBinder2(int classId, Object obj) {
        this.$r8$classId = classId;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
                TranslatableContentIdQuery translatableContentIdQuery = (TranslatableContentIdQuery) this.f$0;
                // The placeholders follow the WHERE order of TranslatableContentIdQuery: message
                // id, then the source and target language codes.
                statement.bindLong(1, translatableContentIdQuery.messageId);
                statement.bindString(2, translatableContentIdQuery.sourceLanguage.getCode());
                statement.bindString(3, translatableContentIdQuery.targetLanguage.getCode());
                // A null from ComponentFactory.queryLongOrNull becomes 0L, so this case always
                // returns a non-null Long.
                Long queryLongOrNull = ComponentFactory.queryLongOrNull(statement);
                if (queryLongOrNull != null) {
                    return Long.valueOf(queryLongOrNull.longValue());
                }
                return 0L;
            case 1:
                SupportSQLiteStatement statement2 = (SupportSQLiteStatement) obj;
                InsertIdentityQuery insertIdentityQuery = (InsertIdentityQuery) this.f$0;
                statement2.bindString(1, insertIdentityQuery.email);
                statement2.bindString(2, insertIdentityQuery.name);
                // Placeholders 3 to 5 always receive 0; only email and name come from the
                // InsertIdentityQuery.
                statement2.bindLong(3, 0L);
                statement2.bindLong(4, 0L);
                statement2.bindLong(5, 0L);
                statement2.executeInsert();
                return unit;
            case 2:
                SavedStateHandle stateHandle = (SavedStateHandle) obj;
                PinnedMessagesBottomSheet pinnedMessagesBottomSheet = (PinnedMessagesBottomSheet) this.f$0;
                ViewModelFactory viewModelFactory = pinnedMessagesBottomSheet.viewModelFactory;
                // The sheet's viewModelFactory must be a PinnedMessagesViewModel.Factory, or this
                // cast throws ClassCastException.
                PinnedMessagesViewModel.Factory factory = (PinnedMessagesViewModel.Factory) viewModelFactory;
                // getLong returns 0 when account_id is missing, and a null arguments bundle throws
                // NullPointerException here.
                long accountId = pinnedMessagesBottomSheet.getArguments().getLong("account_id");
                // Each lazy uses LazyThreadSafetyMode.NONE and is read at once, so it acts as a
                // direct call to the lookup. checkNotNull throws when the lookup yields null.
                Object flowSourceValue = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new PinnedMessagesBottomSheet.ParentMessageFlowSourceLookup(pinnedMessagesBottomSheet)).getValue();
                Intrinsics.checkNotNull(flowSourceValue);
                MessageFlowSource messageFlowSource = (MessageFlowSource) flowSourceValue;
                Object updaterValue = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new PinnedMessagesBottomSheet.ParentMessageUpdaterLookup(pinnedMessagesBottomSheet)).getValue();
                Intrinsics.checkNotNull(updaterValue);
                MessageUpdater messageUpdater = (MessageUpdater) updaterValue;
                Object loaderValue = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new PinnedMessagesBottomSheet.ParentMessageLoaderLookup(pinnedMessagesBottomSheet)).getValue();
                Intrinsics.checkNotNull(loaderValue);
                // The values are resolved in the order flow source, updater, loader, so the first
                // null stops the work before factory.create runs.
                return factory.create(stateHandle, accountId, messageFlowSource, messageUpdater, (MessageLoader) loaderValue);
            case 3:
                Long l = (Long) obj;
                l.longValue();
                // Returns whether the Long argument is in the Set held in f$0, which lets this
                // case serve as a Boolean predicate over ids.
                return Boolean.valueOf(((Set) this.f$0).contains(l));
            case 4:
                SupportSQLiteStatement execute = (SupportSQLiteStatement) obj;
                // Binds the account id to the one placeholder of the caller's SQL and runs it with
                // executeUpdateDelete.
                execute.bindLong(1, ((DeleteAvatarsByAccountId) this.f$0).accountId);
                execute.executeUpdateDelete();
                return unit;
            case 5:
                Object resultValue = ResultBoxingKt.unboxResult(obj);
                MoveMessagesViewModel moveMessagesViewModel = (MoveMessagesViewModel) this.f$0;
                // Unlike PinnedMessageWriter case 5, failure is detected with instanceof rather
                // than by throwing, and nothing here catches exceptions.
                if (!(resultValue instanceof Result.Failure)) {
                    MessageIndexesData messageIndexesData = (MessageIndexesData) resultValue;
                    // The previous folder subscription is disposed before it is replaced, so
                    // repeated results do not leave older observers attached; on the first call
                    // folderDisposable is null.
                    Disposable disposable = moveMessagesViewModel.folderDisposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    Updatable updatable = messageIndexesData.messageIndexesContainerUpdatable;
                    moveMessagesViewModel.folderLiveData = updatable;
                    // PinnedMessageBinder case 3 refreshes the UI state on each update, and the
                    // returned Disposable is kept so the next result can dispose it.
                    moveMessagesViewModel.folderDisposable = updatable.observe(new PinnedMessageBinder(3, moveMessagesViewModel));
                }
                // Both checks test the same condition with opposite outcomes, so exactly one of
                // the two blocks runs for any value.
                if (resultValue instanceof Result.Failure) {
                    moveMessagesViewModel.eventLiveData.setValue(MoveErrorEvent.INSTANCE);
                }
                return unit;
            case 6:
                LockState state = (LockState) obj;
                // Any LockState other than LockData is ignored, and the call returns Unit without
                // touching the view model.
                if (state instanceof LockState.LockData) {
                    LockState.LockData lockData = (LockState.LockData) state;
                    PinCodeViewModel pinCodeViewModel = (PinCodeViewModel) this.f$0;
                    androidx.lifecycle.MutableLiveData stateLiveData = pinCodeViewModel.stateLiveData;
                    Object viewState = stateLiveData.getValue();
                    // The state is copied only when stateLiveData already holds a value; a null
                    // value skips the update.
                    if (viewState != null) {
                        stateLiveData.setValue(LockViewState.copy$default((LockViewState) viewState, null, 0, lockData.isBiometricSet, false, false, 55));
                    }
                    // With biometrics set, the cipher use case runs in the view model scope and
                    // reports to handleCipherResult. Otherwise the else branch reads the state
                    // written just above and copies it a second time.
                    if (lockData.isBiometricSet) {
                        CoroutineScope scope = ViewModelKt.getViewModelScope(pinCodeViewModel);
                        pinCodeViewModel.cipherUseCase.execute(scope, new CipherResultFunction(1, pinCodeViewModel, PinCodeViewModel.class, "handleCipherResult", "handleCipherResult(Ljava/lang/Object;)V", 0));
                    } else {
                        Object viewState2 = stateLiveData.getValue();
                        if (viewState2 != null) {
                            stateLiveData.setValue(LockViewState.copy$default((LockViewState) viewState2, null, 0, false, false, false, 31));
                        }
                    }
                }
                return unit;
            // Every id not matched above, not only 7, sends ChipLongClicked for the ChipRecipient
            // argument.
            default:
                ((MessageComposeFragment) this.f$0).sendAction(new ComposeEvent.ChipLongClicked((ChipRecipient) obj));
                return unit;
        }
    }
}
