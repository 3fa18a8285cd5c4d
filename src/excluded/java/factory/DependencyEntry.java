/*
 * Final DependencyHolder that keeps the Dependency given at construction in a public final field.
 */
package factory;

import dependency.Dependency;

import holder.DependencyHolder;

public final class DependencyEntry implements DependencyHolder {
    public final Dependency dependency;

    public DependencyEntry(Dependency dependency) {
        this.dependency = dependency;
    }
}
