package app.attachments6;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;
import app.providers2.AdapterFactoryProvider;
import net.calrarex.mail.data.rest.avatar.entity.AvatarConfigEntity;
import net.calrarex.mail.data.rest.avatar.entity.adapter.AvatarConfigSetBodyAdapter;

public final class AvatarAdapterProvider implements Provider {

    @Override
    public Object get() {
        // The cast throws ClassCastException if AdapterFactoryProvider yields anything else; every
        // registration below goes onto this builder.
        com.squareup.moshi.Moshi.a_2 builder = (com.squareup.moshi.Moshi.a_2) AdapterFactoryProvider.Holder.INSTANCE.get();

        // Avatar configs are told apart by their "type" label; "none" is registered first
        List labels = Collections.EMPTY_LIST;
        if (labels.contains("none")) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        // subtypeLabels and subtypes are parallel lists, so index 0 pairs "none" with
        // AvatarConfigEntity.None; both must grow in the same order.
        ArrayList subtypeLabels = new ArrayList<>(labels);
        subtypeLabels.add("none");
        ArrayList subtypes = new ArrayList<>(labels);
        subtypes.add(AvatarConfigEntity.None.class);
        // Image, thematic and person are added after "none", giving four labels under the "type"
        // field.
        builder.a(
                new D4.c_2<>(AvatarConfigEntity.class, "type", subtypeLabels, subtypes, null)
                        .c(AvatarConfigEntity.Image.class, "image")
                        .c(AvatarConfigEntity.Thematic.class, "thematic")
                        .c(AvatarConfigEntity.Person.class, "person")
                        .b(new AvatarConfigEntity.None())
        );

        // Collect the annotated to-JSON and from-JSON methods of the body adapter
        AvatarConfigSetBodyAdapter adapter = new AvatarConfigSetBodyAdapter();
        ArrayList toAdapters = new ArrayList<>();
        ArrayList fromAdapters = new ArrayList<>();
        // Walks the class and each superclass, stopping before Object, so inherited annotated
        // methods are collected too.
        for (Class c = AvatarConfigSetBodyAdapter.class; c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(C4.K_2.class)) {
                    // Lets non-public annotated methods be invoked later through reflection.
                    method.setAccessible(true);
                    Type returnType = method.getGenericReturnType();
                    Type[] parameterTypes = method.getGenericParameterTypes();
                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    // void method taking a writer, the value and only adapter delegates after them
                    boolean writesDirectly = parameterTypes.length >= 2
                            && parameterTypes[0] == com.squareup.moshi.JsonWriter.class
                            && returnType == void.class;
                    // Parameters from index 2 on must each be parameterized with raw type C4.r_2.
                    // For example, (C4.D_2, T, String) fails here and falls to the check below,
                    // which then throws.
                    for (int i = 2; writesDirectly && i < parameterTypes.length; i++) {
                        Type type = parameterTypes[i];
                        if (!(type instanceof ParameterizedType)
                                || ((ParameterizedType) type).getRawType() != com.squareup.moshi.JsonAdapter.class) {
                            writesDirectly = false;
                        }
                    }
                    C4.a_2.b_2 toAdapter;
                    if (writesDirectly) {
                        Set valueAnnotations = com.squareup.moshi.internal.Util.jsonAnnotations(parameterAnnotations[1]);
                        toAdapter = new C4.b_2(parameterTypes[1], valueAnnotations, adapter, method,
                                parameterTypes.length, 2, true);
                    } else {
                        // Otherwise exactly one parameter and a non-void return are required;
                        // anything else throws, listing the accepted shapes.
                        if (parameterTypes.length != 1 || returnType == void.class) {
                            throw new IllegalArgumentException("Unexpected signature for " + method
                                    + ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n");
                        }
                        Set returnAnnotations = com.squareup.moshi.internal.Util.jsonAnnotations(method.getAnnotations());
                        Set valueAnnotations = com.squareup.moshi.internal.Util.jsonAnnotations(parameterAnnotations[0]);
                        boolean nullable = false;
                        // Matched by simple name alone, so an annotation called Nullable from any
                        // package marks the parameter.
                        for (Annotation annotation : parameterAnnotations[0]) {
                            if (annotation.annotationType().getSimpleName().equals("Nullable")) {
                                nullable = true;
                                break;
                            }
                        }
                        toAdapter = new C4.c_2(parameterTypes[0], valueAnnotations, adapter, method,
                                parameterTypes.length, nullable, parameterTypes, returnType, valueAnnotations,
                                returnAnnotations);
                    }
                    // A method that matches an earlier entry on a and b is rejected with both
                    // methods named, and the whole get() fails.
                    C4.a_2.b_2 conflicting = C4.a_2.b(toAdapters, toAdapter.a, toAdapter.b);
                    if (conflicting != null) {
                        throw new IllegalArgumentException("Conflicting @ToJson methods:\n    " + conflicting.d
                                + "\n    " + toAdapter.d);
                    }
                    toAdapters.add(toAdapter);
                }
                // This is a separate if, not an else-if, so a method carrying both annotations is
                // checked against both rules.
                if (method.isAnnotationPresent(C4.o_2.class)) {
                    method.setAccessible(true);
                    Type returnType = method.getGenericReturnType();
                    Set returnAnnotations = com.squareup.moshi.internal.Util.jsonAnnotations(method.getAnnotations());
                    Type[] parameterTypes = method.getGenericParameterTypes();
                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    // non-void method taking a reader and only adapter delegates after it
                    boolean readsDirectly = parameterTypes.length >= 1
                            && parameterTypes[0] == com.squareup.moshi.JsonReader.class
                            && returnType != void.class;
                    // Only the first parameter is fixed, so checking starts at index 1. For
                    // example, (C4.w_2, C4.r_2<X>) qualifies.
                    for (int i = 1; readsDirectly && i < parameterTypes.length; i++) {
                        Type type = parameterTypes[i];
                        if (!(type instanceof ParameterizedType)
                                || ((ParameterizedType) type).getRawType() != com.squareup.moshi.JsonAdapter.class) {
                            readsDirectly = false;
                        }
                    }
                    C4.a_2.b_2 fromAdapter;
                    if (readsDirectly) {
                        fromAdapter = new C4.d_2(returnType, returnAnnotations, adapter, method,
                                parameterTypes.length, 1, true);
                    } else {
                        if (parameterTypes.length != 1 || returnType == void.class) {
                            throw new IllegalArgumentException("Unexpected signature for " + method
                                    + ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n");
                        }
                        Set valueAnnotations = com.squareup.moshi.internal.Util.jsonAnnotations(parameterAnnotations[0]);
                        boolean nullable = false;
                        for (Annotation annotation : parameterAnnotations[0]) {
                            if (annotation.annotationType().getSimpleName().equals("Nullable")) {
                                nullable = true;
                                break;
                            }
                        }
                        fromAdapter = new C4.e_2(returnType, returnAnnotations, adapter, method,
                                parameterTypes.length, nullable, parameterTypes, returnType, valueAnnotations,
                                returnAnnotations);
                    }
                    C4.a_2.b_2 conflicting = C4.a_2.b(fromAdapters, fromAdapter.a, fromAdapter.b);
                    if (conflicting != null) {
                        throw new IllegalArgumentException("Conflicting @FromJson methods:\n    " + conflicting.d
                                + "\n    " + fromAdapter.d);
                    }
                    fromAdapters.add(fromAdapter);
                }
            }
        }
        // Fails when neither annotation appears on the adapter class or its superclasses.
        if (toAdapters.isEmpty() && fromAdapters.isEmpty()) {
            throw new IllegalArgumentException("Expected at least one @ToJson or @FromJson method on "
                    .concat(AvatarConfigSetBodyAdapter.class.getName()));
        }
        // Added after the "type"-keyed factory; C4.H_2 is built only once both are on the builder.
        builder.a(new C4.a_2(toAdapters, fromAdapters));
        return builder.build();
    }

}
