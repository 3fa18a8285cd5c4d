package app.factory3;

/**
 * The account a request is made for. Requests carry it under its class,
 * tag(RequestTag.class, tag), where the auth interceptors read it to pick the account's token.
 */
public final class RequestTag {
    public final long id;

    public RequestTag(long id) {
        this.id = id;
    }

    public final long getAccountId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestTag)) {
            return false;
        }
        return this.id == ((RequestTag) o).id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return "RequestTag(id=" + this.id + ')';
    }
}
