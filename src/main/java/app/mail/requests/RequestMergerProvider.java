/*
 * Creates a fresh RequestMerger on each get; InstanceHolder keeps one shared provider, built when
 * that holder class is first used.
 */
package app.mail.requests;

import javax.inject.Provider;

public final class RequestMergerProvider implements Provider<RequestMerger> {

    public static final class InstanceHolder {
        public static final RequestMergerProvider INSTANCE = new RequestMergerProvider();
    }

    @Override
    public RequestMerger get() {
        return new RequestMerger();
    }
}
