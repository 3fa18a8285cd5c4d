package app.bounds;

import android.graphics.Rect;

/**
 * A screen of the fragment container that tells which part of the window its content leaves
 * free, so that in-app notifications are laid over that part.
 */
public interface BoundsProvider {
    Rect getVisibleBounds();
}
