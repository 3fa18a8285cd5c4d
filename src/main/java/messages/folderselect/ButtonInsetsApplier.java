/*
 * Applies window insets to a view: it grows the action button's minimum height by the bottom inset
 * and sets the view's bottom padding to its initial padding plus that inset.
 */
package messages.folderselect;

import app.binding.FolderSelectBinding;

import kotlin.jvm.functions.Function3;

import app.views.InsetState;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

public final class ButtonInsetsApplier implements Function3 {
	public final FolderSelectBinding binding;

	public ButtonInsetsApplier(FolderSelectBinding binding) {
		this.binding = binding;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		View v = (View) obj;
		InsetState windowInsets = (InsetState) obj2;
		Rect initialPadding = (Rect) obj3;
		this.binding.actionButton.setMinHeight(v.getMinimumHeight() +
				windowInsets.spec.get(2).bottom);
		// Padding is built from the initial padding, not the current padding, so repeated inset
		// passes do not stack; e.g. 16 initial plus 24 inset gives 40 on every pass.
		v.setPaddingRelative(
				v.getPaddingStart(),
				v.getPaddingTop(),
				v.getPaddingEnd(),
				initialPadding.bottom + windowInsets.spec.get(2).bottom);
		return windowInsets;
	}
}
