package app.geo;

import kotlin.coroutines.Continuation;

public interface LocationSource {
    /**
     * The caller's continuation, which the lookup resumes with its result.
     */
    Object getCountryByIp(Continuation continuation);
}
