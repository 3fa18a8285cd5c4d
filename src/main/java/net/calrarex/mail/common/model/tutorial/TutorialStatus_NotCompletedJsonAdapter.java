/*
 * Converts TutorialStatus.NotCompleted to and from a JSON object holding one integer,
 * completedStepsCount. fromJson records in a bit mask whether the key was seen. When it was seen,
 * the value goes to the public constructor. When it was not, a three-argument constructor found by
 * reflection and cached in a volatile field receives the placeholder value and the mask. toJson
 * always writes the key.
 */
package net.calrarex.mail.common.model.tutorial;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import util.StringFormat;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Set;

public final class TutorialStatus_NotCompletedJsonAdapter extends JsonAdapter<TutorialStatus.NotCompleted> {
    public final JsonReader.Options options = JsonReader.Options.of("completedStepsCount");

    public final JsonAdapter<Integer> intAdapter;

    public TutorialStatus_NotCompletedJsonAdapter(Moshi moshi) {
        Set<? extends Annotation> annotations = EmptySet.INSTANCE;
        // Integer.TYPE asks Moshi for the adapter of primitive int.
        this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "completedStepsCount");
    }

    @Override
    public TutorialStatus.NotCompleted fromJson(JsonReader reader) throws IOException {
        // Placeholder that is passed on when the key is absent.
        Integer completedStepsCount_1 = 0;
        // All bits start set, and bit 0 is cleared once completedStepsCount is read, so -1 means
        // absent and -2 means present, e.g. -1 & -2 = -2.
        int mask0 = -1;
        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    completedStepsCount_1 = intAdapter.fromJson(reader);
                    // A JSON null fails here with a JsonDataException rather than taking the
                    // absent-key path.
                    if (completedStepsCount_1 == null) {
                        throw Util.unexpectedNull("completedStepsCount", "completedStepsCount", reader);
                    }
                    mask0 = mask0 & -2;
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        if (mask0 == -2) {
            return new TutorialStatus.NotCompleted(completedStepsCount_1);
        }
        // Property was absent: use the synthetic constructor that applies the default value
        Constructor<TutorialStatus.NotCompleted> localConstructor = this.constructor;
        try {
            // The lookup happens on first need only; two threads racing here may each look it up,
            // and both find the same constructor to store.
            if (localConstructor == null) {
                localConstructor = TutorialStatus.NotCompleted.class.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructor = localConstructor;
            }
            return localConstructor.newInstance(completedStepsCount_1, mask0, null);
        } catch (ReflectiveOperationException e) {
            // An exception from the constructor body arrives wrapped in InvocationTargetException
            // and leaves still wrapped; writing throw lets the compiler see that this branch ends.
            throw rethrow(e);
        }
    }

    /**
     * Cached reflective constructor, volatile so that a value stored by one thread is seen by the
     * others.
     */
    public volatile Constructor<TutorialStatus.NotCompleted> constructor;

    @Override
    public void toJson(JsonWriter writer_, TutorialStatus.NotCompleted value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer_.beginObject();
        // The key is always written, so output read back by this adapter takes the mask -2 path.
        writer_.name("completedStepsCount");
        Integer completedStepsCount = value_.completedStepsCount;
        intAdapter.toJson(writer_, completedStepsCount);
        writer_.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.format(49, "GeneratedJsonAdapter(TutorialStatus.NotCompleted)");
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable is thrown unchanged without
        // being declared.
        throw (T) thrown;
    }
}
