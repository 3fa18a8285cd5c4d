/*
 * Base type for the actions KeywordRuleViewModel.handleAction receives.
 */
package app.state2;

import ui.base.UiEvent;

public abstract class RuleAction implements UiEvent {
}
