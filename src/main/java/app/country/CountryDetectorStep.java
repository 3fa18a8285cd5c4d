/*
 * Declares one detect call taking a Country continuation and returning Object.
 */
package app.country;

public interface CountryDetectorStep {
    Object detect(kotlin.coroutines.Continuation<? super app.model2.Country> continuation);
}
