/*
 * Counts an AvatarView as visible only if it has a RecyclerView ancestor and the two on-screen
 * rectangles overlap; the content types and elapsed time are not used. The two Rect fields are
 * reused by every call, so calls on one instance share them.
 */
package avatar2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import app.flow.chunk.BooleanUtils;
import avatarmodel.AvatarContentType;
import net.calrarex.mail.presentation.view.avatar.AvatarView;

public final class RecyclerVisibilityRule implements AvatarVisibilityRule {

    public final Rect recyclerRect = new Rect();
    public final Rect viewRect = new Rect();

    @Override
    public final boolean isVisible(AvatarView avatarView, AvatarContentType prevstate, AvatarContentType nextstate, long elapsed) {
        View object = null;
        ViewParent parent = avatarView.getParent();
        if (parent instanceof ViewGroup) {
            object = (ViewGroup) parent;
        }
        // Walk up the view hierarchy to the nearest RecyclerView.
        while ((object instanceof RecyclerView) == false) {
            if (object != null) {
                parent = object.getParent();
                if (parent instanceof ViewGroup) {
                    object = (ViewGroup) parent;
                    continue;
                }
                object = null;
                continue;
            }
            // A null object here, whether from a parent that is not a ViewGroup or from reaching
            // the root, ends the walk with no RecyclerView.
            object = null;
            break;
        }
        Boolean bool = null;
        RecyclerView recyclerview = null;
        if (object instanceof RecyclerView) {
            recyclerview = (RecyclerView) object;
        }
        if (recyclerview != null) {
            Rect rect = this.recyclerRect;
            recyclerview.getGlobalVisibleRect(rect);
            Rect rect2 = this.viewRect;
            avatarView.getGlobalVisibleRect(rect2);
            // Rect.intersect returns false when there is no overlap, and when the rectangles do
            // overlap it shrinks viewRect to the shared area.
            bool = rect2.intersect(rect);
        }
        return BooleanUtils.orFalse(bool);
    }
}
