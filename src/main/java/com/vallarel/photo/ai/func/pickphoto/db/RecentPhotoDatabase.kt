/*
 * Holds one lazily built Room database of recent photos and hands out its DAO through getDatabase.
 */
package com.vallarel.photo.ai.func.pickphoto.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.recent.data.RecentPhotoDao

abstract class RecentPhotoDatabase : RoomDatabase() {
    abstract fun recentPhotoDao(): RecentPhotoDao

    companion object {
        // Returns the shared instance, building it on first use
        fun getDatabase(context: Context): RecentPhotoDatabase {
            return instance ?: synchronized(this) {
                // Rechecked under the lock so two threads that both saw null build only one
                // database; schema changes without a migration drop the stored data.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    RecentPhotoDatabase::class.java,
                    "recent_photo_database"
                ).fallbackToDestructiveMigration().build().also { instance = it }
            }
        }

        @Volatile
        private var instance: RecentPhotoDatabase? = null
    }
}
