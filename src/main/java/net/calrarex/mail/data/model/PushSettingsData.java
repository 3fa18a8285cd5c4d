/*
 * Holds one account's push settings: id, email, an on/off flag and two optional minute values. It
 * gives value-based equals, hashCode and toString over all five fields. The JsonClass annotation
 * asks Moshi to generate its JSON adapter.
 */
package net.calrarex.mail.data.model;

import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PushSettingsData {
  public final long accountId;

  public final String email;

  /**
   * Null means no value was given. equals and hashCode treat two nulls as equal.
   */
  public final Integer notAfterMinute;

  public final Integer notBeforeMinute;

  public final boolean pushEnabled;

  public PushSettingsData(long accountId, String email, boolean pushEnabled, Integer notAfterMinute, Integer notBeforeMinute) {
    this.accountId = accountId;
    this.email = email;
    this.pushEnabled = pushEnabled;
    this.notAfterMinute = notAfterMinute;
    this.notBeforeMinute = notBeforeMinute;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof PushSettingsData))
      return false; 
    PushSettingsData data = (PushSettingsData) other;
    // Each of the five fields is compared in turn, and the first difference returns false.
    if (this.accountId != data.accountId)
      return false; 
    if (!Intrinsics.areEqual(this.email, data.email))
      return false; 
    if (this.pushEnabled != data.pushEnabled)
      return false; 
    if (!Intrinsics.areEqual(this.notAfterMinute, data.notAfterMinute))
      return false; 
    if (!Intrinsics.areEqual(this.notBeforeMinute, data.notBeforeMinute))
      return false; 
    return true;
  }

  @Override
  public int hashCode() {
    // The long is folded to an int as its high 32 bits XOR its low 32 bits. The flag adds 1231 for
    // true or 1237 for false, the same constants Boolean.hashCode uses. Each step multiplies by 31
    // before the next field is added.
    int i = (HashCombiner.combine((int)(this.accountId ^ this.accountId >>> 32L) * 31, this.email, 31) + (this.pushEnabled ? 1231 : 1237)) * 31;
    // A null minute adds 0, so null and a value hashing to 0 give the same hash but still differ
    // in equals.
    int j = (i + (this.notAfterMinute == null ? 0 : this.notAfterMinute.hashCode())) * 31;
    return j + (this.notBeforeMinute != null ? this.notBeforeMinute.hashCode() : 0);
  }

  @Override
  public String toString() {
    long l = this.accountId;
    String str = this.email;
    boolean bool = this.pushEnabled;
    Integer integer1 = this.notAfterMinute;
    Integer integer2 = this.notBeforeMinute;
    return "PushSettingsData(accountId=" + l + ", email=" + str + ", pushEnabled=" + bool + ", notAfterMinute=" + integer1 + ", notBeforeMinute=" + integer2 + ")";
  }
}
