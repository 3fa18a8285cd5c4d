/*
 * Lazily builds a value or performs a UI action, chosen by kind, with one captured object. The
 * branches build an AvatarConfigGetBody adapter, send a return-to-account event to MainActivity,
 * or wrap a folder store's repository in a guarded state cell. They can also build the message
 * pager's analytics screen from its arguments, or send a back click to the file list. Each branch
 * casts captured to the type it expects.
 */
package app.avatar;

import app.analytics2.MessageReadScreenKey;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import mainmodel.ReturnToAccount;

import app.filelist.FileListFragment;
import app.filelist.ScreenEvent;

import kotlin.jvm.functions.Function0;

import app.keyvaluestorage.KeyValueStorageMapper;

import app.mailbox.state.FolderOpenedStore;

import app.message.read.BundleExtras;

import app.messages.MessageOrigin;
import app.messages.MessagesPagerFragment;

import account.lookup.GuardedStateCell;
import account.lookup.ValueStateReadDefaultKt;
import account.lookup.ValueStateWriteDefaultKt;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import net.calrarex.mail.data.rest.avatar.entity.AvatarConfigGetBodyJsonAdapter;
import net.calrarex.mail.presentation.activity.main.MainActivity;

public final class LazyAvatarProvider implements Function0 {
    public final int kind;
    public final Object captured;

    public LazyAvatarProvider(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new AvatarConfigGetBodyJsonAdapter(((AvatarApi) this.captured).json);
            case 1:
                int flag = MainActivity.DEFAULT_FLAG;
                // Sends the ReturnToAccount singleton as an event to the captured MainActivity and
                // returns Unit.
                ReturnToAccount mode = ReturnToAccount.INSTANCE;
                ((MainActivity) this.captured).sendEvent(mode);
                return Unit.INSTANCE;
            case 2:
                KeyValueStorageMapper keyValueStorageMapper = ((FolderOpenedStore) this.captured).repository;
                // The cell wraps the store's key-value repository with the default read and write
                // functions.
                return new GuardedStateCell(keyValueStorageMapper, (kotlin.jvm.functions.Function2) ValueStateReadDefaultKt.getValueStateReadDefault(), (kotlin.jvm.functions.Function3) ValueStateWriteDefaultKt.getValueStateWriteDefault());
            case 3:
                Fragment fragment = (MessagesPagerFragment) this.captured;
                // Reads account_id from the fragment arguments; requireArguments throws if the
                // fragment has no arguments bundle.
                SelectionState.Account2 account = new SelectionState.Account2(fragment.requireArguments().getLong("account_id"));
                Bundle bundle = fragment.requireArguments();
                Parcelable parcelable;
                // From API 33 (TIRAMISU) the origin is read through BundleExtras. Earlier releases
                // use the untyped getParcelable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcelable = (Parcelable) BundleExtras.getOrigin(bundle);
                } else {
                    parcelable = bundle.getParcelable("origin");
                }
                // A missing origin argument fails at once with IllegalStateException rather than
                // producing a screen.
                if (parcelable == null) {
                    throw new IllegalStateException("Value is null for origin");
                }
                // Maps the message origin to the analytics screen kind.
                int screenKind;
                switch (((MessageOrigin) parcelable).ordinal()) {
                    case 0:
                        screenKind = 1;
                        break;
                    case 1:
                        screenKind = 3;
                        break;
                    case 2:
                        screenKind = 4;
                        break;
                    // Ordinals 3 and 4 both give screen kind 2. For comparison, ordinal 0 gives
                    // kind 1 and ordinal 1 gives kind 3.
                    case 3:
                    case 4:
                        screenKind = 2;
                        break;
                    // Any ordinal beyond 4 throws NoWhenBranchMatchedException.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The screen pairs the fragment's account selection with the message-read key for
                // the chosen kind.
                return new AnalyticsScreen(account, new MessageReadScreenKey(screenKind));
            default:
                // Sends the BackClicked singleton to the captured FileListFragment and returns
                // Unit.
                ScreenEvent.BackClicked action = ScreenEvent.BackClicked.INSTANCE;
                FileListFragment fileListFragment = (FileListFragment) this.captured;
                fileListFragment.sendAction(action);
                return Unit.INSTANCE;
        }
    }
}
