package app.screen;

import android.graphics.Rect;

import java.util.Collections;
import java.util.List;

/**
 * The parts of a screen that stay touchable, as a fragment publishes them. DEFAULT sets no
 * regions, so the whole screen behaves as usual; with touchRegionsSet only the given rects count,
 * and OVERLAY gives none. Entries of regions may be null.
 */
public final class AttachmentScreen {
    public static final AttachmentScreen DEFAULT = new AttachmentScreen(false, Collections.emptyList());
    public static final AttachmentScreen OVERLAY = new AttachmentScreen(true, Collections.emptyList());

    public final boolean touchRegionsSet;
    public final List<Rect> regions;

    public AttachmentScreen(boolean touchRegionsSet, List<Rect> regions) {
        this.touchRegionsSet = touchRegionsSet;
        this.regions = regions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentScreen)) {
            return false;
        }
        AttachmentScreen screen = (AttachmentScreen) other;
        return touchRegionsSet == screen.touchRegionsSet && regions.equals(screen.regions);
    }

    @Override
    public final int hashCode() {
        return (touchRegionsSet ? 1231 : 1237) * 31 + regions.hashCode();
    }

    @Override
    public final String toString() {
        return "AttachmentScreen(touchRegionsSet=" + touchRegionsSet + ", regions=" + regions + ")";
    }

    /** What the search folder screen publishes while composing or selecting: OVERLAY. */
    public static final AttachmentScreen EMPTY = OVERLAY;
}
