package app.settings8;

import net.calrarex.mail.common.model.mail.filter.FilterCondition;

/**
 * Hands the chosen size condition back to the filter screen; null removes the condition.
 */
public final class FilterSizeChangedEvent extends SettingsEvent {
    public final FilterCondition.Size size;

    public FilterSizeChangedEvent(FilterCondition.Size size) {
        this.size = size;
    }
}
