package app.account.usecase;

import app.account.facade.MailboxFacade;
import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.usecase.TypedFunction;

/**
 * Hands the selected account id to the caller's function through launchSyncTask on the compute
 * dispatcher.
 */
public final class AccountGetSelectedIdAction extends TypedFunction.FlowInvoker {
    public final DispatcherSet dispatchers;
    public final MailboxFacade accountSelection;

    @i5.f_2(c = "net.calrarex.mail.domain.usecase.account.AccountGetSelectedIdUseCase$perform$1", f = "AccountGetSelectedIdUseCase.kt", l = {}, m = "invokeSuspend")
    public final class SelectedAccountIdContinuation extends i5.j_2 implements r5.l_2 {
        public SelectedAccountIdContinuation(g5.e_2<? super SelectedAccountIdContinuation> continuation) {
            super(1, (g5.e_2) continuation);
        }

        @Override
        public final Object u(Object obj) {
            c5.m_2.a(obj);
            // Reads only the current value, without waiting; a null value ends the run with
            // IllegalStateException.
            Object value = AccountGetSelectedIdAction.this.accountSelection.observeAccountCount().getValue();
            if (value != null) {
                return value;
            }
            throw new IllegalStateException("There is no selected account");
        }

        // Builds a fresh continuation per call, so no state carries over between runs.
        @Override
        public final Object g(Object obj) {
            g5.e_2 continuation = (g5.e_2) obj;
            return new SelectedAccountIdContinuation(continuation).u(c5.z_2.a);
        }
    }

    public AccountGetSelectedIdAction(MailboxFacade mailboxFacade, DispatcherSet dispatcherSet) {
        this.dispatchers = dispatcherSet;
        this.accountSelection = mailboxFacade;
    }

    @Override
    public final D5.v0_2 invoke(D5.L_2 coroutineScope, r5.l_2 function1) {
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.dispatchers.computeDispatcher, function1, new SelectedAccountIdContinuation(null));
    }
}
