/*
 * Holds a DispatcherSet and an AvatarFacade for a String-to-Long typed function; the code here
 * only stores them.
 */
package app.avatar2;

import app.concurrent.DispatcherSet;

import data.avatar.AvatarFacade;

public final class AvatarFileIdCache extends app.usecase.TypedFunction.Type2<String, Long> {

    public final DispatcherSet localSource;
    public final AvatarFacade remoteSource;

    public AvatarFileIdCache(DispatcherSet localSource, AvatarFacade remoteSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }
}
