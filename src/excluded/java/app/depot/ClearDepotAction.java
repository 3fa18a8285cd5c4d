/*
 * Empties a map of jobs. u removes every key of entries and calls e(null) on each non-null removed
 * value. r binds a map to a fresh instance, and p binds a map and runs it at once, returning
 * z_2.a.
 */
package app.depot;

import D5.T_2;
import D5.v0_2;
import app.common.m_2;
import app.common.z_2;
import d5.r_2;
import g5.e_2;
import i5.f_2;
import i5.j_2;
import app.functions.p_2;

import java.util.Map;

@f_2(c = "net.calrarex.mail.util.depot.Depot$clear$2", f = "Depot.kt", l = {}, m = "invokeSuspend")
public final class ClearDepotAction extends j_2 implements p_2 {
    public Object entries;

    // Always fails; instances are created through the other constructor.
    public ClearDepotAction() {
        super(0, null);
        throw null;
    }

    public ClearDepotAction(int i, e_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final e_2 r(e_2 continuation, Object map) {
        ClearDepotAction clearDepotAction = new ClearDepotAction(2, continuation);
        clearDepotAction.entries = map;
        return clearDepotAction;
    }

    @Override
    public final Object p(Object map, Object continuation) {
        return ((ClearDepotAction) r((e_2) continuation, (Map) map)).u(z_2.a);
    }

    @Override
    public final Object u(Object result) {
        m_2.a(result);
        Map map = (Map) this.entries;
        // The loop walks what r_2.Q returns for the key set while removing from the map itself.
        // Keys mapped to null are removed, but no call is made for them.
        for (Object key : r_2.Q(map.keySet())) {
            T_2 job = (T_2) map.remove(key);
            if (job != null) {
                ((v0_2) job).e(null);
            }
        }
        return z_2.a;
    }
}
