package app.di.binding;

import app.upgrade.UpgradeController;
import app.usecase.TypedFunction;

/**
 * Holds the UpgradeController it was built with and adds no behaviour of its own.
 */
public final class SourceBinding extends TypedFunction.Marker {

    public final UpgradeController source;

    public SourceBinding(final UpgradeController source) {
        this.source = source;
    }
}
