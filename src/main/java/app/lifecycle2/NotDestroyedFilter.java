/*
 * Accepts every navigation action except the UnsupportedAction instance, compared with equals.
 */
package app.lifecycle2;

import app.filetype.NavigationAction;

public final class NotDestroyedFilter implements EventFilter {

    @Override
    public boolean accept(NavigationAction event) {
        return !event.equals(NavigationAction.UnsupportedAction.instance);
    }
}
