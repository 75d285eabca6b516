/*
 * Drives the three-tab bottom bar of the main activity. Clicking a tab dims the other two, then
 * records the choice in a TabViewModel that is scoped to the activity. The controller also watches
 * the view model's sdTabVisible value and shows or hides the SD tab to match. selectTab lets other
 * code change the highlight by Tab position without writing back to the view model.
 */
package app.ui.maintab;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityMainBinding;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainTabController {
    public final AppCompatActivity activity;
    public final ConstraintLayout homeTab;
    public final ConstraintLayout sdTab;
    public final ConstraintLayout mineTab;
    /**
     * Holds a kotlin Lazy that builds the TabViewModel from a ViewModelProvider on the activity.
     * Other users of the same activity and class therefore get the same instance.
     */
    public final Lazy viewModel$delegate;

    public MainTabController(AppCompatActivity activity, ActivityMainBinding binding) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.activity = activity;
        ConstraintLayout constraintLayout = binding.bottomTabContainer.tabHome;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.bottomTabContainer.tabHome");
        this.homeTab = constraintLayout;
        ConstraintLayout constraintLayout2 = binding.bottomTabContainer.tabSD;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.bottomTabContainer.tabSD");
        this.sdTab = constraintLayout2;
        ConstraintLayout constraintLayout3 = binding.bottomTabContainer.tabMine;
        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.bottomTabContainer.tabMine");
        this.mineTab = constraintLayout3;
        this.viewModel$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return (TabViewModel) new ViewModelProvider(activityOf(MainTabController.this)).get(TabViewModel.class);
            }
        });
        // Each lambda given to U.u calls the matching onXClicked with true, which updates the
        // highlight first and the view model second.
        U.u(constraintLayout, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit onHomeClicked;
                onHomeClicked = onHomeClicked(MainTabController.this, true);
                return onHomeClicked;
            }
        });
        U.u(constraintLayout2, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit onSdClicked;
                onSdClicked = onSdClicked(MainTabController.this, true);
                return onSdClicked;
            }
        });
        U.u(constraintLayout3, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit onMineClicked;
                onMineClicked = onMineClicked(MainTabController.this, true);
                return onMineClicked;
            }
        });
        // Calling getViewModel() here resolves the Lazy during construction. The observer is tied
        // to the activity's lifecycle. A MutableLiveData made with no initial value does not call
        // the observer until a value is set, so until then the SD tab keeps the visibility from
        // its layout.
        getViewModel().getSdTabVisible().observe(activity, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                MainTabController.applySdTabVisibility(MainTabController.this, (Boolean) obj);
            }
        });
    }

    /**
     * A null value throws at the check below. 0 is View.VISIBLE and 8 is View.GONE, so false
     * removes the tab from the layout rather than just hiding it.
     */
    public static final void applySdTabVisibility(MainTabController controller, Boolean visible) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        ViewGroup viewGroup = controller.sdTab;
        Intrinsics.checkNotNullExpressionValue(visible, "it");
        viewGroup.setVisibility(visible.booleanValue() ? 0 : 8);
    }

    /**
     * Sets the alpha before calling selectHome(), so the highlight changes even if nothing
     * observes selectedTab. setValue requires the main thread, which is where the click callbacks
     * run.
     */
    public static final Unit onHomeClicked(MainTabController controller, boolean it) {
        controller.selectHomeTab(true);
        viewModelOf(controller).selectHome();
        return Unit.INSTANCE;
    }

    public static final Unit onSdClicked(MainTabController controller, boolean it) {
        controller.selectSdTab(true);
        viewModelOf(controller).selectSd();
        return Unit.INSTANCE;
    }

    public static final Unit onMineClicked(MainTabController controller, boolean it) {
        controller.selectMineTab(true);
        viewModelOf(controller).selectMine();
        return Unit.INSTANCE;
    }

    public final TabViewModel getViewModel() {
        Lazy lazy = this.viewModel$delegate;
        return (TabViewModel) lazy.getValue();
    }

    /**
     * Example: true gives home 1.0, SD 0.2 and mine 0.2, while false gives home 0.2, SD 1.0 and
     * mine 1.0. Every call in this class passes true.
     */
    public final void selectHomeTab(boolean needChangeTab) {
        this.homeTab.setAlpha(needChangeTab ? 1.0f : 0.2f);
        this.sdTab.setAlpha(!needChangeTab ? 1.0f : 0.2f);
        this.mineTab.setAlpha(needChangeTab ? 0.2f : 1.0f);
    }

    /**
     * Example: true gives home 0.2, SD 0.2 and mine 1.0, while false gives home 1.0, SD 1.0 and
     * mine 0.2.
     */
    public final void selectMineTab(boolean needChangeTab) {
        this.homeTab.setAlpha(!needChangeTab ? 1.0f : 0.2f);
        this.sdTab.setAlpha(!needChangeTab ? 1.0f : 0.2f);
        this.mineTab.setAlpha(!needChangeTab ? 0.2f : 1.0f);
    }

    /**
     * Example: true gives home 0.2, SD 1.0 and mine 0.2, while false gives home 1.0, SD 0.2 and
     * mine 1.0.
     */
    public final void selectSdTab(boolean needChangeTab) {
        this.homeTab.setAlpha(!needChangeTab ? 1.0f : 0.2f);
        this.sdTab.setAlpha(needChangeTab ? 1.0f : 0.2f);
        this.mineTab.setAlpha(needChangeTab ? 0.2f : 1.0f);
    }

    public static final TabViewModel viewModelOf(MainTabController $this) {
        return $this.getViewModel();
    }

    public static final AppCompatActivity activityOf(MainTabController $this) {
        return $this.activity;
    }

    /**
     * Positions 0, 1 and 2 map to home, SD and mine, and any other position leaves the alphas
     * unchanged. It only changes alpha, so calling it from an observer of selectedTab does not set
     * that value again.
     */
    public final void selectTab(Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        switch (tab.getPosition()) {
            case 0:
                selectHomeTab(true);
                return;
            case 1:
                selectSdTab(true);
                return;
            case 2:
                selectMineTab(true);
                return;
            default:
                return;
        }
    }
}
