/*
 * Packs crash-report material into an in-memory zip: non-empty files from a working directory
 * (when requested), byte entries and key=value parameters collected by EntryEditor, and last a
 * serialized index of those parameters. Before any file or byte entry is zipped, store matches it
 * against listeners registered by name prefix and asks CacheHelper for a fresh SharedPreferences
 * value; a hit is recorded only as a parameter and the data is left out of the zip. On a miss the
 * data hash is remembered in hashes, which restore later reads to write cache entries for each
 * matching prefix, so restore needs buildArchive to have run on the same instance first. Across a
 * Parcel the object travels as a file path: writeToParcel writes the whole object to that file
 * with ObjectOutputStream, and CREATOR reads it back.
 */
package app.cache.disk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import app.util.SystemUtils;
import app.crash.CrashContext;
import app.crash.collect.LogFileCollector;
import app.crash.collect.MemoryInfoCollector;
import app.net.http2.StreamUtils;
import app.text.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * 持久化缓存默认保留30天
 * 首先明确一下怎么使用ZipCache:
 *
 * 1.ZipCache zipCache = new ZipCache(File directory, File file, Throwable trace);
 * 2.zipCache.setListener(String fileNamePrefix, CrashContext.Action action);
 * 3.zipCache.createArchive(Context context);
 */

public class ZipCache implements CrashContext, Parcelable {

    /**
     * Reads only a path from the Parcel and deserializes the whole object from that file; if
     * opening or reading fails the exception is printed and null is returned.
     */
    public static final Creator<ZipCache> CREATOR = new Creator<ZipCache>() {
        @Override
        public ZipCache createFromParcel(Parcel source) {
            // 传入的是一个文件路径，从该文件中反序列化出对象
            String filePath = source.readString();
            ObjectInputStream stream = null;
            ZipCache file = null;

            try {
                stream = new ObjectInputStream(new FileInputStream(filePath));
                file = (ZipCache) stream.readObject();

            } catch (IOException| ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                StreamUtils.closeInput(stream);
            }
            return file;
        }

        @Override
        public ZipCache[] newArray(int size) {
            return new ZipCache[size];
        }
    };

    /**
     * Path of the file holding the serialized object; writeToParcel and CREATOR share it, and the
     * Parcel itself carries only this path.
     */
    public final File file;
    /**
     * Same instance that getReportBuilder hands out, so whatever callers add through the
     * ReportBuilder is what buildArchive later zips and indexes.
     */
    public final EntryEditor entryEditor;
    /**
     * Resolves every name against directory; handed out as the FileAccessor.
     */
    public final FileStore fileStore;
    public final File directory; // 存放待打包文件的目录
    /**
     * Source of the trace key; a null throwable or an empty stack gives no key, so KEY-based
     * lookups then have nothing to match.
     */
    public final Throwable trace;
    /**
     * HashMap order is unspecified, so when several prefixes match one entry, which prefix is
     * tried first is not fixed.
     */
    public Map<String, Action> listeners = new HashMap<>(); // 按文件名前缀注册的缓存策略
    /**
     * Filled in two places: store saves entry name to data hash on a miss, and buildArchive saves
     * the trace key under a decoded name; restore reads both back.
     */
    public Map<String, String> hashes = new HashMap<>(); // 条目名到数据 hash 的映射

    /**
     *
     * @param directory 存放待打包文件的目录
     * @param file 写入 Parcel 时用来保存序列化对象的文件
     */
    public ZipCache(File directory, File file, Throwable trace) {
        this.file = file;
        this.entryEditor = new EntryEditor();
        this.fileStore = new FileStore();
        this.directory = directory;
        // The constructor is the only place in this class that creates the directory; the mkdirs
        // result is not checked.
        if (!this.directory.exists()) {
            this.directory.mkdirs();
        }
        this.trace = trace;
    }

    public static File directoryOf(ZipCache cache) {
        return cache.directory;
    }

    public File getDirectory() {
        return directory;
    }

    @Override
    public FileAccessor getFileAccessor() {
        return fileStore;
    }

    @Override
    public ReportBuilder getReportBuilder() {
        return entryEditor;
    }

    /**
     * A null action unregisters the prefix; a non-null one replaces any action already set for the
     * same prefix.
     */
    @Override
    public void setListener(String key, Action action) {
        if (action == null) {
            listeners.remove(key);
        } else {
            listeners.put(key, action);
        }
    }

    /**
     * Passes storeFiles as false, so only the editor's byte entries and parameters end up in the
     * zip, never the directory's files.
     */
    public ReportBytes createArchive(Context ctx) throws IOException {
        return buildArchive(ctx, false);
    }

    /**
     * 把目录中的文件（storeFiles 为 true 时）、编辑器中的字节条目和最后的索引写入 zip；
     * 命中缓存的条目不写入 zip，只记录为参数
     * @param ctx [context]
     * @param storeFiles 是否打包目录中的文件
     * @return zip 数据和索引数据
     * @throws IOException 写 zip 失败时
     */
    public ReportBytes buildArchive(Context ctx, boolean storeFiles) throws IOException {
        // The whole archive is built in a byte array in memory and returned as such.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zos = new ZipOutputStream(bytes);
        boolean isApp = false; boolean isSentinel = false;
        // Written first and left without data, because the next putNextEntry closes it; it only
        // carries the trace key in its comment.
        ZipEntry indexEntry = new ZipEntry(StringDecoder.decode(""));
        // Computed once, so every store call in this archive uses the same trace key.
        final String traceKey = CacheHelper.traceKey(trace);
        if (traceKey != null) {
            indexEntry.setComment(StringDecoder.decode("") + traceKey);
            // Saved here so restore can read it back as storedKey.
            hashes.put(StringDecoder.decode(""), traceKey);
        }
        zos.putNextEntry(indexEntry);

        if (storeFiles) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file: files) {
                    // Zero-length files are skipped entirely: neither cached, zipped, nor counted
                    // for the two flags.
                    if (file.length() > 0) {
                        String name = file.getName();
                        // The flags are set before the cache decision, so a file that turns out to
                        // be a cache hit still counts.
                        if (MemoryInfoCollector.isSentinel(name)) {
                            isSentinel = true;
                        }
                        if (LogFileCollector.isAppLine(name)) {
                            isApp = true;
                        }
                        // A non-null pair means a fresh cache value exists and only a parameter is
                        // recorded; null means the file contents are copied into the zip under
                        // entryName(name).
                        Pair<String, String> pair = store(ctx, name, file, traceKey);
                        if (pair != null) {
                            entryEditor.putParam(pair.first, pair.second);
                        } else {
                            ZipEntry zipFile = new ZipEntry(entryName(name));
                            zos.putNextEntry(zipFile);
                            SystemUtils.copy(new FileInputStream(file), zos);
                            zos.closeEntry();
                        }
                    }
                }
            }
        }
        // The derived parameters are added only if the editor already holds this particular string
        // parameter; the two flags and that value's contents choose between fixed decoded values.
        String name = entryEditor.getString(StringDecoder.decode(""));
        if (name != null) {
            String isAppString = isApp ? StringDecoder.decode("") : StringDecoder.decode("");
            entryEditor.putParam(StringDecoder.decode(""), isAppString);
            String memoryString = isSentinel ? StringDecoder.decode("") : StringDecoder.decode("");
            entryEditor.putParam(StringDecoder.decode(""), memoryString);
            if (name.contains(StringDecoder.decode(""))) {
                entryEditor.putParam(StringDecoder.decode(""), StringDecoder.decode(""));
            } else{
                entryEditor.putParam(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }

        // This is the live bytes map, not a copy; the loop's putParam calls change only the
        // strings map, so iterating bytes here is not disturbed.
        Map<String, byte[]> entries = EntryEditor.bytesOf(entryEditor);
        Set<String> keys = entries.keySet();
        for (String key: keys) {
            byte[] data = entries.get(key);
            // Null or empty byte entries are skipped, just as zero-length files are.
            if (data == null || data.length == 0) continue;

            Pair<String, String> pair = store(ctx, key, data, traceKey);
            if (pair != null) {
                entryEditor.putParam(pair.first, pair.second);
            } else {
                ZipEntry zipFile = new ZipEntry(entryName(key));
                zos.putNextEntry(zipFile);
                zos.write(data);
                zos.closeEntry();
            }
        }

        // 同时把索引存入字节条目，下面从同一个 Map 中取出
        EntryEditor.snapshotOf(entryEditor);
        // Read from the live map, where snapshotOf has just stored the index as a side effect; it
        // runs after the loop so cache-hit parameters added there are part of the index, and an
        // index over 3072000 bytes arrives here already replaced by putBytes.
        byte[] index = entries.get(StringDecoder.decode(""));
        zos.putNextEntry(new ZipEntry(entryName(StringDecoder.decode(""))));
        zos.write(index);
        zos.closeEntry();
        zos.flush();
        // Closing writes the zip's central directory, so it must come before toByteArray or the
        // returned archive would be incomplete.
        zos.close();
        // The index goes back both inside the zip and as a separate array.
        return new ReportBytes(bytes.toByteArray(), index);
    }

    /**
     * 在已注册的前缀中查找缓存命中；命中时返回要记录的参数，否则返回 null
     * @param ctx [context]
     * @param entryKey [条目名]
     * @param data [File 或 byte[]]
     * @param traceKey [traceKey]
     * @return [命中时的参数名和缓存值]
     */
    public final Pair<String, String> store(Context ctx, String entryKey, Object data, String traceKey) {
        // These track the prefix most recently matched, so after the loop they describe the hit,
        // or the last match on a miss.
        String cacheValue = null;
        String dataHash = null;
        String key = null;
        Action action = null;
        // 已经设置的listeners
        Set<String> listenerKeys = listeners.keySet();
        Iterator<String> listenerIterator = listenerKeys.iterator();
        while (listenerIterator.hasNext()) {
            // 这个文件的前缀
            String listenerKey = listenerIterator.next();
            // Plain startsWith on the entry name: both "log_a" and "log_b" match a "log_" prefix.
            if (!entryKey.startsWith(listenerKey)) continue;
            Action current = listeners.get(listenerKey);
            if (current != null) {
                // KEY lookups use only the trace key, so the data is not hashed at all for such a
                // prefix.
                if (current == Action.KEY) {
                    // KEY 模式只按 traceKey 查找缓存
                    cacheValue = CacheHelper.readEntry(ctx, listenerKey, traceKey, null, Action.KEY);
                } else {
                    // Hashed lazily and at most once per call, then reused by every further
                    // hash-based prefix that matches.
                    if (dataHash == null) { // 没有赋值
                        if (data instanceof File) { // 是文件，则读取文件
                            // For File data the value is whatever CacheHelper.readFile returns for
                            // it; for anything else the data is cast to byte[], so another type
                            // would throw ClassCastException.
                            dataHash = CacheHelper.readFile((File) data);
                        } else {// 其他
                            dataHash = CacheHelper.hashBytes((byte[]) data);
                        }
                    }
                    cacheValue = CacheHelper.readEntry(ctx, listenerKey, traceKey, dataHash, current);
                }
                action = current;
            }
            // Set for every matching prefix, so on a hit it names the prefix that produced the
            // value.
            key = listenerKey;
            // The first hit ends the search; a miss moves on to the next matching prefix.
            if (cacheValue != null) {
                break;
            }
        }

        if (cacheValue != null) {
            // The parameter name is a decoded prefix plus the matching listener prefix, and its
            // value is the cached string itself.
            return Pair.create(StringDecoder.decode("") + key, cacheValue);
        }
        // Recorded only if some matching prefix used a hash-based action; an entry matched only by
        // KEY prefixes leaves hashes untouched, and restore then passes a null hash for it.
        if (action != null && dataHash != null) {
            // 未命中时记下 hash，restore 时用它写入缓存
            hashes.put(entryKey, dataHash);
        }
        return null;
    }

    /**
     * Takes the text after the last '/': "dir/a.txt" gives "a.txt", "a.txt" gives itself (pos is
     * 0), and "dir/" gives the bare entry-name prefix; null stays null.
     */
    public final String fileName(String entryName) {
        if (entryName == null) {
            return null;
        }
        try {
            int pos = entryName.lastIndexOf('/') + 1;
            if (pos == entryName.length()) {
                return entryName("");
            } else {
                return entryName.substring(pos);
            }
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * For each zip entry, every registered prefix matching the entry's base name gets a
     * CacheHelper.writeEntry call using the stored trace key and the remembered data hash as keys
     * and the traceKey argument as the stored value.
     */
    public void restore(Context context, byte[] data, String traceKey) {
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        ZipInputStream zis = new ZipInputStream(bais);
        try {
            // The canonical files directory is the boundary that every entry's resolved path must
            // stay inside.
            String location = context.getFilesDir().getCanonicalPath();
            // Null when buildArchive has not run on this instance or the trace had no key.
            String storedKey = hashes.get(StringDecoder.decode(""));
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                String name = entry.getName();
                // An entry such as "../x" resolves outside the files directory and raises
                // SecurityException, which the catch below swallows, so the remaining entries are
                // not processed.
                if (!new File(location, name).getCanonicalPath().startsWith(location)) {
                    throw new SecurityException(StringDecoder.decode("") + name);
                }
                String entryKey = fileName(name);
                // Null for entries that missed only under KEY prefixes or were never passed
                // through store.
                String dataHash = hashes.get(entryKey);
                Set<String> listenerKeys = listeners.keySet();
                Iterator<String> listenerIterator = listenerKeys.iterator();
                while (listenerIterator.hasNext()) {
                    String listenerKey = listenerIterator.next();
                    if (!entryKey.startsWith(listenerKey)) continue;
                    Action action = listeners.get(listenerKey);
                    Log.v(StringDecoder.decode(""), StringDecoder.decode("") + action + StringDecoder.decode("") + entryKey);
                    // CacheHelper.writeEntry picks its keys per action; cache writes for entries
                    // already handled stay committed even if a later entry fails.
                    CacheHelper.writeEntry(context, listenerKey, storedKey, dataHash, action, traceKey);
                }
            }
        } catch (IOException | SecurityException ignored) {
        } finally {
            // Both streams are closed in finally whether the walk finished or stopped early.
            SystemUtils.close(zis);
            SystemUtils.close(bais);
        }
    }

    /**
     * Null stays null; any other key gets a decoded prefix, and every zip entry name in
     * buildArchive comes from here.
     */
    public final String entryName(String key) {
        if (key == null) {
            return null;
        }
        return StringDecoder.decode("") + key;
    }

    /**
     * Deletion errors are ignored; the directory is not recreated afterwards.
     */
    public void clear() {
        try {
            SystemUtils.deleteRecursively(directory);
        } catch (IOException ignored) {
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the path goes into the Parcel; the object itself is written to that file, which
        // CREATOR then reads back.
        String filePath = file.getAbsolutePath();
        dest.writeString(filePath);
        ObjectOutputStream stream = null;
        try {
            File f = new File(filePath);
            // Parent directories are created so FileOutputStream can open the file; if writing
            // fails it is only logged, yet the path has already been written to the Parcel.
            f.getParentFile().mkdirs();
            stream = new ObjectOutputStream(
                    new FileOutputStream(f));
            stream.writeObject(this);

        } catch (IOException e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
        } finally {
            StreamUtils.closeOutput(stream);
        }
    }

    /**
     * Maps names to files inside the enclosing cache's directory, the same directory buildArchive
     * lists when storeFiles is true.
     */
    public class FileStore implements CrashContext.FileAccessor {

        @Override
        public File getFile(String name) {
            return new File(directoryOf(ZipCache.this), name);
        }

        @Override
        public void putFile(String name, File file) throws IOException {
            File target = new File(directoryOf(ZipCache.this), name);
            // Copies the given file into the directory under the given name, so buildArchive can
            // later pick it up.
            SystemUtils.copyFile(file, target);
        }
    }

    /**
     * 收集报告的参数和字节条目
     */
    public class EntryEditor implements ReportBuilder {

        // 以字节形式保存的条目，打包时各自写成一个 zip 条目
        public Map<String, byte[]> bytes = new HashMap<String, byte[]>();
        // 键值参数，序列化后写入索引
        public Map<String, String> strings = new LinkedHashMap<String, String>();

        @Override
        public void putStream(String key, InputStream stream) {
            // The whole stream is buffered in memory and then passed to putBytes, so the size cap
            // applies to streams and files too.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            SystemUtils.copy(stream, baos);
            putBytes(key, baos.toByteArray());
        }

        /**
         * 设置一个报告参数，序列化后写入索引
         * @param key 参数名
         * @param value 参数值
         */
        @Override
        public void putParam(String key, String value) {
            // Null keys are silently dropped.
            if (key == null) {
                return;
            }
            // 必要时把键中的 ',' 替换成 ';'
            if (key.contains(StringDecoder.decode(""))) {
                key = key.replace(',', ';');
            }
            // 必要时把键中的 '=' 替换成 '-'
            if (key.contains(StringDecoder.decode(""))) {
                key = key.replace('=', '-');
            }

            // 必要时把值中的 ',' 替换成 ';'
            if (value != null && value.contains(StringDecoder.decode(""))) {
                value = value.replace(',', ';');
            }

            // 除两个特定的键外，值超过 500 个字符时截断
            if (!StringDecoder.decode("").equals(key) && !StringDecoder.decode("").equals(key) && value != null
                    && value.length() > 500) {
                // Example: a 620-character value keeps only characters 0 to 499.
                value = value.substring(0, 500);
            }
            // 值为 null 时使用默认值
            if (value == null) {
                // Null values become a fixed decoded default, so serialize never sees a null value
                // from putParam.
                value = StringDecoder.decode("");
            }
            // LinkedHashMap keeps first-insertion order; putting an existing key again changes its
            // value but not its position in the index.
            strings.put(key, value);
        }


        /**
         * 将ZipCache中的属性进行序列化
         * @return byte[]
         */
        public byte[] serialize() {
            // 先按固定顺序写三个特定的键，再追加其余的 key=value
            StringBuilder builder = new StringBuilder(StringDecoder.decode(""));
            // Three specific keys are written first in this fixed order, each wrapped in decoded
            // text, whatever order they were added in.
            String headValue = strings.get(StringDecoder.decode(""));
            if (headValue != null) {
                builder.append(StringDecoder.decode(""));
                builder.append(headValue);
                builder.append(StringDecoder.decode(""));
            }
            String secondValue = strings.get(StringDecoder.decode(""));
            if (secondValue != null) {
                builder.append(StringDecoder.decode(""));
                builder.append(secondValue);
                builder.append(StringDecoder.decode(""));
            }
            String thirdValue = strings.get(StringDecoder.decode(""));
            if (thirdValue != null) {
                builder.append(StringDecoder.decode(""));
                builder.append(thirdValue);
                builder.append(StringDecoder.decode(""));
            }
            // The rest follow in insertion order, except four decoded keys that are left out of
            // the key=value list.
            Set<String> keys = strings.keySet();
            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = strings.get(key);
                if (key.equals(StringDecoder.decode("")) || key.equals(StringDecoder.decode("")) ||
                        key.equals(StringDecoder.decode("")) || key.equals(StringDecoder.decode(""))) {
                    continue;
                }
                // 使用'='分割 key 和 value
                builder.append(key);
                builder.append('=');
                builder.append(value);

                // 如果结尾是'\n'就删除
                if (builder.charAt(builder.length() - 1) == '\n') {
                    builder.deleteCharAt(builder.length() - 1);
                }
                // 值长度不少于 15 时使用另一种分隔符
                if (value != null && value.length() >= 15) {
                    builder.append(StringDecoder.decode(""));
                } else {
                    builder.append(StringDecoder.decode(""));
                }
            }
            // The tail value is added last with a '\n' that the cleanup loop below removes again.
            String tailValue = strings.get(StringDecoder.decode(""));
            if (tailValue != null) {
                builder.append(StringDecoder.decode(""));
                builder.append(tailValue);
                builder.append("\n");
            }

            // 去掉结尾多余的 ',' 和换行
            int len = builder.length() - 1;
            // Example: a builder ending in "a=1,\n" loses both the '\n' and the ',' before the
            // closing brace is added.
            while ((len > 0 && builder.charAt(len) == ',') || builder.charAt(len) == '\n') {
                builder.deleteCharAt(len);
                len = builder.length() - 1;
            }

            builder.append('}');

            // 转换成字节
            byte[] data = builder.toString().getBytes(Charset.forName(StringDecoder.decode("")));
            // A new array is built on each call; snapshot relies on this to produce two separate
            // copies.
            return data;
        }

        /**
         * 返回字节条目的副本并加入序列化后的索引，同时把索引也存入字节条目
         * @return 字节条目的副本
         */
        public final Map<String, byte[]> snapshot() throws IOException {
            // Locks on the editor; the copy is taken before putBytes, so the returned map holds
            // the raw index while the live map holds the size-capped one.
            synchronized (this) {
                HashMap<String, byte[]> map = new HashMap<String, byte[]>(bytes);
                map.put(StringDecoder.decode(""), serialize());
                putBytes(StringDecoder.decode(""), serialize());
                return map;
            }
        }

        /**
         * Returns the live map, so changes made by callers change the editor's entries.
         */
        public final Map<String, byte[]> byteEntries() {
            return bytes;
        }

        public static Map snapshotOf(EntryEditor editor) throws IOException {
            return editor.snapshot();
        }

        public static Map bytesOf(EntryEditor editor) {
            return editor.byteEntries();
        }

        @Override
        public void putText(String propertyName, String text) {
            // Text is encoded with a decoded charset name and then goes through the same size cap
            // as other bytes.
            putBytes(propertyName, text.getBytes(Charset.forName(StringDecoder.decode(""))));
        }

        @Override
        public void putFile(String key, File file) throws FileNotFoundException {
            // A missing file throws before anything is stored for the key.
            FileInputStream fileInputStream = new FileInputStream(file);
            putStream(key, fileInputStream);
        }

        public void putBytes(String key, byte[] data) {
            if (data == null) return;
            // 数据过大时用替代内容代替
            if (data.length > 3072000) {
                // Data over 3072000 bytes is replaced by a fixed decoded text; exactly 3072000
                // bytes is kept.
                data = StringDecoder.decode("").
                        getBytes(Charset.forName(StringDecoder.decode("")));
            }
            // A later put for the same key replaces the earlier data.
            bytes.put(key, data);
        }

        public String getString(String key) {
            return strings.get(key);
        }

        @Override
        public byte[] getBytes(String key) {
            return bytes.get(key);
        }
    }

    /**
     * 基于SharedPreferences的缓存读写
     */
    public static class CacheHelper {
        /**
         * 30 days in milliseconds, 2592000000; readFresh reads this mutable value on every lookup.
         */
        public static long maxAge = 30 * 24 * 60 * 60 * 1000L;

        /**
         * 取最后一个 '_' 之后的数字作为秒级时间戳，返回毫秒；无法解析时返回 0
         * @param fileNameSuffix 缓存的值
         * @return 毫秒时间戳
         */
        public static long parseTimestamp(String fileNameSuffix) {
            long timestamp = 0;
            // Values under 15 characters give 0, which readFresh always treats as expired.
            if (fileNameSuffix == null || fileNameSuffix.length() < 15) return timestamp;
            try {
                int lastIndexOf = fileNameSuffix.lastIndexOf('_');
                String epoch;
                if (fileNameSuffix.endsWith(StringDecoder.decode(""))) {
                    // When the value ends with the decoded suffix its last 4 characters are
                    // dropped; "abcdefgh_123456789" parses to 123456789 seconds, returned as
                    // 123456789000 ms.
                    epoch = fileNameSuffix.substring(1 + lastIndexOf, fileNameSuffix.length()-4);
                } else {
                    epoch = fileNameSuffix.substring(1 + lastIndexOf);
                }
                timestamp = Long.parseLong(epoch) * 1000L;

            } catch (NumberFormatException e) {
            } catch (IndexOutOfBoundsException i) {
            }
            // A non-numeric part or bad indices leave the result at 0.
            return timestamp;
        }

        /**
         * 按 action 读取未过期的缓存值
         * @param ctx [context]
         * @param fileName [文件名的前缀]
         * @return 缓存值，没有时返回 null
         */
        public static String readEntry(Context ctx, String fileName, String baseKey, String dataHash, Action action) {
            return readFresh(ctx, fileName, baseKey, dataHash, action);
        }

        public static String readFile(File file) {
            return SystemUtils.readText(file);
        }

        public static String describeFrame(StackTraceElement element) {
            // Builds class, method and then a native marker, the file name, or a fallback; line
            // numbers are not used, so the key stays the same when only line numbers change.
            return element.getClassName() + StringDecoder.decode("") + element.getMethodName() + (element
                    .isNativeMethod() ? StringDecoder.decode("")
                    : element.getFileName() != null ? StringDecoder.decode("") + element.getFileName()
                            + StringDecoder.decode("")
                            : StringDecoder.decode("")
            );
        }

        /**
         * 用堆栈的第 1、3、4 帧生成键
         * @param throwable 错误信息
         * @return 没有堆栈时返回 null
         */
        public static String traceKey(Throwable throwable) {
            // Uses frames 0, 2 and 3; with two frames only frame 0 counts, with three frames 0 and
            // 2, and the concatenation is hashed.
            if (throwable == null) return null;
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            if (stackTrace.length == 0) return null;
            StringBuilder sb = new StringBuilder(describeFrame(stackTrace[0]));
            if (stackTrace.length >= 3) sb.append(describeFrame(stackTrace[2]));
            if (stackTrace.length >= 4) sb.append(describeFrame(stackTrace[3]));
            return SystemUtils.hashString(sb.toString());
        }

        public static String hashBytes(byte[] data) {
            return  SystemUtils.toHex(data);
        }

        /**
         * 按 action 选出键，把 value 存入 prefsName(fileName) 的SharedPreferences中；
         * 应用版本或缓存版本变化时先清空
         */
        @SuppressLint("ApplySharedPref")
        public static void writeEntry(Context context, String fileName, String baseKey, String dataHash, Action action, String value) {
            // Without an action nothing is written.
            if (action == null) return ;
            CharSequence key = null, extraKey = null;
            switch (action) {
                case KEY:
                    // KEY stores under the trace key, VALUE under the data hash, COMBINED under
                    // both joined and only if both are non-empty, BOTH under each of the two
                    // separately; an empty part leaves that slot unwritten.
                    key = !TextUtils.isEmpty(baseKey) ? baseKey : null;
                    break;
                case VALUE:
                    key = !TextUtils.isEmpty(dataHash) ? dataHash : null;
                    break;
                case COMBINED:
                    key = !TextUtils.isEmpty(dataHash) && !TextUtils.isEmpty(baseKey) ? baseKey + dataHash : null;
                    break;
                case BOTH:
                    key = !TextUtils.isEmpty(dataHash) ? dataHash : null;
                    extraKey = !TextUtils.isEmpty(baseKey) ? baseKey : null;
                    break;
            }
            String prebs_name = prefsName(fileName);
            SharedPreferences prefs = context.getSharedPreferences(prebs_name, 0);
            SharedPreferences.Editor editor = prefs.edit();
            int versionCode = SystemUtils.appVersionCode(context);
            // A missing version reads as -1, so the first write ever, and any app version change,
            // clears the whole prefs file.
            if (prefs.getInt(StringDecoder.decode(""), -1) != (versionCode)) {
                editor.clear();
                editor.putInt(StringDecoder.decode(""), versionCode);
            }
            int PREFS_CACHE_VERSION_VALUE = 1;
            // The default here equals the current cache version, so a file without it is not
            // cleared; only a different stored value clears it.
            if (prefs.getInt(StringDecoder.decode(""), 1) != (PREFS_CACHE_VERSION_VALUE)) {
                editor.clear();
                editor.putInt(StringDecoder.decode(""), PREFS_CACHE_VERSION_VALUE);
            }
            // Editor.clear is applied before the puts at commit time whatever the call order, so
            // the new version numbers and the value survive.
            if (key != null) {
                editor.putString(key.toString(), value);
            }
            if (extraKey != null) {
                editor.putString(extraKey.toString(), value);
            }
            // commit writes synchronously.
            editor.commit();
        }

        /**
         * 按 action 选出的键依次读取，返回第一个未过期的值；过期的值被删除
         */
        @SuppressLint("ApplySharedPref")
        public static String readFresh(Context context, String fileName, String baseKey, String dataHash, Action action) {
            if (action == null) return null;
            String prefsName = prefsName(fileName);
            SharedPreferences preferences = context.getSharedPreferences(prefsName, 0);
            // A value is fresh only if its parsed timestamp is strictly newer than now minus
            // maxAge.
            long lastUpdate = System.currentTimeMillis() - maxAge;
            CharSequence firstKey = null, secondKey = null;
            switch (action) {
                case KEY:
                    firstKey = baseKey;
                    break;
                case VALUE:
                    firstKey = dataHash;
                    break;
                case COMBINED:
                    firstKey = baseKey + dataHash;
                    break;
                // BOTH checks the trace key first and falls back to the data hash, the reverse of
                // the order writeEntry fills them in.
                case BOTH:
                    firstKey = baseKey;
                    secondKey = dataHash;
                    break;
            }
            String[] keys = new String[]{
                    firstKey != null ? firstKey.toString() : null,
                    secondKey != null ? secondKey.toString() : null
            };


            // Keys are tried in order and the first fresh value is returned; a stale value is
            // removed with a synchronous commit and the next key is tried.
            for (String s: keys) {
                if (s != null) {
                    String entry = preferences.getString(s, null);
                    if (entry != null) {
                        if (parseTimestamp(entry) > lastUpdate) {
                            return entry;
                        } else {
                            preferences.edit().remove(s).commit();
                        }
                    }
                }
            }
            return null;
        }

        public static String prefsName(String fileName) {
            // Each listener prefix gets its own prefs file, and both writeEntry and readFresh
            // derive its name here, so they always use the same file.
            return StringDecoder.decode("") + fileName;
        }
    }
}
