package app.cydevo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface RenraFenApi {

    /**
     * Returns the color, or the suspension marker when the call suspends and is resumed later.
     */
    Object fetchRenraFen(String email, ContinuationImpl continuation);

}
