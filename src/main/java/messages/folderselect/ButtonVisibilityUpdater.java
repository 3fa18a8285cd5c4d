/*
 * Decides on each inset pass whether the bottom action button is shown. When the view state holds
 * a text resource, it sets the text and, on a new reveal, leaves the panel offset to
 * BottomPanelLayoutListener. When it holds none, it hides the button and moves the panel by the
 * bottom inset alone.
 */
package messages.folderselect;

import app.binding.FolderSelectBinding;

import kotlin.jvm.functions.Function3;

import app.presentation.ui.MessageMoveProvider;

import app.views.InsetState;

import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import net.calrarex.mail.presentation.view.selsatia.SelsaTiaView;

public final class ButtonVisibilityUpdater implements Function3 {
	public final MessagesListViewState viewState;
	public final FolderSelectBinding binding;
	public final MessagesListFolderSelectFragment callbacks;

	public ButtonVisibilityUpdater(MessagesListViewState viewState,
			FolderSelectBinding binding, MessagesListFolderSelectFragment callbacks) {
		this.viewState = viewState;
		this.binding = binding;
		this.callbacks = callbacks;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		View v = (View) obj;
		InsetState windowInsets = (InsetState) obj2;
		Rect rect = (Rect) obj3;

		Integer resId = this.viewState.clearAllTextResourceId;
		FolderSelectBinding binding = this.binding;
		MessagesListFolderSelectFragment callbacks = this.callbacks;
		// A null resource id takes the hide branch below.
		if (resId != null) {
			AppCompatButton button = binding.actionButton;
			button.setText(resId);
			// The layout listener is added only on the change from hidden to
			// visible, so the button height is measured once per reveal.
			if (button.getVisibility() != View.VISIBLE) {
				button.setVisibility(View.VISIBLE);
				button.getViewTreeObserver().addOnGlobalLayoutListener(
						new BottomPanelLayoutListener(button, binding, callbacks, windowInsets));
			}
		} else {
			binding.actionButton.setVisibility(View.GONE);
			// No button height applies here, so only the bottom inset is subtracted; e.g. an inset
			// of 24 gives -24.
			float f = 0.0f - windowInsets.spec.get(2).bottom;
			// At translation zero the offset is set directly without animation and touch regions
			// are refreshed right away; otherwise the move is animated and a MessageMoveProvider
			// is passed to slideTo.
			if (v.getTranslationY() == 0.0f) {
				v.setTranslationY(f);
				int i = SelsaTiaView.DEFAULT_OFFSET;
				binding.selsaTiaView.slideTo(0.0f, false, null);
				callbacks.updateTouchRegions();
			} else {
				callbacks.animateTranslationY(f);
				binding.selsaTiaView.slideTo(0.0f, true,
						new MessageMoveProvider(2, callbacks));
			}
		}
		return windowInsets;
	}
}
