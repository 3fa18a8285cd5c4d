/*
 * Base type of one-off events that the fragment's handleEvent renders.
 */
package settings.keywordsubject;

import ui.base.ViewEvent;

public abstract class KeywordEvent implements ViewEvent {}
