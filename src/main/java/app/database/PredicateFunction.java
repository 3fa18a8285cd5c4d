/*
 * Small one-argument predicates and mappers chosen by kind. Kind 0 accepts every Long. Kind 1
 * keeps only SubscribeReply messages and maps the rest to null. Kind 2 accepts folders whose type
 * is INVISIBLE. Any other kind accepts addresses whose role is TO.
 */
package app.database;

import kotlin.jvm.functions.Function1;
import app.mail.content.AddressRole;
import app.mail.content.StaticMessageAddressData;
import app.mail.folder.Folder;
import app.mail.folder.FolderVisibility;
import broker.message.AnalyticsBrokerMessage;
import broker.message.AnalyticsMessage;

public final class PredicateFunction implements Function1 {

    public final int kind;

    public PredicateFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Long lng = (Long) obj;
                // The argument is cast but ignored, so any Long, and also null, yields true.
                return Boolean.TRUE;
            case 1:
                AnalyticsMessage analyticsMessage = (AnalyticsMessage) obj;
                // Returning null instead of false lets a caller use this as a map-not-null step
                // that also narrows the type.
                return analyticsMessage instanceof AnalyticsBrokerMessage.SubscribeReply ? (AnalyticsBrokerMessage.SubscribeReply) analyticsMessage : null;
            case 2:
                Folder folder = (Folder) obj;
                if (folder.type == FolderVisibility.INVISIBLE) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                // Kinds from 3 up all take this branch and expect a StaticMessageAddressData.
                StaticMessageAddressData it = (StaticMessageAddressData) obj;
                if (it.type == AddressRole.TO) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
