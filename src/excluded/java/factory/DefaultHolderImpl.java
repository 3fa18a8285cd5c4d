/*
 * Concrete final DefaultHolder whose constructor only passes its Dependency upward.
 */
package factory;

import dependency.Dependency;

import holder.DefaultHolder;

public final class DefaultHolderImpl extends DefaultHolder {
    public DefaultHolderImpl(Dependency dependency) {
        super(dependency);
    }
}
