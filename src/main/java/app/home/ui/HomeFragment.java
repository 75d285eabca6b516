/*
 * Runs the home screen: a banner carousel, a row of feature entry points, a VIP badge, and a tab
 * strip over a pager with one CategoryFragment per theme. onCreateView inflates the binding, takes
 * the AppSession instance and registers this fragment for VIP changes, then wires listeners and
 * LiveData observers. Banner and theme data arrive through those observers and rebuild the
 * carousel and the pages, while refresh-state emissions stop the pull-to-refresh spinner. Clicks
 * lead to the camera flow, a model list, the face-swap screen or the activity-scoped TabViewModel.
 * Reading the binding or viewModel field before onCreateView has set it throws
 * UninitializedPropertyAccessException.
 */
package app.home.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager2.widget.ViewPager2;

import lib.ui.common.tools.toast.ToastUtil;
import com.common.utils.U;
import app.storage.FileUtil;
import app.frame.base.BaseFragment;
import app.data.BannerItem;
import app.data.FormHelper;
import app.data.type.MediaKind;
import com.vallarel.photo.ai.func.custom.UserVideoActivity;
import com.vallarel.photo.ai.func.home.ModelTypeListActivity;
import com.vallarel.photo.ai.func.home.banner.BannerLayoutView;
import com.vallarel.photo.ai.func.pickphoto.CameraActivity;
import app.ui.maintab.TabViewModel;
import app.ai.network.ClassifyItem;
import app.ai.network.ClassifyVideoItem;
import app.analytics.Analytics;
import app.ui.ScaledTabView;
import app.core.util.DateUtils;
import com.vallarel.photo.ai.util.TipPopup;
import com.vallarel.photo.ai.widget.HomeTypeView;
import com.vallarel.photo.ai.widget.LoadingView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quaterel.qhy.R;
import app.iap.IapModule;
import app.iap.VipState;
import app.pay.api.PayListener;
import com.melvozo.picpik.aigpt.cn.databinding.FragmentHomeBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import unnamed.HomePagerAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

/**
 * Implements PayListener so the VIP module can push a new VipState through onPayResult.
 * Registration happens in onCreateView and removal in onDestroy, so results arrive only between
 * those two calls.
 */
public final class HomeFragment extends BaseFragment implements PayListener {
    public static final Companion Companion = new Companion();
    /**
     * Assigned in onCreateView. Every reader checks it first and throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    private FragmentHomeBinding binding;
    /**
     * Obtained from AppSession.Companion.getInstance() in onCreateView, not created here. It
     * exposes the banners, themes and refresh state that the observers in observeViewModel react
     * to.
     */
    private AppSession viewModel;

    /**
     * Lazily resolved TabViewModel built from the host activity's ViewModelStore and default
     * factory, so it is the instance other fragments of the same activity get for that class. The
     * first access needs the fragment attached, because requireActivity throws otherwise.
     */
    private final Lazy<TabViewModel> typeViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TabViewModel.class), new Function0<ViewModelStore>() {
        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = HomeFragment.this.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }, new Function0<ViewModelProvider.Factory>() {
        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = HomeFragment.this.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    });
    /**
     * Pages for the pager, cleared and refilled by setupPages on each themes update. Entries
     * follow theme order, so pager index i always matches themes index i.
     */
    private List<CategoryFragment> pageFragments = new ArrayList<>();
    /**
     * Retry action of the empty-state view. autoRefresh starts the refresh layout's refresh, which
     * reaches onRefresh and so refreshHomeData.
     */
    private final LoadingView.RetryListener loadingListener = new LoadingView.RetryListener() {
        @Override
        public void onRetry() {
            FragmentHomeBinding fragmentHomeBinding = HomeFragment.this.binding;
            if (fragmentHomeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentHomeBinding.refreshLayout.autoRefresh();
        }
    };
    /**
     * Mirrors the highlight guide's reported visibility. While it is true, showGuide returns early
     * so a second guide is not shown over the first.
     */
    private boolean isVipPopupShowing;

    /**
     * Handles a tap on a banner by its index in the list the banner view currently holds.
     * Depending on the banner type it opens the camera flow, the model list for the banner's
     * classify id, or the SD selection, and then logs the click.
     */
    private final void onBannerClick(int position) {
        FragmentHomeBinding fragmentHomeBinding = this.binding;
        if (fragmentHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ArrayList<BannerItem> bannerList = fragmentHomeBinding.bannerLayout.getBannerList();
        // The list is read fresh from the banner view, so a stale index is dropped. With 3
        // banners, position 3 or -1 returns without any action or analytics event.
        if (position >= bannerList.size() || position < 0) {
            return;
        }

        Object item = bannerList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "list[position]");
        BannerItem bannerItem = (BannerItem) item;

        CharSequence bannerType = bannerItem.getBannerType();
        // A banner with a null or empty type does nothing and is not tracked.
        if (bannerType == null || bannerType.length() == 0) {
            return;
        }

        String type = bannerItem.getBannerType();
        // Each case compares the hash first and confirms with equals, so another string with the
        // same hash falls through to break. "age" opens the camera with source "banner", "face"
        // opens the model list, and "fashion" selects SD in TabViewModel. Any other type gets only
        // the analytics event at the end.
        switch (type.hashCode()) {
            case 96511:
                if (type.equals("age")) {
                    openCameraWithSource("banner");
                    break;
                }
                break;
            case 3135069:
                if (type.equals("face")) {
                    AppSession appSession = this.viewModel;
                    if (appSession == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    List<ClassifyVideoItem> templatesByClassify = appSession.getTemplatesByClassify(bannerItem.getClassifyId());
                    // When no templates exist for the banner's classify id, a toast is shown and
                    // the method returns before the click is tracked.
                    if (templatesByClassify.isEmpty()) {
                        ToastUtil.showToast(R.string.cq);
                        return;
                    }
                    // The title comes from the first theme whose classify id equals the banner's.
                    // If the themes are not loaded, no theme matches, or the match has a null
                    // name, the banner's XBannerTitle is used. Example: banner id 7 with themes of
                    // ids 3 and 7 takes the name of the id-7 theme.
                    String title = "";
                    // Any exception during the lookup leaves the title as the empty string, and
                    // the model list still opens.
                    try {
                        AppSession appSession2 = this.viewModel;
                        if (appSession2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        ArrayList<ClassifyItem> theme = (ArrayList<ClassifyItem>) appSession2.getThemes().getValue();
                        String resolvedTitle;
                        if (theme != null) {
                            Object match = null;
                            for (Object obj : theme) {
                                if (((ClassifyItem) obj).getClassifyId() == bannerItem.getClassifyId()) {
                                    match = obj;
                                    break;
                                }
                            }
                            ClassifyItem matchedItem = (ClassifyItem) match;
                            if (matchedItem != null) {
                                resolvedTitle = matchedItem.getClassifyName();
                                if (resolvedTitle == null)
                                    resolvedTitle = bannerItem.getXBannerTitle();
                            } else {
                                resolvedTitle = bannerItem.getXBannerTitle();
                            }
                        } else {
                            resolvedTitle = bannerItem.getXBannerTitle();
                        }
                        title = resolvedTitle;
                    } catch (Throwable th) {
                        // The title stays empty when it cannot be resolved.
                    }
                    ModelTypeListActivity.Companion companion = ModelTypeListActivity.Companion;
                    Context requireContext = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    companion.start(requireContext, bannerItem.getClassifyId(), title);
                    break;
                }
                break;
            case -1077469768:
                if (type.equals("fashion")) {
                    getTypeViewModel().selectSd();
                    break;
                }
                break;
        }
        // Reached for recognised and unrecognised types alike. The only skips are the early
        // returns for a bad index, an empty type or an empty template list.
        Analytics.track("home_banner_click", null, bannerItem.getBannerTitle(), null, 10, null);
    }

    /**
     * Logs the entry source and builds a CameraActivity intent for MediaKind.CHANGE_AGE. The
     * intent is only posted on the event bus; this method does not start the activity. The grid
     * button and "age" banners both come here and differ only in the source string.
     */
    private final void openCameraWithSource(String str) {
        Analytics.track("change_age_entrance_click", str, null, null, 12, null);
        CameraActivity.Companion companion = CameraActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intent createIntent = companion.createIntent(requireContext, MediaKind.CHANGE_AGE);
        LiveEventBus.get("").post(createIntent);
    }

    /**
     * The first call performs the lazy activity-scoped lookup, so it needs an attached fragment.
     */
    private final TabViewModel getTypeViewModel() {
        return (TabViewModel) this.typeViewModelDelegate.getValue();
    }

    /**
     * A non-empty theme list hides the loading view and shows the tabs and pager. An empty list
     * hides them and shows the loading view's empty state, whose retry triggers a refresh. In both
     * cases ivListFrame is hidden and the refresh is finished, so the spinner stops even when
     * nothing came back.
     */
    private final void updateLoadingState(ArrayList<ClassifyItem> arrayList) {
        FragmentHomeBinding fragmentHomeBinding;
        if (arrayList.size() > 0) {
            fragmentHomeBinding = this.binding;
            if (fragmentHomeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentHomeBinding.loading.setVisibility(View.GONE);
            setTabVisible(false);
        } else {
            setTabVisible(true);
            fragmentHomeBinding = this.binding;
            if (fragmentHomeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentHomeBinding.loading.setVisibility(View.VISIBLE);

            FragmentHomeBinding fragmentHomeBinding2 = this.binding;
            if (fragmentHomeBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LoadingView loadingView = fragmentHomeBinding2.loading;
            String string = "";
            loadingView.showEmpty(R.drawable.us, string, loadingListener);
        }

        FragmentHomeBinding homeBinding = this.binding;
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        homeBinding.ivListFrame.setVisibility(View.INVISIBLE);
        homeBinding = this.binding;
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding.refreshLayout.finishRefresh();
    }

    /**
     * Logs the click and opens UserVideoActivity. Both HomeTypeView and the ivCustomChangeFace
     * button call it.
     */
    private final void onSwapFaceClick() {
        Analytics.track("custom_swap_face_click", null, null, null, 14, null);
        UserVideoActivity.Companion.start(requireContext());
    }

    /**
     * Used by HomeTypeView and the ivChangeFashion button. It only asks the activity-scoped
     * TabViewModel to select SD, and the "fashion" banner makes the same call directly.
     */
    private final void onFashionClick() {
        getTypeViewModel().selectSd();
    }

    /**
     * Passing true hides both the tab strip and the pager with INVISIBLE, so they keep their
     * layout space. Passing false shows them. updateLoadingState passes false exactly when there
     * are themes.
     */
    private final void setTabVisible(boolean visible) {
        FragmentHomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.tabLayout.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.viewpage.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Starts a reload and then asks for categories with the localized labels for recommended and
     * recently used entries. Nothing is returned; results reach setBannerData, setupPages and the
     * refresh observer through the LiveData registered in observeViewModel. Runs on each view
     * creation and on each pull-to-refresh.
     */
    private final void refreshHomeData() {
        AppSession session = this.viewModel;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        session.reload();
        session = this.viewModel;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String recommend = getString(R.string.gs);
        Intrinsics.checkNotNullExpressionValue(recommend, "getString(R.string.home_model_recommend)");
        String recentlyUsed = getString(R.string.gr);
        Intrinsics.checkNotNullExpressionValue(recentlyUsed, "getString(R.string.home_model_recently)");
        session.loadCategories(recommend, recentlyUsed);
    }

    /**
     * Public playback control for callers outside the fragment. onResume and onPause make the same
     * player calls on their own.
     */
    public final void resumeBanner() {
        FragmentHomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.bannerLayout.resumePlayer();
    }

    /**
     * Shows the highlight guide over homeRoot, pointing at target. Tapping through the guide
     * performs a real click on the target, so the guide leads straight into that feature. Nothing
     * happens while the guide reports itself visible or when the fragment has no activity.
     */
    private final void showGuide(View target) {
        if (isVipPopupShowing) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            HighlightGuide guide = HighlightGuide.Companion.getInstance();
            FragmentHomeBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FrameLayout homeRoot = binding.homeRoot;
            Intrinsics.checkNotNullExpressionValue(homeRoot, "binding.homeRoot");

            guide.show(activity, homeRoot, target, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    target.performClick();
                    return Unit.INSTANCE;
                }
            }, new HighlightGuide.VisibilityListener() {
                @Override
                public void onVisibilityChanged(boolean visibility) {
                    // Keeps the flag in step with the guide, so the early return above holds only
                    // while it is on screen.
                    HomeFragment.this.isVipPopupShowing = visibility;
                }
            });
        }
    }

    /**
     * Counterpart of resumeBanner; it only pauses the banner player and keeps its state.
     */
    public final void pauseBanner() {
        FragmentHomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.bannerLayout.pausePlayer();
    }

    /**
     * The LiveData observers use the view lifecycle owner, so they stop with the view and are
     * registered again for each new view, since this runs from onCreateView. The load starts only
     * after the banner and theme observers exist. The event-bus observer is bound to the fragment
     * itself, and its handler does nothing.
     */
    private final void observeViewModel() {
        AppSession session = this.viewModel;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        session.getBanners().observe(getViewLifecycleOwner(), list -> setBannerData(list));
        session = this.viewModel;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        session.getThemes().observe(getViewLifecycleOwner(), list -> setupPages(list));
        refreshHomeData();

        LiveEventBus.get("", boolean.class).observe(this, HomeFragment::onEventReceived);
        session = this.viewModel;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Any emission ends the pull-to-refresh animation; the emitted value is not read.
        session.getRefreshState().observe(getViewLifecycleOwner(), list -> {
            FragmentHomeBinding fragmentHomeBinding = this.binding;
            if (fragmentHomeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentHomeBinding.refreshLayout.finishRefresh();
        });
    }

    /**
     * Points the three HomeTypeView callbacks at the same handlers as the buttons in
     * layoutHomeTypeRoot. It then may schedule the guide.
     */
    private final void setupTypeView() {
        FragmentHomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.homeTypeView.setOnViewClickListener(new HomeTypeView.OnViewClickListener() {
            @Override
            public void onOldOrYoungClick() {
                HomeFragment.this.onGridClick();
            }

            @Override
            public void onFaceCustomClick() {
                HomeFragment.this.onSwapFaceClick();
            }

            @Override
            public void onFashionClick() {
                HomeFragment.this.onFashionClick();
            }
        });

        // When the flag read through FileUtil is true, the guide is queued 300 ms later on the
        // type view's UI queue. The binding and the custom reface view are looked up when that
        // task runs, not when it is queued.
        if (FileUtil.getBoolean("", true)) {
            FragmentHomeBinding typeBinding = this.binding;
            if (typeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            typeBinding.homeTypeView.postDelayed(() -> {
                FragmentHomeBinding fragmentHomeBinding = this.binding;
                if (fragmentHomeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                showGuide(fragmentHomeBinding.homeTypeView.getCustomRefaceView());
            }, 300L);
        }
    }

    private final void setupListeners() {
        // A BooleanRef lets the anonymous listener change the flag. The slide event is therefore
        // logged only on the first transition start after each view creation.
        Ref.BooleanRef firstSlide = new Ref.BooleanRef();
        firstSlide.element = true;

        FragmentHomeBinding homeBinding;
        homeBinding = this.binding;
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        homeBinding.homeMotionLayout.addTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout layout, int startId, int endId) {
                if (firstSlide.element) {
                    Analytics.trackSlide("slide_home_operation", null, null, null, null, 30, null);
                    firstSlide.element = false;
                }
            }

            @Override
            public void onTransitionChange(MotionLayout layout, int startId, int endId, float progress) {}

            @Override
            public void onTransitionCompleted(MotionLayout layout, int currentId) {}

            @Override
            public void onTransitionTrigger(
                    MotionLayout layout,
                    int triggerId,
                    boolean positive,
                    float progress
            ) {}
        });

        homeBinding = this.binding;
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The VIP badge's root view handles clicks. Its last click time, stored through U, drives
        // the debounce below.
        View vipRoot = homeBinding.imgVip.getRoot();
        // Ignores repeated clicks within 800 ms.
        vipRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Example: clicks at 1000 ms and 1500 ms differ by 500, which is not above 800, so
                // the second click is ignored and the stored time stays 1000. A third click at
                // 1900 passes because 900 exceeds 800. Views that are Checkable skip the time
                // check.
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - U.getLastClickTime(vipRoot) > 800L || vipRoot instanceof Checkable) {
                    U.setLastClickTime(vipRoot, currentTimeMillis);
                    // VIP users get a popup anchored on ivVip that shows the end time formatted
                    // with DateUtils' default format. Non-VIP users go to FormHelper.applySource
                    // with the HomePage source.
                    VipState vipState = IapModule.Companion.getInstance().getVipApi().getVipState();
                    if (vipState.isVip()) {
                        View content = LayoutInflater.from(HomeFragment.this.requireContext()).inflate(R.layout.fh, null);
                        ((TextView) content.findViewById(R.id.a3s)).setText(
                                DateUtils.instance.format(
                                        new Date(vipState.getEndTime()),
                                        DateUtils.instance.defaultFormat()
                                ) + ""
                        );
                        // Temporary VIPs get the same popup with the date hidden. INVISIBLE keeps
                        // the popup's size unchanged.
                        if (vipState.isTmpVip()) {
                            ((TextView) content.findViewById(R.id.a3s)).setVisibility(View.INVISIBLE);
                        }

                        Context context = HomeFragment.this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        TipPopup.Builder builder = new TipPopup.Builder(context);
                        builder.setContentView(content);
                        TipPopup popup = builder.build();
                        FragmentHomeBinding current = HomeFragment.this.binding;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        popup.show(current.imgVip.ivVip);
                    } else {
                        FormHelper.applySource(FormHelper.FormSource.HomePage, false);
                    }
                }
            }
        });

        homeBinding = this.binding;
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Pull-down refresh reloads through refreshHomeData. Load-more only checks its argument
        // and starts no loading.
        homeBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                HomeFragment.this.refreshHomeData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
            }
        });

        homeBinding = this.binding;
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        homeBinding.layoutHomeTypeSmall.setOnClickListener(HomeFragment::onSmallTypeClick);

        homeBinding = this.binding;
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // These buttons share their handlers with HomeTypeView, so both entry rows behave the
        // same.
        homeBinding.layoutHomeTypeRoot.ivChangeAge.setOnClickListener(view -> onGridClick());

        homeBinding = this.binding;
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        homeBinding.layoutHomeTypeRoot.ivChangeFashion.setOnClickListener(view -> onFashionClick());

        homeBinding = this.binding;
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        homeBinding.layoutHomeTypeRoot.ivCustomChangeFace.setOnClickListener(view -> onSwapFaceClick());

        // Logged once per setupListeners call, which happens on each view creation.
        Analytics.trackPage("home_page", null, null, null, 14, null);
    }

    /**
     * Runs on each banner emission. It replaces the banner listener and loads the new list, so
     * click positions index the list passed to loadBanners. A playback failure makes the session
     * reload its data.
     */
    private final void setBannerData(ArrayList<BannerItem> list) {
        FragmentHomeBinding fragmentHomeBinding = this.binding;
        if (fragmentHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentHomeBinding.bannerLayout.setOnBannerListener(new BannerLayoutView.BannerListener() {
            @Override
            public void onPlaybackFailed() {
                AppSession session = HomeFragment.this.viewModel;
                if (session == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                session.reload();
            }

            @Override
            public void onBannerClick(int position) {
                HomeFragment.this.onBannerClick(position);
            }
        });
        fragmentHomeBinding = this.binding;
        if (fragmentHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentHomeBinding.bannerLayout.loadBanners(list);
    }

    /**
     * Pauses banner playback when the fragment leaves the foreground. onResume restarts it.
     */
    @Override
    public void onPause() {
        super.onPause();
        FragmentHomeBinding fragmentHomeBinding = this.binding;
        if (fragmentHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentHomeBinding.bannerLayout.pausePlayer();
    }

    /**
     * Logs the classify id of the theme at index. It skips when the themes are not loaded or the
     * index is at or past the end. Callers pass only positions already checked to be in range, or
     * 0 after checking the list is non-empty.
     */
    private final void trackThemeClick(int index) {
        AppSession session = this.viewModel;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ArrayList<ClassifyItem> themes = (ArrayList<ClassifyItem>) session.getThemes().getValue();
        if (themes != null && index < themes.size()) {
            Object item = themes.get(index);
            Intrinsics.checkNotNullExpressionValue(item, "it[index]");
            Analytics.track("theme_click", null, String.valueOf(((ClassifyItem) item).getClassifyId()), null, 10, null);
        }
    }

    /**
     * Resumes banner playback and re-reads the VIP state from IapModule on each resume, so the
     * badge's selected state matches it.
     */
    @Override
    public void onResume() {
        super.onResume();
        FragmentHomeBinding fragmentHomeBinding = this.binding;
        if (fragmentHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentHomeBinding.bannerLayout.resumePlayer();
        fragmentHomeBinding = this.binding;
        if (fragmentHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentHomeBinding.imgVip.ivVip.setSelected(IapModule.Companion.getInstance().getVipApi().getVipState().isVip());
    }

    /**
     * Entry point for the grid "change age" button and HomeTypeView's onOldOrYoungClick, tagged
     * with source "grid".
     */
    private final void onGridClick() {
        openCameraWithSource("grid");
    }

    /**
     * Posting to ivVip runs the badge update on that view's UI thread, whichever thread delivers
     * the result. The binding is read again when the posted task runs.
     */
    @Override
    public void onPayResult(VipState vipState) {
        Intrinsics.checkNotNullParameter(vipState, "vipState");
        FragmentHomeBinding fragmentHomeBinding = this.binding;
        if (fragmentHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentHomeBinding.imgVip.ivVip.post(() -> {
            FragmentHomeBinding current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            current.imgVip.ivVip.setSelected(vipState.isVip());
        });
    }

    /**
     * Rebuilds the whole pager and tab strip from one theme list. A new adapter is created with
     * fresh CategoryFragments, so pages from the previous list are not reused.
     */
    private final void setupPages(ArrayList<ClassifyItem> themes) {
        updateLoadingState(themes);
        this.pageFragments.clear();
        for (ClassifyItem item : themes) {
            this.pageFragments.add(CategoryFragment.Companion.newInstance(item.getClassifyId(), item.getClassifyType()));
        }
        FragmentHomeBinding fragmentHomeBinding = this.binding;
        if (fragmentHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager2 viewpage = fragmentHomeBinding.viewpage;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        viewpage.setAdapter(new HomePagerAdapter(childFragmentManager, lifecycle, this.pageFragments));
        fragmentHomeBinding = this.binding;
        if (fragmentHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Keeps one page on each side of the current one alive.
        fragmentHomeBinding.viewpage.setOffscreenPageLimit(1);
        // The navigator adapter captures this call's themes list. Title i shows the name of
        // themes[i], and tapping it moves the pager to page i. The minimum width is 70 dp
        // converted through U.dp2px. getIndicator returns null, so no indicator is drawn.
        CommonNavigator navigator = new CommonNavigator(requireContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return themes.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                Intrinsics.checkNotNullParameter(context, "context");
                ScaledTabView titleView = new ScaledTabView(context);
                titleView.setText(themes.get(index).getClassifyName());
                titleView.setNormalColor(context.getColor(R.color.cr));
                titleView.setSelectedColor(context.getColor(R.color.bl));
                titleView.setOnClickListener(view -> {
                    FragmentHomeBinding current = HomeFragment.this.binding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    current.viewpage.setCurrentItem(index);
                });
                titleView.setMinWidth(U.dp2px(70));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                return null;
            }
        });
        fragmentHomeBinding = this.binding;
        if (fragmentHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentHomeBinding.tabLayout.setNavigator(navigator);
        fragmentHomeBinding = this.binding;
        if (fragmentHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Forwards the pager's scroll events to the tab strip so it follows swipes.
        fragmentHomeBinding.viewpage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                FragmentHomeBinding current = HomeFragment.this.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                current.tabLayout.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                FragmentHomeBinding current = HomeFragment.this.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                current.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            // A valid position selects that tab and logs its theme. An out-of-range position with
            // themes present falls back to tab 0, and an empty list does nothing. Example: with 3
            // themes, position 5 selects tab 0 and logs theme 0.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Throwable failure = null;
                try {
                    if (position >= 0 && position < themes.size()) {
                        FragmentHomeBinding current = HomeFragment.this.binding;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        current.tabLayout.onPageSelected(position);
                        HomeFragment.this.trackThemeClick(position);
                    } else if (themes.size() > 0) {
                        FragmentHomeBinding current = HomeFragment.this.binding;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        current.tabLayout.onPageSelected(0);
                        HomeFragment.this.trackThemeClick(0);
                    }
                } catch (Throwable e) {
                    failure = e;
                }
                if (failure != null) {
                    failure.printStackTrace();
                    ToastUtil.showToast("onPageSelected error=" + failure.getMessage());
                    // Falls back to the first tab.
                    if (themes.size() > 0) {
                        FragmentHomeBinding current = HomeFragment.this.binding;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        current.tabLayout.onPageSelected(0);
                        HomeFragment.this.trackThemeClick(0);
                    }
                }
            }
        });
    }

    /**
     * The order matters: the binding and viewModel must be set before the setup methods read them.
     * observeViewModel registers observers and then starts the load. VIP observation registers
     * this fragment as the PayListener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentHomeBinding inflated = FragmentHomeBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        this.binding = inflated;
        viewModel = AppSession.Companion.getInstance();
        IapModule.Companion.getInstance().getVipApi().observeVipState(this);
        setupListeners();
        observeViewModel();
        setupTypeView();
        FragmentHomeBinding fragmentHomeBinding = this.binding;
        if (fragmentHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout root = fragmentHomeBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Releases the banner player and unregisters from VIP updates. Because this is onDestroy, it
     * uses the binding from the last created view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentHomeBinding fragmentHomeBinding = this.binding;
        if (fragmentHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentHomeBinding.bannerLayout.releasePlayer();
        IapModule.Companion.getInstance().getVipApi().overlookVipState(this);
    }

    /**
     * Static entry point that delegates to the companion, which creates a fragment with no
     * arguments.
     */
    public static HomeFragment newInstance() {
        return Companion.newInstance();
    }

    private static final void onEventReceived(Boolean value) {}

    private static final void onSmallTypeClick(View view) {}

    public static final class Companion {
        public Companion() {}

        public final HomeFragment newInstance() {
            return new HomeFragment();
        }
    }
}
