/*
 * Implements startService by delegating straight to the injected UpgradeController's start method
 * and doing nothing else.
 */
package app.sync.lifecycle;

import app.upgrade.UpgradeController;

public final class SyncServiceStarter implements DataPreload {
	public final UpgradeController upgradeController;

	public SyncServiceStarter(UpgradeController upgradeController) {
		this.upgradeController = upgradeController;
	}

	@Override
	public final void startService() {
		upgradeController.start();
	}
}
