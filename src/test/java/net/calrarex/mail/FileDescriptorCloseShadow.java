package net.calrarex.mail;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.lang.reflect.InaccessibleObjectException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowParcelFileDescriptor;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric closes a ParcelFileDescriptor's file, then releases its FileDescriptor by reflection on java.io, which
 * Java 17 refuses without --add-opens: the stream of a content URI (the app's FileProvider) then fails on close
 * after all its bytes are written. Here the file is closed and the descriptor counts as closed, as on a device.
 */
@Implements(ParcelFileDescriptor.class)
public class FileDescriptorCloseShadow extends ShadowParcelFileDescriptor {

    @Implementation
    @Override
    protected void close() throws IOException {
        try {
            super.close();
        } catch (InaccessibleObjectException e) {
            ReflectionHelpers.setField(this, "closed", true);
        }
    }
}
