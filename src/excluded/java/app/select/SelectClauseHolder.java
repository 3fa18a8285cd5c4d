/*
 * Bundles a select clause object with the function that registers it and the function that
 * processes its result. Both functions are kept as j_2 and handed back as typed q_2 views through
 * the getters.
 */
package app.select;

import app.common.z_2;
import app.functions.q_2;
import s5.j_2;

public final class SelectClauseHolder<Q> {

    public final Object clauseObject;
    public final j_2 registerFunc;
    public final j_2 processResultFunc;

    public SelectClauseHolder(Object clauseObject,
                              q_2 register,
                              q_2 processResult,
                              F5.e_2 marker) {
        this.clauseObject = clauseObject;
        // The q_2 arguments are cast to j_2 when stored, so an argument that is not a j_2 throws
        // ClassCastException here.
        this.registerFunc = (j_2) register;
        this.processResultFunc = (j_2) processResult;
    }

    public final q_2<Object, SelectInstance<?>, Object, z_2> getRegisterFunc() {
        return (q_2) registerFunc;
    }

    public final q_2<Object, Object, Object, Object> getProcessResultFunc() {
        return (q_2) processResultFunc;
    }
}
