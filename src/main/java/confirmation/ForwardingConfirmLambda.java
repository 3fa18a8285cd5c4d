/*
 * Packs six unrelated callbacks into one Function1, choosing the behaviour by kind and casting
 * target to the type that case needs. Kind 0 turns the outcome of a forwarding confirmation for
 * ForwardingConfirmViewModel into events or an error state. Kind 1 runs a compiled SQLite
 * statement once per key, and kind 2 hands view events to a dialog fragment. Kind 3 forwards text
 * to a WebViewHost callback, and kind 4 builds a sender view model from fragment arguments. Any
 * other kind refreshes the compose view state.
 */
package confirmation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.bodyread.WebViewHost;
import app.compose.ComposeViewState;
import app.compose.MessageComposeViewModel;
import app.db.AddContactToGroupTransaction;
import app.flow.chunk.BundleUtils;
import app.format2.PendingLiveData;
import app.mail.confirm.ConfirmationCodeInvalidException;
import app.mail.confirm.ConfirmationCodeLimitException;
import app.mail.confirm.ForwardingAlreadyConfirmedException;
import app.mail.confirm.ForwardingRequestLimitException;
import app.mail.confirm.ForwardingRequestNotFoundException;
import app.brilelix.NotificationRuleSenderViewModel;
import app.brilelix.SenderDontNotifyEditFragment;
import ui.base.BaseDialogFragment;
import ui.base.ViewEvent;
import ui.base.ViewModelFactory;

import java.util.ArrayList;

public final class ForwardingConfirmLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public ForwardingConfirmLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind and target must be created as a matching pair; a target of the wrong type fails
        // with ClassCastException at the cast in that branch.
        switch (this.kind) {
            case 0:
                ForwardingConfirmViewModel forwardingConfirmViewModel = (ForwardingConfirmViewModel) this.target;
                Object obj2 = app.common.ResultBoxingKt.unboxResult(obj);
                try {
                    // throwOnFailure rethrows the exception stored in a failed Result, so the
                    // catch block below receives the concrete failure type to branch on.
                    kotlin.ResultKt.throwOnFailure(obj2);
                    String d = forwardingConfirmViewModel.email;
                    // On success only BackAction is posted; no confirmation event precedes it.
                    forwardingConfirmViewModel.eventLiveData.i(BackAction.INSTANCE);
                } catch (Throwable e) {
                    String email = forwardingConfirmViewModel.email;
                    boolean m = e instanceof ForwardingRequestLimitException;
                    PendingLiveData<Event2> pendingLiveData = forwardingConfirmViewModel.eventLiveData;
                    // The request-limit, code-limit and not-found branches each pass their notify
                    // event to the pending live data before BackAction, so the notice comes first
                    // in sequence.
                    if (m) {
                        pendingLiveData.i(new NotifyEmailConfirmationRequestLimitEvent(email));
                        pendingLiveData.i(BackAction.INSTANCE);
                    } else if (e instanceof ConfirmationCodeLimitException) {
                        pendingLiveData.i(new NotifyEmailConfirmationCodeLimitEvent(email));
                        pendingLiveData.i(BackAction.INSTANCE);
                    } else if (e instanceof ForwardingAlreadyConfirmedException) {
                        // An already confirmed request closes the screen without any notice event.
                        pendingLiveData.i(BackAction.INSTANCE);
                    } else if (e instanceof ConfirmationCodeInvalidException) {
                        // An invalid code is the only failure that keeps the screen open and the
                        // only branch that clears the loading flag. Mask 19 = 1 + 2 + 16 keeps
                        // isClearVisible, isConfirmButtonEnabled and isCancelable, and replaces
                        // errorResourceId with the given resource and isLoadingShown with false.
                        MutableLiveData d_2 = forwardingConfirmViewModel.stateLiveData;
                        ForwardingConfirmState forwardingConfirmState = (ForwardingConfirmState) d_2.getValue();
                        // If no state has been published yet, the error is dropped instead of
                        // creating a state.
                        if (forwardingConfirmState != null) {
                            d_2.setValue(ForwardingConfirmState.copy(forwardingConfirmState, false, false, 2131887199, false, false, 19));
                        }
                    } else if (e instanceof ForwardingRequestNotFoundException) {
                        pendingLiveData.i(new NotifyEmailConfirmationRequestNotFoundEvent(email));
                        pendingLiveData.i(BackAction.INSTANCE);
                    } else {
                        // Any failure type not matched above gets the generic UnknownEvent, then
                        // BackAction.
                        pendingLiveData.i(UnknownEvent.INSTANCE);
                        pendingLiveData.i(BackAction.INSTANCE);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                Iterable d2 = ((AddContactToGroupTransaction) this.target).keys;
                // collectionSizeOrDefault uses the collection's size when keys is a Collection,
                // and 10 otherwise, as the initial capacity.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(d2, 10));
                for (String str : (Iterable<String>) d2) {
                    // Parameter 1 is rebound for every key and the same statement is reused. The
                    // returned list holds one long per key, in the order the keys are iterated.
                    sqlStatement.bindString(1, str);
                    arrayList.add(Long.valueOf(sqlStatement.simpleQueryForLong()));
                }
                return arrayList;
            case 2:
                ((BaseDialogFragment) this.target).handleEvent((ViewEvent) obj);
                return kotlin.Unit.INSTANCE;
            case 3:
                String str2 = (String) obj;
                kotlin.jvm.functions.Function1 function1 = ((WebViewHost) this.target).textCallback;
                // When no text callback is registered, the string is dropped.
                if (function1 != null) {
                    function1.invoke(str2);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                SavedStateHandle p_2 = (SavedStateHandle) obj;
                SenderDontNotifyEditFragment senderDontNotifyEditFragment = (SenderDontNotifyEditFragment) this.target;
                ViewModelFactory viewModelFactory = senderDontNotifyEditFragment.viewModelFactory;
                // Reads "sender_email" from the fragment arguments, then builds the view model
                // through the fragment's factory. That factory must be a
                // NotificationRuleSenderViewModel.Factory, or the cast fails.
                return ((NotificationRuleSenderViewModel.Factory) viewModelFactory).create(p_2, BundleUtils.getRequiredString("sender_email", senderDontNotifyEditFragment.requireArguments()));
            default:
                // The throwable is cast but not otherwise read; only the current loading flag is
                // used.
                Throwable th = (Throwable) obj;
                MessageComposeViewModel messageComposeViewModel = (MessageComposeViewModel) this.target;
                MutableLiveData d_22 = messageComposeViewModel.stateLiveData;
                ComposeViewState composeViewState = (ComposeViewState) d_22.getValue();
                if (composeViewState != null) {
                    // 65534 has every bit set except the lowest. Only the first field after the
                    // state is replaced, by isLoadingShown(); all other sixteen values are taken
                    // from the existing state.
                    d_22.setValue(ComposeViewState.copy(composeViewState, messageComposeViewModel.isLoadingShown(), null, false, false, null, null, null, false, false, false, null, null, null, null, null, false, 65534));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
