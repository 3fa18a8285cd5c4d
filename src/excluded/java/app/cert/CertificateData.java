/*
 * Represents a certificate served over a binder: it answers transaction 1 with the certificate
 * bytes wrapped in a handle, and transaction 2 with a hash of them. Subclasses supply the bytes
 * through getCertBytes. The constructor keeps only the content hash of its input, which equals and
 * hashCode then use. Equality can reach a remote peer through the RemoteCertificate interface.
 */
package app.cert;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import common.Preconditions;
import common.RemoteCertificate;

import ipc.BinderStub;
import ipc.Parcels;

import wrapper.ValueHandle;
import wrapper.WrappedValue;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateData extends BinderStub implements RemoteCertificate {

    public static final int ZERO = 0;
    public final int certHash;

    public CertificateData(byte[] bytes) {
        super("com.google.android.gms.common.internal.ICertData");
        // Any length other than exactly 25 fails this precondition before the hash is taken.
        Preconditions.checkArgument(bytes.length == 25);
        this.certHash = Arrays.hashCode(bytes);
    }

    public static byte[] getLatin1Bytes(String text) {
        try {
            // Every Java platform must support ISO-8859-1, so the catch turns a failure that
            // cannot happen into an AssertionError.
            return text.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final int getHash() {
        return this.certHash;
    }

    @Override
    public final ValueHandle wrapCertBytes() {
        byte[] bytes = getCertBytes();
        return new WrappedValue<>(bytes);
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null && o instanceof RemoteCertificate) {
            try {
                RemoteCertificate cd = (RemoteCertificate) o;
                // The cheap hash check runs first, and the bytes are fetched, possibly across the
                // binder, only when the hashes match.
                if (cd.getHash() == this.certHash) {
                    ValueHandle val = cd.wrapCertBytes();
                    if (val == null) {
                        return false;
                    }
                    byte[] bytes = (byte[]) WrappedValue.unwrap(val);
                    return Arrays.equals(getCertBytes(), bytes);
                }
                return false;
            } catch (RemoteException e) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
                return false;
            }
        } else {
            return false;
        }
    }

    public abstract byte[] getCertBytes();

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                ValueHandle val = this.wrapCertBytes();
                reply.writeNoException();
                Parcels.writeInterface(reply, val);
                return true;
            case 2:
                reply.writeNoException();
                reply.writeInt(this.certHash);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.certHash;
    }
}
