/*
 * Base of events the presenter posts; the fragment's handleEvent casts each event to it.
 */
package vg;

import ui.base.ViewEvent;

public abstract class SubjectFilterEvent implements ViewEvent {
    public SubjectFilterEvent() {
    }
}
