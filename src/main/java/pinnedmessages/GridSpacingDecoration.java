package pinnedmessages;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets only the left inset; the top, right and bottom offsets are left as they are.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // The left inset depends on where the item sits in its grid row
        int dimensionPixelSize;
        // Items must be laid out by a GridLayoutManager, or this cast throws.
        if (((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex() == 0) {
            dimensionPixelSize = view.getContext().getResources().getDimensionPixelSize(2131166573);
        } else {
            dimensionPixelSize = view.getContext().getResources().getDimensionPixelSize(2131166589);
        }
        // The two dimension resources give different insets depending on the span index checked
        // above.
        rect.left = dimensionPixelSize;
    }
}
