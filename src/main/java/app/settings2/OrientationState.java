package app.settings2;

/**
 * The screen orientation the user locked the app to, or UNLOCKED to follow the device.
 */
public enum OrientationState {
    UNLOCKED,
    PORTRAIT,
    LANDSCAPE
}
