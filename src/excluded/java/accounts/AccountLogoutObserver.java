package accounts;

import app.logout.LogoutTarget;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.presentation.fragment.settings.general.SettingsGeneralViewModel$observeAccountLogoutHandlerEvents$1", f = "SettingsGeneralViewModel.kt", l = {}, m = "invokeSuspend")
public final class AccountLogoutObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object event;
    public final SettingsGeneralViewModel viewModel;

    public AccountLogoutObserver(SettingsGeneralViewModel viewModel, kotlin.coroutines.Continuation<? super AccountLogoutObserver> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        LogoutTarget target = (LogoutTarget) o;
        return ((AccountLogoutObserver) create(target, (kotlin.coroutines.Continuation) o1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
        AccountLogoutObserver observer = new AccountLogoutObserver(viewModel, continuation);
        observer.event = o;
        return observer;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.ResultKt.throwOnFailure(o);
        // The event comes from the field set in r, not from u's argument.
        LogoutTarget target = (LogoutTarget) event;
        kotlin.reflect.KProperty<Object>[] properties = SettingsGeneralViewModel.accountProperties;
        viewModel.eventLiveData.i(new ShowAccountLogoutDialogEvent(target));
        return kotlin.Unit.INSTANCE;
    }
}
