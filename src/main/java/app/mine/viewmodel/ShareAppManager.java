/*
 * Keeps one process-wide list of the activities that accept plain-text ACTION_SEND intents, and
 * filters it by package name. The list starts empty and is filled only by loadShareApps, or by
 * reload, which just delegates to it. getAppsByPackageNames therefore returns nothing until one of
 * those has run. Each load clears the list and rebuilds it from PackageManager.
 */
package app.mine.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class ShareAppManager {
    public static volatile ShareAppManager instance;
    public ArrayList<ShareAppInfo> shareApps = new ArrayList<>();

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from both creating one.
     */
    public static ShareAppManager getInstance() {
        if (instance == null) {
            synchronized (ShareAppManager.class) {
                if (instance == null) {
                    instance = new ShareAppManager();
                }
            }
        }
        return instance;
    }

    /**
     * The result follows the order of the given names, not the loaded order. A package with
     * several matching activities yields one entry per activity, a name listed twice yields its
     * entries twice, and unknown names add nothing. For example, names [b, a] against loaded
     * entries a, b1, b2 (b1 and b2 from package b) give b1, b2, a.
     */
    public ArrayList<ShareAppInfo> getAppsByPackageNames(List<String> list) {
        ArrayList<ShareAppInfo> arrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String packageName = list.get(i);
            int index = 0;
            while (index < this.shareApps.size()) {
                ShareAppInfo shareAppInfo = this.shareApps.get(index);
                index++;
                if (packageName.equals(shareAppInfo.getPackageName())) {
                    arrayList.add(shareAppInfo);
                }
            }
        }
        return arrayList;
    }

    public final void loadShareApps(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent("android.intent.action.SEND", (Uri) null);
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setType("text/plain");
        List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 65536);
        // The list is cleared right before it is refilled, so repeated loads never pile up
        // duplicates.
        this.shareApps.clear();
        for (int i = 0; i < queryIntentActivities.size(); i++) {
            ShareAppInfo shareAppInfo = new ShareAppInfo();
            ResolveInfo resolveInfo = queryIntentActivities.get(i);
            shareAppInfo.setAppName(resolveInfo.loadLabel(packageManager).toString());
            shareAppInfo.setPackageName(resolveInfo.activityInfo.packageName);
            shareAppInfo.setLauncherName(resolveInfo.activityInfo.name);
            shareAppInfo.setLabelRes(resolveInfo.labelRes);
            this.shareApps.add(shareAppInfo);
        }
    }

    public void reload(Context context) {
        loadShareApps(context);
    }
}
