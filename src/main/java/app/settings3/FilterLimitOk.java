package app.settings3;

import settings3.SettingsEvent;

/**
 * Posted when fewer than 20 filters exist (or the count failed), so a new filter may be added.
 */
public final class FilterLimitOk extends SettingsEvent {
    public static final FilterLimitOk INSTANCE = new FilterLimitOk();

    private FilterLimitOk() {
    }
}
