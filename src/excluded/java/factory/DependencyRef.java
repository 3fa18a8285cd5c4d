/*
 * Final DependencyHolder holding the Dependency passed to its constructor in a public final field.
 */
package factory;

import dependency.Dependency;

import holder.DependencyHolder;

public final class DependencyRef implements DependencyHolder {
    public final Dependency dependency;

    public DependencyRef(Dependency dependency) {
        this.dependency = dependency;
    }
}
