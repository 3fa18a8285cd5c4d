package app.cert;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

public final class ViewFinder {

    /**
     * The deepest visible view under (x, y), given in root's own coordinates. Children are tried
     * from the top-most one down. A child group for which stopAt returns true is returned itself
     * instead of being searched; the root is returned when no child lies under the point.
     */
    public static final View findChildViewUnder(ViewGroup root, int x, int y, Function1 stopAt) {
        // Child bounds are in the group's content coordinates, so the group's scroll is added.
        int contentX = x + root.getScrollX();
        int contentY = y + root.getScrollY();
        for (int i = root.getChildCount() - 1; i >= 0; i--) {
            View child = root.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            if (contentX >= left && contentX < left + child.getWidth() && contentY >= top && contentY < top + child.getHeight()) {
                if ((child instanceof ViewGroup) && !((Boolean) stopAt.invoke(child)).booleanValue()) {
                    return findChildViewUnder((ViewGroup) child, (int) (contentX - left), (int) (contentY - top), stopAt);
                }
                return child;
            }
        }
        return root;
    }
}
