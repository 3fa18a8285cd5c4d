/*
 * Tracks which app language is in effect and publishes it through two state flows. One holds the
 * full ApplicationLocale, which also records whether the language follows the system settings; the
 * other holds only the language. The constructor seeds both from loadLocaleInfo and starts
 * collecting each initializer's trigger in the given scope. Each emission calls updateLocale,
 * which re-reads the locale on the compute dispatcher and writes any change into both flows.
 * setLocale applies an explicit choice through AppCompatDelegate, or a return to the system
 * language when given null, and updates the flows at once.
 */
package language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import app.concurrent.DispatcherSet;
import app.language.SessionLanguageChangeTrigger;
import app.model2.ApplicationLanguage;
import app.model2.ApplicationLocale;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


import androidx.core.os.LocaleListCompat;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlinx.coroutines.CoroutineStart;

public final class CommonLanguageManager implements LanguageManager {
    public final Context context;
    public final CoroutineScope scope;
    public final DispatcherSet store;
    /**
     * Latest check launched by updateLocale. It is cancelled before a new check starts, and a
     * cancelled check skips its write if it sees its scope inactive.
     */
    public Job job;

    public final MutableStateFlow localeInfoState;

    public final MutableStateFlow localeState;


    public CommonLanguageManager(final Context context,
                                 final CoroutineScope scope,
                                 final DispatcherSet store,
                                 final Set<LanguageInitializer> initializers) {

        this.context = context;
        this.scope = scope;
        this.store = store;


        // context must already be assigned because loadLocaleInfo reads it, and both flows must
        // exist before any trigger is collected because updateLocale writes them.
        ApplicationLocale localeInfo = loadLocaleInfo();


        this.localeInfoState = StateFlowKt.MutableStateFlow(localeInfo);
        this.localeState = StateFlowKt.MutableStateFlow(localeInfo.language);
        Iterator<LanguageInitializer> itInitializer = initializers.iterator();
        while (itInitializer.hasNext()) {
            LanguageInitializer initializer = itInitializer.next();
            SessionLanguageChangeTrigger initTrigger = initializer.getInitialization();
            // Values the trigger emits reach AnonymousClass1.invoke, which casts them to Unit.
            AnonymousClass1 invokeSuspend = new AnonymousClass1(initializer, this, null);

            // Re-checks the locale each time the trigger emits.
            FlowKt.launchIn(FlowKt.onEach(initTrigger, invokeSuspend), scope);


        }
    }

    /**
     * Takes the first locale in list order whose lowercased language code is in
     * SupportedLanguages, then returns the ApplicationLanguage entry with that code. Null locales
     * are skipped, and Locale.ROOT keeps the lowercasing independent of the device locale.
     * Example: for fr-CA then de, with only de supported, the entry whose code is de is returned.
     * If no entry matches, the NoSuchElementException, or any other throwable from the lookup, is
     * caught and ENGLISH is returned.
     */
    public static ApplicationLanguage resolveLocale(LocaleListCompat localeListCompat) {
        List<String> localeCodes = new ArrayList();
        LocaleListCompat locales = localeListCompat;
        int size = locales.size();

        for (int index = 0; index < size; index++) {
            Locale locale = locales.get(index);
            if (locale != null) {
                String language = locale.getLanguage();
                String lowerCase = language.toLowerCase(Locale.ROOT);
                localeCodes.add(lowerCase);
            }
        }

        Iterator<String> itLocaleCode = localeCodes.iterator();

        String str = null;
        while (itLocaleCode.hasNext()) {
            String next = itLocaleCode.next();
            if (SupportedLanguages.supportedLanguages.contains(next)) {
                str = next;
                break;
            }
        }

        if (str == null) {
            str = "";
        }

        ApplicationLanguage py;

        ApplicationLanguage result;

        py = ApplicationLanguage.ENGLISH;

        try {
            Iterator iterator = ApplicationLanguage.entries.iterator();
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                if (((ApplicationLanguage) obj).code.equals(str)) {
                    result = (ApplicationLanguage) obj;
                    return result;
                }
            }

            throw new NoSuchElementException("Collection contains no element matching the predicate.");

        } catch (final Throwable e) {
            // falls back to English
        }

        result = py;
        return result;
    }

    @Override
    public final MutableStateFlow getLocaleState() {
        return localeState;
    }

    @Override
    public final void setLocale(final ApplicationLanguage applicationLanguage) {

        this.localeInfoState.getValue();

        MutableStateFlow stateFlow2 = this.localeInfoState;

        // Null means follow the system language. A null request while already following the system
        // returns at once. A named language also returns at once when it is unsupported or is
        // already the explicit choice. A language that only matches the current system value still
        // goes through and becomes an explicit choice.
        if (applicationLanguage != null || ((ApplicationLocale) stateFlow2.getValue()).isSystem) {

            if (applicationLanguage == null) {
                return;
            }

            ApplicationLocale newLocaleInfo = (ApplicationLocale) stateFlow2.getValue();
            if (!newLocaleInfo.isSystem && applicationLanguage == newLocaleInfo.language
                    || !SupportedLanguages.supportedLanguages.contains(applicationLanguage.code)) {
                return;
            }
        }


        LocaleListCompat applicationLocales;

        if (applicationLanguage != null) {

            String code = applicationLanguage.code;
            applicationLocales = LocaleListCompat.forLanguageTags(code);
        } else {
            // An empty list clears the per-app override so the system locales apply again.
            applicationLocales = LocaleListCompat.getEmptyLocaleList();
        }

        // The flows below are set right after this call instead of waiting for updateLocale to
        // notice the change.
        androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(applicationLocales);

        ApplicationLanguage applicationLang = applicationLanguage;
        ApplicationLanguage resolveLocale;
        // On a return to the system language, the language is resolved from the current resource
        // configuration.
        if (applicationLang == null) {

            final Context context = this.context;
            final Resources resources = context.getResources();
            final Configuration configuration = resources.getConfiguration();
            final LocaleListCompat fromConfiguration = androidx.core.os.ConfigurationCompat.getLocales(configuration);
            resolveLocale = resolveLocale(fromConfiguration);
            applicationLang = resolveLocale;
        }


        final MutableStateFlow localeInfo = this.localeInfoState;
        // isSystem is true only when null was passed; localeInfoState is written before
        // localeState.
        ApplicationLocale applicationLocale = new ApplicationLocale(applicationLang, applicationLanguage == null);

        localeInfo.setValue(applicationLocale);

        final MutableStateFlow localeApplicationLanguage = this.localeState;

        localeApplicationLanguage.setValue(applicationLang);
    }

    @Override
    public final MutableStateFlow getLocaleInfo() {
        return this.localeInfoState;
    }

    @Override
    public final void refresh() {
        updateLocale();
    }

    public final void updateLocale() {

        kotlinx.coroutines.Job job = this.job;

        // Each call replaces the previous check. The earlier job is cancelled, and because its
        // body tests isActive before writing, a cancellation it notices there leaves the flows
        // alone.
        if (job != null) {
            job.cancel(null);

        }
        // Reading the locale runs on the store's compute dispatcher, not on the caller's thread.
        CoroutineDispatcher computeDispatcher = this.store.computeDispatcher;

        // Body of one locale check; create stores the scope it runs in, which invokeSuspend later
        // tests for cancellation.
        @DebugMetadata(c = "net.calrarex.mail.common.language.CommonLanguageManager$checkLocaleUpdate$1", f = "CommonLanguageManager.kt", l = {}, m = "invokeSuspend")
        final class AnonymousClass2 extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object coroutineScope;

            public AnonymousClass2(Continuation<? super AnonymousClass2> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invoke(Object o, Object o1) {
                CoroutineScope scope = (CoroutineScope) o;
                return ((AnonymousClass2) create(scope, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation create(Object o, Continuation continuation) {
                AnonymousClass2 anonymousClass2 = new AnonymousClass2(continuation);
                anonymousClass2.coroutineScope = o;
                return anonymousClass2;
            }

            @Override
            public final Object invokeSuspend(Object o) {
                ResultKt.throwOnFailure(o);
                CoroutineScope scope = (CoroutineScope) coroutineScope;
                CommonLanguageManager manager = CommonLanguageManager.this;
                ApplicationLocale localeInfo = manager.loadLocaleInfo();
                // isActive is tested after loadLocaleInfo, so a check cancelled meanwhile by a
                // newer updateLocale call does not write. localeState changes only when the
                // language differs, so a change in isSystem alone leaves it as it was.
                if (CoroutineScopeKt.isActive(scope)) {
                    MutableStateFlow localeInfoFlow = manager.localeInfoState;
                    localeInfoFlow.getValue();
                    if (!Intrinsics.areEqual(localeInfoFlow.getValue(), localeInfo)) {
                        localeInfoFlow.setValue(localeInfo);
                        MutableStateFlow localeFlow = manager.localeState;
                        Object currentLanguage = localeFlow.getValue();
                        ApplicationLanguage language = localeInfo.language;
                        if (currentLanguage != language) {
                            localeFlow.setValue(language);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }

        AnonymousClass2 anonymousClass2 = new AnonymousClass2(null);

        this.job = kotlinx.coroutines.BuildersKt.launch(this.scope, computeDispatcher, CoroutineStart.DEFAULT, anonymousClass2);

    }

    /**
     * Reads the per-app locales through LocaleManagerCompat. An empty list means no app-specific
     * choice, so the configuration locales are used and isSystem is true. Example: no per-app
     * locales and a configuration of de-DE give the entry resolved from de, with isSystem true.
     */
    public final ApplicationLocale loadLocaleInfo() {
        LocaleListCompat localeList;
        final Context context = this.context;
        localeList = androidx.core.app.LocaleManagerCompat.getApplicationLocales(context);

        if (localeList.isEmpty()) {
            localeList = null;
        }

        LocaleListCompat nonNull;
        if (localeList != null) {
            nonNull = localeList;
        } else {
            final Resources resources = context.getResources();

            final Configuration configuration = resources.getConfiguration();

            nonNull = androidx.core.os.ConfigurationCompat.getLocales(configuration);
        }

        ApplicationLanguage applicationLanguage = resolveLocale(nonNull);

        boolean z = localeList == null;

        return new ApplicationLocale(applicationLanguage, z);

    }

    /**
     * Handler for each emission of an initializer's trigger. create builds a fresh instance
     * holding the same initializer and manager, and invokeSuspend runs updateLocale.
     */
    @DebugMetadata(c = "net.calrarex.mail.common.language.CommonLanguageManager$1", f = "CommonLanguageManager.kt", l = {}, m = "invokeSuspend")
    public static final class AnonymousClass1 extends SuspendLambda implements Function2<Object, Object, Object> {
        public final LanguageInitializer initializer;
        public final CommonLanguageManager manager;

        public AnonymousClass1(LanguageInitializer initializer, CommonLanguageManager manager, Continuation<? super AnonymousClass1> continuation) {
            super(2, (Continuation) continuation);
            this.initializer = initializer;
            this.manager = manager;
        }

        @Override
        public final Object invoke(Object o, Object o1) {
            Unit unit = (Unit) o;
            return ((AnonymousClass1) create(unit, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation create(Object o, Continuation continuation) {
            return new AnonymousClass1(initializer, manager, continuation);
        }

        @Override
        public final Object invokeSuspend(Object o) {
            ResultKt.throwOnFailure(o);
            manager.updateLocale();
            return Unit.INSTANCE;
        }
    }
}
