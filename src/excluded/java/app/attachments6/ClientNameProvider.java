package app.attachments6;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

import app.client.ClientConfig;

public final class ClientNameProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Boolean> secure;
    public final javax.inject.Provider<String> hostProvider;
    public final javax.inject.Provider<ClientConfig> portProvider;

    public ClientNameProvider(javax.inject.Provider<Boolean> provider2, javax.inject.Provider<String> provider22, javax.inject.Provider<ClientConfig> provider23) {
        this.secure = provider2;
        this.hostProvider = provider22;
        this.portProvider = provider23;
    }

    @Override
    public final String get() {
        // A null Boolean from secure throws NullPointerException when unboxed.
        int secureFlag = ((Boolean) this.secure.get()).booleanValue() ? 1 : 0;
        Object obj = this.hostProvider.get();
        String host = (String) obj;
        Object obj2 = this.portProvider.get();
        ClientConfig range = (ClientConfig) obj2;
        // Throws NullPointerException here if the config provider returned null.
        range.getClass();
        // Two bytes {0, flag} read back as a big-endian short give 0 or 1
        ByteBuffer byteBufferAllocate = ByteBuffer.allocate(2);
        ShortBuffer shortBufferAsShortBuffer = byteBufferAllocate.asShortBuffer();
        byteBufferAllocate.put((byte) 0);
        byteBufferAllocate.put((byte) secureFlag);
        // The name is the host, a dot, then 0 or 1: with secure true, a host h gives h.1.
        String clientName = host + "." + Short.valueOf(shortBufferAsShortBuffer.get()).intValue();
        dagger.internal.Preconditions.checkNotNullFromProvides(clientName);
        return clientName;
    }
}
