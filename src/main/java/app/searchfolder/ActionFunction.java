package app.searchfolder;

import java.util.HashMap;
import java.util.Map;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import normemex.ItemClickAction;
import normemex.NormemexFragment;

/**
 * Callbacks chosen by kind. receiver must be the type the selected case casts it to.
 */
public final class ActionFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object receiver;

    public ActionFunction(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                // A row click in the autoresponder list; the id is the clicked row's.
                ((NormemexFragment) this.receiver).sendAction(new ItemClickAction(((Long) obj).longValue()));
                return kotlin.Unit.INSTANCE;
            default:
                // A request batch entry: its status is recorded under the request key, so the
                // merged request with the same key gets it back, and the request goes on.
                Map.Entry entry = (Map.Entry) obj;
                UserRequest userRequest = (UserRequest) entry.getKey();
                ((HashMap) this.receiver).put(userRequest.requestKey(), entry.getValue());
                return userRequest;
        }
    }
}
