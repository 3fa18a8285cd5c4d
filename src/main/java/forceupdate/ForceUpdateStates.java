/*
 * Two shared ForceUpdateViewState constants: loading hidden and loading shown.
 */
package forceupdate;

public final class ForceUpdateStates {
    public static final ForceUpdateViewState hiddenState = new ForceUpdateViewState(false);
    public static final ForceUpdateViewState shownState = new ForceUpdateViewState(true);
}
