/*
 * Builds a client name from a host string and a boolean flag as host + "." + 1 or 0, so host "api"
 * with the flag set gives "api.1". The ClientConfig supplier is read only to reject null, and the
 * finished name goes to G4.f_2.b before it is returned.
 */
package app.attachments6;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

import app.client.ClientConfig;

public final class ClientNameProvider implements G4.g_2 {
    public final G4.g_2<Boolean> secure;
    public final G4.g_2<String> hostProvider;
    public final G4.g_2<ClientConfig> portProvider;

    public ClientNameProvider(G4.g_2<Boolean> provider2, G4.g_2<String> provider22, G4.g_2<ClientConfig> provider23) {
        this.secure = provider2;
        this.hostProvider = provider22;
        this.portProvider = provider23;
    }

    @Override
    public final String get() {
        // Unboxing a null Boolean here throws NullPointerException.
        int secureFlag = ((Boolean) this.secure.get()).booleanValue() ? 1 : 0;
        Object obj = this.hostProvider.get();
        String host = (String) obj;
        Object obj2 = this.portProvider.get();
        ClientConfig range = (ClientConfig) obj2;
        // getClass() throws NullPointerException when the supplier returns null, so no name is
        // built without a config.
        range.getClass();
        // Two bytes {0, flag} read back as a big-endian short give 0 or 1
        ByteBuffer byteBufferAllocate = ByteBuffer.allocate(2);
        ShortBuffer shortBufferAsShortBuffer = byteBufferAllocate.asShortBuffer();
        byteBufferAllocate.put((byte) 0);
        byteBufferAllocate.put((byte) secureFlag);
        // The short view starts at byte 0 of the same buffer, so get() reads the two bytes just
        // put: {0, 1} gives 1.
        String clientName = host + "." + Short.valueOf(shortBufferAsShortBuffer.get()).intValue();
        G4.f_2.b(clientName);
        return clientName;
    }
}
