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
import messagedetails.MessageBundles;
import messagedetails.MessageDetailsFragment;
import messagedetails.MessageDetailsViewModel;
import settings.datausage.DataUsageFragment;
import settings.datausage.SelectSectionAction;
import ui.base.ViewModelFactory;

/**
 * Dispatches on index; state holds the object the chosen branch needs, and a state or arg of the
 * wrong type makes that branch's cast throw.
 */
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
            // Filter predicate: true when the entry's key, read as a long, is in the selected id
            // set.
            case 0: {
                Long messageId = ((Number) ((Map.Entry) arg).getKey()).longValue();
                Set selectedIds = (Set) state;
                return selectedIds.contains(messageId);
            }
            case 1: {
                SavedStateHandle lifecycleOwner = (SavedStateHandle) arg;
                MessageDetailsFragment messageDetailsFragment = (MessageDetailsFragment) state;
                ViewModelFactory viewModelFactory = messageDetailsFragment.viewModelFactory;
                ComposeRouter router = null;
                MessageDetailsViewModel.Factory factory = (MessageDetailsViewModel.Factory) viewModelFactory;
                Bundle args = messageDetailsFragment.requireArguments();
                Parcelable parcelable;
                // On API 33 and above the message is read through MessageBundles; older versions
                // read the "message" key directly.
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) MessageBundles.getMessage(args);
                } else {
                    parcelable = args.getParcelable("message");
                }
                // A missing message argument is an error here, with no default.
                if (parcelable == null) {
                    throw new IllegalStateException("Value is null for message");
                }
                Message2 message = (Message2) parcelable;
                MessageDetailsFragment.ArgsSource argsSource = new MessageDetailsFragment.ArgsSource(messageDetailsFragment);
                RouterOwner routerOwner = (RouterOwner) CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, argsSource).getValue();
                if (routerOwner != null) {
                    router = routerOwner.getRouter();
                }
                // router stays null when no RouterOwner is found, and it is checked before the
                // factory gets it.
                VersionProvider.requireNotNull(router);
                return factory.create(lifecycleOwner, message, router);
            }
            case 2: {
                BodyState bodyState = (BodyState) arg;
                MessageReadViewModel messageReadViewModel = (MessageReadViewModel) state;
                // Both body states only read ids; only an existing body triggers reload, and any
                // other BodyState throws ExhaustiveError.
                if (bodyState instanceof BodyState.Exists) {
                    long messageId = messageReadViewModel.messageId;
                    long accountId = messageReadViewModel.state.id;
                    int size = ((BodyState.Exists) bodyState).webviewBody.length();
                    messageReadViewModel.reload();
                } else if (bodyState.equals(BodyState.Missing.INSTANCE)) {
                    long messageId2 = messageReadViewModel.messageId;
                    long accountId2 = messageReadViewModel.state.id;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MessagesPagerViewModel messagesPagerViewModel = (MessagesPagerViewModel) state;
                Object resultValue = ResultBoxingKt.unboxResult(arg);
                // A failed result is rethrown by throwOnFailure and ends in the catch, which shows
                // the other snackbar; on success, cancel data adds a cancel snackbar carrying the
                // account id.
                try {
                    ResultKt.throwOnFailure(resultValue);
                    CancelableResult cancelableResult = (CancelableResult) resultValue;
                    Object value = cancelableResult.value;
                    CancelableData cancelData = cancelableResult.cancelData;
                    FormattedText.ResourceIdText resourceIdText = new FormattedText.ResourceIdText(2131886740);
                    messagesPagerViewModel.effects.send(cancelData != null ? new PagerEffect.ShowCancelSnackbar(resourceIdText, messagesPagerViewModel.accountId, cancelData) : new PagerEffect.ShowSnackbar(resourceIdText));
                } catch (Throwable th) {
                    messagesPagerViewModel.effects.send(new PagerEffect.ShowSnackbar(new FormattedText.ResourceIdText(2131886738)));
                }
                return Unit.INSTANCE;
            }
            // Every index other than 0 to 3 lands here: arg is a folder id, sent to the
            // DataUsageFragment as NavigateToFolder.
            default: {
                long folderId = ((Long) arg).longValue();
                SelectSectionAction sendAction = new SelectSectionAction(folderId);
                ((DataUsageFragment) state).sendAction(sendAction);
                return Unit.INSTANCE;
            }
        }
    }
}
