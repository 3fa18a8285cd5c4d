package messages.folderselect;

import android.view.View;

/**
 * Re-measures the fragment's touchable regions whenever the filter card is laid out, since its
 * hit rect moves with it.
 */
public final class CollectIdsContinuation implements View.OnLayoutChangeListener {
	public final MessagesListFolderSelectFragment fragment;

	public CollectIdsContinuation(MessagesListFolderSelectFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onLayoutChange(View view, int left, int top, int right, int bottom,
			int oldLeft, int oldTop, int oldRight, int oldBottom) {
		this.fragment.updateTouchRegions();
	}
}
