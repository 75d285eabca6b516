/*
 * Drives the picture-making screen. It loads recommended model groups into a tabbed pager, lets
 * the user choose a style tab, enter text and pick a photo, and then asks the shared view model to
 * start a job. Data comes in through the view model's live data (groups, avatar path and status)
 * and through event-bus keys that carry fake progress, errors, finished items and push-photo
 * requests. The status and finish handlers share the isMakePending flag and the dialog field to
 * decide which making, waiting, error or finish dialog goes on screen. onCreateView must set the
 * binding before anything else runs, because every handler reads it.
 */
package app.item;

import app.core.AppContext;
import app.frame.base.BaseFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.vallarel.photo.ai.widget.LoadingView;
import com.vallarel.photo.ai.widget.SDInputOutLayout;
import com.vallarel.photo.ai.widget.SDInputView;
import com.vallarel.photo.ai.widget.SDSelectImageView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quaterel.qhy.R;
import com.melvozo.picpik.aigpt.cn.databinding.FragmentSdEditBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.data.FormHelper;
import app.data.StyleItem;
import app.data.StyleItemRemote;
import app.ai.network.AiPaintType;
import app.analytics.Analytics;
import app.config4.RemoteConfig;
import app.sd.dialog.FinishDetailsHelper;
import app.sd.dialog.SdMakingDialog;
import app.sd.dialog.SdMakingErrorDialog;
import app.sd.dialog.SdMakingWaitDialog;
import app.fashion.production.FashionSelectViewModel;
import app.model2.IndividualProductItemEntity;
import app.data.type.MediaKind;
import app.ui.CommonTwoButtonDialog;
import app.ui.TabTextView;
import app.core.util.PermissionUtil;
import com.luck.picture.lib.utils.ToastUtils;

public final class SdEditFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    public FragmentSdEditBinding binding;
    public CommonTwoButtonDialog dialog;
    // set once the making dialog has been shown for the current job
    public boolean isMakePending;
    public List<Fragment> fragments = new ArrayList<>();
    public final ArrayList<StyleItem> styleList = new ArrayList<>();
    public long selectedStyleId;
    public final FashionSelectViewModel viewModel = FashionSelectViewModel.companion.getInstance();
    /**
     * Retry on the empty-state view starts a pull-to-refresh, and the refresh listener's onRefresh
     * calls setRecommendModel to reload the groups.
     */
    public final LoadingView.RetryListener loadingCallback = new LoadingView.RetryListener() {
        @Override
        public void onRetry() {
            FragmentSdEditBinding fragmentSdEditBinding = binding;
            fragmentSdEditBinding.refreshLayout.autoRefresh();
        }
    };
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onResume() {
        super.onResume();
        FragmentSdEditBinding fragmentSdEditBinding = this.binding;
        fragmentSdEditBinding.inputView.refreshHairSwitch();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initViews();
        observeViewModel();
    }

    public final void observeViewModel() {
        // View-model observers are bound to the view lifecycle, while the event-bus observers
        // below are bound to the fragment itself.
        this.viewModel.getGroupsLiveData().observe(getViewLifecycleOwner(), groups -> onGroupsChanged(this, groups));
        // Requests the recommendation groups right after subscribing, so the result arrives in
        // onGroupsChanged and then bindStyles.
        setRecommendModel();
        this.viewModel.getAvatarPathLiveData().observe(getViewLifecycleOwner(), path -> onAvatarPathChanged(this, path));
        this.viewModel.getStatusLiveData().observe(getViewLifecycleOwner(), status -> onStatusChanged(this, status));
        // Integer.TYPE is int.class, and each progress value is passed straight to the making
        // dialog.
        LiveEventBus.get("fakeProgressPicture", Integer.TYPE).observe(this, SdEditFragment::onFakeProgress);
        LiveEventBus.get("sd_picture_make_error", Boolean.TYPE).observe(this, failed -> onMakeError(this, (Boolean) failed));
        LiveEventBus.get("sd_i_m_f", IndividualProductItemEntity.class).observe(this, bean -> onMakeFinished(this, (IndividualProductItemEntity) bean));
        // This key is observed without a type. Any post on it opens the push-photo picker, and the
        // Boolean value does not change what happens.
        LiveEventBus.get("m_sd_s_m_b_n").observe(this, value -> onPickPushPhoto(this, (Boolean) value));
    }

    public static final void onGroupsChanged(SdEditFragment sdEditFragment, ArrayList<AiPaintType> arrayList) {
        sdEditFragment.bindStyles(arrayList);
    }

    public static final void onAvatarPathChanged(SdEditFragment sdEditFragment, String str) {
        FragmentSdEditBinding fragmentSdEditBinding = sdEditFragment.binding;
        SDSelectImageView sDSelectImageView = fragmentSdEditBinding.selectImageView;
        sDSelectImageView.setAvatarPath(str);
    }

    public static final void onStatusChanged(SdEditFragment sdEditFragment, Integer num) {
        FragmentSdEditBinding fragmentSdEditBinding = sdEditFragment.binding;
        fragmentSdEditBinding.selectImageView.refresh();
        int currentMode = sdEditFragment.viewModel.getCurrentMode();
        // Example: if getCurrentMode returns 3, the first status of 3 shows the making dialog and
        // sets the flag. A second status of 3, before anything clears the flag, shows the waiting
        // dialog instead and leaves the flag set.
        if (num != null && num.intValue() == currentMode) {
            if (sdEditFragment.isMakePending) {
                SdMakingWaitDialog.Companion launcher = SdMakingWaitDialog.launcher;
                Context context = sdEditFragment.requireContext();
                launcher.show(context);
                return;
            }
            SdMakingDialog.Companion launcher2 = SdMakingDialog.launcher;
            Context context2 = sdEditFragment.requireContext();
            launcher2.show(context2);
            sdEditFragment.isMakePending = true;
        } else if (num == null || num.intValue() != sdEditFragment.viewModel.getStatusSuccess()) {
            int statusFailed = sdEditFragment.viewModel.getStatusFailed();
            if (num != null && num.intValue() == statusFailed) {
                ToastUtils.showToast(AppContext.getContext(), "今日制作次数已达上限，请明日再来");
                FormHelper.applySource(FormHelper.FormSource.StartMake, false);
            }
        } else {
            // The success value clears the pending flag, closes both making dialogs and opens the
            // error dialog, whose retake action reopens the photo picker for PICTURE_SD.
            sdEditFragment.isMakePending = false;
            SdMakingDialog.launcher.dismiss();
            SdMakingWaitDialog.launcher.dismiss();
            SdMakingErrorDialog.Companion launcher3 = SdMakingErrorDialog.launcher;
            Context context3 = sdEditFragment.requireContext();
            launcher3.show(context3, new SdMakingErrorDialog.Listener() {
                @Override
                public void onRetake() {
                    FragmentSdEditBinding binding = sdEditFragment.binding;
                    SDSelectImageView selectImageView = binding.selectImageView;
                    // static bridge that applies the method's default argument
                    selectImageView.pickPhoto(MediaKind.PICTURE_SD);
                }
            });
        }
    }

    public static final void onFakeProgress(Integer num) {
        SdMakingDialog.Companion launcher = SdMakingDialog.launcher;
        launcher.updateProgress(num);
    }

    public static final void onMakeError(SdEditFragment sdEditFragment, Boolean bool) {
        // Posts the success status value, which sends onStatusChanged down the branch that closes
        // the making dialogs and shows the error dialog. postValue may be called from any thread
        // and delivers on the main thread.
        sdEditFragment.viewModel.getStatusLiveData().postValue(Integer.valueOf(sdEditFragment.viewModel.getStatusSuccess()));
    }

    public static final void onMakeFinished(SdEditFragment sdEditFragment, IndividualProductItemEntity individualProductItemEntity) {
        FragmentSdEditBinding fragmentSdEditBinding = sdEditFragment.binding;
        fragmentSdEditBinding.selectImageView.refresh();
        // Clearing the flag means the next job's first matching status shows the making dialog
        // again rather than the waiting one.
        sdEditFragment.isMakePending = false;
        SdMakingDialog.launcher.updateProgress(100);
        SdMakingDialog.launcher.dismiss();
        CommonTwoButtonDialog commonTwoButtonDialog = sdEditFragment.dialog;
        // a finish dialog is already on screen
        if (!(commonTwoButtonDialog == null || commonTwoButtonDialog == null || !commonTwoButtonDialog.isShowing())) {
            return;
        }
        // Otherwise a new finish dialog for the PICTURE kind is built and stored, so the check
        // above can see it on the next finished event.
        FinishDetailsHelper companion = FinishDetailsHelper.companion.get();
        Context context = sdEditFragment.requireContext();
        MediaKind mediaKind = MediaKind.PICTURE;
        sdEditFragment.dialog = companion.showFinishDialog(context, mediaKind, individualProductItemEntity);
    }

    public static final void onPickPushPhoto(SdEditFragment sdEditFragment, Boolean bool) {
        FragmentSdEditBinding fragmentSdEditBinding = sdEditFragment.binding;
        fragmentSdEditBinding.selectImageView.pickPushPhoto();
    }

    public final void initImagePicker() {
        FragmentActivity activity = requireActivity();
        // Callbacks are set only when the host is an AppCompatActivity. On any other host, picked
        // images never reach makePicture.
        if (activity instanceof androidx.appcompat.app.AppCompatActivity) {
            FragmentSdEditBinding fragmentSdEditBinding = this.binding;
            fragmentSdEditBinding.selectImageView.setCallbacks((androidx.appcompat.app.AppCompatActivity) activity, new SDSelectImageView.SelectListener() {
                @Override
                public void onImagePicked(String fileUrl) {
                    makePicture(fileUrl);
                }

                @Override
                public void onIntentReady(Intent intent) {
                    // The picker intent is not launched by this fragment; it is posted on the
                    // m_s_i_l bus key instead.
                    LiveEventBus.get("m_s_i_l").post(intent);
                }
            });
        }
    }

    public final void initStyleTabs() {
        // Both the idea list for the input view and the style templates are read from the remote
        // config.
        StyleItemRemote styleItemRemote = RemoteConfig.Companion.getInstance().getConfig();
        FragmentSdEditBinding fragmentSdEditBinding = this.binding;
        fragmentSdEditBinding.inputView.setIdeaList(styleItemRemote.getIdeaList());
        // Clearing the list first keeps repeated calls from duplicating the style tabs.
        this.styleList.clear();
        this.styleList.addAll(styleItemRemote.getTemplateList());
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator navigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(requireContext());
        navigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return styleList.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int index) {
                StyleItem item = styleList.get(index);
                TabTextView tabTextView = new TabTextView(context);
                SdEditFragment fragment = SdEditFragment.this;
                tabTextView.setText(item.getStyleName());
                tabTextView.setNormalColor(context.getColor(R.color.ck));
                tabTextView.setSelectedColor(context.getColor(R.color.m7));
                // Style tabs have no pager behind them, so a click must both move the tab
                // highlight and record the chosen style id.
                tabTextView.setOnClickListener(view -> onStyleTabClick(fragment, index, item, view));
                return tabTextView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        FragmentSdEditBinding fragmentSdEditBinding2 = this.binding;
        fragmentSdEditBinding2.styleTabLayout.setNavigator(navigator);
        // The first style becomes the default. With an empty list, selectedStyleId keeps its
        // earlier value, which is 0 on a new fragment, and makePicture then refuses to run.
        if (!this.styleList.isEmpty()) {
            this.selectedStyleId = this.styleList.get(0).getStyleId();
        }
    }

    public final void bindStyles(ArrayList<AiPaintType> arrayList) {
        updateLoadingState(arrayList);
        this.fragments.clear();
        // Builds one model-list page per group from its classify id and wallpaper list, so tab
        // index i and page index i refer to the same group.
        for (AiPaintType aiPaintType : arrayList) {
            this.fragments.add(SdModelListFragment.FACTORY.newInstance(aiPaintType.getClassifyId(), aiPaintType.getWallpaperVos()));
        }
        FragmentSdEditBinding fragmentSdEditBinding = this.binding;
        ViewPager2 viewPager2 = fragmentSdEditBinding.viewpage;
        FragmentManager fragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        List<Fragment> list = this.fragments;
        // A fresh adapter over the rebuilt list replaces any earlier pages each time the groups
        // change.
        viewPager2.setAdapter(new FragmentListAdapter(fragmentManager, lifecycle, list));
        FragmentSdEditBinding fragmentSdEditBinding2 = this.binding;
        // Keeps one page on each side of the current page alive.
        fragmentSdEditBinding2.viewpage.setOffscreenPageLimit(1);
        Context context = requireContext();
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator navigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(context);
        navigator.setAdapter(new SdEditFragment$PageTabAdapter(arrayList, this));
        FragmentSdEditBinding fragmentSdEditBinding3 = this.binding;
        fragmentSdEditBinding3.tabLayout.setNavigator(navigator);
        FragmentSdEditBinding fragmentSdEditBinding4 = this.binding;
        // Forwards the pager's scroll-state, scroll and selection events to the tab strip so that
        // its highlight follows swipes. Tab clicks go the other way, through the tab adapter's
        // selectPage.
        fragmentSdEditBinding4.viewpage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                FragmentSdEditBinding binding = SdEditFragment.this.binding;
                binding.tabLayout.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                FragmentSdEditBinding binding = SdEditFragment.this.binding;
                binding.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                FragmentSdEditBinding binding = SdEditFragment.this.binding;
                binding.tabLayout.onPageSelected(position);
            }
        });
    }

    public final void initViews() {
        FragmentSdEditBinding fragmentSdEditBinding = this.binding;
        // Pull-to-refresh reloads the groups through setRecommendModel, and load-more does
        // nothing.
        fragmentSdEditBinding.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                setRecommendModel();
            }

            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
            }
        });
        FragmentSdEditBinding fragmentSdEditBinding2 = this.binding;
        SDInputOutLayout sDInputOutLayout = fragmentSdEditBinding2.inputOutLayout;
        SDInputView sDInputView = fragmentSdEditBinding2.inputView;
        sDInputOutLayout.setEditView(sDInputView);
        // The style tabs and the image picker are set up here, before observeViewModel subscribes
        // in onViewCreated.
        initStyleTabs();
        initImagePicker();
        Analytics.logEvent("fashion_page", null, null, null, 14, null);
    }

    public final void handleResult(androidx.activity.result.ActivityResult result) {
        // Passes the picker's activity result to the view model, which handles the picked photo.
        this.viewModel.onPhotoPicked(result);
    }

    public final void setRecommendModel() {
        FashionSelectViewModel fashionSelectViewModel = this.viewModel;
        String recommendName = getString(R.string.wy);
        // The name read from R.string.wy is passed to the view model, and the loaded groups come
        // back through the groups live data.
        fashionSelectViewModel.loadRecommendations(recommendName);
    }

    public final void updateLoadingState(ArrayList<AiPaintType> arrayList) {
        // A non-empty list shows the tabs and pager. An empty list hides them and shows the empty
        // state, whose retry starts a refresh.
        if (arrayList.size() > 0) {
            FragmentSdEditBinding fragmentSdEditBinding2 = this.binding;
            fragmentSdEditBinding2.loading.setVisibility(View.GONE);
            FragmentSdEditBinding fragmentSdEditBinding3 = this.binding;
            fragmentSdEditBinding3.llTypeAndViewpager.setVisibility(View.VISIBLE);
        } else {
            FragmentSdEditBinding fragmentSdEditBinding4 = this.binding;
            fragmentSdEditBinding4.llTypeAndViewpager.setVisibility(View.GONE);
            FragmentSdEditBinding fragmentSdEditBinding5 = this.binding;
            fragmentSdEditBinding5.loading.setVisibility(View.VISIBLE);
            FragmentSdEditBinding fragmentSdEditBinding6 = this.binding;
            fragmentSdEditBinding6.loading.showEmpty(R.drawable.us, "", this.loadingCallback);
        }
        FragmentSdEditBinding fragmentSdEditBinding7 = this.binding;
        // The list frame is hidden and the refresh spinner is stopped in both cases, so a refresh
        // that returns no groups still ends.
        fragmentSdEditBinding7.ivListFrame.setVisibility(View.INVISIBLE);
        FragmentSdEditBinding fragmentSdEditBinding8 = this.binding;
        fragmentSdEditBinding8.refreshLayout.finishRefresh();
    }

    public final void makePicture(String str) {
        int i;
        // Checks run in a fixed order, and the first one that fails shows its toast and stops: no
        // style selected (id 0), empty input text, empty image path, then permission not granted.
        // Only when all of them pass does the picker show its loading state and the job start with
        // the style id, the text, the count view's current count and the image path.
        if (this.selectedStyleId == 0) {
            ToastUtils.showToast(getContext(), getString(R.string.x2));
            return;
        }
        FragmentSdEditBinding fragmentSdEditBinding = this.binding;
        String content = fragmentSdEditBinding.inputView.getContent();
        // i works as a flag: content "" gives 1 and shows the x0 toast, while content "cat" gives
        // 0 and moves on to the image-path check.
        if (content.length() == 0) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            ToastUtils.showToast(getContext(), getString(R.string.x0));
        } else if (!(str.length() == 0)) {
            if (!PermissionUtil.isGranted(getContext())) {
                ToastUtils.showToast(getContext(), getString(R.string.kr));
                return;
            }
            FragmentSdEditBinding fragmentSdEditBinding2 = this.binding;
            int currentCount = fragmentSdEditBinding2.countView.getCurrentCount();
            FragmentSdEditBinding fragmentSdEditBinding3 = this.binding;
            fragmentSdEditBinding3.selectImageView.showLoading();
            this.viewModel.makeById(this.selectedStyleId, content, currentCount, str);
        } else {
            ToastUtils.showToast(getContext(), getString(R.string.x1));
        }
    }

    public static final void onStyleTabClick(SdEditFragment sdEditFragment, int i, StyleItem styleItem, View view) {
        FragmentSdEditBinding fragmentSdEditBinding = sdEditFragment.binding;
        // Calls onPageSelected and then onPageScrolled with a zero offset, which settles the
        // indicator on tab i without any pager behind it.
        fragmentSdEditBinding.styleTabLayout.onPageSelected(i);
        FragmentSdEditBinding fragmentSdEditBinding2 = sdEditFragment.binding;
        fragmentSdEditBinding2.styleTabLayout.onPageScrolled(i, 0.0f, 0);
        sdEditFragment.selectedStyleId = styleItem.getStyleId();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        FragmentSdEditBinding inflate = FragmentSdEditBinding.inflate(layoutInflater, viewGroup, false);
        // Every handler in this class reads this field, so none of them may run before
        // onCreateView.
        this.binding = inflate;
        SDInputOutLayout root = inflate.getRoot();
        return root;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache together with the view.
        clearViewCache();
    }

    public static final class Companion {
        public Companion() {
        }

        public final SdEditFragment newInstance() {
            // Takes no arguments; all state is set up later in the view callbacks.
            return new SdEditFragment();
        }
    }

    public SdEditFragment() {
    }
}
