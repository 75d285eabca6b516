/*
 * Holds direct references to the 26 child views of a settings screen layout and to its
 * ConstraintLayout root, so callers reach them without repeated lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind fetches each child by id in field order and
 * hands all of them to the constructor, and it can also wrap a tree inflated elsewhere. The first
 * id that finds no view aborts with a NullPointerException naming that resource, so an instance
 * exists only when every view was found.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class ActivityMineSettingBinding implements ViewBinding {
  /**
   * Top of the tree that every other field lives in. bind obtains it by casting the view it
   * receives, so that view must itself be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btRemoveConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llDisclaimers;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llPushSwitch;

  @NonNull
  public final LinearLayout llRefund;

  /**
   * Unlike the LinearLayout fields around it, this one is an AppCompatTextView. The view bound to
   * its id must be of that class, or bind fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final AppCompatTextView llRemoveCount;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final LinearLayout llUserAgreement;

  /**
   * Also an AppCompatTextView rather than a LinearLayout, with the same type requirement in bind.
   */
  @NonNull
  public final AppCompatTextView llVipEquity;

  @NonNull
  public final LinearLayout redTipUpgrade;

  @NonNull
  public final ConstraintLayout removeLayout;

  @NonNull
  public final Button settingBtSignOut;

  @NonNull
  public final LinearLayout settingLlUserInfo;

  @NonNull
  public final RelativeLayout settingTitleBar;

  @NonNull
  public final TextView settingTvUserId;

  @NonNull
  public final TextView settingTvUserName;

  @NonNull
  public final SwitchCompat switchPush;

  @NonNull
  public final AppCompatTextView tvRemoveTxt;

  @NonNull
  public final AppCompatTextView tvRemoveTxtTip;

  @NonNull
  public final AppCompatTextView tvRemoveTxtTip1;

  @NonNull
  public final AppCompatTextView tvRemoveTxtTip2;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores each argument as given, with no null or type checks of its own. bind is what ensures
   * every value is non-null, so a direct caller must supply all views in parameter order.
   */
  public ActivityMineSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btRemoveConfirm, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContactUs, @NonNull LinearLayout llDisclaimers,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llPushSwitch,
      @NonNull LinearLayout llRefund, @NonNull AppCompatTextView llRemoveCount,
      @NonNull LinearLayout llUpgrade, @NonNull LinearLayout llUserAgreement,
      @NonNull AppCompatTextView llVipEquity, @NonNull LinearLayout redTipUpgrade,
      @NonNull ConstraintLayout removeLayout, @NonNull Button settingBtSignOut,
      @NonNull LinearLayout settingLlUserInfo, @NonNull RelativeLayout settingTitleBar,
      @NonNull TextView settingTvUserId, @NonNull TextView settingTvUserName,
      @NonNull SwitchCompat switchPush, @NonNull AppCompatTextView tvRemoveTxt,
      @NonNull AppCompatTextView tvRemoveTxtTip, @NonNull AppCompatTextView tvRemoveTxtTip1,
      @NonNull AppCompatTextView tvRemoveTxtTip2, @NonNull TextView tvTitleName,
      @NonNull TextView tvUpgrade, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btRemoveConfirm = btRemoveConfirm;
    this.ivBack = ivBack;
    this.llContactUs = llContactUs;
    this.llDisclaimers = llDisclaimers;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llPushSwitch = llPushSwitch;
    this.llRefund = llRefund;
    this.llRemoveCount = llRemoveCount;
    this.llUpgrade = llUpgrade;
    this.llUserAgreement = llUserAgreement;
    this.llVipEquity = llVipEquity;
    this.redTipUpgrade = redTipUpgrade;
    this.removeLayout = removeLayout;
    this.settingBtSignOut = settingBtSignOut;
    this.settingLlUserInfo = settingLlUserInfo;
    this.settingTitleBar = settingTitleBar;
    this.settingTvUserId = settingTvUserId;
    this.settingTvUserName = settingTvUserName;
    this.switchPush = switchPush;
    this.tvRemoveTxt = tvRemoveTxt;
    this.tvRemoveTxtTip = tvRemoveTxtTip;
    this.tvRemoveTxtTip1 = tvRemoveTxtTip1;
    this.tvRemoveTxtTip2 = tvRemoveTxtTip2;
    this.tvTitleName = tvTitleName;
    this.tvUpgrade = tvUpgrade;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the call returns the layout's own root rather than parent,
   * then adds it by hand when asked. A parent given with attachToParent false only supplies layout
   * params, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a9, parent, false);
    if (attachToParent) {
      // This runs before bind, so if a view is later found missing, the exception escapes with the
      // new tree already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in the shared variable before searching, so the break leaves id
   * naming the failed view. For example, if the views for R.id.da and R.id.m_ exist but R.id.ps
   * does not, the search stops there, id is R.id.ps, and later ids are never checked. findViewById
   * also matches rootView itself, not only its descendants.
   */
  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.da;
      // findViewById takes its return type from this variable, so a view with the right id but
      // another class throws ClassCastException here instead of reaching the missing-id path.
      AppCompatButton btRemoveConfirm = rootView.findViewById(R.id.da);
      if (btRemoveConfirm == null) {
        break missingId;
      }

      id = R.id.m_;
      ImageView ivBack = rootView.findViewById(R.id.m_);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ps;
      LinearLayout llContactUs = rootView.findViewById(R.id.ps);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.pu;
      LinearLayout llDisclaimers = rootView.findViewById(R.id.pu);
      if (llDisclaimers == null) {
        break missingId;
      }

      id = R.id.q1;
      LinearLayout llPrivacyPolicy = rootView.findViewById(R.id.q1);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.q3;
      LinearLayout llPushSwitch = rootView.findViewById(R.id.q3);
      if (llPushSwitch == null) {
        break missingId;
      }

      id = R.id.q4;
      LinearLayout llRefund = rootView.findViewById(R.id.q4);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.q6;
      AppCompatTextView llRemoveCount = rootView.findViewById(R.id.q6);
      if (llRemoveCount == null) {
        break missingId;
      }

      id = R.id.qi;
      LinearLayout llUpgrade = rootView.findViewById(R.id.qi);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.qj;
      LinearLayout llUserAgreement = rootView.findViewById(R.id.qj);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.qk;
      AppCompatTextView llVipEquity = rootView.findViewById(R.id.qk);
      if (llVipEquity == null) {
        break missingId;
      }

      id = R.id.xf;
      LinearLayout redTipUpgrade = rootView.findViewById(R.id.xf);
      if (redTipUpgrade == null) {
        break missingId;
      }

      id = R.id.xh;
      ConstraintLayout removeLayout = rootView.findViewById(R.id.xh);
      if (removeLayout == null) {
        break missingId;
      }

      id = R.id.z0;
      Button settingBtSignOut = rootView.findViewById(R.id.z0);
      if (settingBtSignOut == null) {
        break missingId;
      }

      id = R.id.z1;
      LinearLayout settingLlUserInfo = rootView.findViewById(R.id.z1);
      if (settingLlUserInfo == null) {
        break missingId;
      }

      id = R.id.z2;
      RelativeLayout settingTitleBar = rootView.findViewById(R.id.z2);
      if (settingTitleBar == null) {
        break missingId;
      }

      id = R.id.z3;
      TextView settingTvUserId = rootView.findViewById(R.id.z3);
      if (settingTvUserId == null) {
        break missingId;
      }

      id = R.id.z4;
      TextView settingTvUserName = rootView.findViewById(R.id.z4);
      if (settingTvUserName == null) {
        break missingId;
      }

      id = R.id.a0p;
      SwitchCompat switchPush = rootView.findViewById(R.id.a0p);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.a4i;
      AppCompatTextView tvRemoveTxt = rootView.findViewById(R.id.a4i);
      if (tvRemoveTxt == null) {
        break missingId;
      }

      id = R.id.a4j;
      AppCompatTextView tvRemoveTxtTip = rootView.findViewById(R.id.a4j);
      if (tvRemoveTxtTip == null) {
        break missingId;
      }

      id = R.id.a4k;
      AppCompatTextView tvRemoveTxtTip1 = rootView.findViewById(R.id.a4k);
      if (tvRemoveTxtTip1 == null) {
        break missingId;
      }

      id = R.id.a4l;
      AppCompatTextView tvRemoveTxtTip2 = rootView.findViewById(R.id.a4l);
      if (tvRemoveTxtTip2 == null) {
        break missingId;
      }

      id = R.id.a51;
      TextView tvTitleName = rootView.findViewById(R.id.a51);
      if (tvTitleName == null) {
        break missingId;
      }

      // Lookups follow field declaration order; when several views are missing, only the first in
      // this sequence is reported.
      id = R.id.a3d;
      TextView tvUpgrade = rootView.findViewById(R.id.a3d);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.a3h;
      TextView tvVersion = rootView.findViewById(R.id.a3h);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The cast of rootView is checked here,
      // so a non-ConstraintLayout root fails with ClassCastException even when all children exist.
      return new ActivityMineSettingBinding((ConstraintLayout) rootView, btRemoveConfirm, ivBack,
          llContactUs, llDisclaimers, llPrivacyPolicy, llPushSwitch, llRefund, llRemoveCount,
          llUpgrade, llUserAgreement, llVipEquity, redTipUpgrade, removeLayout, settingBtSignOut,
          settingLlUserInfo, settingTitleBar, settingTvUserId, settingTvUserName, switchPush,
          tvRemoveTxt, tvRemoveTxtTip, tvRemoveTxtTip1, tvRemoveTxtTip2, tvTitleName, tvUpgrade,
          tvVersion);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and it throws Resources.NotFoundException for an id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
