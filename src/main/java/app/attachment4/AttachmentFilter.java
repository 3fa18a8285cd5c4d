/*
 * Parcelable options for selecting attachments: all of them, received only, sent only, or one file
 * category. The all, received and sent options are stateless singletons, so their creators return
 * the shared instance instead of building a new object, and any two instances of the same class
 * compare equal. The category option wraps a FileCategory and hands its parceling to that type. In
 * each option, writeToParcel and the creator must agree on the bytes, because the reader consumes
 * exactly what the writer produced.
 */
package app.attachment4;

import android.os.Parcel;
import android.os.Parcelable;

import app.attachments2.FileCategory;

public interface AttachmentFilter extends Parcelable
{
  public final class AllFilter implements AttachmentFilter
  {
    /**
     * instance and INSTANCE refer to the same object, so either name may be used.
     */
    public static final AllFilter instance = new AllFilter();
    public static final AllFilter INSTANCE = instance;

    @Override public int describeContents()
    {
      return 0;
    }

    @Override public boolean equals(Object o)
    {
      if (this == o)
      {
        return true;
      }
      if (!(o instanceof AllFilter))
      {
        return false;
      }
      // AllFilter has no fields, so any AllFilter equals any other.
      return true;
    }

    @Override public int hashCode()
    {
      // A fixed constant works because all AllFilter objects are equal, and it keeps hashCode
      // consistent with equals.
      return -1936708917;
    }

    @Override public String toString()
    {
      return "All";
    }

    public static final Parcelable.Creator<AllFilter> CREATOR = new AllFilterCreator();

    @Override public void writeToParcel(Parcel out, int flags)
    {
      // The body is a single placeholder int that the creator reads and discards, so the two must
      // change together.
      out.writeInt(1);
    }

    public static final class AllFilterCreator implements Creator
    {
      @Override public AllFilter createFromParcel(Parcel in)
      {
        in.readInt();
        // Returning the shared instance keeps an unparceled filter identical to
        // AllFilter.instance, so reference checks still hold after a round trip.
        return AllFilter.instance;
      }

      @Override public AllFilter[] newArray(int size)
      {
        return new AllFilter[size];
      }
    }
  }

  public final class CategoryFilter implements AttachmentFilter
  {
    /**
     * Must be non-null, because hashCode and writeToParcel call methods on it.
     */
    public final FileCategory attachmentCategory;

    public CategoryFilter(FileCategory attachmentCategory)
    {
      this.attachmentCategory = attachmentCategory;
    }

    @Override public int describeContents()
    {
      return 0;
    }

    @Override public boolean equals(Object o)
    {
      if (this == o)
      {
        return true;
      }
      if (!(o instanceof CategoryFilter))
      {
        return false;
      }
      CategoryFilter other = (CategoryFilter) o;
      // Categories are compared by reference, not with equals.
      return this.attachmentCategory == other.attachmentCategory;
    }

    @Override public int hashCode()
    {
      return this.attachmentCategory.hashCode();
    }

    @Override public String toString()
    {
      return "Category(attachmentCategory=" +
              this.attachmentCategory +
              ")";
    }

    public static final Parcelable.Creator<CategoryFilter> CREATOR = new CategoryFilterCreator();

    @Override public void writeToParcel(Parcel out, int flags)
    {
      // No marker comes before the category: the parcel holds only what FileCategory writes, which
      // FileCategory.CREATOR reads back.
      this.attachmentCategory.writeToParcel(out, flags);
    }

    public static final class CategoryFilterCreator implements Creator
    {
      @Override public CategoryFilter createFromParcel(Parcel in)
      {
        FileCategory attachmentCategory = FileCategory.CREATOR.createFromParcel(in);
        return new CategoryFilter(attachmentCategory);
      }

      @Override public CategoryFilter[] newArray(int size)
      {
        return new CategoryFilter[size];
      }
    }
  }

  public final class ReceivedFilter implements AttachmentFilter
  {
    public static final ReceivedFilter instance = new ReceivedFilter();
    public static final ReceivedFilter INSTANCE = instance;

    @Override public int describeContents()
    {
      return 0;
    }

    @Override public boolean equals(Object o)
    {
      if (this == o)
      {
        return true;
      }
      if (!(o instanceof ReceivedFilter))
      {
        return false;
      }
      return true;
    }

    @Override public int hashCode()
    {
      return 1030710007;
    }

    @Override public String toString()
    {
      return "Received";
    }

    public static final Parcelable.Creator<ReceivedFilter> CREATOR = new ReceivedFilterCreator();

    @Override public void writeToParcel(Parcel out, int flags)
    {
      // As with AllFilter, this is a single int that the creator skips and replaces with the
      // shared instance.
      out.writeInt(1);
    }

    public static final class ReceivedFilterCreator implements Creator
    {
      @Override public ReceivedFilter createFromParcel(Parcel in)
      {
        in.readInt();
        return ReceivedFilter.instance;
      }

      @Override public ReceivedFilter[] newArray(int size)
      {
        return new ReceivedFilter[size];
      }
    }
  }

  public final class SentFilter implements AttachmentFilter
  {
    public static final SentFilter instance = new SentFilter();
    public static final SentFilter INSTANCE = instance;

    @Override public int describeContents()
    {
      return 0;
    }

    @Override public boolean equals(Object o)
    {
      if (this == o)
      {
        return true;
      }
      if (!(o instanceof SentFilter))
      {
        return false;
      }
      return true;
    }

    @Override public int hashCode()
    {
      return 92095406;
    }

    @Override public String toString()
    {
      return "Sent";
    }

    public static final Parcelable.Creator<SentFilter> CREATOR = new SentFilterCreator();

    @Override public void writeToParcel(Parcel out, int flags)
    {
      // Same placeholder int as the other stateless options, and SentFilterCreator consumes it.
      out.writeInt(1);
    }

    public static final class SentFilterCreator implements Creator
    {
      @Override public SentFilter createFromParcel(Parcel in)
      {
        in.readInt();
        return SentFilter.instance;
      }

      @Override public SentFilter[] newArray(int size)
      {
        return new SentFilter[size];
      }
    }
  }
}
