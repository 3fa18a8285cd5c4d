package app.imn;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import D5.L_2;

import app.database.MessageFolderQuery3;

import app.settings2.ImnDisplaySettingsState;

/**
 * A suspend block that hands one captured ImnDisplaySettingsState to observer and then finishes.
 */
@i5.f_2(c = "net.calrarex.mail.domain.usecase.imn.ImnDisplaySettingsStateObserveUseCase$perform$1$3$1", f = "ImnDisplaySettingsStateObserveUseCase.kt", l = {}, m = "invokeSuspend")
public final class ImnDisplaySettingsStateCollector extends i5.j_2 implements r5.p_2 {
    @NonNull
    public final MessageFolderQuery3 observer;
    @NonNull
    public final ImnDisplaySettingsState state;

    public ImnDisplaySettingsStateCollector(@NonNull MessageFolderQuery3 observer, @NonNull ImnDisplaySettingsState state, @Nullable g5.e_2 continuation) {
        super(2, continuation);
        this.observer = observer;
        this.state = state;
    }

    @Override
    public final Object p(Object scope, Object continuation) {
        L_2 coroutineScope = (L_2) scope;
        return ((ImnDisplaySettingsStateCollector) r((g5.e_2) continuation, coroutineScope)).u(c5.z_2.a);
    }

    @Override
    @NonNull
    public final g5.e_2 r(@Nullable g5.e_2 param1, @Nullable Object value) {
        return new ImnDisplaySettingsStateCollector(observer, state, param1);
    }

    @Override
    @Nullable
    public final Object u(@NonNull Object value) {
        // This check on value comes before accept, so observer is not called if it throws.
        c5.m_2.a(value);
        observer.accept(state);

        return c5.z_2.a;
    }

}
