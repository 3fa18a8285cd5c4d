/*
 * Holds one Rect in a final field; the reference is fixed but the Rect's own fields stay mutable.
 */
package app.continuations;

import android.graphics.Rect;

public final class RectHolder {
  
  public final Rect rect;

    public RectHolder(Rect rect) {
        this.rect = rect;
    }
}
