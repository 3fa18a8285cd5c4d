/*
 * Once the action button has been laid out, lifts the panel by the button's measured height,
 * slides the SelsaTiaView to match and then unregisters itself, so the work runs once for each
 * registration.
 */
package messages.folderselect;

import app.binding.FolderSelectBinding;

import app.views.InsetState;

import android.view.View;
import android.view.ViewTreeObserver;

public final class BottomPanelLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final View view;
	public final FolderSelectBinding binding;
	public final MessagesListFolderSelectFragment callbacks;
	public final InsetState result;

	public BottomPanelLayoutListener(View view, FolderSelectBinding binding,
			MessagesListFolderSelectFragment callbacks, InsetState result) {
		this.view = view;
		this.binding = binding;
		this.callbacks = callbacks;
		this.result = result;
	}

	@Override
	public final void onGlobalLayout() {
		// The button height is only known after layout; negating it gives an upward offset, e.g. a
		// 48 px button gives -48.
		float f = 0.0f - this.binding.actionButton.getHeight();
		this.callbacks.animateTranslationY(f);
		this.binding.selsaTiaView.slideTo(
				f + this.result.spec.get(2).bottom, true,
				new CloseMenuAction(this.callbacks));
		// Removing the listener here keeps later layout passes from moving the panel again.
		this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	}
}
