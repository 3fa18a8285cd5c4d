/*
 * Common parent of the keyword editor's user actions, passed to sendAction as UiEvent.
 */
package app.settings.keywordattachment;

import ui.base.UiEvent;

public abstract class KeywordEditAction
   implements UiEvent {
}
