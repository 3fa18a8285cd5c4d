// Another version's injections, left out of the build: the inject methods that were in app/di/AppComponent.java
// for screens of another version (aspen.AspenScreen ... mahogany.MahoganyScreen, MailboxFragment, FolderSettingsFragment,
// FilterListFragment, RulesFragment, ContactsFragment, ComposerFragment, AccountSettingsFragment, DisplaySettingsDialog,
// pinscreen.PinFragment, ...), whose classes are in no file of the tree and which AppInjector does not declare, with the
// fields that only they read. Moved here verbatim; see README, "Left out of the build".
package app.di;

import accountsettings.AccountSettingsFragment;
import accountsettings.AccountSettingsViewModel;
import ads.AdLoader;
import composer.ComposerFragment;
import composer.ComposerViewModel;
import contacts.ContactsFragment;
import contacts.ContactsViewModel;
import display.DisplaySettingsUseCase;
import displayview.DisplaySettingsDialog;
import filterlist.FilterListFragment;
import filterlist.FilterListViewModel;
import filters.FilterSettingsFragment6;
import filters.TaggingFeatureToggleChecker;
import folders.FolderSettingsFragment;
import folders.FolderSettingsViewModel;
import mailbox.MailboxFragment;
import mailbox.MailboxViewModel;
import preferences.PreferenceStore;
import rules.RulesFragment;
import rules.RulesViewModel;

final class AppComponentOtherVersion {
    public Factory mailboxViewModelFactory;
    public Provider<PreferenceStore> preferenceStore;
    public Provider<AdLoader> adLoader;
    public Factory rulesViewModelFactory;
    public Provider<LanguageManager> imageLoader;
    public Factory birchViewModelFactory;
    public Factory larchViewModelFactory;
    public Factory pineViewModelFactory;
    public Factory elmViewModelFactory;
    public Factory baobabViewModelFactory;
    public Provider<carbon.CarbonRepository> carbonRepositoryProvider;
    public Factory hazelViewModelFactory;
    public Provider<sulfur.SulfurTracker> sulfurTrackerProvider;
    public Factory spruceViewModelFactory;
    public Factory firViewModelFactory;
    public Factory aspenViewModelFactory;
    public Factory rowanViewModelFactory;
    public Factory cedarViewModelFactory;
    public Factory juniperViewModelFactory;
    public Provider<mercury.MercuryResolver> mercuryResolverProvider;
    public Factory filterSettingsViewModelFactoryInstance;
    public Factory acaciaViewModelFactory;
    public Factory accountSettingsViewModelFactory;
    public Factory alderViewModelFactory;
    public Provider attachmentPickerProvider;
    public Provider authResultListenerProvider;
    public Factory beechViewModelFactory;
    public Factory cherryViewModelFactory;
    public Factory chestnutViewModelFactory;
    public Factory composerViewModelFactory;
    public Factory contactsViewModelFactory;
    public Factory cypressViewModelFactory;
    public Factory ebonyViewModelFactory;
    public Factory filterListViewModelFactory;
    public Factory ginkgoViewModelFactory;
    public Factory hawthornViewModelFactory;
    public Factory hemlockViewModelFactory;
    public Factory hickoryViewModelFactory;
    public Provider hollySourceProvider;
    public Factory inboxFlag;
    public Factory lindenViewModelFactory;
    public Factory magnoliaViewModelFactory;
    public Factory mahoganyViewModelFactory;
    public Provider myrtleHelperProvider;
    public Factory oliveViewModelFactory;
    public Provider palmEnabledProvider;
    public Provider palmOptionProvider;
    public Factory pinViewModelFactoryInstance;
    public Factory sequoiaViewModelFactory;
    public Factory sycamoreViewModelFactory;
    public Factory taggingFeatureToggleCheckerFactory;
    public Factory teakViewModelFactory;
    public Provider tokenProvider;
    public Provider walnutSourceProvider;
    public Provider willowHelperProvider;
    public Factory willowViewModelFactory;

    public final void inject(FolderSettingsFragment fragment) {
        // Same null and cast rules as the settings-about injection, applied to
        // folderSettingsViewModelFactory.
        fragment.viewModelFactory = (FolderSettingsViewModel.Factory) folderSettingsViewModelFactory.get();
    }

    public final void inject(MailboxFragment fragment) {
        // Same null and cast rules as the settings-about injection, applied to
        // mailboxViewModelFactory.
        fragment.viewModelFactory = (MailboxViewModel.Factory) mailboxViewModelFactory.get();
        // The fragment is given the objects that get() returns at injection time, not the
        // providers themselves.
        fragment.appContext = appContext.get();
        fragment.imageLoader = imageLoader.get();
        fragment.adLoader = adLoader.get();
    }

    public final void inject(DisplaySettingsDialog dialog) {
        // As with the attachment view, a fresh DisplaySettingsUseCase is built on every injection
        // from the current context and preference store.
        dialog.displaySettingsUseCase = new DisplaySettingsUseCase(appContext.get(), preferenceStore.get());
    }

    public final void inject(FilterListFragment fragment) {
        fragment.viewModelFactory = (FilterListViewModel.Factory) filterListViewModelFactory.get();
    }

    public final void inject(aspen.AspenScreen screen) {
        // The cast throws ClassCastException if the object held there is not an
        // AspenViewModel.Factory. Reading from aspenViewModelFactory throws NullPointerException
        // while that field is unassigned. Every screen inject method below follows the same rule
        // for its own factory field.
        screen.viewModelFactory = (aspen.AspenViewModel.Factory) aspenViewModelFactory.get();
    }

    public final void inject(birch.BirchScreen screen) {
        screen.viewModelFactory = (birch.BirchViewModel.Factory) birchViewModelFactory.get();
    }

    public final void inject(cedar.CedarScreen screen) {
        screen.viewModelFactory = (cedar.CedarViewModel.Factory) cedarViewModelFactory.get();
        screen.appContext = appContext.get();
    }

    public final void inject(elm.ElmScreen screen) {
        screen.viewModelFactory = (elm.ElmViewModel.Factory) elmViewModelFactory.get();
    }

    public final void inject(fir.FirScreen screen) {
        screen.viewModelFactory = (fir.FirViewModel.Factory) firViewModelFactory.get();
    }

    public final void inject(hazel.HazelScreen screen) {
        screen.viewModelFactory = (hazel.HazelViewModel.Factory) hazelViewModelFactory.get();
    }

    public final void inject(juniper.JuniperScreen screen) {
        screen.viewModelFactory = (juniper.JuniperViewModel.Factory) juniperViewModelFactory.get();
    }

    public final void inject(larch.LarchScreen screen) {
        screen.viewModelFactory = (larch.LarchViewModel.Factory) larchViewModelFactory.get();
    }

    /**
     * mapleViewModelFactory is assigned in initializeScreenFactories, so that method must have run
     * before a MapleScreen is injected.
     */
    public final void inject(maple.MapleScreen screen) {
        screen.viewModelFactory = (maple.MapleViewModel.Factory) mapleViewModelFactory.get();
        screen.mercuryResolver = mercuryResolverProvider.get();
        screen.sulfurTracker = sulfurTrackerProvider.get();
    }

    public final void inject(pine.PineScreen screen) {
        screen.viewModelFactory = (pine.PineViewModel.Factory) pineViewModelFactory.get();
    }

    public final void inject(rowan.RowanScreen screen) {
        screen.viewModelFactory = (rowan.RowanViewModel.Factory) rowanViewModelFactory.get();
    }

    public final void inject(spruce.SpruceScreen screen) {
        screen.viewModelFactory = (spruce.SpruceViewModel.Factory) spruceViewModelFactory.get();
    }

    public final void inject(willow.WillowScreen screen) {
        screen.viewModelFactory = (willow.WillowViewModel.Factory) willowViewModelFactory.get();
        screen.willowHelper = willowHelperProvider.get();
        screen.sulfurTracker = sulfurTrackerProvider.get();
    }

    /**
     * yewViewModelFactory is assigned in initializeScreenFactories, so that method must have run
     * before a YewScreen is injected.
     */
    public final void inject(yew.YewScreen screen) {
        screen.viewModelFactory = (yew.YewViewModel.Factory) yewViewModelFactory.get();
    }

    public final void inject(alder.AlderScreen screen) {
        screen.viewModelFactory = (alder.AlderViewModel.Factory) alderViewModelFactory.get();
    }

    public final void inject(beech.BeechScreen screen) {
        screen.viewModelFactory = (beech.BeechViewModel.Factory) beechViewModelFactory.get();
    }

    public final void inject(cherry.CherryScreen screen) {
        screen.viewModelFactory = (cherry.CherryViewModel.Factory) cherryViewModelFactory.get();
    }

    public final void inject(cypress.CypressScreen screen) {
        screen.viewModelFactory = (cypress.CypressViewModel.Factory) cypressViewModelFactory.get();
        screen.authResultListener = authResultListenerProvider.get();
    }

    public final void inject(hawthorn.HawthornScreen screen) {
        screen.viewModelFactory = (hawthorn.HawthornViewModel.Factory) hawthornViewModelFactory.get();
    }

    public final void inject(holly.HollyScreen screen) {
        screen.niobiumAdapter = new niobium.NiobiumAdapter(appContext.get(), hollySourceProvider.get());
        screen.appContext = appContext.get();
    }

    public final void inject(laurel.LaurelScreen screen) {
        screen.viewModelFactory = (laurel.LaurelViewModel.Factory) accountStore.get();
        screen.appContext = appContext.get();
    }

    public final void inject(linden.LindenScreen screen) {
        screen.viewModelFactory = (linden.LindenViewModel.Factory) lindenViewModelFactory.get();
    }

    public final void inject(magnolia.MagnoliaScreen screen) {
        screen.viewModelFactory = (magnolia.MagnoliaViewModel.Factory) magnoliaViewModelFactory.get();
    }

    /**
     * myrtleViewModelFactory is assigned in initializeScreenFactories. Each injected screen also
     * gets its own new LithiumFormatter.
     */
    public final void inject(myrtle.MyrtleScreen screen) {
        screen.viewModelFactory = (myrtle.MyrtleViewModel.Factory) myrtleViewModelFactory.get();
        screen.mercuryResolver = mercuryResolverProvider.get();
        screen.lithiumFormatter = new lithium.LithiumFormatter();
        screen.appContext = appContext.get();
        screen.myrtleHelper = myrtleHelperProvider.get();
    }

    public final void inject(olive.OliveScreen screen) {
        screen.viewModelFactory = (olive.OliveViewModel.Factory) oliveViewModelFactory.get();
        screen.appContext = appContext.get();
        screen.bodyReadStateFactory = tokenProvider.get();
        // The adapter and its CobaltMapper are built new on each injection. They wrap whatever
        // copperRepositoryProvider yields at that moment.
        screen.neodymiumAdapter = new neodymium.NeodymiumAdapter(new cobalt.CobaltMapper(copperRepositoryProvider.get()));
    }

    public final void inject(palm.PalmScreen screen) {
        // booleanValue() unboxes the provided Boolean, so a null value from palmEnabledProvider
        // throws NullPointerException here.
        screen.enabled = palmEnabledProvider.get().booleanValue();
        screen.option = palmOptionProvider.get();
        screen.appContext = appContext.get();
        screen.bodyReadStateFactory = tokenProvider.get();
        // The presenter is built new on each injection, from the current appContext value and
        // carbonRepositoryProvider.
        screen.samariumPresenter = new samarium.SamariumPresenter(appContext.get(), carbonRepositoryProvider.get());
    }

    public final void inject(redwood.RedwoodScreen screen) {
        screen.viewModelFactory = (redwood.RedwoodViewModel.Factory) inboxFlag.get();
    }

    public final void inject(sequoia.SequoiaScreen screen) {
        screen.viewModelFactory = (sequoia.SequoiaViewModel.Factory) sequoiaViewModelFactory.get();
    }

    public final void inject(sycamore.SycamoreScreen screen) {
        screen.viewModelFactory = (sycamore.SycamoreViewModel.Factory) sycamoreViewModelFactory.get();
    }

    public final void inject(teak.TeakScreen screen) {
        screen.viewModelFactory = (teak.TeakViewModel.Factory) teakViewModelFactory.get();
    }

    /**
     * argonHintProvider is assigned in initializeMessagingProviders. Injecting this screen earlier
     * throws NullPointerException. A new ZirconiumWrapper is built per injection.
     */
    public final void inject(walnut.WalnutScreen screen) {
        screen.zirconiumWrapper = new zirconium.ZirconiumWrapper(walnutSourceProvider.get());
        screen.argonHint = argonHintProvider.get();
    }

    public final void inject(acacia.AcaciaScreen screen) {
        screen.viewModelFactory = (acacia.AcaciaViewModel.Factory) acaciaViewModelFactory.get();
        screen.authResultListener = authResultListenerProvider.get();
    }

    public final void inject(baobab.BaobabScreen screen) {
        screen.viewModelFactory = (baobab.BaobabViewModel.Factory) baobabViewModelFactory.get();
    }

    public final void inject(chestnut.ChestnutScreen screen) {
        screen.viewModelFactory = (chestnut.ChestnutViewModel.Factory) chestnutViewModelFactory.get();
    }

    public final void inject(ebony.EbonyScreen screen) {
        screen.viewModelFactory = (ebony.EbonyViewModel.Factory) ebonyViewModelFactory.get();
        screen.appContext = appContext.get();
        screen.lithiumFormatter = new lithium.LithiumFormatter();
    }

    public final void inject(ginkgo.GinkgoScreen screen) {
        screen.viewModelFactory = (ginkgo.GinkgoViewModel.Factory) ginkgoViewModelFactory.get();
    }

    public final void inject(hemlock.HemlockScreen screen) {
        screen.viewModelFactory = (hemlock.HemlockViewModel.Factory) hemlockViewModelFactory.get();
    }

    public final void inject(hickory.HickoryScreen screen) {
        screen.viewModelFactory = (hickory.HickoryViewModel.Factory) hickoryViewModelFactory.get();
    }

    public final void inject(mahogany.MahoganyScreen screen) {
        screen.viewModelFactory = (mahogany.MahoganyViewModel.Factory) mahoganyViewModelFactory.get();
    }

    public final void inject(RulesFragment fragment) {
        // get() on the InstanceFactory returns an untyped value, so the cast is checked at run
        // time. A held instance of another type fails with ClassCastException, and an unassigned
        // factory field fails with NullPointerException. The other inject methods follow the same
        // rule.
        fragment.viewModelFactory = (RulesViewModel.Factory) rulesViewModelFactory.get();
    }

    public final void inject7(lanlator.LanlatorFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) notificationSettingsViewModelFactory.get();
    }

    public final void inject9(FilterSettingsFragment6 fragment) {
        fragment.viewModelFactory = (TaggingFeatureToggleChecker.TaggingFeatureToggleCheckerFactory) taggingFeatureToggleCheckerFactory.get();
    }

    public final void inject(ContactsFragment fragment) {
        fragment.viewModelFactory = (ContactsViewModel.Factory) contactsViewModelFactory.get();
    }

    public final void inject(ComposerFragment fragment) {
        fragment.viewModelFactory = (ComposerViewModel.Factory) composerViewModelFactory.get();
        fragment.attachmentPicker = attachmentPickerProvider.get();
    }

    public final void inject(AccountSettingsFragment fragment) {
        fragment.viewModelFactory = (AccountSettingsViewModel.Factory) accountSettingsViewModelFactory.get();
    }

    public final void injectFilterSettingsFragment(filtersettings.FilterSettingsFragment fragment) {
        fragment.viewModelFactory = (filtersettings.FilterSettingsViewModel.Factory) filterSettingsViewModelFactoryInstance.get();
    }

    public final void injectPinFragment(pinscreen.PinFragment fragment) {
        fragment.pinViewModelFactory = (pinscreen.PinViewModel.Factory) pinViewModelFactoryInstance.get();
    }
}
