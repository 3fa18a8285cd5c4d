/*
 * Wraps a linked list of change-extension requests as a value; equality, hash code and string form
 * all come from that list.
 */
package app.loader3;

import java.util.LinkedList;

public final class LoaderActorMessage {
    public final LinkedList changeExtensionRequests;

    public LoaderActorMessage(LinkedList linkedList) {
        this.changeExtensionRequests = linkedList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LoaderActorMessage) && kotlin.jvm.internal.Intrinsics.areEqual(this.changeExtensionRequests, ((LoaderActorMessage) obj).changeExtensionRequests);
        }
        return true;
    }

    public final int hashCode() {
        return this.changeExtensionRequests.hashCode();
    }

    public final String toString() {
        return "LoaderActorMessage(changeExtensionRequestList=" + this.changeExtensionRequests + ")";
    }
}
