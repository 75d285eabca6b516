/*
 * Declares storage for recent photo records: a suspending insert, plus two blocking reads that
 * split the records by their type value.
 */
package app.recent.data;

import java.util.List;

import app.recent.entity.RecentPhoto;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RecentPhotoDao {

    Object insert(RecentPhoto recentPhoto, Continuation<? super Unit> continuation);

    List<RecentPhoto> getImagePhotos();

    List<RecentPhoto> getVideoPhotos();
}
