package app.country;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface CountryDetectorStep {
    /**
     * Takes the caller's continuation, through which a suspended call resumes later.
     */
    Enum detect(ContinuationImpl continuation);
}
