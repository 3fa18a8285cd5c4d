/*
 * Holds the 250 ms shared by header transitions and SelsaTiaView.
 */
package app.messagelist;

public final class AnimationConstants {
    public static final long ANIMATION_DURATION;

    static {
        ANIMATION_DURATION = 250L;
    }
}
