/*
 * Drives the age-change screen: it builds the thirteen selectable age options, uploads a photo for
 * one option and polls the server until that option's result is ready. uploadPhoto sends the file
 * with the option's coefficient, and its success handler passes the returned id to requestAge.
 * requestAge posts a result query answered by AgeRequestCallback. That callback publishes the
 * finished item, publishes null on failure, or schedules another requestAge on the main-thread
 * handler. The progress shown is simulated by random steps rather than reported by the server.
 */
package app.ui.agechange;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quaterel.qhy.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.Analytics;
import app.net.request2.HttpClient;
import app.ai.network.ApiUrls;
import app.ai.network.ChangeAgeItem;
import app.ai.network.ChangeAgeResultResponse;
import app.ai.network.MakeFaceResponse;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class AgeChangeViewModel extends ViewModel {
    /**
     * Simulated percentage for the current upload; uploadPhoto resets it and incrementProgress
     * raises it on every result query.
     */
    public int progress;
    public final MutableLiveData<ChangeAgeItem> resultLive = new MutableLiveData<>();
    public final MutableLiveData<Integer> progressLive = new MutableLiveData<>();
    public final ArrayList<ChangeAgeItem> items = new ArrayList<>();
    /**
     * ageNames, coeffsList, womanIcons and manIcons are parallel lists of 13 entries. buildItems
     * reads them by the same index, so an entry added to one must be added to all.
     */
    public final ArrayList<Integer> coeffsList;
    /**
     * Delay in milliseconds before polling again; Handler.postDelayed receives it when the result
     * is not ready.
     */
    public final long retryDelay = 100;

    public final ArrayList<String> ageNames;
    public final ArrayList<Integer> womanIcons;
    public final ArrayList<Integer> manIcons;
    public final MainHandler handler;

    static {
        // Builds a synchronized lazy holder; the result is not kept
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelFactory.INSTANCE);
    }

    public AgeChangeViewModel() {
        ageNames = CollectionsKt.arrayListOf(new String[]{"原图", "+5岁", "+10岁", "+20岁", "+30岁", "+40岁", "+50岁", "年轻1", "年轻2", "少年1", "少年2", "童年1", "童年2"});
        coeffsList = CollectionsKt.arrayListOf(0, -1, -2, -3, -4, -5, -6, 1, 2, 3, 4, 5, 6);


        // Index 0 is the original photo, so its icon entry is 0 rather than a drawable.
        womanIcons = CollectionsKt.arrayListOf(0, Integer.valueOf(R.drawable.w3), Integer.valueOf(R.drawable.w4), Integer.valueOf(R.drawable.w5), Integer.valueOf(R.drawable.w6), Integer.valueOf(R.drawable.w7), Integer.valueOf(R.drawable.w8),
            Integer.valueOf(R.drawable.vx), Integer.valueOf(R.drawable.vy), Integer.valueOf(R.drawable.vz), Integer.valueOf(R.drawable.w0),Integer.valueOf(R.drawable.w1),Integer.valueOf(R.drawable.w2));
        manIcons  = CollectionsKt.arrayListOf(0, Integer.valueOf(R.drawable.vr), Integer.valueOf(R.drawable.vs), Integer.valueOf(R.drawable.vt), Integer.valueOf(R.drawable.vu), Integer.valueOf(R.drawable.vv), Integer.valueOf(R.drawable.vw),
            Integer.valueOf(R.drawable.vl), Integer.valueOf(R.drawable.vm), Integer.valueOf(R.drawable.vn), Integer.valueOf(R.drawable.vo),Integer.valueOf(R.drawable.vp),Integer.valueOf(R.drawable.vq));
        Looper mainLooper = Looper.getMainLooper();
        this.handler = new MainHandler(mainLooper);
    }

    public final void uploadPhoto(String path, ChangeAgeItem item) {
        progress = 0;
        HashMap params = new HashMap();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("coeffs", String.valueOf(item.getCoeffs()));
        params.put("selectMode", "2");
        Analytics.reportStart("change_age");
        // Taken before the upload so the reported duration covers the upload plus every polling
        // round.
        long startTime = System.currentTimeMillis();
        // Mask 32 lets the boolean argument fall back to its default value
        HttpClient.INSTANCE.uploadFile(ApiUrls.getChangeAgeUrl(), new File(path), params, MakeFaceResponse.class, new HttpClient.Callback2<MakeFaceResponse>() {
            @Override
            public void onSuccess(MakeFaceResponse response) {
                AgeChangeViewModel.requestAgeFor(AgeChangeViewModel.this, response.getId(), item, startTime);
            }

            @Override
            public void onFailure(int code, String message) {
                // A null result tells observers the job failed.
                AgeChangeViewModel.readResultLive(AgeChangeViewModel.this).postValue(null);
                Analytics.reportFailure("change_age", startTime, code);
            }
        });
    }

    public final void requestAge(String id, ChangeAgeItem item, long startTime) {
        // Runs before every query, including each retry, so the bar creeps forward while the
        // server is still working.
        incrementProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("type", "age");
        HttpClient.INSTANCE.postJson(ApiUrls.getChangeFaceResultUrl(), params, ChangeAgeResultResponse.class, new AgeRequestCallback(item, id, this, startTime));
    }

    public final ChangeAgeItem getItem(int itemIndex) {
        // An index at or beyond the list size yields null, for example before buildItems has run.
        if (itemIndex < this.items.size()) {
            return this.items.get(itemIndex);
        }
        return null;
    }

    public final ArrayList<ChangeAgeItem> buildItems(boolean isMan, String originalUrl) {
        this.items.clear();

        int index = 0;
        for (Object next : this.ageNames) {
            String name = (String) next;
            String name2 = this.ageNames.get(index);
            ChangeAgeItem item = new ChangeAgeItem(name2);
            // Only the first option carries the original URL and starts selected; the others get
            // their URL when a result arrives.
            if (index == 0) {
                item.setUrl(originalUrl);
                item.setSelected(true);
            }
            if (isMan) {
                Object obj = this.manIcons.get(index);
                item.setDrawableId(((Number) obj).intValue());
            } else {
                Object obj2 = this.womanIcons.get(index);
                item.setDrawableId(((Number) obj2).intValue());
            }
            Object obj3 = this.coeffsList.get(index);
            item.setCoeffs(((Number) obj3).intValue());
            item.setIndex(index);
            this.items.add(item);
            index++;
        }
        return this.items;
    }

    public final MutableLiveData<Integer> getProgressLive() {
        return this.progressLive;
    }

    public final MutableLiveData<ChangeAgeItem> getResultLive() {
        return this.resultLive;
    }

    public final void updateItem(ChangeAgeItem item) {
        // Replaces the entry at the item's own index, so the item must come from the last
        // buildItems call.
        this.items.set(item.getIndex(), item);
    }

    public final void setSelected(int oldSelectIndex, int newIndex) {
        // Because the old flag is cleared before the new one is set, the item stays selected when
        // both indexes are equal.
        this.items.get(oldSelectIndex).setSelected(false);
        this.items.get(newIndex).setSelected(true);
    }

    public final void incrementProgress() {
        // IntRange(0, 10) includes both ends, so each step adds 0 to 10. For example, 95 plus 7
        // gives 102, which is capped to 98, so this method never posts more than 98.
        this.progress += RangesKt.random(new IntRange(0, 10), Random.Default);
        if (this.progress >= 98) {
            this.progress = 98;
        }
        this.progressLive.postValue(Integer.valueOf(this.progress));
    }

    /**
     * These static accessors are how the upload callback and AgeRequestCallback reach the handler,
     * the delay, the result stream and requestAge.
     */
    public static final long readRetryDelay(AgeChangeViewModel $this) {
        return $this.retryDelay;
    }

    public static final void requestAgeFor(final AgeChangeViewModel $this, String id, ChangeAgeItem item, long startTime) {
        $this.requestAge(id, item, startTime);
    }

    public static final MainHandler readHandler(final AgeChangeViewModel $this) {
        return $this.handler;
    }

    public static final MutableLiveData readResultLive(final AgeChangeViewModel $this) {
        return $this.resultLive;
    }
}
