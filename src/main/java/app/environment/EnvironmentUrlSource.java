package app.environment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The page URL getters take a continuation and return Object. The base URL and language getters
 * return String directly.
 */
public interface EnvironmentUrlSource {
    String getBaseUrl();

    Object getHelpUrl(ContinuationImpl continuation);

    String getLanguage();

    Object getPrivacyPolicyUrl(ContinuationImpl continuation);

    Object getTermsOfUseUrl(ContinuationImpl continuation);
}
