/*
 * Reads and writes SearchHistoryAddUserRequest.Arguments as a JSON object with twenty properties:
 * six nullable phrase strings, three nullable flags, two nullable times, two nullable folder id
 * lists, six required tokenized strings and a nullable itemId. The constructor builds the key
 * options and one delegate adapter per value type. fromJson matches keys by their position in
 * options, checks the required strings, and then builds the result through one of two
 * constructors. Whether itemId appeared decides which: if present, the plain constructor is
 * called; if absent, a cached reflective constructor that takes a default mask is used. toJson
 * calls name for all twenty keys in options order.
 */
package net.calrarex.mail.data.mail.userrequest;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Set;

public final class SearchHistoryAddUserRequest_ArgumentsJsonAdapter extends JsonAdapter<SearchHistoryAddUserRequest.Arguments> {
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Filled by the first fromJson call that lacks itemId; volatile so a constructor cached by one
     * thread is seen by others, and a race between threads only repeats the lookup.
     */
    public volatile Constructor<SearchHistoryAddUserRequest.Arguments> constructorCache;
    public final JsonAdapter<List<Long>> listAdapter;
    public final JsonAdapter<Long> longAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    /**
     * A second String adapter, requested under the tokenizedPhrase name and used only for the six
     * tokenized fields.
     */
    public final JsonAdapter<String> tokenizedStringAdapter;

    /**
     * Each delegate comes from the given Moshi instance with no qualifier annotations, named after
     * the first property that uses it.
     */
    public SearchHistoryAddUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
        Set set = EmptySet.INSTANCE;
        // The order of these names fixes the index that selectName returns, and the switch in
        // fromJson depends on it; adding or moving a key means updating those cases.
        this.options = JsonReader.Options.of("phrase", "phraseBody", "phraseSubject", "phraseSender", "phraseRecipient", "phraseAttachmentName", "withAttachments", "withIcon", "unread", "timeSince", "timeBefore", "folderIdIncludeList", "folderIdExcludeList", "tokenizedPhrase", "tokenizedPhraseBody", "tokenizedPhraseSubject", "tokenizedPhraseSender", "tokenizedPhraseRecipient", "tokenizedPhraseAttachmentName", "itemId");
        this.stringAdapter = moshi.adapter(String.class, set, "phrase");
        this.booleanAdapter = moshi.adapter(Boolean.class, set, "withAttachments");
        // Boxed Boolean and Long types let these fields hold null, unlike the primitive long used
        // in the move adapter.
        this.longAdapter = moshi.adapter(Long.class, set, "timeSince");
        // One List<Long> adapter serves both folder id lists.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), set, "folderIdIncludeList");
        this.tokenizedStringAdapter = moshi.adapter(String.class, set, "tokenizedPhrase");
    }

    @Override
    public final String toString() {
        return StringFormat.build(59, "GeneratedJsonAdapter(SearchHistoryAddUserRequest.Arguments)");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public SearchHistoryAddUserRequest.Arguments fromJson(JsonReader jsonReader) {
        try {
            jsonReader.beginObject();
            String phrase = null;
            String phraseBody = null;
            String phraseSubject = null;
            String phraseSender = null;
            String phraseRecipient = null;
            String phraseAttachmentName = null;
            Boolean withAttachments = null;
            Boolean withIcon = null;
            Boolean unread = null;
            Long timeSince = null;
            Long timeBefore = null;
            List<Long> folderIdIncludeList = null;
            List<Long> folderIdExcludeList = null;
            String tokenizedPhrase = null;
            String tokenizedPhraseBody = null;
            String tokenizedPhraseSubject = null;
            String tokenizedPhraseSender = null;
            String tokenizedPhraseRecipient = null;
            String tokenizedPhraseAttachmentName = null;
            String itemId = null;
            // Set bits select default values in the synthetic constructor; bit 19 is cleared once "itemId" is read.
            int mask = -1;
            // Reading continues until the object has no more keys, in whatever order they arrive.
            while (jsonReader.hasNext()) {
                // Index -1 means an unknown key, whose name and value are skipped; a key given
                // twice keeps its last value.
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        // The phrase, flag, time and list fields accept a JSON null as is and are
                        // never checked afterwards.
                        phrase = this.stringAdapter.fromJson(jsonReader);
                        break;
                    case 1:
                        phraseBody = this.stringAdapter.fromJson(jsonReader);
                        break;
                    case 2:
                        phraseSubject = this.stringAdapter.fromJson(jsonReader);
                        break;
                    case 3:
                        phraseSender = this.stringAdapter.fromJson(jsonReader);
                        break;
                    case 4:
                        phraseRecipient = this.stringAdapter.fromJson(jsonReader);
                        break;
                    case 5:
                        phraseAttachmentName = this.stringAdapter.fromJson(jsonReader);
                        break;
                    case 6:
                        withAttachments = this.booleanAdapter.fromJson(jsonReader);
                        break;
                    case 7:
                        withIcon = this.booleanAdapter.fromJson(jsonReader);
                        break;
                    case 8:
                        unread = this.booleanAdapter.fromJson(jsonReader);
                        break;
                    case 9:
                        timeSince = this.longAdapter.fromJson(jsonReader);
                        break;
                    case 10:
                        timeBefore = this.longAdapter.fromJson(jsonReader);
                        break;
                    case 11:
                        folderIdIncludeList = this.listAdapter.fromJson(jsonReader);
                        break;
                    case 12:
                        folderIdExcludeList = this.listAdapter.fromJson(jsonReader);
                        break;
                    case 13:
                        // Each tokenized field must be a string: an explicit null fails here,
                        // while a missing key fails after the object ends.
                        tokenizedPhrase = this.tokenizedStringAdapter.fromJson(jsonReader);
                        if (tokenizedPhrase == null) {
                            throw Util.unexpectedNull("tokenizedPhrase", "tokenizedPhrase", jsonReader);
                        }
                        break;
                    case 14:
                        tokenizedPhraseBody = this.tokenizedStringAdapter.fromJson(jsonReader);
                        if (tokenizedPhraseBody == null) {
                            throw Util.unexpectedNull("tokenizedPhraseBody", "tokenizedPhraseBody", jsonReader);
                        }
                        break;
                    case 15:
                        tokenizedPhraseSubject = this.tokenizedStringAdapter.fromJson(jsonReader);
                        if (tokenizedPhraseSubject == null) {
                            throw Util.unexpectedNull("tokenizedPhraseSubject", "tokenizedPhraseSubject", jsonReader);
                        }
                        break;
                    case 16:
                        tokenizedPhraseSender = this.tokenizedStringAdapter.fromJson(jsonReader);
                        if (tokenizedPhraseSender == null) {
                            throw Util.unexpectedNull("tokenizedPhraseSender", "tokenizedPhraseSender", jsonReader);
                        }
                        break;
                    case 17:
                        tokenizedPhraseRecipient = this.tokenizedStringAdapter.fromJson(jsonReader);
                        if (tokenizedPhraseRecipient == null) {
                            throw Util.unexpectedNull("tokenizedPhraseRecipient", "tokenizedPhraseRecipient", jsonReader);
                        }
                        break;
                    case 18:
                        tokenizedPhraseAttachmentName = this.tokenizedStringAdapter.fromJson(jsonReader);
                        if (tokenizedPhraseAttachmentName == null) {
                            throw Util.unexpectedNull("tokenizedPhraseAttachmentName", "tokenizedPhraseAttachmentName", jsonReader);
                        }
                        break;
                    case 19:
                        // itemId may be null; even an explicit null marks it as present and sends
                        // the result through the plain constructor.
                        itemId = this.stringAdapter.fromJson(jsonReader);
                        mask = -524289;
                        break;
                    default:
                        break;
                }
            }
            // endObject runs before any required check, so the whole object has been consumed when
            // a property is reported missing.
            jsonReader.endObject();
            // Taken whenever itemId appeared; for example, {"itemId":"a", ...} with all six
            // tokenized strings reaches the plain constructor, while the same object without
            // itemId reaches the reflective one.
            if (mask == -524289) {
                // The six required strings are checked in options order, so the first missing one
                // is the one reported.
                if (tokenizedPhrase == null) {
                    throw Util.missingProperty("tokenizedPhrase", "tokenizedPhrase", jsonReader);
                }
                if (tokenizedPhraseBody == null) {
                    throw Util.missingProperty("tokenizedPhraseBody", "tokenizedPhraseBody", jsonReader);
                }
                if (tokenizedPhraseSubject == null) {
                    throw Util.missingProperty("tokenizedPhraseSubject", "tokenizedPhraseSubject", jsonReader);
                }
                if (tokenizedPhraseSender == null) {
                    throw Util.missingProperty("tokenizedPhraseSender", "tokenizedPhraseSender", jsonReader);
                }
                if (tokenizedPhraseRecipient == null) {
                    throw Util.missingProperty("tokenizedPhraseRecipient", "tokenizedPhraseRecipient", jsonReader);
                }
                if (tokenizedPhraseAttachmentName == null) {
                    throw Util.missingProperty("tokenizedPhraseAttachmentName", "tokenizedPhraseAttachmentName", jsonReader);
                }
                // All twenty values go in as read, with null for any nullable key that was absent.
                return new SearchHistoryAddUserRequest.Arguments(phrase, phraseBody, phraseSubject, phraseSender,
                        phraseRecipient, phraseAttachmentName, withAttachments, withIcon, unread, timeSince,
                        timeBefore, folderIdIncludeList, folderIdExcludeList, tokenizedPhrase, tokenizedPhraseBody,
                        tokenizedPhraseSubject, tokenizedPhraseSender, tokenizedPhraseRecipient,
                        tokenizedPhraseAttachmentName, itemId);
            }
            // Without itemId, the variant that takes the mask is used; it is looked up once and
            // then reused from constructorCache.
            Constructor<SearchHistoryAddUserRequest.Arguments> constructor = this.constructorCache;
            if (constructor == null) {
                // The parameter list is the twenty field types followed by the int mask and the
                // DEFAULT_CONSTRUCTOR_MARKER type; it must match the Arguments class exactly, or
                // the lookup fails with NoSuchMethodException.
                constructor = SearchHistoryAddUserRequest.Arguments.class.getDeclaredConstructor(String.class,
                        String.class, String.class, String.class, String.class, String.class, Boolean.class,
                        Boolean.class, Boolean.class, Long.class, Long.class, List.class, List.class, String.class,
                        String.class, String.class, String.class, String.class, String.class, String.class,
                        int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = constructor;
            }
            // The lookup above happens before these checks, so even an object that fails them
            // leaves the constructor cached.
            if (tokenizedPhrase == null) {
                throw Util.missingProperty("tokenizedPhrase", "tokenizedPhrase", jsonReader);
            }
            if (tokenizedPhraseBody == null) {
                throw Util.missingProperty("tokenizedPhraseBody", "tokenizedPhraseBody", jsonReader);
            }
            if (tokenizedPhraseSubject == null) {
                throw Util.missingProperty("tokenizedPhraseSubject", "tokenizedPhraseSubject", jsonReader);
            }
            if (tokenizedPhraseSender == null) {
                throw Util.missingProperty("tokenizedPhraseSender", "tokenizedPhraseSender", jsonReader);
            }
            if (tokenizedPhraseRecipient == null) {
                throw Util.missingProperty("tokenizedPhraseRecipient", "tokenizedPhraseRecipient", jsonReader);
            }
            if (tokenizedPhraseAttachmentName == null) {
                throw Util.missingProperty("tokenizedPhraseAttachmentName", "tokenizedPhraseAttachmentName", jsonReader);
            }
            // mask is still -1 here, and the trailing null fills the marker parameter.
            return constructor.newInstance(phrase, phraseBody, phraseSubject, phraseSender, phraseRecipient,
                    phraseAttachmentName, withAttachments, withIcon, unread, timeSince, timeBefore,
                    folderIdIncludeList, folderIdExcludeList, tokenizedPhrase, tokenizedPhraseBody,
                    tokenizedPhraseSubject, tokenizedPhraseSender, tokenizedPhraseRecipient,
                    tokenizedPhraseAttachmentName, itemId, mask, null);
        } catch (Throwable thrown) {
            // Catching Throwable also catches the missing-property and unexpected-null errors
            // thrown above and rethrows them unchanged; reflective failures such as
            // InvocationTargetException come out as they are, without being unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, SearchHistoryAddUserRequest.Arguments arguments) throws IOException {
        if (arguments == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        // Names are written in the same order as options, and each value is handed to the adapter
        // for its type.
        jsonWriter.name("phrase");
        this.stringAdapter.toJson(jsonWriter, arguments.phrase);
        jsonWriter.name("phraseBody");
        this.stringAdapter.toJson(jsonWriter, arguments.phraseBody);
        jsonWriter.name("phraseSubject");
        this.stringAdapter.toJson(jsonWriter, arguments.phraseSubject);
        jsonWriter.name("phraseSender");
        this.stringAdapter.toJson(jsonWriter, arguments.phraseSender);
        jsonWriter.name("phraseRecipient");
        this.stringAdapter.toJson(jsonWriter, arguments.phraseRecipient);
        jsonWriter.name("phraseAttachmentName");
        this.stringAdapter.toJson(jsonWriter, arguments.phraseAttachmentName);
        jsonWriter.name("withAttachments");
        this.booleanAdapter.toJson(jsonWriter, arguments.withAttachments);
        jsonWriter.name("withIcon");
        this.booleanAdapter.toJson(jsonWriter, arguments.withIcon);
        jsonWriter.name("unread");
        this.booleanAdapter.toJson(jsonWriter, arguments.unread);
        jsonWriter.name("timeSince");
        this.longAdapter.toJson(jsonWriter, arguments.timeSince);
        jsonWriter.name("timeBefore");
        this.longAdapter.toJson(jsonWriter, arguments.timeBefore);
        jsonWriter.name("folderIdIncludeList");
        this.listAdapter.toJson(jsonWriter, arguments.folderIdIncludeList);
        jsonWriter.name("folderIdExcludeList");
        this.listAdapter.toJson(jsonWriter, arguments.folderIdExcludeList);
        jsonWriter.name("tokenizedPhrase");
        // The tokenized values go through their own adapter, as in fromJson.
        this.tokenizedStringAdapter.toJson(jsonWriter, arguments.tokenizedPhrase);
        jsonWriter.name("tokenizedPhraseBody");
        this.tokenizedStringAdapter.toJson(jsonWriter, arguments.tokenizedPhraseBody);
        jsonWriter.name("tokenizedPhraseSubject");
        this.tokenizedStringAdapter.toJson(jsonWriter, arguments.tokenizedPhraseSubject);
        jsonWriter.name("tokenizedPhraseSender");
        this.tokenizedStringAdapter.toJson(jsonWriter, arguments.tokenizedPhraseSender);
        jsonWriter.name("tokenizedPhraseRecipient");
        this.tokenizedStringAdapter.toJson(jsonWriter, arguments.tokenizedPhraseRecipient);
        jsonWriter.name("tokenizedPhraseAttachmentName");
        this.tokenizedStringAdapter.toJson(jsonWriter, arguments.tokenizedPhraseAttachmentName);
        jsonWriter.name("itemId");
        // itemId is written with the plain string adapter, like the phrase fields.
        this.stringAdapter.toJson(jsonWriter, arguments.itemId);
        jsonWriter.endObject();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so any throwable is rethrown as is; at the
        // call site T is inferred as RuntimeException, so callers need not declare it, and the
        // return type only lets them write throw.
        throw (T) thrown;
    }
}
