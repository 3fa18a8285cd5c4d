package app.settings3;

import settings3.SettingsEvent;

/**
 * Posted when 20 or more filters exist, so no further filter may be added.
 */
public final class FilterLimitExceeded extends SettingsEvent {
    public static final FilterLimitExceeded INSTANCE = new FilterLimitExceeded();

    private FilterLimitExceeded() {
    }
}
