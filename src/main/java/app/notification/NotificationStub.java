/*
 * Declares one static method that does nothing when called.
 */
package app.notification;

public final class NotificationStub {
    public static void noOp() {}
}
