/*
 * Provider whose get builds a fresh RetryConfigs on each call; SingletonHolder keeps one shared
 * provider instance.
 */
package app.retry3;

import javax.inject.Provider;

public final class RetryConfigsProvider implements Provider {

    public static final class SingletonHolder {
        public static final RetryConfigsProvider instance = new RetryConfigsProvider();
    }

    @Override
    public Object get() {
        return new RetryConfigs();
    }
}
