package app.settings6;

import app.dispatch.ops.ViewQueryAction;
import app.settings2.OrientationState;

@kotlin.coroutines.jvm.internal.DebugMetadata(f = "SettingsOrientationLockObserveUseCase.kt", l = {}, m = "invokeSuspend", c = "net.calrarex.mail.domain.usecase.settings.SettingsOrientationLockObserveUseCase$perform$1$3$1")
public final class OrientationLockObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ViewQueryAction observer;

    public final OrientationState lock;

    public OrientationLockObserver(ViewQueryAction viewQueryAction, OrientationState orientationState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        observer = viewQueryAction;
        this.lock = orientationState;
    }

    // r ignores the scope, so each call runs a fresh copy bound to the given continuation rather
    // than this instance.
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
        return ((OrientationLockObserver) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OrientationLockObserver(observer, lock, continuation);
    }

    // kotlin.ResultKt.a runs on obj first, and the observer gets the lock state only after that call
    // returns.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        observer.invoke(lock);
        return kotlin.Unit.INSTANCE;
    }
}
