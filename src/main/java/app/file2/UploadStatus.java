package app.file2;

import java.util.Arrays;
import java.util.List;

/**
 * State of an upload as stored in upload.completed. Only INCOMPLETE (0) uploads are picked up
 * again; INCOMPLETABLE ones can never finish, for example because their draft is gone.
 */
public enum UploadStatus {
    INCOMPLETE(0),
    COMPLETED(1),
    INCOMPLETABLE(2);

    /** Every status, in declaration order; stored numbers are matched against it. */
    public static final List<UploadStatus> ALL = Arrays.asList(values());

    public final long value;

    UploadStatus(long value) {
        this.value = value;
    }
}
