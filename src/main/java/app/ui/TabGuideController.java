/*
 * Shows a one-time animated guide overlay over the SD tab of MainActivity. A resume counter and a
 * shown flag are kept in DataStoreHelper. bindActivity keeps a weak activity reference and hooks
 * the lifecycle: ON_RESUME calls scheduleGuide and ON_STOP cancels the timer. The timer's onFinish
 * inflates the overlay at the tab's screen height, marks the guide as shown and removes the
 * overlay a second later. If bindActivity was never called, activityRef is null and onFinish does
 * nothing.
 */
package app.ui;

import android.os.CountDownTimer;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.datastore.DataStoreHelper;

import com.vallarel.photo.ai.MainActivity;
import com.quaterel.qhy.R;
import com.melvozo.picpik.aigpt.cn.databinding.SdTabGuideAnimationLayoutBinding;

import java.lang.ref.WeakReference;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

public final class TabGuideController {
    /**
     * Holds the value most recently written to the persisted counter.
     */
    public long launchCount;
    public CountDownTimer timer;
    /**
     * A weak reference, so the controller does not keep the activity alive. onFinish checks both
     * the reference and the activity for null.
     */
    public WeakReference<MainActivity> activityRef;

    public static final void handleLifecycleEvent(TabGuideController this$0, LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event) {
            case ON_RESUME:
                this$0.scheduleGuide();
                break;
            case ON_STOP: {
                CountDownTimer countDownTimer = this$0.timer;
                if (countDownTimer != null) {
                    // Cancelling on stop keeps onFinish from adding the overlay while the activity
                    // is not visible.
                    countDownTimer.cancel();
                }
                break;
            }
            default:
                break;
        }
    }

    public final WeakReference<MainActivity> getActivityRef() {
        return this.activityRef;
    }

    public final void bindActivity(final MainActivity mainActivity) {
        Intrinsics.checkNotNullParameter(mainActivity, "activity");
        this.activityRef = new WeakReference<>(mainActivity);
        mainActivity.getLifecycle().addObserver(new LifecycleEventObserver() {

            @Override
            public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                handleLifecycleEvent(TabGuideController.this, lifecycleOwner, event);
            }
        });
    }

    // Counts resumes; from the second one on, shows the SD tab guide once after a short delay
    public final void scheduleGuide() {
        // Once the shown flag is true, only the pending countdown is cancelled and the counter
        // stops changing.
        if (DataStoreHelper.readBoolean("", false)) {
            CountDownTimer countDownTimer = this.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                return;
            }
            return;
        }
        // The counter grows on every resume until the guide is shown. Example: stored 0 becomes 1,
        // so no timer starts; on the next resume it becomes 2 and the countdown starts.
        long j = DataStoreHelper.readLong("", 0L) + 1;
        this.launchCount = j;
        DataStoreHelper.saveLong("", j);
        if (this.launchCount >= 2) {
            if (this.timer == null) {
                // A 2000 ms countdown with 1000 ms ticks. onTick is empty, so only onFinish has an
                // effect. The timer is created once and reused on later resumes.
                this.timer = new CountDownTimer(2000, 1000) {
                    @Override
                    public void onTick(long j) {
                    }

                    // Detaches the inflated overlay root from the content frame it was added to.
                    public static void removeGuide(FrameLayout frameLayout, SdTabGuideAnimationLayoutBinding sdTabGuideAnimationLayoutBinding) {
                        Intrinsics.checkNotNullParameter(sdTabGuideAnimationLayoutBinding, "$guideBinding");
                        frameLayout.removeView(sdTabGuideAnimationLayoutBinding.getRoot());
                    }

                    @Override
                    public void onFinish() {
                        WeakReference<MainActivity> activityRef2 = TabGuideController.this.getActivityRef();
                        if (activityRef2 != null) {
                            MainActivity mainActivity = (MainActivity) activityRef2.get();
                            if (mainActivity != null) {
                                int[] iArr = new int[2];
                                // iArr[1] receives the tab's y position on screen, which becomes
                                // the overlay's top margin.
                                mainActivity.getBinding().bottomTabContainer.tabSD.getLocationOnScreen(iArr);
                                final FrameLayout frameLayout = (FrameLayout) mainActivity.getWindow().getDecorView().findViewById(android.R.id.content);
                                // attachToRoot is true, so the overlay is added to the content
                                // frame immediately.
                                final SdTabGuideAnimationLayoutBinding inflate = SdTabGuideAnimationLayoutBinding.inflate(mainActivity.getLayoutInflater(), frameLayout, true);
                                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, content, true)");
                                Glide.with(inflate.ivContent).load(R.drawable.y0).into(inflate.ivContent);
                                ViewGroup.LayoutParams layoutParams = inflate.getRoot().getLayoutParams();
                                FrameLayout.LayoutParams layoutParams2 = null;
                                if (layoutParams instanceof FrameLayout.LayoutParams) {
                                    layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
                                }
                                if (layoutParams2 != null) {
                                    // Gravity value 1 is CENTER_HORIZONTAL, which centers the
                                    // overlay across the width.
                                    layoutParams2.gravity = 1;
                                    layoutParams2.topMargin = iArr[1];
                                }
                                // The flag is saved before the overlay is removed, so later
                                // resumes skip scheduling.
                                DataStoreHelper.saveBoolean("", true);
                                // The overlay is removed 1000 ms after being shown.
                                inflate.getRoot().postDelayed(() -> removeGuide(frameLayout, inflate), 1000);
                            }
                        }
                    }
                };
            }
            // Cancelling before start restarts the full 2 s countdown, so repeated resumes leave
            // only one pending run.
            CountDownTimer countDownTimer2 = this.timer;
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
            }
            CountDownTimer countDownTimer3 = this.timer;
            if (countDownTimer3 != null) {
                countDownTimer3.start();
            }
        }
    }

    public final void cancelTimer() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
