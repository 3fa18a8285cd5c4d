/*
 * Builds a new DataAuthorizationFacade for injection from seven providers: ProofOfWork,
 * CaiManager, DataAuthorizationApi, the account manager, LanguageManager, BasePropertyStore and
 * the WebPagesConfig property. Only the account manager provider is raw, so its value alone is
 * cast before the facade is built.
 */
package app.auth2;

import app.account.DataAccountManagerApi;
import app.auth.DataAuthorizationApi;
import app.cai2.CaiManager;
import app.mail.config.BasePropertyStore;
import app.mail.config.ConfigProperty;
import app.pow.ProofOfWork;
import language.LanguageManager;
import net.calrarex.mail.data.property.webpagesconfig.WebPagesConfig;
import analytics.AnalyticsReporter;

/**
 * Each get() resolves all seven providers and builds a new DataAuthorizationFacade. Nothing is
 * cached here.
 */
public final class AuthorizationFacadeFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ProofOfWork> proofOfWork;
    public final javax.inject.Provider<CaiManager> caiManager;
    public final javax.inject.Provider<DataAuthorizationApi> authorizationApi;
    /**
     * Raw provider, unlike the typed ones around it, so get() has to cast its value to
     * DataAccountManagerApi.
     */
    public final javax.inject.Provider accountManagerApi;
    public final javax.inject.Provider<LanguageManager> languageManager;
    public final javax.inject.Provider<BasePropertyStore> propertyStore;
    public final javax.inject.Provider<ConfigProperty<WebPagesConfig>> webPagesConfig;

    /**
     * Parameter order differs from field order: the account manager comes first. Callers must
     * follow this order, not the facade's.
     */
    public AuthorizationFacadeFactory(javax.inject.Provider accountManagerApi, javax.inject.Provider proofOfWork, javax.inject.Provider caiManager, javax.inject.Provider authorizationApi, javax.inject.Provider languageManager, javax.inject.Provider propertyStore, javax.inject.Provider webPagesConfig) {
        this.proofOfWork = proofOfWork;
        this.caiManager = caiManager;
        this.authorizationApi = authorizationApi;
        this.accountManagerApi = accountManagerApi;
        this.languageManager = languageManager;
        this.propertyStore = propertyStore;
        this.webPagesConfig = webPagesConfig;
    }

    @Override
    public Object get() {
        // Providers are asked in this fixed order on every call. If any provider throws,
        // construction stops there and the exception reaches the caller.
        ProofOfWork proofOfWork = this.proofOfWork.get();
        CaiManager caiManager = this.caiManager.get();
        DataAuthorizationApi authorizationApi = this.authorizationApi.get();
        // javax.inject.Provider results are untyped. A wrong binding fails here with ClassCastException.
        Object accountManagerValue = this.accountManagerApi.get();
        DataAccountManagerApi accountManagerApi = (DataAccountManagerApi) accountManagerValue;
        LanguageManager languageManager = this.languageManager.get();
        BasePropertyStore propertyStore = this.propertyStore.get();
        ConfigProperty<WebPagesConfig> webPagesConfig = this.webPagesConfig.get();

        // Arguments reach the facade in field order, with accountManagerApi fourth. The
        // constructor above takes it first, so swapping the two orders would pass the wrong
        // provider's value.
        return new DataAuthorizationFacade(proofOfWork, caiManager, authorizationApi, accountManagerApi, languageManager, propertyStore, webPagesConfig);
    }
}
