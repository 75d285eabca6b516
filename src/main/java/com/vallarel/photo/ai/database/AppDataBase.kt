/*
 * Holds one Room database named app.db, built from the app context that U provides, and exposes
 * its DAO for upload work records.
 */
package com.vallarel.photo.ai.database

import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.upload.UploadWorkDao
import com.common.utils.U

abstract class AppDataBase : RoomDatabase() {
     companion object {
          fun getInstance(): AppDataBase? {
               return instance
          }

          fun setInstance(inst: AppDataBase?) {
               instance = inst
          }

          /**
           * getDatabase stores the database here through setInstance after building it, so later
           * calls return it without building again.
           */
          private var instance: AppDataBase? = null

          fun getDatabase(): AppDataBase {

               val context = U.getAppContext()
               return (instance ?: synchronized(this) {
                    (Room.databaseBuilder(
                         context,
                         AppDataBase::class.java,
                         "app.db",
                    ).build() as AppDataBase).also { setInstance(it) }
               })!!
          }

     }

     abstract fun getDao() : UploadWorkDao


}
