/*
 * Holds the values that readImnDisplaySettingsState keeps across its suspension points. u stores
 * the resumed value in lastResult, sets the top bit of labelBits and calls loadSettings again with
 * this object as its continuation.
 */
package app.imn;

import androidx.annotation.NonNull;

@i5.f_2(c = "net.calrarex.mail.domain.usecase.imn.ImnDisplaySettingsStateObserveUseCase", f = "ImnDisplaySettingsStateObserveUseCase.kt", l = {68, 69, 70}, m = "readImnDisplaySettingsState")
public final class ImnDisplaySettingsStateReadContinuation extends i5.d_2 {
    public Object lastResult;
    public int labelBits;
    public Object pendingResult;
    public boolean hasSettings;
    public Object settingsState;
    @NonNull
    public final ImnDisplaySettingsLoader useCase;

    public ImnDisplaySettingsStateReadContinuation(@NonNull ImnDisplaySettingsLoader useCase, @NonNull i5.d_2 param1) {
        super(param1);
        this.useCase = useCase;
    }

    @Override
    public final Object u(@NonNull Object param1) {
        lastResult = param1;
        labelBits |= 0x80000000;
        return ImnDisplaySettingsLoader.loadSettings(useCase, null, null, this);
    }

}
