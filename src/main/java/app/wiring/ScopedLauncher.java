package app.wiring;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.ImnRepository;
import kotlin.jvm.functions.Function1;

/**
 * Runs ScopedLauncherCoroutine on the compute dispatcher of the given DispatcherSet: it loads the
 * flag that BooleanEffectHandler stores, and the callback receives it as a Result.
 */
public final class ScopedLauncher {
    public final DispatcherSet source;
    public final ImnRepository config;

    public ScopedLauncher(DispatcherSet source, ImnRepository config) {
        this.source = source;
        this.config = config;
    }

    public final Job launch(CoroutineScope coroutineScope, Function1 function1) {
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.source.computeDispatcher, function1, new ScopedLauncherCoroutine(this, null));
    }
}
