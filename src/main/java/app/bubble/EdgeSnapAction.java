/*
 * Runs deferred bubble work guarded by flags on the shared DragState: when showing, it plays
 * flash() if needsFlash is set; when not showing, it moves the bubble to the bottom-right corner
 * of screenBounds, passed through clampToScreen, if needsSnap is set. Each flag is cleared after
 * its work, so repeat calls do nothing until it is set again.
 */
package app.bubble;

import android.graphics.Point;
import android.util.Size;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EdgeSnapAction implements Function0 {
    public final DraggableBadgeView bubble;
    public final boolean showing;
    public final DragState dragState;

    public EdgeSnapAction(boolean showing, DragState dragState, DraggableBadgeView bubble) {
        this.showing = showing;
        this.dragState = dragState;
        this.bubble = bubble;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.showing && this.dragState.needsFlash) {
            this.bubble.flash();
            this.dragState.needsFlash = false;
        }
        if (!this.showing && this.dragState.needsSnap) {
            Size size = DragState.measureBubble(this.bubble);
            // Example: right 1080, bottom 1920 and a 120 by 120 bubble give (960, 1800) before
            // clamping.
            Point lowerPoint = new Point(this.dragState.screenBounds.right - size.getWidth(), this.dragState.screenBounds.bottom - size.getHeight());
            Point newLocation = this.dragState.clampToScreen(DragState.measureBubble(this.bubble), lowerPoint);
            this.bubble.setX((float) newLocation.x);
            this.bubble.setY((float) newLocation.y);
            this.dragState.needsSnap = false;
        }
        return Unit.INSTANCE;
    }
}
