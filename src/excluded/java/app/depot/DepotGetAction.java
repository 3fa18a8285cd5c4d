/*
 * Takes one entry out of a map. p binds the map to a new instance through r and then runs u, which
 * removes key and returns the value it had.
 */
package app.depot;

import app.common.m_2;
import app.common.z_2;
import g5.e_2;
import i5.f_2;
import i5.j_2;
import app.functions.p_2;

import java.util.Map;

@f_2(c = "net.calrarex.mail.util.depot.Depot$get$2", f = "Depot.kt", l = {}, m = "invokeSuspend")
public final class DepotGetAction extends j_2 implements p_2 {
    public Object entries;
    public final MessageIndexesDataDepot.Arguments key;

    public DepotGetAction(MessageIndexesDataDepot.Arguments key, e_2 continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final e_2 r(e_2 continuation, Object map) {
        DepotGetAction depotGetAction = new DepotGetAction(this.key, continuation);
        depotGetAction.entries = map;
        return depotGetAction;
    }

    @Override
    public final Object p(Object map, Object continuation) {
        return ((DepotGetAction) r((e_2) continuation, (Map) map)).u(z_2.a);
    }

    @Override
    public final Object u(Object result) {
        m_2.a(result);
        // Map.remove returns null when key is absent or mapped to null, and the entry is gone
        // afterwards, so a second call for the same key yields null.
        return ((Map) this.entries).remove(this.key);
    }
}
