/*
 * Function1 whose behaviour is chosen by index, with state holding the object its branch needs.
 * Index 0 tests whether a map entry's key is in a set. Index 3 reports the outcome of a pager
 * operation as a snackbar effect. Any other index sends a section selection for a folder id to a
 * DataUsageFragment. Each branch casts arg and state to the types it expects, so a mismatched
 * pairing fails with ClassCastException.
 */
package app.mail.handler;

import app.common.ResultBoxingKt;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Map;
import java.util.Set;

import androidx.lifecycle.SavedStateHandle;
import app.async.CancelableData;
import app.async.CancelableResult;
import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.compose.nav.ComposeRouter;
import app.compose.nav.RouterOwner;
import app.format2.FormattedText;
import kotlin.jvm.functions.Function1;
import app.mail.BodyState;
import app.mail.Message2;
import app.message.read.MessageReadViewModel;
import app.messages.MessagesPagerViewModel;
import app.messages.PagerEffect;
import app.ui.compat.VersionProvider;
import settings.datausage.DataUsageFragment;
import settings.datausage.SelectSectionAction;
import ui.base.ViewModelFactory;

public final class MultiFunction3 implements Function1 {
    public final int index;
    public final Object state;

    public MultiFunction3(int index, Object state) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (index) {
            case 0: {
                // The key is boxed as a Long so that the contains check matches the Long elements
                // of the set.
                Long messageId = ((Number) ((Map.Entry) arg).getKey()).longValue();
                Set selectedIds = (Set) state;
                return selectedIds.contains(messageId);
            }
            case 3: {
                MessagesPagerViewModel messagesPagerViewModel = (MessagesPagerViewModel) state;
                // arg is a boxed Kotlin Result. throwOnFailure rethrows a stored failure, which
                // sends control to the catch block.
                Object resultValue = ResultBoxingKt.unboxResult(arg);
                try {
                    ResultKt.throwOnFailure(resultValue);
                    CancelableResult cancelableResult = (CancelableResult) resultValue;
                    Object value = cancelableResult.value;
                    CancelableData cancelData = cancelableResult.cancelData;
                    FormattedText.ResourceIdText resourceIdText = new FormattedText.ResourceIdText(2131886740);
                    // When cancel data is present, the snackbar offers cancellation for the view
                    // model's account; otherwise a plain snackbar with the same text is sent.
                    messagesPagerViewModel.effects.send(cancelData != null ? new PagerEffect.ShowCancelSnackbar(resourceIdText, messagesPagerViewModel.accountId, cancelData) : new PagerEffect.ShowSnackbar(resourceIdText));
                } catch (Throwable th) {
                    // Any Throwable, including a failed cast of the value, results in a snackbar
                    // with a different text resource.
                    messagesPagerViewModel.effects.send(new PagerEffect.ShowSnackbar(new FormattedText.ResourceIdText(2131886738)));
                }
                return Unit.INSTANCE;
            }
            default: {
                // arg must be a Long folder id.
                long folderId = ((Long) arg).longValue();
                SelectSectionAction sendAction = new SelectSectionAction(folderId);
                ((DataUsageFragment) state).sendAction(sendAction);
                return Unit.INSTANCE;
            }
        }
    }
}
