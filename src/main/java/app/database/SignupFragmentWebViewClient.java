package app.database;

import app.common.ResultBoxingKt;
import app.logout.LogoutHandler;
import app.logout.LogoutScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completion callback of the logout of all accounts (kind 1, the one LogoutHandler builds): hands
 * the result to LogoutHandler.onLogoutResult together with its scope.
 */
public final class SignupFragmentWebViewClient implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;

    public SignupFragmentWebViewClient(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((LogoutHandler) this.first).onLogoutResult((LogoutScope.AllScope) this.second, ResultBoxingKt.unboxResult(obj));
        return Unit.INSTANCE;
    }
}
