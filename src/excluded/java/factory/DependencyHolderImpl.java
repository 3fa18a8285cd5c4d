/*
 * Final DependencyHolder that stores its constructor's Dependency in one public final field,
 * nothing more.
 */
package factory;

import dependency.Dependency;

import holder.DependencyHolder;

public final class DependencyHolderImpl implements DependencyHolder {
    public final Dependency dependency;

    public DependencyHolderImpl(Dependency dependency) {
        this.dependency = dependency;
    }
}
