/*
 * A no-argument callback that asks the fragment to refresh its touch regions and returns Unit;
 * BottomPanelLayoutListener passes it to slideTo.
 */
package messages.folderselect;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CloseMenuAction implements Function0 {
	public final MessagesListFolderSelectFragment callbacks;

	public CloseMenuAction(MessagesListFolderSelectFragment callbacks) {
		this.callbacks = callbacks;
	}

	@Override
	public final Object invoke() {
		this.callbacks.updateTouchRegions();
		return Unit.INSTANCE;
	}
}
