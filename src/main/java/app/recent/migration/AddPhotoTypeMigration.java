/*
 * Room migration from schema version 1 to 2 that adds the type column to recent_photo; old rows
 * get 0, so getImagePhotos returns them.
 */
package app.recent.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public class AddPhotoTypeMigration extends Migration {
    public AddPhotoTypeMigration() {
        super(1, 2); // 从版本1升级到版本2
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // 添加新字段 type，默认值为0
        database.execSQL(
                "ALTER TABLE `recent_photo` " +
                        "ADD COLUMN `type` INTEGER NOT NULL DEFAULT 0"
        );
    }
}
