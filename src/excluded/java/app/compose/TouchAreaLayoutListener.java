package app.compose;

import android.graphics.Rect;
import android.view.View;

import app.binding.ComposeScreenBinding;
import app.ui.widget.TouchForwarder;

public final class TouchAreaLayoutListener implements View.OnLayoutChangeListener {
    public final ComposeScreenBinding binding;

    public TouchAreaLayoutListener(ComposeScreenBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Runs once: the listener removes itself on the first layout, when the footer already has
        // its size.
        view.removeOnLayoutChangeListener(this);
        // The rect spans the whole footer in its own coordinates, e.g. 0,0 to 1080x160. Touches
        // inside it go to bodyEdit.
        Rect rect = new Rect();
        ComposeScreenBinding composeScreenBinding = this.binding;
        rect.bottom = composeScreenBinding.footerContainer.getHeight();
        rect.right = composeScreenBinding.footerContainer.getWidth();
        composeScreenBinding.footerContainer.setOnTouchListener(new TouchForwarder(rect, composeScreenBinding.bodyEdit));
    }
}
