/*
 * A Function1 whose invoke casts its argument according to kind and acts on p0. Kind 0 updates a
 * BaseAttachmentView's overlay and tint from a Boolean, and kinds 1 and 2 turn an Integer or Long
 * into an event sent to a fragment. Kind 3 installs a loaded Updatable into a
 * SenderContactViewModel, and the default binds an InsertPreview's fileId into a SQL statement and
 * returns whatever bindAndExecute returns. Every branch except the default returns kotlin.Unit,
 * and the unboxing casts throw on a null or wrongly typed argument.
 */
package app.di.factories;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.file.db.InsertPreview;
import app.searchfolder.SearchFolderSelectFragment;
import app.searchfolder.ViewAction;
import app.settings.notificationrule2.EmailListLoadedCallback;
import app.settings.notificationrule2.SenderContactViewModel;
import app.settings.notificationrule2.SenderContactViewState;
import app.settings.notificationrule2.ShowSetupFailedDialogEvent;
import quadevik.ChangeEvent;
import quadevik.QuadeVikFragment;
import app.updatable.Disposable;
import app.updatable.Updatable;

/**
 * Несколько функций в одном классе; вариант выбирается по kind
 */
public final class ResultHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Chosen at construction; every value above 3 selects the statement-binding branch.
     */
    public final int kind;
    /**
     * Receiver of the effect; its type is fixed by kind and checked only by the casts below.
     */
    public final Object p0;

    public ResultHandler(int kind, Object p0) {
        this.kind = kind;
        this.p0 = p0;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 0 to 3 are explicit. Any other value expects an androidx.sqlite.db.SupportSQLiteStatement, with an InsertPreview as
        // p0.
        switch (kind) {
            case 0: {
                boolean contextLost = (Boolean) value;
                // статическое поле читается без использования значения
                int defaultValue = BaseAttachmentView.DEFAULT_VALUE;
                BaseAttachmentView _this = (BaseAttachmentView) p0;
                View overlay = _this.getBaseViewBinding().overlay;
                // The overlay shows only while the flag
                // is false.
                if (!contextLost) {
                    overlay.setVisibility(View.VISIBLE);
                } else {
                    overlay.setVisibility(View.GONE);
                }

                // A true value marks the view compact before the tint is refreshed. A false value
                // leaves isCompact untouched, so this branch never resets it to false.
                if (contextLost) {
                    _this.isCompact = true;
                    _this.updateIconTint();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // The argument must be an Integer; a Long or null here throws.
                int suggestionId = (Integer) value;
                SearchFolderSelectFragment _this = (SearchFolderSelectFragment) p0;
                _this.sendEvent(new ViewAction.SuggestionClickedAction(suggestionId));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // The argument must be a Long, and it is wrapped into a ChangeEvent for the
                // fragment.
                long folderId = (Long) value;
                QuadeVikFragment _this = (QuadeVikFragment) p0;
                _this.sendEvent(new ChangeEvent(folderId));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                SenderContactViewModel _this = (SenderContactViewModel) p0;
                Object result = app.common.ResultBoxingKt.unboxResult(value);
                try {
                    // For a kotlin.Result.Failure this rethrows the stored exception. That case, a
                    // failing cast and any exception from subscribe all end in the catch block.
                    kotlin.ResultKt.throwOnFailure(result);
                    Updatable resultAsUpdatable = (Updatable) result;
                    // The previous subscription is disposed before a new one is made, so after a
                    // reload emailListObserver holds only the latest EmailListLoadedCallback
                    // subscription.
                    Disposable observer = _this.emailListObserver;
                    if (observer != null) {
                        observer.dispose();
                    }

                    // The same Updatable is stored in both fields.
                    _this.emailListLiveData = resultAsUpdatable;
                    _this.contactListLiveData = resultAsUpdatable;
                    _this.emailListObserver = resultAsUpdatable.subscribe(new EmailListLoadedCallback(_this));
                } catch (final Throwable e) {
                    // Failures show the setup-failed dialog event instead of propagating, and the
                    // state update below still runs.
                    _this.eventLiveData.setValue(new ShowSetupFailedDialogEvent());
                }

                // Runs after both success and failure; while the state LiveData has no value yet,
                // nothing is changed.
                MutableLiveData stateLiveData = _this.stateLiveData;
                Object state = stateLiveData.getValue();
                if (state != null) {
                    // Copies the current state with false as the third argument; the remaining
                    // arguments are read by copy as it defines them.
                    stateLiveData.setValue(SenderContactViewState.copy((SenderContactViewState) state, null, null, false, null, null, 27));
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Binds fileId to index 1, the first placeholder, since SQLite statement
                // parameters start at 1.
                return core.database.StatementHelpers.bindAndExecute((androidx.sqlite.db.SupportSQLiteStatement) value, 1, ((InsertPreview) p0).fileId);
            }
        }
    }
}
