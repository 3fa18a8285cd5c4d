/*
 * Base of every action the fragment sends; the presenter's handleAction casts each action to it.
 */
package vg;

import ui.base.UiEvent;

public abstract class SubjectFilterAction implements UiEvent {
    public SubjectFilterAction() {
    }
}
