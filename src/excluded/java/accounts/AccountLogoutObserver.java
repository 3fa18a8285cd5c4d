/*
 * Turns each LogoutTarget it receives into a ShowAccountLogoutDialogEvent handed to the
 * SettingsGeneralViewModel's eventLiveData. A call to p first goes through r, which builds a fresh
 * observer for the same view model and the given continuation and stores the target in event. u is
 * then run on that new instance, so it reads back exactly the target passed to p.
 */
package accounts;

import app.logout.LogoutTarget;

@i5.f_2(c = "net.calrarex.mail.presentation.fragment.settings.general.SettingsGeneralViewModel$observeAccountLogoutHandlerEvents$1", f = "SettingsGeneralViewModel.kt", l = {}, m = "invokeSuspend")
public final class AccountLogoutObserver extends i5.j_2 implements r5.p_2 {
    // Written only by r on the new instance, and read and cast back to LogoutTarget in u.
    public Object event;
    public final SettingsGeneralViewModel viewModel;

    public AccountLogoutObserver(SettingsGeneralViewModel viewModel, g5.e_2<? super AccountLogoutObserver> continuation) {
        super(2, (g5.e_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object p(Object o, Object o1) {
        LogoutTarget target = (LogoutTarget) o;
        return ((AccountLogoutObserver) r((g5.e_2) o1, target)).u(c5.z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object o) {
        AccountLogoutObserver observer = new AccountLogoutObserver(viewModel, continuation);
        observer.event = o;
        return observer;
    }

    @Override
    public final Object u(Object o) {
        c5.m_2.a(o);
        LogoutTarget target = (LogoutTarget) event;
        z5.g_2<Object>[] properties = SettingsGeneralViewModel.accountProperties;
        viewModel.eventLiveData.i(new ShowAccountLogoutDialogEvent(target));
        return c5.z_2.a;
    }
}
