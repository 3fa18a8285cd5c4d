/*
 * Address held as login and domain; equality and hashing use just those two parts, while the full
 * address string comes from a Kotlin Lazy, computed on the first getAddress call and cached after
 * that.
 */
package app.async;

import app.list.ServiceSupplier;

public final class EmailAddress {
  public final String login;
  public final String domain;
  public final Object lazyAddress;

  public EmailAddress(String login, String domain) {
    this.login = login;
    this.domain = domain;
    // NONE mode adds no locking around the first computation.
    this.lazyAddress = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceSupplier(2, this));
  }

  public final String getAddress() {
    return (String) ((kotlin.Lazy) this.lazyAddress).getValue();
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof EmailAddress)) {
      return false;
    }
    EmailAddress emailAddress = (EmailAddress) other;
    return kotlin.jvm.internal.Intrinsics.areEqual(this.login, emailAddress.login) && kotlin.jvm.internal.Intrinsics.areEqual(this.domain, emailAddress.domain);
  }

  public int hashCode() {
    // Both fields are dereferenced here, so a null login or domain throws, unlike equals, which
    // uses null-tolerant areEqual.
    return (this.login.hashCode() * 31) + this.domain.hashCode();
  }

  public String toString() {
    return "EmailAddress(login=" + this.login + ", domain=" + this.domain + ")";
  }
}
