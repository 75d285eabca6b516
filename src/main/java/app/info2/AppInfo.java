/*
 * Holds one app record that can be built from explicit values, from a JSON object, or from a
 * download TaskInfo, and can be written to an Intent as a JSON string plus a PackageInfo
 * parcelable. toJson and the JSON constructor use matching MatrixConfig keys, and writeToIntent
 * pairs with fromIntent, so a record survives an Intent round trip. The name and type checks test
 * prefixes of displayName, the flag helpers test bits of flags, and isUpgradable compares
 * versionCode with the attached PackageInfo. Only flags and lastUpdated can change after
 * construction.
 */
package app.info2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import app.ai.picture.MatrixConfig;
import app.download2.TaskInfo;
import app.download2.TaskStore;
import app.update.UpdateManager;
import app.util.ByteCodec;
import app.util.PermissionUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用信息模型类
 * 支持从下载任务信息构造、JSON序列化以及通过Intent传递
 */
public class AppInfo {
    // 应用基本信息
    public final String label;
    public final String packageName;
    public final int versionCode;
    public final String versionName;
    
    // 应用路径信息
    public final String apkPath;
    public final String dataDir;
    
    // 标识符和配置
    public final String key;
    public final String source;
    public final String publisher;
    public final String updateUrl;
    public final String signature;
    public final String extra;
    
    // 其他信息
    public final String installer;
    public final String sourceDir;
    
    // 修改时间
    public long lastUpdated;
    
    // 系统包信息对象
    public final PackageInfo packageInfo;
    
    // 应用标识前缀常量
    public static final String PREFIX_ROOT = ByteCodec.decodeBytesToString(new byte[]{});
    /**
     * The prefixes are decoded once at class initialization and are compared only against
     * displayName: PREFIX_ROOT by isRootEntry, isRootPrefixed and getTitle, PREFIX_ENTRY by
     * isEntryPrefixed and getLabel, PREFIX_SUB by isLocked, and PREFIX_SYSTEM or PREFIX_BUILTIN by
     * isSystemApp.
     */
    public static final String PREFIX_ENTRY = ByteCodec.decodeBytesToString(new byte[]{});
    public static final String PREFIX_SYSTEM = ByteCodec.decodeBytesToString(new byte[]{});
    public static final String PREFIX_BUILTIN = ByteCodec.decodeBytesToString(new byte[]{});
    public static final String PREFIX_SUB = ByteCodec.decodeBytesToString(new byte[]{});
    
    
    /**
     * 从Intent中提取应用信息对象
     * 与writeToIntent配对使用
     */
    public static AppInfo fromIntent(Intent intent) {
        // 获取应用信息JSON字符串
        String infoData = intent.getStringExtra(MatrixConfig.getMatrixValue(""));
        // A missing or empty extra yields null rather than an empty record; malformed JSON also
        // ends in null through the jsonData check below.
        if (TextUtils.isEmpty(infoData)) {
            return null;
        }
        
        JSONObject jsonData = null;
        try {
            jsonData = new JSONObject(infoData);
        } catch (JSONException ignored) {
        }
        
        if (jsonData != null) {
            // 获取系统包信息
            PackageInfo pkgInfo = intent.getParcelableExtra(MatrixConfig.getMatrixValue(""));
            // The PackageInfo extra may be absent, leaving packageInfo null, in which case
            // isUpgradable returns false.
            return new AppInfo(jsonData, pkgInfo);
        }
        
        return null;
    }
    
    /**
     * 按全部字段构造应用信息
     */
    public AppInfo(String key, String packageName, int versionCode, String versionName, int flags, String label, String source, int state, String installer, String dataDir, String updateUrl, String apkPath, String sourceDir, String publisher, String displayName, String url, String extraData, String signature, String nameTag, String extra, long lastUpdated, PackageInfo packageInfo) {
        // Parameters are assigned by name, but AppInfoLoader passes them positionally, so its
        // argument order must match this signature exactly.
        this.key = key;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.flags = flags;
        this.label = label;
        this.source = source;
        this.state = state;
        this.installer = installer;
        this.dataDir = dataDir;
        this.updateUrl = updateUrl;
        this.apkPath = apkPath;
        this.sourceDir = sourceDir;
        this.publisher = publisher;
        this.displayName = displayName;
        this.url = url;
        this.extraData = extraData;
        this.signature = signature;
        this.nameTag = nameTag;
        this.extra = extra;
        this.lastUpdated = lastUpdated;
        this.packageInfo = packageInfo;
    }
    
    /**
     * 从JSON对象构造应用信息
     * 用于从序列化数据恢复应用信息
     * 
     * @param json 包含应用信息的JSON对象
     * @param packageInfo 系统包信息对象
     */
    public AppInfo(JSONObject json, PackageInfo packageInfo) {
        // 从JSON中提取各个字段
        this.key = json.optString(MatrixConfig.getMatrixValue(""));
        // Each opt call tolerates a missing key: strings default to an empty string, ints to 0 and
        // lastUpdated to 0, so a partial object still builds; the keys must match those toJson
        // writes, field for field.
        this.packageName = json.optString(MatrixConfig.getMatrixValue(""));
        this.versionCode = json.optInt(MatrixConfig.getMatrixValue(""));
        this.versionName = json.optString(MatrixConfig.getMatrixValue(""));
        this.flags = json.optInt(MatrixConfig.getMatrixValue(""));
        this.label = json.optString(MatrixConfig.getMatrixValue(""));
        this.source = json.optString(MatrixConfig.getMatrixValue(""));
        this.state = json.optInt(MatrixConfig.getMatrixValue(""));
        this.installer = json.optString(MatrixConfig.getMatrixValue(""));
        this.dataDir = json.optString(MatrixConfig.getMatrixValue(""));
        this.updateUrl = json.optString(MatrixConfig.getMatrixValue(""));
        this.apkPath = json.optString(MatrixConfig.getMatrixValue(""));
        this.sourceDir = json.optString(MatrixConfig.getMatrixValue(""));
        this.publisher = json.optString(MatrixConfig.getMatrixValue(""));
        this.displayName = json.optString(MatrixConfig.getMatrixValue(""));
        this.url = json.optString(MatrixConfig.getMatrixValue(""));
        this.extraData = json.optString(MatrixConfig.getMatrixValue(""));
        this.signature = json.optString(MatrixConfig.getMatrixValue(""));
        this.nameTag = json.optString(MatrixConfig.getMatrixValue(""));
        this.extra = json.optString(MatrixConfig.getMatrixValue(""));
        this.lastUpdated = json.optLong(MatrixConfig.getMatrixValue(""));
        this.packageInfo = packageInfo;
    }
    
    /**
     * 从下载任务信息构造应用信息
     * 
     * @param task 下载任务信息
     * @param packageInfo 系统包信息对象
     */
    public AppInfo(TaskInfo task, PackageInfo packageInfo) {
    
        // Task fields map crosswise onto this record, e.g. packageName takes task.key, versionCode
        // takes task.status and versionName takes task.url; AppInfoLoader repeats this mapping
        // except that it supplies packageName itself.
        this.key = TaskStore.computeDigest(task);
        this.packageName = task.key;
        this.versionCode = task.status;
        this.versionName = task.url;
        this.flags = task.priority;
        this.label = task.path;
        this.source = task.checksum;
        this.state = task.versionCode;
        this.installer = task.packageName;
        this.dataDir = task.hash;
        this.updateUrl = task.size;
        this.apkPath = task.tag;
        this.sourceDir = task.iconUrl;
        this.publisher = task.author;
        this.displayName = task.label;
        this.url = task.timestamp;
        this.extraData = task.category;
        this.signature = task.note;
        this.nameTag = task.source;
        this.extra = task.description;
        this.lastUpdated = task.saveAt;
        this.packageInfo = packageInfo;
    }
    
    

    /**
     * 检查应用是否可升级
     * 
     * @return true表示记录的版本号高于已安装的版本号
     */
    public boolean isUpgradable() {
        // 系统应用不判断升级
        if (isSystemApp()) {
            // The displayName prefix check runs first, so a system-prefixed record is never
            // upgradable; otherwise a recorded code of 5 against an installed 3 gives true, and
            // equal codes give false.
            return false;
        }
        
        // 如果没有包信息，无法判断
        if (packageInfo == null) {
            return false;
        }
        
        // 比较版本号
        return versionCode > packageInfo.versionCode;
    }

    
    
    /**
     * 获取应用的显示标签
     * 处理特殊前缀，无法处理时使用包名格式化的备选值
     * 
     * @return 格式化后的应用名称
     */
    public String getLabel() {
        // 检查是否带有入口前缀
        if (!isEntryPrefixed()) {
            // Without the entry prefix the label field is ignored and the package-based fallback
            // is returned.
            return getFallbackName();
        }
        
        // String.replace strips every occurrence of PREFIX_ENTRY from displayName, not just the
        // leading one; on an exception label is used, or the fallback if label is empty.
        try {
            // 使用displayName或保存的label
            return TextUtils.isEmpty(displayName) ? this.label : displayName.replace(PREFIX_ENTRY, "");
        } catch (Exception e) {
            // 异常处理，使用备选名称
            return TextUtils.isEmpty(this.label) ? getFallbackName() : this.label;
        }
    }
    
    /**
     * 获取应用的基本标题
     * 处理特殊前缀并格式化输出
     * 
     * @return 格式化的应用标题
     */
    public String getTitle() {
        if (!isRootPrefixed()) {
            return getFallbackName();
        }
        
        try {
            String baseTitle = MatrixConfig.getMatrixValue("");
            // A displayName equal to the bare prefix leaves no remainder, so the title is built
            // from packageName; otherwise the text after the prefix is appended to the base title.
            if (PREFIX_ROOT.equals(displayName)) {
                return baseTitle + MatrixConfig.getMatrixValue("") + packageName;
            }
            return baseTitle + displayName.substring(PREFIX_ROOT.length());
        } catch (Exception e) {
            return getFallbackName();
        }
    }
    
    /**
     * 获取应用的全局状态
     * 根据权限状态和当前设置判断应用状态
     * 
     * @return 状态码：1、2或0
     */
    public int getStatus(Context context) {
        // 检查权限状态
        String permission = ByteCodec.decodeBytesToString(new byte[]{});
        boolean isAutoEnabled = isPersistent();
        boolean hasPermission = PermissionUtils.checkPermissionStatus(context, permission) == 0;
        // All three inputs are read before branching, so the update policy is queried even when
        // the permission result alone decides.
        boolean policyEnabled = UpdateManager.getInstance().getUpdatePolicy().isEnabled(context);
        
        // Permission wins: a status of 0 returns 1 whatever the flags; otherwise bit 0x8 set plus
        // an enabled policy gives 2, and anything else gives 0.
        if (hasPermission) {
            return 1; // 已获取权限
        }
        
        if (isAutoEnabled && policyEnabled) {
            return 2; // 自动模式
        }
        
        return 0; // 其他情况
    }
    
    /**
     * 检查应用是否为普通应用
     * 非系统应用且非锁定应用被视为普通应用
     * 
     * @return true表示普通应用
     */
    public boolean isRegular() {
        // isSystemApp here is the displayName prefix test, not the flags-based isSystem, so a
        // record with bit 0x1 set can still count as regular.
        return !isLocked() && !isSystemApp();
    }
    
    /**
     * 检查应用是否为锁定状态
     * 根据显示名称是否以特定前缀开头判断
     * 
     * @return true表示锁定应用
     */
    public boolean isLocked() {
        return !TextUtils.isEmpty(displayName) && displayName.startsWith(PREFIX_SUB);
    }
    
    /**
     * 检查应用是否为Root前缀的应用
     * 根据显示名称是否以特定前缀开头判断
     * 
     * @return true表示Root应用
     */
    public boolean isRootEntry() {
        return !TextUtils.isEmpty(displayName) && displayName.startsWith(PREFIX_ROOT);
    }
    
    /**
     * 检查应用是否为入口前缀应用
     * 根据显示名称是否以特定前缀开头判断
     * 
     * @return true表示入口前缀应用
     */
    public boolean isEntryPrefixed() {
        return !TextUtils.isEmpty(displayName) && displayName.startsWith(PREFIX_ENTRY);
    }
    
    /**
     * 检查应用是否为内嵌标签应用
     * 根据显示名称是否以特定前缀开头判断
     * 
     * @return true表示内嵌标签应用
     */
    public boolean hasEmbeddedTag() {
        return !TextUtils.isEmpty(displayName) && displayName.startsWith(MatrixConfig.getMatrixValue(""));
    }
    
    /**
     * 检查应用是否为系统应用
     * 根据显示名称是否以特定前缀开头判断
     * 
     * @return true表示系统应用
     */
    public boolean isSystemApp() {
        // Either of two prefixes marks a system app; this is independent of the flags bits.
        return !TextUtils.isEmpty(displayName) && 
               (displayName.startsWith(PREFIX_SYSTEM) || 
                displayName.startsWith(PREFIX_BUILTIN));
    }
    
    /**
     * 检查显示名称是否以Root前缀开头
     * 
     * @return true表示带Root前缀
     */
    public boolean isRootPrefixed() {
        String name = displayName;
        // Guards only against null rather than an empty name, unlike the other prefix tests.
        return name == null ? false : name.startsWith(PREFIX_ROOT);
    }

    /**
     * 获取备用的应用名称
     * 使用格式化的包名
     */
    public final String getFallbackName() {
        // Locale.US keeps the formatted result independent of the device locale; packageName is
        // the single format argument.
        return String.format(Locale.US, MatrixConfig.getMatrixValue(""), packageName);
    }
    
    /**
     * 将应用信息写入Intent
     * 与fromIntent配对使用
     */
    public void writeToIntent(Intent intent) {
        // 写入JSON字符串和系统包信息
        intent.putExtra(MatrixConfig.getMatrixValue(""), toJson());
        // The PackageInfo is not part of the JSON, so it travels as its own parcelable extra, read
        // back by fromIntent under the same key.
        intent.putExtra(MatrixConfig.getMatrixValue(""), packageInfo);
    }
    
    /**
     * 将应用信息转换为JSON字符串
     * 用于序列化
     */
    public String toJson() {
        JSONObject json = new JSONObject();
        
        // org.json removes a key when put receives a null value, so a null String field comes back
        // as an empty string after passing through the JSON constructor.
        try {
            // 将各个字段添加到JSON
            json.put(MatrixConfig.getMatrixValue(""), key);
            json.put(MatrixConfig.getMatrixValue(""), packageName);
            json.put(MatrixConfig.getMatrixValue(""), versionCode);
            json.put(MatrixConfig.getMatrixValue(""), versionName);
            json.put(MatrixConfig.getMatrixValue(""), flags);
            json.put(MatrixConfig.getMatrixValue(""), label);
            json.put(MatrixConfig.getMatrixValue(""), source);
            json.put(MatrixConfig.getMatrixValue(""), state);
            json.put(MatrixConfig.getMatrixValue(""), installer);
            json.put(MatrixConfig.getMatrixValue(""), dataDir);
            json.put(MatrixConfig.getMatrixValue(""), updateUrl);
            json.put(MatrixConfig.getMatrixValue(""), apkPath);
            json.put(MatrixConfig.getMatrixValue(""), sourceDir);
            json.put(MatrixConfig.getMatrixValue(""), publisher);
            json.put(MatrixConfig.getMatrixValue(""), displayName);
            json.put(MatrixConfig.getMatrixValue(""), url);
            json.put(MatrixConfig.getMatrixValue(""), extraData);
            json.put(MatrixConfig.getMatrixValue(""), signature);
            json.put(MatrixConfig.getMatrixValue(""), nameTag);
            json.put(MatrixConfig.getMatrixValue(""), extra);
            json.put(MatrixConfig.getMatrixValue(""), lastUpdated);
        } catch (JSONException ignored) {
        }
        
        return json.toString();
    }
    
    /**
     * 获取字符串表示
     */
    @Override
    public String toString() {
        // Delegates to Object, so the result is the class name and identity hash, not the JSON
        // content; use toJson for that.
        return super.toString();
    }

    /**
     * 判断flagValue中是否设置了flagToCheck的全部标志位
     */
    public static boolean hasFlag(int flagValue, int flagToCheck) {
        // 检查是否设置了特定标志位
        return (flagValue & flagToCheck) == flagToCheck;
    }


    // 应用信息字段
    public int flags; // 状态标志位
    /**
     * Holds TaskInfo.versionCode when built from a task.
     */
    public final int state; // 应用状态值
    public final String nameTag; // 应用标识
    /**
     * Every prefix test in this class, and both getLabel and getTitle, read this value.
     */
    public final String displayName; // 带前缀的名称数据

    // 其他信息
    public final String url;
    public final String extraData; // 附加数据

    /**
     * Each predicate tests one bit of flags, which comes from TaskInfo.priority or the JSON; flags
     * is mutable, so results can change after construction.
     */
    public boolean isSystem() {
        return hasFlag(flags, 0x00000001);
    }

    public boolean isPersistent() {
        // With flags 0x28, 0x28 & 0x08 = 0x08 and this returns true, while hasFlag(0x28, 0x18)
        // gives 0x08, not 0x18, and returns false; a mask of 0 always matches.
        return hasFlag(flags, 0x00000008);
    }

    public boolean isRemovable() {
        return hasFlag(flags, 0x00000040);
    }

    public boolean isRestricted() {
        return hasFlag(flags, 0x00000010);
    }

    public boolean isUpdated() {
        return hasFlag(flags, 0x00000020);
    }

    public boolean isStopped() {
        return hasFlag(flags, 0x00000100);
    }

    public boolean isEnabled() {
        return hasFlag(flags, 0x00000080);
    }

    public boolean isSuspended() {
        return hasFlag(flags, 0x00000200);
    }
}
