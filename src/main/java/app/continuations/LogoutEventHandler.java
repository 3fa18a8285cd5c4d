/*
 * Each branch casts the stored target and the argument to the types it needs. The logout branch
 * queues the event in the view model's saved pending list while the account is locked, and
 * otherwise routes to login or to the logout stream. The flag branch returns an id and data pair
 * with merged flags. The counter branch binds one id and runs an update. The delete branch posts
 * the outcome and clears the deleting state.
 */
package app.continuations;

import app.common.ResultBoxingKt;
import android.database.sqlite.SQLiteDoneException;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import java.util.Objects;

import app.async.EmailAddress;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.ResultKt;
import app.filelist.FileListEvent;
import app.filelist.FileListViewModel;
import app.filelist.AttachmentCategoryState;
import app.flow.chunk.BundleUtils;
import kotlin.jvm.functions.Function1;
import app.message.db.IncrementMessageRefCount;
import app.model2.AccountState;
import app.model2.LogoutEvent;
import app.model2.LogoutReason;
import collections.ObservableQueue;
import settings.lanlator.LanlatorFragment;
import settings.lanlator.LanlatorViewModel;
import kotlin.text.StringsKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.draft.MessagesFlagsChanged;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;
import net.calrarex.mail.presentation.activity.main.MainViewAction;
import net.calrarex.mail.presentation.activity.main.MainViewModel;
import app.mail.data.MessageDynamicData;
import ui.base.ViewModelFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import app.text.StringUtils;

/**
 * kind 0 routes a logout event, 1 merges flags, 2 increments a message ref count, 3 finishes a
 * delete, and any other value creates the lanlator ViewModel.
 */
public final class LogoutEventHandler implements Function1 {
    public final int kind;
    public final Object target;

    public LogoutEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                LogoutEvent logoutEvent = (LogoutEvent) obj;
                MainViewModel mainViewModel = (MainViewModel) this.target;
                AccountState currentGeneralState2 = mainViewModel.getCurrentGeneralState();
                logoutEvent.toString();
                Objects.toString(currentGeneralState2);
                if (mainViewModel.getCurrentGeneralState() instanceof AccountState.LockedAccountState) {
                    // While the account is locked, logout events are queued and persisted for later.
                    ObservableQueue<LogoutEvent> pendingAccountQueue = mainViewModel.getPendingActionsSaved();
                    try {
                        // The queue may reject an event with IllegalArgumentException; that
                        // rejection is dropped, and the list saved below shows the queue as it
                        // stands.
                        pendingAccountQueue.offer(logoutEvent);
                    } catch (IllegalArgumentException ignored) {
                    }
                    // The ArrayList constructor copies the queue, so the value stored under
                    // pending_logout_event_list is a snapshot that later offers do not change.
                    ArrayList logoutEventList = new ArrayList(pendingAccountQueue);
                    mainViewModel.savedStateHandle.set("pending_logout_event_list", logoutEventList);
                } else {
                    Objects.toString(logoutEvent);
                    mainViewModel.eventLiveData.postValue(new MainViewAction.HideSelsaTiaDraftCloseDialog());
                    // With accounts remaining, the user is sent to login. With none left, the
                    // event goes to logoutEvent instead.
                    if (logoutEvent.activeAccountCount > 0) {
                        mainViewModel.getRouter().discard(MainScreenAction.Home.INSTANCE);
                        // The address is split on @, and any result other than exactly two parts
                        // throws IllegalArgumentException after the home screen has already been
                        // discarded. For example, a@b@c gives three parts and ab gives one.
                        List parts = StringsKt.split(logoutEvent.email, new String[]{"@"}, false, 0);
                        if (parts.size() != 2) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Whitespace around each half is trimmed, and only the trimmed local part
                        // goes into the login action.
                        String trim = StringsKt.trim((String) parts.get(0)).toString();
                        String trim2 = StringsKt.trim((String) parts.get(1)).toString();
                        new EmailAddress(trim, trim2);
                        LogoutReason reason = logoutEvent.reason;
                        MainScreenAction.Login login = new MainScreenAction.Login(true, trim, reason);
                        mainViewModel.eventLiveData.postValue(MainViewAction.HideAllSnackbars.instance);
                        mainViewModel.getRouter().push(login);
                    } else {
                        mainViewModel.getLogoutEvent().postValue(logoutEvent);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Map.Entry entry = (Map.Entry) obj;
                MessageDynamicData value = (MessageDynamicData) entry.getValue();
                MessagesFlagsChanged change = (MessagesFlagsChanged) this.target;
                // Bits outside the mask keep their value, and change.flags is OR-ed in. For
                // example, flags 0b1010 with mask 0b0011 give 0b1000, and OR-ing change flags
                // 0b0001 gives 0b1001. Bits of change.flags outside the mask are set as well.
                return new Pair(Long.valueOf(((Number) entry.getKey()).longValue()), MessageDynamicData.copy(value, 0L, 0L, (value.flags & ~change.mask) | change.flags, (byte) 0, null, null, 0L, 503));
            }
            case 2: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
                statement.bindLong(1, ((IncrementMessageRefCount) this.target).messageId);
                // An update count of zero means no row matched the id, which is reported as
                // SQLiteDoneException.
                if (statement.executeUpdateDelete() <= 0) {
                    throw new SQLiteDoneException("Message was not found in database");
                }
                return Unit.INSTANCE;
            }
            case 3: {
                FileListViewModel fileListViewModel = (FileListViewModel) this.target;
                Object it2 = ResultBoxingKt.unboxResult(obj);
                try {
                    // throwOnFailure turns a failed Result into an exception, so the catch posts
                    // the error event. A throwable from posting the success event also lands
                    // there.
                    ResultKt.throwOnFailure(it2);
                    fileListViewModel.eventLiveData.post(FileListEvent.ShowDeleteSuccess.INSTANCE);
                } catch (Throwable failure) {
                    fileListViewModel.eventLiveData.post(FileListEvent.ShowGeneralError.INSTANCE);
                }
                // deleting is cleared on both paths, after the event is posted.
                fileListViewModel.deleting = false;
                MutableLiveData<AttachmentCategoryState> mutableLiveData = fileListViewModel.stateLiveData;
                AttachmentCategoryState value = mutableLiveData.getValue();
                // When the state holds no value the reset is skipped, and only deleting is
                // cleared.
                if (value != null) {
                    mutableLiveData.setValue(AttachmentCategoryState.copy(value, null, false, null, 0, 29));
                }
                return Unit.INSTANCE;
            }
            default: {
                SavedStateHandle extras = (SavedStateHandle) obj;
                LanlatorFragment lanlatorFragment = (LanlatorFragment) this.target;
                ViewModelFactory viewModelFactory = lanlatorFragment.viewModelFactory;
                if (viewModelFactory == null) {
                    viewModelFactory = null;
                }
                // The factory field is cast to the lanlator factory type, so any other
                // ViewModelFactory fails with ClassCastException here.
                LanlatorViewModel.LanlatorViewModelFactory factory = (LanlatorViewModel.LanlatorViewModelFactory) viewModelFactory;
                String email = BundleUtils.getRequiredString("email", lanlatorFragment.getArguments());
                return factory.create(extras, email);
            }
        }
    }
}
