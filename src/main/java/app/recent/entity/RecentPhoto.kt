package app.recent.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the recent_photo table: a recently picked photo or video.
 *
 * @param type 1 for a video, anything else for a photo
 */
@Entity(tableName = "recent_photo")
data class RecentPhoto(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val realPath: String,
    val compressPath: String,
    val updateTime: Long,
    @ColumnInfo(defaultValue = "0")
    val type: Int = 0,
) {
    var bitmapBase64: String = ""
}
