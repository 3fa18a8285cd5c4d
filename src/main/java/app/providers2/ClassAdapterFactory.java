/*
 * Moshi adapter factory that serves JsonStringJsonAdapter for JsonString and declines every other
 * type.
 */
package app.providers2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import app.json.adapters.JsonString;
import app.json.adapters.JsonStringJsonAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.Set;

public final class ClassAdapterFactory implements JsonAdapter.Factory {
    @Override
    public final JsonAdapter create(Type type, Set annotations, Moshi moshi) {
        // getRawType strips any type arguments before the comparison, and the annotations are
        // never checked. Returning null lets Moshi try the next registered factory.
        if (Intrinsics.areEqual(Types.getRawType(type), JsonString.class)) {
            return new JsonStringJsonAdapter(moshi);
        }
        return null;
    }
}
