package app.lifecycle2;

import app.filetype.NavigationAction;

/**
 * Filter that lets every event through; accept always returns true.
 */
public final class AcceptAllFilter implements EventFilter {

    @Override
    public boolean accept(NavigationAction event) {
        // reading the holder makes sure its static state is initialised
        EventFilter.Filters filters = EventFilter.Filters.INSTANCE;
        return true;
    }
}
