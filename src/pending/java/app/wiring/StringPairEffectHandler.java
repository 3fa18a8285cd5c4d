package app.wiring;

import D5.L_2;
import D5.P0_2;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.LocalStorage;
import app.usecase.TypedFunction;
import g5.h_2;
import app.functions.l_2;

/**
 * Runs StringPairEffectCoroutine with two string arguments against the given LocalStorage.
 */
public final class StringPairEffectHandler extends TypedFunction.SuspendInvoker2<String, String> {
    public final LocalStorage source;

    public StringPairEffectHandler(LocalStorage localStorage) {
        this.source = localStorage;
    }

    @Override
    public P0_2 invoke(L_2 coroutineScope, Object obj, Object obj2, l_2 function1) {
        // The dispatcher here is the static h_2.s, not one taken from a DispatcherSet.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, h_2.s, function1, new StringPairEffectCoroutine(this, (String) obj, (String) obj2, null));
    }
}
