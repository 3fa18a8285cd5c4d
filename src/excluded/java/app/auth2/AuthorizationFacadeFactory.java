package app.auth2;

import analytics.AnalyticsReporter;
import app.account.DataAccountManagerApi;
import app.auth.DataAuthorizationApi;
import app.cai2.CaiManager;
import app.mail.config.BasePropertyStore;
import app.mail.config.ConfigProperty;
import app.pow.ProofOfWork;
import service.DependencyGraph;
import language.LanguageManager;
import net.calrarex.mail.data.property.webpagesconfig.WebPagesConfig;

/**
 * Each get() resolves all nine providers and builds a new DataAuthorizationFacade. Nothing is
 * cached here.
 */
public final class AuthorizationFacadeFactory implements G4.g_2 {
    public final G4.g_2<DependencyGraph> dependencyGraph;
    public final G4.g_2<ProofOfWork> proofOfWork;
    public final G4.g_2<CaiManager> caiManager;
    public final G4.g_2<DataAuthorizationApi> authorizationApi;
    public final G4.b_2 accountManagerApi;
    public final G4.g_2<LanguageManager> languageManager;
    public final G4.g_2<BasePropertyStore> propertyStore;
    public final G4.g_2<ConfigProperty<WebPagesConfig>> webPagesConfig;
    public final G4.b_2 analyticsReporter;

    /**
     * Parameter order differs from field order: both G4.b_2 providers come first. Callers must
     * follow this order, not the facade's.
     */
    public AuthorizationFacadeFactory(G4.b_2 accountManagerApi, G4.b_2 analyticsReporter, G4.g_2 dependencyGraph, G4.g_2 proofOfWork, G4.g_2 caiManager, G4.g_2 authorizationApi, G4.g_2 languageManager, G4.g_2 propertyStore, G4.g_2 webPagesConfig) {
        this.dependencyGraph = dependencyGraph;
        this.proofOfWork = proofOfWork;
        this.caiManager = caiManager;
        this.authorizationApi = authorizationApi;
        this.accountManagerApi = accountManagerApi;
        this.languageManager = languageManager;
        this.propertyStore = propertyStore;
        this.webPagesConfig = webPagesConfig;
        this.analyticsReporter = analyticsReporter;
    }

    @Override
    public Object get() {
        DependencyGraph graph = this.dependencyGraph.get();
        ProofOfWork proofOfWork = this.proofOfWork.get();
        CaiManager caiManager = this.caiManager.get();
        DataAuthorizationApi authorizationApi = this.authorizationApi.get();
        // G4.b_2 results are untyped. A wrong binding fails here with ClassCastException.
        Object accountManagerValue = this.accountManagerApi.get();
        DataAccountManagerApi accountManagerApi = (DataAccountManagerApi) accountManagerValue;
        LanguageManager languageManager = this.languageManager.get();
        BasePropertyStore propertyStore = this.propertyStore.get();
        ConfigProperty<WebPagesConfig> webPagesConfig = this.webPagesConfig.get();
        Object analyticsValue = this.analyticsReporter.get();
        AnalyticsReporter analyticsReporter = (AnalyticsReporter) analyticsValue;

        // Argument order must match DataAuthorizationFacade's constructor.
        return new DataAuthorizationFacade(graph, proofOfWork, caiManager, authorizationApi, accountManagerApi, languageManager, propertyStore, webPagesConfig, analyticsReporter);
    }
}
