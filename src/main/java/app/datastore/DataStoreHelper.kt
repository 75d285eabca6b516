/*
 * Stores and reads single typed values in the app-wide preferences DataStore, getting the context
 * from U.getContext() on every call. Each method wraps the suspending DataStore call in
 * runBlocking, so it blocks the calling thread until the write or read finishes. @Synchronized
 * keeps these calls from running at the same time as one another.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.common.utils.U
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

// The app's preferences DataStore, one file for the whole app.
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "app_settings")

object DataStoreHelper {

    // The object itself, under the name its Java and Kotlin callers use.
    @JvmField
    val instance: DataStoreHelper = this

    // Returns the whole preferences snapshot as it stands after this edit, not only the saved
    // value; the other save methods do the same.
    @Synchronized
    @JvmStatic
    fun saveString(key: String, value: String): Preferences =
        runBlocking { U.getContext().dataStore.edit { it[stringPreferencesKey(key)] = value } }

    @Synchronized
    @JvmStatic
    fun saveInt(key: String, value: Int): Preferences =
        runBlocking { U.getContext().dataStore.edit { it[intPreferencesKey(key)] = value } }

    @Synchronized
    @JvmStatic
    fun saveBoolean(key: String, value: Boolean): Preferences =
        runBlocking { U.getContext().dataStore.edit { it[booleanPreferencesKey(key)] = value } }

    @Synchronized
    @JvmStatic
    fun saveLong(key: String, value: Long): Preferences =
        runBlocking { U.getContext().dataStore.edit { it[longPreferencesKey(key)] = value } }

    // Takes the first value the data flow emits, which holds the current stored preferences; a key
    // never saved yields def, which is "" unless given.
    @Synchronized
    @JvmStatic
    fun readString(key: String, def: String = ""): String =
        runBlocking { U.getContext().dataStore.data.first()[stringPreferencesKey(key)] ?: def }

    // Unlike readString and readLong, callers must pass a default here and in readBoolean.
    @Synchronized
    @JvmStatic
    fun readInt(key: String, def: Int): Int =
        runBlocking { U.getContext().dataStore.data.first()[intPreferencesKey(key)] ?: def }

    @Synchronized
    @JvmStatic
    fun readBoolean(key: String, def: Boolean): Boolean =
        runBlocking { U.getContext().dataStore.data.first()[booleanPreferencesKey(key)] ?: def }

    // A missing key yields 0L unless def is given.
    @Synchronized
    @JvmStatic
    fun readLong(key: String, def: Long = 0L): Long =
        runBlocking { U.getContext().dataStore.data.first()[longPreferencesKey(key)] ?: def }
}
