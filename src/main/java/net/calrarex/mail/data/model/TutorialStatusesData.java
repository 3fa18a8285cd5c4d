/*
 * Wraps a map from MessageAction to TutorialStatus so it can be sent as JSON through a
 * Moshi-generated adapter and as an Android Parcel. writeToParcel and the nested Creator agree on
 * one layout: a count, then alternating keys and values. Reading fills a LinkedHashMap, so entries
 * keep the order they were written in. equals, hashCode and toString all delegate to the map.
 */
package net.calrarex.mail.data.model;

import com.squareup.moshi.JsonClass;

import app.model.MessageAction;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import net.calrarex.mail.common.model.tutorial.TutorialStatus;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class TutorialStatusesData implements Parcelable {
  /**
   * Android looks up this static field by name to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<TutorialStatusesData> CREATOR = new Creator();

  public final Map<MessageAction, TutorialStatus> tutorialStatusMap;

  public TutorialStatusesData(Map<MessageAction, ? extends TutorialStatus> tutorialStatusMap) {
    // The map is kept by reference, not copied.
    this.tutorialStatusMap = (Map<MessageAction, TutorialStatus>) tutorialStatusMap;
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof TutorialStatusesData))
      return false; 
    TutorialStatusesData data = (TutorialStatusesData) other;
    if (!Intrinsics.areEqual(this.tutorialStatusMap, data.tutorialStatusMap))
      return false; 
    return true;
  }

  @Override
  public int hashCode() {
    return this.tutorialStatusMap.hashCode();
  }

  @Override
  public String toString() {
    return "TutorialStatusesData(tutorialStatusMap=" + this.tutorialStatusMap + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Map<MessageAction, TutorialStatus> map = this.tutorialStatusMap;
    // Size first, then each key followed by its value
    parcel.writeInt(map.size());
    for (Map.Entry<MessageAction, TutorialStatus> entry : map.entrySet()) {
      parcel.writeParcelable(entry.getKey(), flags);
      parcel.writeParcelable(entry.getValue(), flags);
    } 
  }

  public static final class Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      // The count must be read first, because writeToParcel writes it before any entry.
      int size = parcel.readInt();
      Map<MessageAction, TutorialStatus> map = new LinkedHashMap<>(size);
      for (int i = 0; i != size; i++) {
        // Left-to-right argument evaluation reads the key before its value, mirroring the write
        // order.
        map.put(parcel.readParcelable(TutorialStatusesData.class.getClassLoader()),
            parcel.readParcelable(TutorialStatusesData.class.getClassLoader()));
      }
      return new TutorialStatusesData(map);
    }

    @Override
    public final Object[] newArray(int size) {
      // Lets Android allocate typed arrays of this class.
      return new TutorialStatusesData[size];
    }
  }
}
