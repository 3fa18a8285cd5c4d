/*
 * Suspend lambda that, when run, hands its captured ImnDisplaySettingsState to the observer once
 * and completes with Unit. invoke builds a fresh instance through create for each call and runs it
 * at once, so the same captured pair can be delivered again by invoking again.
 */
package app.imn;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlinx.coroutines.CoroutineScope;

import app.database.MessageFolderQuery3;

import app.settings2.ImnDisplaySettingsState;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.domain.usecase.imn.ImnDisplaySettingsStateObserveUseCase$perform$1$3$1", f = "ImnDisplaySettingsStateObserveUseCase.kt", l = {}, m = "invokeSuspend")
public final class ImnDisplaySettingsStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @NonNull
    public final MessageFolderQuery3 observer;
    @NonNull
    public final ImnDisplaySettingsState state;

    public ImnDisplaySettingsStateCollector(@NonNull MessageFolderQuery3 observer, @NonNull ImnDisplaySettingsState state, @Nullable kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.observer = observer;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ImnDisplaySettingsStateCollector) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    @NonNull
    public final kotlin.coroutines.Continuation create(@Nullable Object value, @NonNull kotlin.coroutines.Continuation param1) {
        // The observer and state are carried over, and only the continuation is new.
        return new ImnDisplaySettingsStateCollector(observer, state, param1);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NonNull Object value) {
        // A failed incoming result is rethrown here before the observer is called, so the observer
        // is reached only on a successful start.
        kotlin.ResultKt.throwOnFailure(value);
        observer.invoke(state);

        return kotlin.Unit.INSTANCE;
    }

}
