/*
 * Empty abstract base; SignatureViewModel's eventLiveData is typed with it.
 */
package app.settings4;

import ui.base.ViewEvent;

public abstract class SignatureEvent implements ViewEvent {
}
