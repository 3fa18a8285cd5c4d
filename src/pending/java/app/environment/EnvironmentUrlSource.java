package app.environment;

import i5.d_2;

/**
 * The page URL getters take a continuation and return Object. The base URL and language getters
 * return String directly.
 */
public interface EnvironmentUrlSource {
    String getBaseUrl();

    Object getHelpUrl(d_2 continuation);

    String getLanguage();

    Object getPrivacyPolicyUrl(d_2 continuation);

    Object getTermsOfUseUrl(d_2 continuation);
}
