/*
 * Concrete final BaseHolder whose constructor only passes its Dependency upward.
 */
package factory;

import dependency.Dependency;

import holder.BaseHolder;

public final class BaseHolderImpl extends BaseHolder {
    public BaseHolderImpl(Dependency dependency) {
        super(dependency);
    }
}
