/*
 * Base type for one-off events the keyword view model sends to the fragment;
 * KeywordAddFragment.handleEvent handles them.
 */
package app.settings.keywordrule;

import ui.base.ViewEvent;

public abstract class Event2 implements ViewEvent {
    public Event2() {
    }
}
