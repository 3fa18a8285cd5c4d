package app.select;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Holds one select clause: its object plus the register and result-processing functions.
 */
public final class SelectClauseHolder<Q> {

    public final Object clauseObject;
    public final FunctionReferenceImpl registerFunc;
    public final FunctionReferenceImpl processResultFunc;

    public SelectClauseHolder(Object clauseObject,
                              Function3 register,
                              Function3 processResult,
                              F5.e_2 marker) {
        this.clauseObject = clauseObject;
        // Both functions must also be FunctionReferenceImpl instances, or these casts throw ClassCastException. The
        // marker argument is not stored.
        this.registerFunc = (FunctionReferenceImpl) register;
        this.processResultFunc = (FunctionReferenceImpl) processResult;
    }

    public final Function3<Object, SelectInstance<?>, Object, Unit> getRegisterFunc() {
        return (Function3) registerFunc;
    }

    public final Function3<Object, Object, Object, Object> getProcessResultFunc() {
        return (Function3) processResultFunc;
    }
}
