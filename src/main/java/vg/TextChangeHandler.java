/*
 * Adapter callback for text edits: takes a row id and the new text, turns a null text into an
 * empty string, and sends both to the presenter as SettingInputTextChangedAction.
 */
package vg;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TextChangeHandler implements Function2 {
    public final SettingsFilterSubjectFragment screen;

    public TextChangeHandler(SettingsFilterSubjectFragment screen) {
        this.screen = screen;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        long l = (Long) p1;
        String str = (String) p2;
        SettingInputTextChangedAction settingInputTextChangedAction = new SettingInputTextChangedAction(l, str == null ? "" : str);
        this.screen.sendAction(settingInputTextChangedAction);
        return Unit.INSTANCE;
    }
}
