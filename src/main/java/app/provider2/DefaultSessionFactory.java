/*
 * Factory whose create returns a new FilterConfig built with 0.
 */
package app.provider2;

import app.filter.FilterConfig;

public final class DefaultSessionFactory implements SessionFactoryFactory {
    @Override
    public final FilterConfig create() {
        return new FilterConfig(0);
    }
}
