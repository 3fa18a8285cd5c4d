/*
 * Holds the paused state of SettingsStateLoader.loadSettingsState, including four gesture options,
 * the latest result, a saved argument and a label. Each resume stores the incoming result and
 * hands this same object back to the loader, so it can pick up where it stopped.
 */
package app.gesture.settings;

import app.gesture.GestureOption;

@i5.f_2(c = "net.calrarex.mail.domain.usecase.gesture.GestureSettingsObserveUseCase", f = "GestureSettingsObserveUseCase.kt", l = {50,
        51, 52, 53, 55, 55, 55, 55}, m = "createGestureSettings")
public final class CreateGestureSettingsContinuation extends i5.d_2 {

    public final SettingsStateLoader owner;
    public GestureOption firstOption;
    public GestureOption secondOption;
    public GestureOption thirdOption;
    public GestureOption fourthOption;
    public Object result;
    public Object savedArg;
    public int labelState;

    public CreateGestureSettingsContinuation(SettingsStateLoader useCase, i5.d_2 continuation) {
        super(continuation);
        owner = useCase;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Sets the sign bit of labelState and keeps its lower bits, before the object is passed
        // back to loadSettingsState.
        labelState |= Integer.MIN_VALUE;
        return SettingsStateLoader.loadSettingsState(owner, this);
    }
}
