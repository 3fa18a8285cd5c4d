package app.attachments6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import javax.inject.Provider;
import app.providers2.AdapterFactoryProvider;
import net.calrarex.mail.data.rest.avatar.entity.AvatarConfigEntity;
import net.calrarex.mail.data.rest.avatar.entity.adapter.AvatarConfigSetBodyAdapter;

public final class AvatarAdapterProvider implements Provider {

    @Override
    public Object get() {
        // The cast throws ClassCastException if AdapterFactoryProvider yields anything else; every
        // registration below goes onto this builder.
        com.squareup.moshi.Moshi.Builder builder = (com.squareup.moshi.Moshi.Builder) AdapterFactoryProvider.Holder.INSTANCE.get();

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
        builder.add(
                PolymorphicJsonAdapterFactory.of(AvatarConfigEntity.class, "type").withSubtype(AvatarConfigEntity.None.class, "none")
                        .withSubtype(AvatarConfigEntity.Image.class, "image")
                        .withSubtype(AvatarConfigEntity.Thematic.class, "thematic")
                        .withSubtype(AvatarConfigEntity.Person.class, "person")
                        .withDefaultValue(new AvatarConfigEntity.None())
        );

        // Moshi collects the @ToJson and @FromJson methods of the body adapter (and of its
        // superclasses) and fails when there is none or two of them conflict.
        AvatarConfigSetBodyAdapter adapter = new AvatarConfigSetBodyAdapter();
        builder.add(adapter);
        return builder.build();
    }

}
