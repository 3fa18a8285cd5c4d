package app.continuations;

import android.database.sqlite.SQLiteDoneException;

import androidx.lifecycle.Lifecycle;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.common.ResultBoxingKt;
import app.file.db.CompletedUploadInfoQuery;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;
import popup.PopupMenu;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;
import preload2.PreloadFailed;
import preload2.PreloadViewModel;

/**
 * kind 1 dismisses a PopupMenu when its lifecycle is destroyed, 2 takes the result of selecting
 * the preloaded account, 3 binds the file id of a completed upload lookup and reads its load_id, and
 * 4 completes a deferred with the callback's result.
 */
public final class PopupDismissContinuation implements Function1 {
    public final int kind;
    public final Object target;

    public PopupDismissContinuation(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1: {
                // The window would outlive its owner otherwise.
                if (obj == Lifecycle.Event.ON_DESTROY) {
                    ((PopupMenu) this.target).dismiss();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object value = ResultBoxingKt.unboxResult(obj);
                // The preloaded account is now the selected one: Home shows it in place of the preload screen. A
                // failed selection is reported and the screen stays.
                if (value instanceof Result.Failure) {
                    ((PreloadViewModel) this.target).eventLiveData.i(PreloadFailed.INSTANCE);
                } else {
                    ((PreloadViewModel) this.target).router.resetAndShow(MainScreenAction.Home.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
                statement.bindLong(1, ((CompletedUploadInfoQuery) this.target).loadId);
                // No file row, or a null load_id, gives null, as the query expects.
                String loadId;
                try {
                    loadId = statement.simpleQueryForString();
                } catch (SQLiteDoneException e) {
                    return null;
                }
                return loadId == null ? null : Long.valueOf(loadId);
            }
            default: {
                CompletableDeferred deferred = (CompletableDeferred) this.target;
                // A cancelled deferred is not completed, so the result is dropped.
                if (!deferred.isCancelled()) {
                    deferred.complete((Result) obj);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
