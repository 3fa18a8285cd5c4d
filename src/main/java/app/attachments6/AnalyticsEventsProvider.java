/*
 * Builds the Moshi instance used to decode Event messages. Enum adapters are registered first;
 * each maps an unknown JSON name to a fixed fallback constant. Integer labels and their Event
 * subclasses are then collected into two parallel lists, with a check before each append that
 * throws if the label is already present. The lists feed a polymorphic factory, which gains 34
 * more label/subtype pairs through withSubtype. A second factory, which carries an unlabeled
 * fallback, is added to the builder, followed by BrokerMessageAdapterFactory.
 */
package app.attachments6;

import topic.BrokerTopic;
import app.client.ClientPlatform;
import broker.ClientType;
import app.json.adapters.IntLabelPolymorphicFactory;
import app.json.adapters.UnlabeledFallbackJsonAdapter;
import app.origin.Origin;
import app.providers2.AdapterFactoryProvider;

import java.util.List;

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.Event;

public final class AnalyticsEventsProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        // Every add below goes onto the builder returned by AdapterFactoryProvider's holder, and
        // build() is called on it at the end.
        com.squareup.moshi.Moshi.Builder builder = (com.squareup.moshi.Moshi.Builder) AdapterFactoryProvider.Holder.INSTANCE.get();
        com.squareup.moshi.adapters.EnumJsonAdapter topicAdapter = com.squareup.moshi.adapters.EnumJsonAdapter.create(BrokerTopic.class);
        BrokerTopic brokerTopic = BrokerTopic.UNKNOWN;
        // withUnknownFallback makes a string that names no BrokerTopic constant decode as UNKNOWN
        // instead of throwing.
        builder.add(BrokerTopic.class, topicAdapter.withUnknownFallback(brokerTopic));
        com.squareup.moshi.adapters.EnumJsonAdapter originAdapter = com.squareup.moshi.adapters.EnumJsonAdapter.create(Origin.class);
        Origin origin = Origin.INTERNAL;
        // Unrecognised Origin names decode as INTERNAL.
        builder.add(Origin.class, originAdapter.withUnknownFallback(origin));
        com.squareup.moshi.adapters.EnumJsonAdapter clientTypeAdapter = com.squareup.moshi.adapters.EnumJsonAdapter.create(ClientType.class);
        ClientType clientType = ClientType.INTERNAL;
        // Unrecognised ClientType names decode as INTERNAL as well, through a separate adapter.
        builder.add(ClientType.class, clientTypeAdapter.withUnknownFallback(clientType));
        com.squareup.moshi.adapters.EnumJsonAdapter platformAdapter = com.squareup.moshi.adapters.EnumJsonAdapter.create(ClientPlatform.class);
        ClientPlatform platform = ClientPlatform.ANDROID;
        // Unrecognised ClientPlatform names decode as ANDROID.
        builder.add(ClientPlatform.class, platformAdapter.withUnknownFallback(platform));
        // Every label and type list starts from the empty list. Each later step copies the previous list
        // into a new builder instead of appending to it.
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        List startLabelsBuilder = kotlin.collections.CollectionsKt.createListBuilder();
        startLabelsBuilder.addAll(emptyList);
        // Labels and types are appended in step, so each label sits at the same index as the type
        // added with it. For example, 32182 is at index 0 and ApplicationStart is at index 0.
        startLabelsBuilder.add(Integer.valueOf(32182));
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        List startLabels = kotlin.collections.CollectionsKt.build(startLabelsBuilder);
        List startTypesBuilder = kotlin.collections.CollectionsKt.createListBuilder();
        startTypesBuilder.addAll(emptyList);
        startTypesBuilder.add(Event.ApplicationStart.class);
        List startTypes = kotlin.collections.CollectionsKt.build(startTypesBuilder);
        // The new label is checked against the list built so far before it is appended. Here 33619
        // is tested against [32182]; a repeat skips all further building and ends in the outermost
        // throw.
        if (!startLabels.contains(33619)) {
            List crashLabelsBuilder = kotlin.collections.CollectionsKt.createListBuilder();
            crashLabelsBuilder.addAll(startLabels);
            crashLabelsBuilder.add(Integer.valueOf(33619));
            List crashLabels = kotlin.collections.CollectionsKt.build(crashLabelsBuilder);
            List crashTypesBuilder = kotlin.collections.CollectionsKt.createListBuilder();
            crashTypesBuilder.addAll(startTypes);
            crashTypesBuilder.add(Event.ApplicationCrash.class);
            List crashTypes = kotlin.collections.CollectionsKt.build(crashTypesBuilder);
            // 30268 is checked against [32182, 33619]; the crash lists now hold two entries each.
            if (!crashLabels.contains(30268)) {
                List foregroundLabelsBuilder = kotlin.collections.CollectionsKt.createListBuilder();
                foregroundLabelsBuilder.addAll(crashLabels);
                foregroundLabelsBuilder.add(Integer.valueOf(30268));
                List foregroundLabels = kotlin.collections.CollectionsKt.build(foregroundLabelsBuilder);
                List foregroundTypesBuilder = kotlin.collections.CollectionsKt.createListBuilder();
                foregroundTypesBuilder.addAll(crashTypes);
                foregroundTypesBuilder.add(Event.ApplicationEnterForeground.class);
                List foregroundTypes = kotlin.collections.CollectionsKt.build(foregroundTypesBuilder);
                // 26740 is checked against the three labels so far.
                if (!foregroundLabels.contains(26740)) {
                    List backgroundLabelsBuilder = kotlin.collections.CollectionsKt.createListBuilder();
                    backgroundLabelsBuilder.addAll(foregroundLabels);
                    backgroundLabelsBuilder.add(Integer.valueOf(26740));
                    List backgroundLabels = kotlin.collections.CollectionsKt.build(backgroundLabelsBuilder);
                    List backgroundTypesBuilder = kotlin.collections.CollectionsKt.createListBuilder();
                    backgroundTypesBuilder.addAll(foregroundTypes);
                    backgroundTypesBuilder.add(Event.ApplicationEnterBackground.class);
                    List backgroundTypes = kotlin.collections.CollectionsKt.build(backgroundTypesBuilder);
                    // 27710 is checked against four labels; a match ends at the throw just outside
                    // this block.
                    if (!backgroundLabels.contains(27710)) {
                        List loginPageLabelsBuilder = kotlin.collections.CollectionsKt.createListBuilder();
                        loginPageLabelsBuilder.addAll(backgroundLabels);
                        loginPageLabelsBuilder.add(Integer.valueOf(27710));
                        List loginPageLabels = kotlin.collections.CollectionsKt.build(loginPageLabelsBuilder);
                        List loginPageTypesBuilder = kotlin.collections.CollectionsKt.createListBuilder();
                        loginPageTypesBuilder.addAll(backgroundTypes);
                        loginPageTypesBuilder.add(Event.LoginPageView.class);
                        List loginPageTypes = kotlin.collections.CollectionsKt.build(loginPageTypesBuilder);
                        // The last guarded label, 55319, is checked against five. Passing it
                        // yields six labels paired with six Event types.
                        if (!loginPageLabels.contains(55319)) {
                            List loginSessionLabelsBuilder = kotlin.collections.CollectionsKt.createListBuilder();
                            loginSessionLabelsBuilder.addAll(loginPageLabels);
                            loginSessionLabelsBuilder.add(Integer.valueOf(55319));
                            kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                            List loginSessionLabels = kotlin.collections.CollectionsKt.build(loginSessionLabelsBuilder);
                            List loginSessionTypesBuilder = kotlin.collections.CollectionsKt.createListBuilder();
                            loginSessionTypesBuilder.addAll(loginPageTypes);
                            loginSessionTypesBuilder.add(Event.LoginSessionInit.class);
                            // The third constructor argument is null for this first factory. Each
                            // withSubtype call passes one more label and Event subclass, and the
                            // next call chains on the factory it returns. The 34 calls here plus
                            // the six listed entries account for every label in this method.
                            IntLabelPolymorphicFactory factory = new IntLabelPolymorphicFactory(loginSessionLabels, kotlin.collections.CollectionsKt.build(loginSessionTypesBuilder), null)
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
                            // The fallback adapter holds Event.Unsupported.UNSUPPORTED and the
                            // first factory, whose own fallback argument was null.
                            UnlabeledFallbackJsonAdapter fallbackAdapter = new UnlabeledFallbackJsonAdapter(Event.Unsupported.UNSUPPORTED, factory);
                            // The second factory copies the first one's labels and types but has
                            // fallbackAdapter as its third argument. Only this second factory is
                            // registered; the first is reached only through fallbackAdapter.
                            builder.add(new IntLabelPolymorphicFactory(factory.labels, factory.types, fallbackAdapter));
                            // Moshi tries added factories in the order they were added, so the
                            // enum adapters and the polymorphic factory take precedence over
                            // BrokerMessageAdapterFactory.
                            builder.add(new BrokerMessageAdapterFactory());
                            // Every get() repeats all of the registrations and returns a new
                            // Moshi.
                            return builder.build();
                        }
                        // This throw belongs to the 55319 check. The throws below pair outward
                        // with the checks for 27710, 26740, 30268 and then 33619.
                        throw new IllegalArgumentException("Labels must be unique.");
                    }
                    throw new IllegalArgumentException("Labels must be unique.");
                }
                throw new IllegalArgumentException("Labels must be unique.");
            }
            throw new IllegalArgumentException("Labels must be unique.");
        }
        // This is reached only when 33619 is already among the start labels.
        throw new IllegalArgumentException("Labels must be unique.");
    }
}
