/*
 * A callback that ignores its argument and starts a cleanup coroutine in the manager's scope. It
 * runs on the dispatcher from the manager's config and passes along the manager, the cache key and
 * the job it was built with, then returns Unit.
 */
package app.avatar3;

import app.common.Unit;
import app.coroutine.BuildersKt;
import app.coroutine.ChildJob;
import app.coroutine.CoroutineDispatcher2;
import app.coroutine.CoroutineScope;
import app.functions.Function1;
import cache.AvatarDataCache.Key2;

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
        CoroutineDispatcher2 dispatcher = manager.config.dispatcher;
        ChildJob settings = this.settings;
        Key2 request = this.request;
        // The call does not wait for the launched coroutine, so the caller gets Unit at once while
        // the cleanup runs on the dispatcher.
        BuildersKt.launch(scope, dispatcher, null, new ContactAvatarCleanupTwo(manager, request, settings, null), 2);
        return Unit.INSTANCE;
    }
}
