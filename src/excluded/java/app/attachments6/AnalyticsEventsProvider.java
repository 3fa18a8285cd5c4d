package app.attachments6;

import app.broker.BrokerTopic;
import app.client.ClientPlatform;
import app.client.ClientType;
import app.json.adapters.IntLabelPolymorphicFactory;
import app.json.adapters.UnlabeledFallbackJsonAdapter;
import app.origin.Origin;
import app.providers2.AdapterFactoryProvider;

import java.util.List;

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.Event;

/**
 * Builds the adapter setup for analytics Event types. It registers enum adapters with default
 * values, then an integer-label polymorphic factory for Event subtypes. get() fails if any two
 * labels in the checked chain collide.
 */
public final class AnalyticsEventsProvider implements G4.g_2 {
    @Override // G4.g_2
    public final Object get() {
        C4.H_2.a_2 builder = (C4.H_2.a_2) AdapterFactoryProvider.Holder.INSTANCE.get();
        // For each enum, the adapter made with null and false only supplies its field a. The
        // adapter registered under the enum class is rebuilt from that field with a default
        // constant and true: UNKNOWN for BrokerTopic, INTERNAL for Origin and ClientType, ANDROID
        // for ClientPlatform.
        D4.a_2 topicAdapter = new D4.a_2(BrokerTopic.class, null, false);
        BrokerTopic brokerTopic = BrokerTopic.UNKNOWN;
        builder.b(BrokerTopic.class, new D4.a_2(topicAdapter.a, brokerTopic, true));
        D4.a_2 originAdapter = new D4.a_2(Origin.class, null, false);
        Origin origin = Origin.INTERNAL;
        builder.b(Origin.class, new D4.a_2(originAdapter.a, origin, true));
        D4.a_2 clientTypeAdapter = new D4.a_2(ClientType.class, null, false);
        ClientType clientType = ClientType.INTERNAL;
        builder.b(ClientType.class, new D4.a_2(clientTypeAdapter.a, clientType, true));
        D4.a_2 platformAdapter = new D4.a_2(ClientPlatform.class, null, false);
        ClientPlatform platform = ClientPlatform.ANDROID;
        builder.b(ClientPlatform.class, new D4.a_2(platformAdapter.a, platform, true));
        // Every label and type list starts from d5.t_2.s. Each later step copies the previous list
        // into a new builder instead of appending to it.
        d5.t_2 emptyList = d5.t_2.s;
        e5.b_2 startLabelsBuilder = d5.k_2.c();
        startLabelsBuilder.addAll(emptyList);
        startLabelsBuilder.add(Integer.valueOf(32182));
        c5.z_2 unit = c5.z_2.a;
        // Labels and types grow in lockstep, so index i of one list pairs with index i of the
        // other. After three steps, [32182, 33619, 30268] matches [ApplicationStart,
        // ApplicationCrash, ApplicationEnterForeground].
        List startLabels = d5.k_2.b(startLabelsBuilder);
        e5.b_2 startTypesBuilder = d5.k_2.c();
        startTypesBuilder.addAll(emptyList);
        startTypesBuilder.add(Event.ApplicationStart.class);
        List startTypes = d5.k_2.b(startTypesBuilder);
        // Each nested check rejects a label that is already present before adding it. None fails
        // with the current constants, but a repeated label makes get() throw
        // IllegalArgumentException.
        if (!startLabels.contains(33619)) {
            e5.b_2 crashLabelsBuilder = d5.k_2.c();
            crashLabelsBuilder.addAll(startLabels);
            crashLabelsBuilder.add(Integer.valueOf(33619));
            List crashLabels = d5.k_2.b(crashLabelsBuilder);
            e5.b_2 crashTypesBuilder = d5.k_2.c();
            crashTypesBuilder.addAll(startTypes);
            crashTypesBuilder.add(Event.ApplicationCrash.class);
            List crashTypes = d5.k_2.b(crashTypesBuilder);
            if (!crashLabels.contains(30268)) {
                e5.b_2 foregroundLabelsBuilder = d5.k_2.c();
                foregroundLabelsBuilder.addAll(crashLabels);
                foregroundLabelsBuilder.add(Integer.valueOf(30268));
                List foregroundLabels = d5.k_2.b(foregroundLabelsBuilder);
                e5.b_2 foregroundTypesBuilder = d5.k_2.c();
                foregroundTypesBuilder.addAll(crashTypes);
                foregroundTypesBuilder.add(Event.ApplicationEnterForeground.class);
                List foregroundTypes = d5.k_2.b(foregroundTypesBuilder);
                if (!foregroundLabels.contains(26740)) {
                    e5.b_2 backgroundLabelsBuilder = d5.k_2.c();
                    backgroundLabelsBuilder.addAll(foregroundLabels);
                    backgroundLabelsBuilder.add(Integer.valueOf(26740));
                    List backgroundLabels = d5.k_2.b(backgroundLabelsBuilder);
                    e5.b_2 backgroundTypesBuilder = d5.k_2.c();
                    backgroundTypesBuilder.addAll(foregroundTypes);
                    backgroundTypesBuilder.add(Event.ApplicationEnterBackground.class);
                    List backgroundTypes = d5.k_2.b(backgroundTypesBuilder);
                    if (!backgroundLabels.contains(27710)) {
                        e5.b_2 loginPageLabelsBuilder = d5.k_2.c();
                        loginPageLabelsBuilder.addAll(backgroundLabels);
                        loginPageLabelsBuilder.add(Integer.valueOf(27710));
                        List loginPageLabels = d5.k_2.b(loginPageLabelsBuilder);
                        e5.b_2 loginPageTypesBuilder = d5.k_2.c();
                        loginPageTypesBuilder.addAll(backgroundTypes);
                        loginPageTypesBuilder.add(Event.LoginPageView.class);
                        List loginPageTypes = d5.k_2.b(loginPageTypesBuilder);
                        if (!loginPageLabels.contains(55319)) {
                            e5.b_2 loginSessionLabelsBuilder = d5.k_2.c();
                            loginSessionLabelsBuilder.addAll(loginPageLabels);
                            loginSessionLabelsBuilder.add(Integer.valueOf(55319));
                            c5.z_2 unit2 = c5.z_2.a;
                            List loginSessionLabels = d5.k_2.b(loginSessionLabelsBuilder);
                            e5.b_2 loginSessionTypesBuilder = d5.k_2.c();
                            loginSessionTypesBuilder.addAll(loginPageTypes);
                            loginSessionTypesBuilder.add(Event.LoginSessionInit.class);
                            // Only the first six pairs pass through the uniqueness chain above;
                            // the rest are added with withSubtype. This factory gets null as its
                            // third argument.
                            IntLabelPolymorphicFactory factory = new IntLabelPolymorphicFactory(loginSessionLabels, d5.k_2.b(loginSessionTypesBuilder), null)
                                    .withSubtype(45694, Event.MultiLoginAdd.class)
                                    .withSubtype(22288, Event.MultiLoginSelect.class)
                                    .withSubtype(40089, Event.MultiLoginLogout.class)
                                    .withSubtype(940, Event.MessageListFolderScreenView.class)
                                    .withSubtype(33181, Event.AttachmentListAccountScreenView.class)
                                    .withSubtype(16646, Event.MessageReadScreenView.class)
                                    .withSubtype(53928, Event.ComposeScreenView.class)
                                    .withSubtype(51079, Event.SettingsScreenView.class)
                                    .withSubtype(48543, Event.ApplicationSettingsScreenView.class)
                                    .withSubtype(14891, Event.MessageListFolderScreenViewDuration.class)
                                    .withSubtype(12536, Event.AttachmentListAccountScreenViewDuration.class)
                                    .withSubtype(53578, Event.SearchMessagesDo.class)
                                    .withSubtype(29406, Event.SearchAttachmentsDo.class)
                                    .withSubtype(63723, Event.MessageListSelection.class)
                                    .withSubtype(49410, Event.AttachmentListMessageSelection.class)
                                    .withSubtype(22364, Event.AttachmentListAccountSelection.class)
                                    .withSubtype(28761, Event.MessageActionDo.class)
                                    .withSubtype(5235, Event.AttachmentActionDo.class)
                                    .withSubtype(57562, Event.MessageTranslate.class)
                                    .withSubtype(53892, Event.ComposeAttachmentAddInit.class)
                                    .withSubtype(6388, Event.ComposeAttachmentAddDo.class)
                                    .withSubtype(61391, Event.SelsaTiaSessionStart.class)
                                    .withSubtype(52401, Event.SelsaTiaSessionEnd.class)
                                    .withSubtype(54687, Event.SelsaTiaDraftCountChange.class)
                                    .withSubtype(23802, Event.SelsaTiaDraftDelete.class)
                                    .withSubtype(45573, Event.WelmeTiaSessionStart.class)
                                    .withSubtype(56114, Event.WelmeTiaSessionEnd.class)
                                    .withSubtype(42332, Event.WelmeTiaCountChange.class)
                                    .withSubtype(32537, Event.DraftAttachmentAdd.class)
                                    .withSubtype(34586, Event.SytaBex.class)
                                    .withSubtype(11422, Event.SettingsThemeSelected.class)
                                    .withSubtype(40095, Event.SettingsTranslationModeSelected.class)
                                    .withSubtype(48167, Event.ApplicationAccountReady.class)
                                    .withSubtype(15093, Event.ApplicationStorageUsage.class);
                            // The fallback adapter receives Event.Unsupported.UNSUPPORTED together
                            // with the factory that was built with null.
                            UnlabeledFallbackJsonAdapter fallbackAdapter = new UnlabeledFallbackJsonAdapter(Event.Unsupported.UNSUPPORTED, factory);
                            // The registered factory reuses the same labels and subtypes lists and
                            // differs only in carrying fallbackAdapter as its third argument.
                            builder.a(new IntLabelPolymorphicFactory((List) factory.labels, (List) factory.subtypes, fallbackAdapter));
                            builder.a(new XdTypeAdapterFactory());
                            return new C4.H_2(builder);
                        }
                        throw new IllegalArgumentException("Labels must be unique.");
                    }
                    throw new IllegalArgumentException("Labels must be unique.");
                }
                throw new IllegalArgumentException("Labels must be unique.");
            }
            throw new IllegalArgumentException("Labels must be unique.");
        }
        // The throws unwind in reverse: this outermost one is reached when 33619 repeats an
        // earlier label, the innermost when 55319 does.
        throw new IllegalArgumentException("Labels must be unique.");
    }
}
