package app.country;

import i5.d_2;

public interface CountryDetectorStep {
    /**
     * Takes the caller's continuation, through which a suspended call resumes later.
     */
    Enum detect(d_2 continuation);
}
