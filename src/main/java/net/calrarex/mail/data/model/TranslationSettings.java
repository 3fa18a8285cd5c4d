/*
 * Wraps a map from Language to TranslationMode so it can travel as JSON through a Moshi-generated
 * adapter and as an Android Parcel. writeToParcel stores the entry count and the entries, and the
 * nested Creator reads them back in that order into a LinkedHashMap. Restored entries therefore
 * keep the iteration order they were written in. Equality, hashing and toString all delegate to
 * the map.
 */
package net.calrarex.mail.data.model;

import com.squareup.moshi.JsonClass;

import translation.model.Language;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import net.calrarex.mail.common.model.translation.TranslationMode;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class TranslationSettings implements Parcelable {
  /**
   * Android finds this static field by name when it rebuilds instances from a Parcel.
   */
  public static final Parcelable.Creator<TranslationSettings> CREATOR = new Creator();

  public final Map<Language, TranslationMode> sourceLanguageTranslationModeMap;

  public TranslationSettings(Map<Language, ? extends TranslationMode> sourceLanguageTranslationModeMap) {
    // The given map is stored as is, not copied, so the caller's later changes to it show up here.
    this.sourceLanguageTranslationModeMap = (Map<Language, TranslationMode>) sourceLanguageTranslationModeMap;
  }

  @Override
  public int describeContents() {
    // 0 says the parcel carries no special objects such as file descriptors.
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof TranslationSettings))
      return false; 
    TranslationSettings settings = (TranslationSettings) other;
    if (!Intrinsics.areEqual(this.sourceLanguageTranslationModeMap, settings.sourceLanguageTranslationModeMap))
      return false; 
    return true;
  }

  @Override
  public int hashCode() {
    return this.sourceLanguageTranslationModeMap.hashCode();
  }

  @Override
  public String toString() {
    return "TranslationSettings(sourceLanguageTranslationModeMap=" + this.sourceLanguageTranslationModeMap + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Map<Language, TranslationMode> map = this.sourceLanguageTranslationModeMap;
    // Size first, then each key followed by its value
    parcel.writeInt(map.size());
    for (Map.Entry<Language, TranslationMode> entry : map.entrySet()) {
      parcel.writeParcelable(entry.getKey(), flags);
      parcel.writeParcelable(entry.getValue(), flags);
    } 
  }

  public static final class Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      int size = parcel.readInt();
      // The map is pre-sized to the count read just before.
      Map<Language, TranslationMode> map = new LinkedHashMap<>(size);
      // Reads exactly size pairs. For example, size 2 reads key, value, key, value, matching
      // writeToParcel.
      for (int i = 0; i != size; i++) {
        // Java evaluates arguments left to right, so the first readParcelable yields the key and
        // the second yields its value. The TranslationSettings class loader resolves the stored
        // classes.
        map.put(parcel.readParcelable(TranslationSettings.class.getClassLoader()),
            parcel.readParcelable(TranslationSettings.class.getClassLoader()));
      }
      return new TranslationSettings(map);
    }

    @Override
    public final Object[] newArray(int size) {
      // Lets Android create typed arrays of this class.
      return new TranslationSettings[size];
    }
  }
}
