/*
 * Binds the profile screen layout. It covers a title bar, a user info block with icon, name field
 * and id text, and a login group with two login icons. It also holds service and settings images,
 * a tab indicator, a view pager and one included layout. inflate builds the tree and defers to
 * bind. bind resolves each child by id in a fixed order and wraps the included layout in its own
 * binding. It returns the assembled binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.quaterel.qhy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root returned by getRoot; the trailing underscore keeps it apart from the rootView field,
   * which the layout also exposes.
   */
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final AppCompatImageView ivEditUserName;

  @NonNull
  public final ImageView ivMineService;

  @NonNull
  public final ImageView ivMineSetting;

  /**
   * A nested binding for an included layout rather than a view.
   */
  @NonNull
  public final IconVipViewBinding ivMineVip;

  @NonNull
  public final ShapeableImageView ivUserIcon;

  @NonNull
  public final ConstraintLayout llLogin;

  @NonNull
  public final AppCompatImageView llLoginIconPhone;

  @NonNull
  public final AppCompatImageView llLoginIconWx;

  /**
   * Despite the name, bind fills this with the same root object as rootView_, cast to
   * ConstraintLayout, not with a child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final AppCompatTextView tvFastLogin;

  @NonNull
  public final AppCompatTextView tvLoginTip;

  @NonNull
  public final AppCompatTextView tvUserId;

  /**
   * An editable field, unlike tvUserNameTv, which is a plain text view; the two are separate
   * lookups.
   */
  @NonNull
  public final AppCompatEditText tvUserName;

  @NonNull
  public final AppCompatTextView tvUserNameTv;

  @NonNull
  public final ViewPager2 viewpage;

  /**
   * Both root parameters are ConstraintLayout, as are clTitleBar, clUserInfo and llLogin, so a
   * reordered call still compiles; callers must keep this exact order.
   */
  public FragmentMineBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout clTitleBar, @NonNull ConstraintLayout clUserInfo,
      @NonNull AppCompatImageView ivEditUserName, @NonNull ImageView ivMineService,
      @NonNull ImageView ivMineSetting, @NonNull IconVipViewBinding ivMineVip,
      @NonNull ShapeableImageView ivUserIcon, @NonNull ConstraintLayout llLogin,
      @NonNull AppCompatImageView llLoginIconPhone, @NonNull AppCompatImageView llLoginIconWx,
      @NonNull ConstraintLayout rootView, @NonNull MagicIndicator tabLayout,
      @NonNull AppCompatTextView tvFastLogin, @NonNull AppCompatTextView tvLoginTip,
      @NonNull AppCompatTextView tvUserId, @NonNull AppCompatEditText tvUserName,
      @NonNull AppCompatTextView tvUserNameTv, @NonNull ViewPager2 viewpage) {
    this.rootView_ = rootView_;
    this.clTitleBar = clTitleBar;
    this.clUserInfo = clUserInfo;
    this.ivEditUserName = ivEditUserName;
    this.ivMineService = ivMineService;
    this.ivMineSetting = ivMineSetting;
    this.ivMineVip = ivMineVip;
    this.ivUserIcon = ivUserIcon;
    this.llLogin = llLogin;
    this.llLoginIconPhone = llLoginIconPhone;
    this.llLoginIconWx = llLoginIconWx;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvFastLogin = tvFastLogin;
    this.tvLoginTip = tvLoginTip;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserNameTv = tvUserNameTv;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootView_, which bind sets to the passed-in root.
    return rootView_;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below runs only when attachToParent is true, and a null parent
    // with a true flag throws there.
    View root = inflater.inflate(R.layout.cm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.f6;
      ConstraintLayout clTitleBar = rootView.findViewById(id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.f7;
      ConstraintLayout clUserInfo = rootView.findViewById(id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.ml;
      AppCompatImageView ivEditUserName = rootView.findViewById(id);
      if (ivEditUserName == null) {
        break missingId;
      }

      id = R.id.n1;
      ImageView ivMineService = rootView.findViewById(id);
      if (ivMineService == null) {
        break missingId;
      }

      id = R.id.n2;
      ImageView ivMineSetting = rootView.findViewById(id);
      if (ivMineSetting == null) {
        break missingId;
      }

      id = R.id.n3;
      // The included layout is fetched as a plain View, and only its presence is checked before
      // the nested bind receives it. Anything that call throws escapes without the missing-id
      // message.
      View ivMineVip = rootView.findViewById(id);
      if (ivMineVip == null) {
        break missingId;
      }
      IconVipViewBinding binding_ivMineVip = IconVipViewBinding.bind(ivMineVip);

      id = R.id.nm;
      ShapeableImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.px;
      ConstraintLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.py;
      AppCompatImageView llLoginIconPhone = rootView.findViewById(id);
      if (llLoginIconPhone == null) {
        break missingId;
      }

      id = R.id.pz;
      AppCompatImageView llLoginIconWx = rootView.findViewById(id);
      if (llLoginIconWx == null) {
        break missingId;
      }

      // Cast from the root instead of searched for, so it never sets id and cannot trigger the
      // missing-view branch; a root of another type throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.a0s;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.a2r;
      AppCompatTextView tvFastLogin = rootView.findViewById(id);
      if (tvFastLogin == null) {
        break missingId;
      }

      id = R.id.a2u;
      AppCompatTextView tvLoginTip = rootView.findViewById(id);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = R.id.a3e;
      AppCompatTextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.a3f;
      // Typed as AppCompatEditText, so a view with this id of another type throws
      // ClassCastException at this assignment rather than yielding null.
      AppCompatEditText tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.a3g;
      AppCompatTextView tvUserNameTv = rootView.findViewById(id);
      if (tvUserNameTv == null) {
        break missingId;
      }

      id = R.id.a6g;
      ViewPager2 viewpage = rootView.findViewById(id);
      if (viewpage == null) {
        break missingId;
      }

      // rootLayout fills the rootView parameter while the cast root fills rootView_, so both
      // fields end up holding one object.
      return new FragmentMineBinding((ConstraintLayout) rootView, clTitleBar, clUserInfo,
          ivEditUserName, ivMineService, ivMineSetting, binding_ivMineVip, ivUserIcon, llLogin,
          llLoginIconPhone, llLoginIconWx, rootLayout, tabLayout, tvFastLogin, tvLoginTip, tvUserId,
          tvUserName, tvUserNameTv, viewpage);
    }
    // id still holds the last lookup attempted, which is the one that came back null; its resource
    // name becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
