/*
 * Describes one uploaded file by id, file name and upload date, each of which may be null, plus an
 * in-memory status that starts at Progress. Equality and hashing use only the id, file name and
 * date, so setting status does not change how two objects compare.
 */
package app.data.upload;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UploadWork {
    public final Integer id;
    public String fileName;
    /**
     * UploadWorkDaoImpl neither reads nor writes this field, so rows loaded through getAll come
     * back with status Progress from the constructor.
     */
    public UploadStatus status;
    public String uploadDate;

    public UploadWork(Integer id, String fileName, String uploadDate) {
        this.id = id;
        this.fileName = fileName;
        this.uploadDate = uploadDate;
        this.status = UploadStatus.Progress;
    }

    public final UploadStatus getStatus() {
        return this.status;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getUploadDate() {
        return this.uploadDate;
    }

    public final void setStatus(UploadStatus status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    /**
     * Each mask bit sets one argument to null: bit 1 the id, bit 2 the file name, bit 4 the date.
     * For example, mask 6 keeps the id and sets the other two to null.
     */
    public UploadWork(Integer id, String fileName, String uploadDate, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : fileName, (mask & 4) != 0 ? null : uploadDate);
    }

    public UploadWork() {
        // Mask 7 sets all three bits, so every field starts as null and status is Progress.
        this(null, null, null, 7, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadWork)) {
            return false;
        }
        UploadWork other = (UploadWork) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, other.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadDate, other.uploadDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so an object whose three fields are all null hashes to 0.
        return ((((this.id == null ? 0 : this.id.hashCode()) * 31) + (this.fileName == null ? 0 : this.fileName.hashCode())) * 31) + (this.uploadDate != null ? this.uploadDate.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UploadWork(id=" + this.id + ", fileName=" + this.fileName + ", uploadDate=" + this.uploadDate + ')';
    }
}
