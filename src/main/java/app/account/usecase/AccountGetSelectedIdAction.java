/*
 * Reports the currently selected account value to a callback. invoke starts
 * TutorialMessageMapper.launchSyncTask on the compute dispatcher with the caller's callback and a
 * SelectedAccountIdContinuation as the body. The body reads the current value of the facade's
 * observeAccountCount() once and returns it. The inner class reads the outer accountSelection
 * field, so it can only be created through an AccountGetSelectedIdAction instance.
 */
package app.account.usecase;

import app.account.facade.MailboxFacade;
import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.usecase.TypedFunction;

public final class AccountGetSelectedIdAction extends TypedFunction.FlowInvoker {
    public final DispatcherSet dispatchers;
    public final MailboxFacade accountSelection;

    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.domain.usecase.account.AccountGetSelectedIdUseCase$perform$1", f = "AccountGetSelectedIdUseCase.kt", l = {}, m = "invokeSuspend")
    public final class SelectedAccountIdContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
        public SelectedAccountIdContinuation(kotlin.coroutines.Continuation<? super SelectedAccountIdContinuation> continuation) {
            super(1, (kotlin.coroutines.Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            kotlin.ResultKt.throwOnFailure(obj);
            // Only a snapshot is read, not a subscription: a null value ends the body with
            // IllegalStateException instead of returning null.
            Object value = AccountGetSelectedIdAction.this.accountSelection.observeAccountCount().getValue();
            if (value != null) {
                return value;
            }
            throw new IllegalStateException("There is no selected account");
        }

        @Override
        public final Object invoke(Object obj) {
            // Each invoke builds a new body bound to the given continuation and runs it at once
            // with Unit as the resumed value.
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
            return new SelectedAccountIdContinuation(continuation).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    public AccountGetSelectedIdAction(MailboxFacade mailboxFacade, DispatcherSet dispatcherSet) {
        this.dispatchers = dispatcherSet;
        this.accountSelection = mailboxFacade;
    }

    @Override
    public final kotlinx.coroutines.Job invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.jvm.functions.Function1 function1) {
        // A new body is made on every call, so separate launches share nothing but the facade.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.dispatchers.computeDispatcher, function1, new SelectedAccountIdContinuation(null));
    }
}
