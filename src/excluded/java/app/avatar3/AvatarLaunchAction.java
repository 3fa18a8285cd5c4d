package app.avatar3;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import app.coroutine.ChildJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import cache.AvatarDataCache.Key2;
import kotlinx.coroutines.CoroutineStart;

/**
 * Callback taking a Throwable or null. Whatever the value, it starts cleanup for request and
 * settings and returns at once.
 */
public final class AvatarLaunchAction implements Function1 {
    public final DataAvatarManager manager;
    public final Key2 request;
    public final ChildJob settings;

    public AvatarLaunchAction(DataAvatarManager manager, Key2 request, ChildJob settings) {
        this.manager = manager;
        this.request = request;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable cause = (Throwable) value;
        DataAvatarManager manager = this.manager;
        CoroutineScope scope = manager.scope;
        CoroutineDispatcher dispatcher = manager.config.dispatcher;
        ChildJob settings = this.settings;
        Key2 request = this.request;
        // Runs on the manager's scope and configured dispatcher; the launched job is not awaited.
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new ContactAvatarCleanupTwo(manager, request, settings, null));
        return Unit.INSTANCE;
    }
}
