package accounts;

import app.logout.LogoutTarget;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.presentation.fragment.settings.general.SettingsGeneralViewModel$observeAccountLogoutHandlerEvents$1", f = "SettingsGeneralViewModel.kt", l = {}, m = "invokeSuspend")
public final class AccountLogoutObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object event;
    public final SettingsGeneralViewModel viewModel;

    public AccountLogoutObserver(SettingsGeneralViewModel viewModel, kotlin.coroutines.Continuation<? super AccountLogoutObserver> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object p(Object o, Object o1) {
        LogoutTarget target = (LogoutTarget) o;
        return ((AccountLogoutObserver) r((kotlin.coroutines.Continuation) o1, target)).u(kotlin.Unit.a);
    }

    @Override
    public final kotlin.coroutines.Continuation r(kotlin.coroutines.Continuation continuation, Object o) {
        AccountLogoutObserver observer = new AccountLogoutObserver(viewModel, continuation);
        observer.event = o;
        return observer;
    }

    @Override
    public final Object u(Object o) {
        kotlin.ResultKt.a(o);
        // The event comes from the field set in r, not from u's argument.
        LogoutTarget target = (LogoutTarget) event;
        kotlin.reflect.KProperty<Object>[] properties = SettingsGeneralViewModel.accountProperties;
        viewModel.eventLiveData.i(new ShowAccountLogoutDialogEvent(target));
        return kotlin.Unit.a;
    }
}
