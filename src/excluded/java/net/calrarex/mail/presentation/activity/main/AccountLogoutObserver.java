/*
 * Forwards each logout target it receives to MainViewModel as a ShowAccountLogoutDialog event.
 * invoke binds the target and the continuation into a fresh instance through r, then runs
 * invokeSuspend on that instance. invokeSuspend reads the target back from L$0 and dispatches the
 * event on the view model's eventLiveData.
 */
package net.calrarex.mail.presentation.activity.main;

import app.common.ResultKt;
import app.common.Unit;
import g5.Continuation;
import i5.DebugMetadata;
import i5.SuspendLambda;
import app.logout.LogoutTarget;
import app.functions.Function2;
import z5.KProperty;

@DebugMetadata(
        f = "MainViewModel.kt",
        l = {},
        m = "invokeSuspend",
        c = "net.calrarex.mail.presentation.activity.main.MainViewModel$observeAccountLogoutHandlerEvent$1"
)
public final class AccountLogoutObserver extends SuspendLambda implements Function2 {
    public Object L$0;
    public final MainViewModel viewModel;

    public AccountLogoutObserver(MainViewModel viewModel, Continuation<? super AccountLogoutObserver> completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LogoutTarget target = (LogoutTarget) p1;
        // Building a new instance on each call gives every target its own L$0, so overlapping
        // invocations do not overwrite each other's target.
        return ((AccountLogoutObserver) r((Continuation) p2, target)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation r(Continuation completion, Object value) {
        AccountLogoutObserver result = new AccountLogoutObserver(viewModel, completion);
        result.L$0 = value;
        return result;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if value carries a failure result, so no dialog event is dispatched after a
        // failed resume.
        ResultKt.throwOnFailure(value);
        LogoutTarget accountId = (LogoutTarget) L$0;
        MainViewModel mainViewModel = viewModel;
        KProperty<Object>[] kPropertyArr = MainViewModel.propertyDelegates;
        mainViewModel.eventLiveData.dispatch(new MainViewAction.ShowAccountLogoutDialog(accountId));
        return Unit.INSTANCE;
    }
}
