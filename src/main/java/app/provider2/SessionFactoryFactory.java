/*
 * Contract for a factory that produces a FilterConfig from create.
 */
package app.provider2;

import app.filter.FilterConfig;

public interface SessionFactoryFactory {
    FilterConfig create();
}
