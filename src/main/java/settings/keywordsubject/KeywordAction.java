/*
 * Base type of user actions that the keyword ViewModel's handleAction dispatches.
 */
package settings.keywordsubject;

import ui.base.UiEvent;

public abstract class KeywordAction implements UiEvent {}
