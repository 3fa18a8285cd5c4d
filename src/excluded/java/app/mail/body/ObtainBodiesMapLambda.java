/*
 * Suspend lambda that maps a MessageListByIdEntity to a map from message id to bodyForWebView for
 * the requests it was created with. First each requested id is seeded with null. Then each
 * returned message writes its body under the id that Hashing.toLongId gives. A returned body
 * therefore overwrites the null of a matching request.
 */
package app.mail.body;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.builders.MapBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import mail.body.BodyRequest;
import net.calrarex.mail.data.rest.mail.entity.message.Message;
import net.calrarex.mail.data.rest.mail.entity.message.MessageListByIdEntity;
import app.utils.Hashing;

@DebugMetadata(c = "net.calrarex.mail.data.mail.body.DataBodyObtainer$obtainBodies$3", f = "DataBodyObtainer.kt", l = {}, m = "invokeSuspend")
public final class ObtainBodiesMapLambda extends SuspendLambda implements Function2 {

    public Object messageList;
    public final List<BodyRequest> requests;

    public ObtainBodiesMapLambda(List<BodyRequest> list, Continuation<? super ObtainBodiesMapLambda> continuation) {
        super(2, (Continuation) continuation);
        requests = list;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ObtainBodiesMapLambda) create((Continuation) obj2, (MessageListByIdEntity) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object obj) {
        ObtainBodiesMapLambda obtainBodiesMapLambda = new ObtainBodiesMapLambda(requests, continuation);
        obtainBodiesMapLambda.messageList = obj;
        return obtainBodiesMapLambda;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MessageListByIdEntity messageListByIdEntity = (MessageListByIdEntity) messageList;
        new Integer(messageListByIdEntity.messages.size());
        MapBuilder mapBuilder = new MapBuilder();
        // every requested message gets an entry, even if the server returned no body for it
        for (BodyRequest bodyRequest : requests) {
            mapBuilder.put(new Long(bodyRequest.messageId), null);
        }
        for (Message message : messageListByIdEntity.messages) {
            // Example: requests for ids 5 and 7, with only a message hashing to 7 returned, give
            // {5=null, 7=its body}. A returned message whose id matches no request still gets its
            // own entry.
            mapBuilder.put(new Long(Hashing.toLongId(message.messageId)), message.bodyForWebView);
        }
        // build() returns the collected entries as a read-only map.
        return mapBuilder.build();
    }
}
