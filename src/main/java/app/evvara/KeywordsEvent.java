/*
 * Base of the events KeywordsFragment.handleEvent casts and dispatches on.
 */
package app.evvara;

import ui.base.ViewEvent;

public abstract class KeywordsEvent implements ViewEvent {
}
