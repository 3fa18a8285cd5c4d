package app.geo;

import app.coroutines.Continuation;

public interface LocationSource {
    /**
     * The caller's continuation, which the lookup resumes with its result.
     */
    Object getCountryByIp(Continuation continuation);
}
