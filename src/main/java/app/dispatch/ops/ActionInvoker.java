/*
 * Combines nine small callbacks in one Function1, selected by kind. They cover router navigation,
 * a snackbar coroutine, a map-entry filter, a rewrite of the cgroup table, the lock settings list,
 * an attachment lookup, logout handling for the security web view, and forwarding actions to two
 * fragments. Each branch casts target and the argument to the types its kind expects. Most
 * branches return Unit; kind 2 returns a Boolean and kind 5 a Pair or null. The second constructor
 * builds a kind-1 instance directly for a MainViewModel.
 */
package app.dispatch.ops;

import androidx.lifecycle.ViewModelKt;
import chunk.ChatEvent;
import app.compose.nav.ComposeRouter;
import app.continuations.CancelSnackbarSuccessContinuationKt;
import app.database.CgroupInsertTask;
import settings.datanetwork.ItemSelectedAction;
import settings.datanetwork.NotifySettingsFragment;
import app.filetype.NavigationAction;
import app.format2.FormattedText;
import app.listitem.ListItem;
import app.model2.LockState;
import app.model2.RetryDelay;
import com.github.terrakok.cicerone.Screen;
import app.security.SettingsLockState;
import app.security.SettingsLockViewModel;
import app.webpage.SecuritySettingsWebViewViewModel;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import login.IntentActionReceivedAction;
import login.LoginFragment;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.presentation.activity.main.MainViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Several single-argument callbacks share this class; kind selects which one runs.
public final class ActionInvoker implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public ActionInvoker(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds above 7 and negative kinds all run the default branch.
        switch (this.kind) {
            // The array is copied, so display never gets target's own array.
            case 0: {
                ComposeRouter composeRouter = (ComposeRouter) obj;
                Screen[] destinationArr = (Screen[]) this.target;
                composeRouter.display(Arrays.copyOf(destinationArr, destinationArr.length));
                return kotlin.Unit.INSTANCE;
            }
            // The argument is only checked: a null throws NullPointerException, a non-Long throws
            // ClassCastException, and the coroutine then starts in the view model's scope, so it
            // is cancelled along with that scope.
            case 1: {
                ((Long) obj).getClass();
                MainViewModel mainViewModel = (MainViewModel) this.target;
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> CancelSnackbarSuccessContinuationKt.CancelSnackbarSuccessContinuation(mainViewModel, continuation));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // The key is widened to a Long first because Set.contains compares with equals,
                // and Integer 5 never equals Long 5. An entry with key 5 therefore matches a set
                // holding 5L.
                Long key = ((Number) ((Map.Entry) obj).getKey()).longValue();
                return Boolean.valueOf(((Set) this.target).contains(key));
            }
            case 3: {
                Map map = (Map) obj;
                // Both statements are looked up by their exact SQL text. MapsKt.getValue throws
                // NoSuchElementException when a key is absent, and that happens before any row
                // changes.
                androidx.sqlite.db.SupportSQLiteStatement insertGroup = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        INSERT INTO cgroup(\n            group_id\n        ) VALUES (?);\n    ");
                androidx.sqlite.db.SupportSQLiteStatement clear = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        DELETE FROM cgroup;\n    ");
                // The table is emptied first so that after the loop it holds exactly groupIds;
                // with an empty list it stays empty.
                clear.executeUpdateDelete();
                Iterator<String> it = ((CgroupInsertTask) this.target).groupIds.iterator();
                while (it.hasNext()) {
                    // The single statement is rebound at parameter 1 and executed once per id, in
                    // iteration order.
                    insertGroup.bindString(1, it.next());
                    insertGroup.executeInsert();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                LockState state = (LockState) obj;
                // toString throws NullPointerException for a null state before any branch runs.
                state.toString();
                Object object = this.target;
                // Initializing shows the loading flag with an empty list. Any LockState that is
                // neither Initializing nor LockData throws NoWhenBranchMatchedException.
                if (state instanceof LockState.Initializing) {
                    ((SettingsLockViewModel) object).stateLiveData.setValue(new SettingsLockState(true, kotlin.collections.EmptyList.INSTANCE));
                } else {
                    if (!(state instanceof LockState.LockData)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    java.util.List items = kotlin.collections.CollectionsKt.createListBuilder();
                    LockState.LockData lockData = (LockState.LockData) state;
                    // The PIN switch with id 1 is always first; every other row appears only when
                    // a PIN is set.
                    items.add(new ListItem.Switch(1L, new FormattedText.ResourceIdText(2131887342), false, lockData.isPinSet));
                    if (lockData.isPinSet) {
                        // The biometric switch (id 2) is added only when biometrics are available,
                        // so later code must not assume id 2 is in the list.
                        if (lockData.isBiometricAvailable) {
                            items.add(new ListItem.Switch(2L, new FormattedText.ResourceIdText(2131887335), false, lockData.isBiometricSet));
                        }
                        items.add(new ListItem.Button(3L, new FormattedText.ResourceIdText(2131887338), true, null, 98));
                        items.add(new ListItem.Separator(4L, 6));
                        items.add(new ListItem.Switch(5L, new FormattedText.ResourceIdText(2131887330), false, lockData.isBackgroundLock));
                        // Delay rows 6 to 9 exist only when background lock is on. The delay must
                        // be exactly 0, 30000, 60000 or 300000 ms; any other value throws
                        // IllegalArgumentException before currentDelay or the radio rows change.
                        if (lockData.isBackgroundLock) {
                            long lockDelay = lockData.lockDelay;
                            RetryDelay retry;
                            if (lockDelay == 0L) {
                                retry = RetryDelay.NO_DELAY;
                            } else if (lockDelay == 30000L) {
                                retry = RetryDelay.THIRTY_SECONDS;
                            } else if (lockDelay == 60000L) {
                                retry = RetryDelay.ONE_MINUTE;
                            } else {
                                if (lockDelay != 300000L) {
                                    throw new IllegalArgumentException("Delay : " + lockDelay + " is not supported.");
                                }
                                retry = RetryDelay.FIVE_MINUTES;
                            }
                            SettingsLockViewModel lockViewModel = (SettingsLockViewModel) object;
                            // The view model keeps the enum that matches the stored delay, so it
                            // agrees with the checked radio row.
                            lockViewModel.currentDelay = retry;
                            // Exactly one radio row is checked, the one whose value equals
                            // lockDelay. For example, a PIN set, biometrics unavailable and
                            // background lock at 60000 give ids 1, 3, 4, 5, 6, 7, 8, 9, 10, with 8
                            // checked.
                            items.add(new ListItem.RadioButton(6L, new FormattedText.ResourceIdText(2131887331), false, 0L == lockDelay));
                            items.add(new ListItem.RadioButton(7L, new FormattedText.ResourceIdText(2131887343), false, 30000L == lockDelay));
                            items.add(new ListItem.RadioButton(8L, new FormattedText.ResourceIdText(2131887341), false, 60000L == lockDelay));
                            items.add(new ListItem.RadioButton(9L, new FormattedText.ResourceIdText(2131887339), false, 300000L == lockDelay));
                        }
                        // The trailing space row (id 10) is added for every PIN-set state, whether
                        // or not background lock is on.
                        items.add(new ListItem.Space2(10L, 0, 6));
                    }
                    // With no PIN set, the built list holds only the PIN switch.
                    java.util.List builtItems = kotlin.collections.CollectionsKt.build(items);
                    ((SettingsLockViewModel) object).stateLiveData.setValue(new SettingsLockState(false, builtItems));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                long longValue2 = ((Long) obj).longValue();
                // Only the first attachment with a matching id counts: it yields kotlin.Pair of the id
                // and fileId, or null when fileId is null; no match throws NoSuchElementException.
                for (Object element : ((ChatEvent.AttachmentFlagsChangedEvent) this.target).attachments) {
                    if (((Attachment) element).attachmentId == longValue2) {
                        Long fileId = ((Attachment) element).fileId;
                        if (fileId != null) {
                            return new kotlin.Pair(Long.valueOf(longValue2), fileId);
                        }
                        return null;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            case 6: {
                Object logoutResult = app.common.ResultBoxingKt.unboxResult(obj);
                // A result that is not kotlin.Result.Failure launches LogoutCoroutine and keeps its job as
                // pendingJob.
                if (!(logoutResult instanceof kotlin.Result.Failure)) {
                    kotlin.Unit it = (kotlin.Unit) logoutResult;
                    kotlinx.coroutines.Job launch = kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope((SecuritySettingsWebViewViewModel) this.target), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SecuritySettingsWebViewViewModel.LogoutCoroutine((SecuritySettingsWebViewViewModel) this.target, null));
                    // The completion handler receives the view model and runs whenever the logout
                    // job finishes, whether it completes normally or fails.
                    launch.invokeOnCompletion(new SecuritySettingsWebViewViewModel.ClearJobOnError((SecuritySettingsWebViewViewModel) this.target));
                    ((SecuritySettingsWebViewViewModel) this.target).pendingJob = launch;
                }
                // Independent of the check above; pendingJob is reset, and goBack runs only when
                // kotlinx.coroutines.CoroutineScopeKt.isActive returns true for the scope.
                if (logoutResult instanceof kotlin.Result.Failure) {
                    SecuritySettingsWebViewViewModel securitySettingsWebViewViewModel = (SecuritySettingsWebViewViewModel) this.target;
                    securitySettingsWebViewViewModel.pendingJob = null;
                    if (kotlinx.coroutines.CoroutineScopeKt.isActive(ViewModelKt.getViewModelScope(securitySettingsWebViewViewModel))) {
                        ((SecuritySettingsWebViewViewModel) this.target).navigator.goBack();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                long longValue3 = ((Long) obj).longValue();
                // Kind 7 wraps the selected id in ItemSelectedAction and sends it to the
                // NotifySettingsFragment held as target.
                ItemSelectedAction sendAction = new ItemSelectedAction(longValue3);
                ((NotifySettingsFragment) this.target).sendAction(sendAction);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The default branch wraps the NavigationAction in IntentActionReceivedAction and
                // forwards it to the LoginFragment held as target.
                NavigationAction it2 = (NavigationAction) obj;
                IntentActionReceivedAction sendAction2 = new IntentActionReceivedAction(it2);
                ((LoginFragment) this.target).sendAction(sendAction2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind at 1, so invoke always takes the snackbar-success branch for this view model.
     */
    public ActionInvoker(long id, MainViewModel mainViewModel) {
        this.kind = 1;
        this.target = mainViewModel;
    }
}
