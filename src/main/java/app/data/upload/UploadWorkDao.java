/*
 * Stores upload records and reads all of them back as a list.
 */
package app.data.upload;

import java.util.List;

public interface UploadWorkDao {
    void insert(UploadWork work);

    List<UploadWork> getAll();
}
