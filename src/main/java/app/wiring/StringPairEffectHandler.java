/*
 * Holds only a LocalStorage. It launches a StringPairEffectCoroutine for two string arguments
 * through TutorialMessageMapper.launchSyncTask, passing the callback along and returning the Job.
 */
package app.wiring;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.LocalStorage;
import app.usecase.TypedFunction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

public final class StringPairEffectHandler extends TypedFunction.SuspendInvoker2<String, String> {
    public final LocalStorage source;

    public StringPairEffectHandler(LocalStorage localStorage) {
        this.source = localStorage;
    }

    @Override
    public Job invoke(CoroutineScope coroutineScope, String obj, String obj2, Function1 function1) {
        // The dispatcher here is the static EmptyCoroutineContext.INSTANCE, not one taken from a DispatcherSet.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, EmptyCoroutineContext.INSTANCE, function1, new StringPairEffectCoroutine(this, obj, obj2, null));
    }
}
