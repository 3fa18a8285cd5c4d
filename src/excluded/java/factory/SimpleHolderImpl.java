/*
 * Concrete final SimpleHolder whose constructor only passes its Dependency upward.
 */
package factory;

import dependency.Dependency;

import holder.SimpleHolder;

public final class SimpleHolderImpl extends SimpleHolder {
    public SimpleHolderImpl(Dependency dependency) {
        super(dependency);
    }
}
