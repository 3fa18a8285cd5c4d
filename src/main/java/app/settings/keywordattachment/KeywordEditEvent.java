/*
 * Common parent of events the keyword editor's handleEvent reacts to; unhandled subtypes make it
 * throw.
 */
package app.settings.keywordattachment;

import ui.base.ViewEvent;

public abstract class KeywordEditEvent
   implements ViewEvent {
}
