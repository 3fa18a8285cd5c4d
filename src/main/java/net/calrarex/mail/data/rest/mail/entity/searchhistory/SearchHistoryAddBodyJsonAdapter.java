/*
 * Converts SearchHistoryAddBody to and from a JSON object with sixteen snake_case keys. fromJson
 * reads any subset of the keys in any order, skipping unknown ones, and never rejects nulls. It
 * records in a bitmask which of the first three keys appeared. When all three appeared, it calls
 * the plain constructor. Otherwise it calls a reflectively found constructor that also takes the
 * mask, and caches that constructor. toJson writes all sixteen keys in a fixed order.
 */
package net.calrarex.mail.data.rest.mail.entity.searchhistory;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

public final class SearchHistoryAddBodyJsonAdapter extends JsonAdapter<SearchHistoryAddBody> {
    public SearchHistoryAddBodyJsonAdapter(final Moshi moshi) {
        super();
        // Each name's position is the index selectName returns, from 0 for expected_revision to 15
        // for folder_exclude. The switch cases and the mask bits for indices 0–2 depend on this
        // order.
        this.options = JsonReader.Options.of("expected_revision", "revision_marker", "expect_modification", "phrase", "phrase_body", "phrase_subject", "phrase_sender", "phrase_recipient", "phrase_attachment_name", "with_attachments", "with_icon", "unread", "time_since", "time_before", "folder_include", "folder_exclude");
        this.longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "expectedRevision");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "revisionMarker");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "expectModification");
        // One List<Long> adapter serves both folder_include and folder_exclude.
        this.listOfLongAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), EmptySet.INSTANCE, "folderIncludeList");
    }

    public final JsonReader.Options options;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<List<Long>> listOfLongAdapter;

    @Override
    public final String toString() {
        // 42 is the length of the adapter description text.
        return StringFormat.build(42, "GeneratedJsonAdapter(SearchHistoryAddBody)");
    }

    @Override
    public final SearchHistoryAddBody fromJson(final JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            Long expectedRevision = null;
            String revisionMarker = null;
            Boolean expectModification = null;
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
            List<Long> folderIncludeList = null;
            List<Long> folderExcludeList = null;
            // All bits start set. Reading expected_revision, revision_marker or
            // expect_modification clears bit 0, 1 or 2 respectively, so a set bit among those
            // three marks a key that never appeared.
            int mask = -1;
            loop:
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        continue loop;
                    }
                    case 0: {
                        expectedRevision = longAdapter.fromJson(reader);
                        // -2 is ~1, so this clears bit 0 for expected_revision. The bit is cleared
                        // even when the JSON value is null, which means an explicit null counts as
                        // present and is passed on rather than replaced.
                        mask &= -2;
                        continue loop;
                    }
                    case 1: {
                        revisionMarker = stringAdapter.fromJson(reader);
                        // -3 is ~2, so this clears bit 1 for revision_marker.
                        mask &= -3;
                        continue loop;
                    }
                    case 2: {
                        expectModification = booleanAdapter.fromJson(reader);
                        // -5 is ~4, so this clears bit 2 for expect_modification.
                        mask &= -5;
                        continue loop;
                    }
                    case 3: {
                        // Keys from phrase onward touch no mask bit. When absent they are simply
                        // passed as null.
                        phrase = stringAdapter.fromJson(reader);
                        continue loop;
                    }
                    case 4: {
                        phraseBody = stringAdapter.fromJson(reader);
                        continue loop;
                    }
                    case 5: {
                        phraseSubject = stringAdapter.fromJson(reader);
                        continue loop;
                    }
                    case 6: {
                        phraseSender = stringAdapter.fromJson(reader);
                        continue loop;
                    }
                    case 7: {
                        phraseRecipient = stringAdapter.fromJson(reader);
                        continue loop;
                    }
                    case 8: {
                        phraseAttachmentName = stringAdapter.fromJson(reader);
                        continue loop;
                    }
                    case 9: {
                        withAttachments = booleanAdapter.fromJson(reader);
                        continue loop;
                    }
                    case 10: {
                        withIcon = booleanAdapter.fromJson(reader);
                        continue loop;
                    }
                    case 11: {
                        unread = booleanAdapter.fromJson(reader);
                        continue loop;
                    }
                    case 12: {
                        timeSince = longAdapter.fromJson(reader);
                        continue loop;
                    }
                    case 13: {
                        timeBefore = longAdapter.fromJson(reader);
                        continue loop;
                    }
                    case 14: {
                        folderIncludeList = listOfLongAdapter.fromJson(reader);
                        continue loop;
                    }
                    case 15: {
                        folderExcludeList = listOfLongAdapter.fromJson(reader);
                        continue loop;
                    }
                }
            }
            // Once the object is closed, the values read are turned into a SearchHistoryAddBody by
            // one of two constructors.
            reader.endObject();
            SearchHistoryAddBody result;
            // When a defaulted property was missing, the synthetic defaults constructor fills it in.
            if (mask == -8) {
                // -8 is -1 with bits 0–2 cleared, so this branch runs only when all three tracked
                // keys appeared. For example, an object with just expected_revision and phrase
                // leaves mask at -2: bits 1 and 2 are still set, so it takes the else branch.
                result = new SearchHistoryAddBody(expectedRevision, revisionMarker, expectModification, phrase, phraseBody, phraseSubject, phraseSender, phraseRecipient, phraseAttachmentName, withAttachments, withIcon, unread, timeSince, timeBefore, folderIncludeList, folderExcludeList);
            } else {
                Constructor<SearchHistoryAddBody> cachedConstructor = this.cachedConstructor;
                if (cachedConstructor == null) {
                    // The parameter types must match SearchHistoryAddBody's declared constructor
                    // exactly: sixteen value types in field order, then the int mask, then the
                    // marker type. Any change to the class's parameters has to be copied here, or
                    // getDeclaredConstructor throws NoSuchMethodException.
                    cachedConstructor = SearchHistoryAddBody.class.getDeclaredConstructor(Long.class, String.class, Boolean.class, String.class, String.class, String.class, String.class, String.class, String.class, Boolean.class, Boolean.class, Boolean.class, Long.class, Long.class, List.class, List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = cachedConstructor;
                }
                // The trailing null fills the marker parameter. The mask tells the constructor
                // which of the tracked values are missing.
                result = cachedConstructor.newInstance(expectedRevision, revisionMarker, expectModification, phrase, phraseBody, phraseSubject, phraseSender, phraseRecipient, phraseAttachmentName, withAttachments, withIcon, unread, timeSince, timeBefore, folderIncludeList, folderExcludeList, mask, null);
            }
            return result;
        } catch (Throwable thrown) {
            // Every failure is rethrown unchanged, including IOException from the reader and
            // reflection exceptions such as InvocationTargetException, which is not unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The lookup runs lazily on the first call that needs it. Concurrent first calls may each look
     * up the constructor, and volatile makes whichever one is stored visible to later calls.
     */
    public volatile Constructor<SearchHistoryAddBody> cachedConstructor;

    @Override
    public final void toJson(final JsonWriter writer, final SearchHistoryAddBody value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("expected_revision");
        longAdapter.toJson(writer, value_.expectedRevision);
        writer.name("revision_marker");
        stringAdapter.toJson(writer, value_.revisionMarker);
        writer.name("expect_modification");
        booleanAdapter.toJson(writer, value_.expectModification);
        writer.name("phrase");
        stringAdapter.toJson(writer, value_.phrase);
        writer.name("phrase_body");
        stringAdapter.toJson(writer, value_.phraseBody);
        writer.name("phrase_subject");
        stringAdapter.toJson(writer, value_.phraseSubject);
        writer.name("phrase_sender");
        stringAdapter.toJson(writer, value_.phraseSender);
        writer.name("phrase_recipient");
        stringAdapter.toJson(writer, value_.phraseRecipient);
        writer.name("phrase_attachment_name");
        stringAdapter.toJson(writer, value_.phraseAttachmentName);
        writer.name("with_attachments");
        booleanAdapter.toJson(writer, value_.withAttachments);
        writer.name("with_icon");
        booleanAdapter.toJson(writer, value_.withIcon);
        writer.name("unread");
        booleanAdapter.toJson(writer, value_.unread);
        writer.name("time_since");
        longAdapter.toJson(writer, value_.timeSince);
        writer.name("time_before");
        longAdapter.toJson(writer, value_.timeBefore);
        writer.name("folder_include");
        listOfLongAdapter.toJson(writer, value_.folderIncludeList);
        writer.name("folder_exclude");
        listOfLongAdapter.toJson(writer, value_.folderExcludeList);
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast performs no check and the original throwable
        // propagates as is. The RuntimeException return type lets a caller write throw
        // sneakyThrow(...), even though this method never returns.
        throw (T) thrown;
    }
}
