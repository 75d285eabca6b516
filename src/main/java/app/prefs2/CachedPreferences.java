/*
 * Wraps a platform SharedPreferences with an in-memory cache so reads see edits at once while the
 * delegate is written later. openWithMode keeps one instance per name in a registry of weak
 * references. An Editor records each change both in its own map and in a delegate editor. commit
 * and apply copy those changes into the cache through flushToCache, where each key's Entry counts
 * the writes still outstanding, and release the keys once the delegate has been committed. A
 * removed key is cached with the instance itself as its value. The pending flag, set when a clear
 * is flushed, makes reads ignore the delegate until the next write starts or finishes.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.ai.picture.MatrixConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class CachedPreferences implements SharedPreferences {
	/**
	 * Keyed by preferences name; weak references let an unused instance be collected and rebuilt
	 * on the next open.
	 */
	public static final HashMap<String, WeakReference<SharedPreferences>> INSTANCES = new HashMap<String, WeakReference<SharedPreferences>>(5);
	/**
	 * One thread, so apply tasks write the delegate one at a time in the order they were
	 * submitted.
	 */
	public static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
	
	public final String prefsName;
	/**
	 * Maps each key to its latest unwritten value and the number of flushed edits whose delegate
	 * write has not yet finished.
	 */
	public final ConcurrentHashMap<String, Entry> cache = new ConcurrentHashMap<String, Entry>(10);
	/**
	 * True from a flushed clear until the next commit, or until an apply task starts; while true
	 * the delegate may still hold cleared keys, so reads consult the cache alone.
	 */
	public final AtomicBoolean pending = new AtomicBoolean(false);
	public final SharedPreferences delegate;
	/**
	 * Taken only in flushToCache, so one editor's clear and its acquires are not interleaved with
	 * another editor's.
	 */
	public final Object lock = new Object();
	public final Context appContext;

	public static SharedPreferences open(final Context context, final String prefsName) {
		return openWithMode(context, prefsName, Context.MODE_PRIVATE);
	}

	/**
	 * The context and mode matter only when a new instance is built; a live instance for the name
	 * is returned as it is.
	 */
	public static SharedPreferences openWithMode(final Context context, final String prefsName, final int mode) {
		if (context == null || TextUtils.isEmpty(prefsName))
			new IllegalArgumentException(MatrixConfig.getMatrixValue(""));

		final Context appContext = context.getApplicationContext();
		final Context instanceContext = (appContext == null) ? context : appContext;

		SharedPreferences prefs = null;

		// Lookup and creation share one lock, so two callers cannot build two instances for the
		// same name.
		synchronized (INSTANCES) {
			final WeakReference<SharedPreferences> ref = INSTANCES.get(prefsName);
			if (ref != null) prefs = ref.get();

			if (prefs == null) {
				prefs = new CachedPreferences(instanceContext, prefsName, mode);
				INSTANCES.put(prefsName, new WeakReference<SharedPreferences>(prefs));
			}
		}
		return prefs;
	}

	public CachedPreferences(final Context context, final String prefsName, final int mode) {
		final Context appContext = context.getApplicationContext();
		this.appContext = (appContext == null) ? context : appContext;
		this.prefsName = prefsName;
		// The delegate comes from the application context when there is one, the same context kept
		// in appContext.
		this.delegate = this.appContext.getSharedPreferences(prefsName, mode);
	}

	// Each cached key counts the edits still waiting to be written to the delegate.
	public final synchronized void acquire(final String key, final Object value) {
		// Example: the first flushed edit of "k" stores Entry(1, v); a second edit before that
		// write finishes stores Entry(2, v2), keeping the newer value and both counts.
		if (cache.containsKey(key)) {
			final Entry entry = cache.get(key);
			entry.count++;
			cache.put(key, new Entry(entry.count, value));
		} else {
			cache.put(key, new Entry(1, value));
		}
	}

	/**
	 * Called once per flushed key after its delegate write; the entry is dropped only when the
	 * last outstanding edit is done, so a newer cached value survives an older write finishing.
	 * Example: count 2 becomes Entry(1, same value); count 1 is removed.
	 */
	public final synchronized void release(final String key) {
		if (cache.containsKey(key)) {
			if (cache.get(key).count <= 1) {
				cache.remove(key);
			} else {
				final Entry entry = cache.get(key);
				cache.put(key, new Entry(--entry.count, entry.value));
			}
		}
	}
	
	@Override
	public boolean contains(String key) {
		boolean contains = cache.containsKey(key);
		if (contains) {
			final Object value = getValue(key);
			// the instance itself marks a removed key
			if (value == this) return false;
		}
		// While pending, the delegate is skipped, so a key is present only if the cache holds a
		// value other than the removal marker.
		if (pending.get())
			return contains;
		else 
			return contains || delegate.contains(key);
	}

	/**
	 * Returns null both when the key is not cached and when its cached value is null.
	 */
	public final synchronized Object getValue(final String key) {
		if (cache.containsKey(key)) {
			final Entry entry = cache.get(key);
			return (entry != null) ? entry.value : null;
		} else return null;
	}
	
	@Override
	public SharedPreferences.Editor edit() {
		return new Editor();
	}

	@Override
	public Map<String, ?> getAll() {
		if (pending.get()) {
			final Map<String, Object> snapshot = snapshot();
			snapshot.values().removeAll(java.util.Collections.singleton(this));
			return snapshot;
		}
		// Cached values are put after the delegate's, so they win; removal markers are then
		// stripped. While pending, only the cache is used.
		final Map<String, Object> all = new ConcurrentHashMap<String, Object>(delegate.getAll());
		all.putAll(snapshot());		
		all.values().removeAll(java.util.Collections.singleton(this));
		return all;
	}

	@Override
	public boolean getBoolean(final String key, final boolean defValue) {
		final Boolean value = getValueOrDefault(key, defValue);
		// A cached value, or the default returned for a cached removal or while pending, is
		// non-null here, so the delegate is read only when nothing applies.
		return (value != null) ? value : delegate.getBoolean(key, defValue);
	}

	@Override
	public float getFloat(final String key, final float defValue) {
		final Float value = getValueOrDefault(key, defValue);
		return (value != null) ? value : delegate.getFloat(key, defValue);
	}

	@Override
	public int getInt(final String key, final int defValue) {
		final Integer value = getValueOrDefault(key, defValue);
		return (value != null) ? value : delegate.getInt(key, defValue);
	}

	@Override
	public long getLong(final String key, final long defValue) {
		final Long value = getValueOrDefault(key, defValue);
		return (value != null) ? value : delegate.getLong(key, defValue);
	}

	@Override
	public String getString(final String key, final String defValue) {
		final String value = getValueOrDefault(key, defValue);
		return (value == null) ? delegate.getString(key, defValue) : value;
	}

	@Override
	public Set<String> getStringSet(final String key, final Set<String> defValues) {
		final Set<String> value = getValueOrDefault(key, defValues);
		return (value == null) ? delegate.getStringSet(key, defValues) : value;
	}

	/**
	 * Example: a cached removal marker gives defValue; pending with no entry gives defValue; not
	 * pending with no entry gives null, so the getter falls back to the delegate. The unchecked
	 * cast means a cached value of another type fails with ClassCastException in the calling
	 * getter.
	 */
	public final <T> T getValueOrDefault(final String key, final T defValue) {
		final Object value = getValue(key);
		if (equals(value))
			return defValue;
		else if (pending.get())
			return (value != null) ? (T) value : defValue;
		else return (T) value;
	}
	
	/**
	 * Synchronized with acquire and release, so the copied values match a single state of the
	 * cache.
	 */
	public final synchronized Map<String, Object> snapshot() {
		final ConcurrentHashMap<String, Object> snap = new ConcurrentHashMap<String, Object>(cache.size());
		for (final Map.Entry<String, Entry> entry : cache.entrySet())
			snap.put(entry.getKey(), entry.getValue().value);
		return snap;
	}

	public final synchronized void clearEntries() {
		if (!cache.isEmpty())
			cache.clear();
	}
	
	@Override
	public void registerOnSharedPreferenceChangeListener(final OnSharedPreferenceChangeListener listener) {
		delegate.registerOnSharedPreferenceChangeListener(listener);
	}

	@Override
	public void unregisterOnSharedPreferenceChangeListener(final OnSharedPreferenceChangeListener listener) {
		delegate.unregisterOnSharedPreferenceChangeListener(listener);
	}

	/**
	 * Every put, remove and clear goes to both this editor's own map and an editor of the wrapped
	 * preferences. commit writes that editor directly, while apply rewrites it on the executor
	 * from the values cached at that time.
	 */
	public final class Editor implements SharedPreferences.Editor {
		/**
		 * New value per key; the enclosing instance as a value marks a removal.
		 */
		public final Map<String, Object> pending = new HashMap<String, Object>();
		public SharedPreferences.Editor delegate = CachedPreferences.this.delegate.edit();
		/**
		 * Set by clear and consumed by flushToCache, which then empties the cache before adding
		 * this editor's changes.
		 */
		public boolean cleared = false;

		@Override
		public synchronized SharedPreferences.Editor putBoolean(final String key, final boolean value) {
			this.pending.put(key, value);
			this.delegate.putBoolean(key, value);
			return this;
		}

		@Override
		public synchronized SharedPreferences.Editor putFloat(final String key, final float value) {
			this.pending.put(key, value);
			this.delegate.putFloat(key, value);
			return this;
		}

		@Override
		public synchronized SharedPreferences.Editor putInt(final String key, final int value) {
			this.pending.put(key, value);
			this.delegate.putInt(key, value);
			return this;
		}

		@Override
		public synchronized SharedPreferences.Editor putLong(final String key, final long value) {
			this.pending.put(key, value);
			this.delegate.putLong(key, value);
			return this;
		}

		@Override
		public synchronized SharedPreferences.Editor putString(final String key, final String value) {
			this.pending.put(key, value);
			this.delegate.putString(key, value);
			return this;
		}

		@Override
		public synchronized SharedPreferences.Editor putStringSet(final String key, final Set<String> values) {
			this.pending.put(key, values);
			this.delegate.putStringSet(key, values);
			return this;
		}

		@Override
		public synchronized SharedPreferences.Editor remove(final String key) {
			// A key put earlier in this editor only loses that put; otherwise the removal marker
			// is recorded for the cache.
			if (this.pending.containsKey(key))
				this.pending.remove(key);
			else this.pending.put(key, CachedPreferences.this);
			this.delegate.remove(key);
			return this;
		}

		@Override
		public synchronized SharedPreferences.Editor clear() {
			this.cleared = true;
			this.pending.clear();
			this.delegate.clear();
			return this;
		}

		@Override
		public synchronized boolean commit() {
			// The copy is kept so the same keys can be released after the delegate commit; the
			// cache is filled first so reads see the new values during the write, and released
			// last so reads fall back to the delegate only once it holds them.
			final Map<String, Object> copy = new HashMap<String, Object>(this.pending);
			flushToCache(copy);
			this.pending.clear();
			final boolean result = this.delegate.commit();
			this.cleared = false;
			// The delegate now reflects any clear, so reads may use it again.
			getPending(CachedPreferences.this).set(false);
			for (final String key : copy.keySet())
				release(key);
			return result;
		}
		
		@Override
		public synchronized void apply() {
			// Same flush as commit; the delegate write then happens on the executor.
			final Map<String, Object> copy = new HashMap<String, Object>(this.pending);
			flushToCache(copy);
			this.pending.clear();
			// the delegate is written on the background executor from the cached values
			final Runnable task = new Runnable() {
				public void run() {
					getPending(CachedPreferences.this).set(false);
					final List<String> written = new ArrayList<String>();
					for (final Map.Entry<String, Object> change : copy.entrySet()) {
						final String key = change.getKey();
						// The current cached value is written rather than the one in the copy, so
						// a newer edit to the same key wins. A key with no cached entry is skipped
						// and not released.
						final Object value = getValueOf(CachedPreferences.this, key);
						if (value != null) {
							if (value instanceof String)
								delegate.putString(key, (String) value);
							else if (value instanceof Integer)
								delegate.putInt(key, (Integer) value);
							else if (value instanceof Boolean)
								delegate.putBoolean(key, (Boolean) value);
							else if (value instanceof Float)
								delegate.putFloat(key, (Float) value);
							else if (value instanceof Long)
								delegate .putLong(key, (Long) value);
							else if (value instanceof Set<?>) 
								delegate.putStringSet(key, (Set<String>) value);
							else if (value instanceof CachedPreferences)
								delegate.remove(key);
							// Only keys that were written are released, keeping release calls
							// paired with the counts taken in flushToCache.
							written.add(key);
						}
					}
					// The commit is synchronous, but it runs on the executor thread, not the
					// caller's.
					delegate.commit();
					for (final String key : written)
						releaseEntry(CachedPreferences.this, key);
				}
			};
			getExecutor().execute(task);
		}

		/**
		 * Example: remove("a") then apply puts {a: marker} here; the cache gets Entry(1, marker),
		 * getString("a", "d") returns "d", and the task later removes "a" from the delegate and
		 * releases it.
		 */
		public final void flushToCache(final Map<String, Object> changes) {
			synchronized (getLock(CachedPreferences.this)) {
				if (this.cleared) {
					clearEntriesOf(CachedPreferences.this);
					this.cleared = false;
					getPending(CachedPreferences.this).set(true);
				}
				for (final Map.Entry<String, Object> change : changes.entrySet()) {
					final String key = change.getKey();
					final Object value = change.getValue();
					// Null values, such as putString(k, null), are cached as the removal marker.
					if (value == this || value == null) {
						acquireEntry(CachedPreferences.this, key, CachedPreferences.this);
					} else {
						acquireEntry(CachedPreferences.this, key, value);
					}
				}
			}
		}

	}

	/**
	 * value may be the removal marker; count is how many flushed edits of the key are still being
	 * written.
	 */
	public static class Entry {
		public Object value;
		public int count = 0;
	
		public Entry(final int count, final Object value) {
			this.count = count;
			this.value = value;
		}
	}

	/**
	 * Static accessors through which the editor and its apply task reach the executor, the cache,
	 * the lock and the pending flag.
	 */
	public static Executor getExecutor() 													{ 	return EXECUTOR;   };
	public static void clearEntriesOf(CachedPreferences p) 								{ 	p.clearEntries();  };
	public static Object getValueOf(CachedPreferences preferences, String key) 			{ 	return preferences.getValue(key);  };
	public static Object getLock(CachedPreferences preferences) 							{ 	return preferences.lock;  };
	public static SharedPreferences getDelegate(CachedPreferences preferences) 			{ 	return preferences.delegate;  };
	public static AtomicBoolean getPending(CachedPreferences preferences) 					{ 	return preferences.pending;  };
	public static void acquireEntry(CachedPreferences preferences, String key, Object o) 	{ 	preferences.acquire(key, o);  };
	public static void releaseEntry(CachedPreferences preferences, String key) 			{ 	preferences.release(key);  };
}
