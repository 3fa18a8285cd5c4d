/*
 * Base type for the events KeywordRuleFragment.handleEvent turns into alerts.
 */
package app.state2;

import ui.base.ViewEvent;

public abstract class RuleEvent implements ViewEvent {
}
