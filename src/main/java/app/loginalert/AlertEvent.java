package app.loginalert;

/**
 * What the user did with a login alert dialog; AppLoginAlertHandler hands these on through its
 * events flow.
 */
public abstract class AlertEvent {
}
