package identity;

/**
 * State of a sending identity: added but not yet confirmed, confirmed, or the account's default
 * (a default identity is confirmed as well). The identity screen picks its subtitle by ordinal.
 */
public enum IdentityStatus {
    UNCONFIRMED,
    CONFIRMED,
    DEFAULT
}
