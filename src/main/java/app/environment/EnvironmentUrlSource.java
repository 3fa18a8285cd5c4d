/*
 * Gives the base URL and the language directly, and the help, privacy-policy and terms-of-use URLs
 * as Strings through suspending calls.
 */
package app.environment;


public interface EnvironmentUrlSource {
    String getBaseUrl();

    Object getHelpUrl(kotlin.coroutines.Continuation<? super String> continuation);

    String getLanguage();

    Object getPrivacyPolicyUrl(kotlin.coroutines.Continuation<? super String> continuation);

    Object getTermsOfUseUrl(kotlin.coroutines.Continuation<? super String> continuation);
}
