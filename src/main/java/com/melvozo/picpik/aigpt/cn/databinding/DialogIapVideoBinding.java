/*
 * Binds layout R.layout.bs. Its LinearLayoutCompat root also serves as the content container and
 * holds a VideoPlayerView and two text views. inflate builds the tree and passes it to bind. bind
 * casts the root, then finds the player and both texts by id, throwing at the first one that is
 * missing.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.template.widget.VideoPlayerView;
import com.quaterel.qhy.R;

public final class DialogIapVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final VideoPlayerView playerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  public DialogIapVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llContent, @NonNull VideoPlayerView playerView,
      @NonNull TextView tvCancel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.playerView = playerView;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The root is returned as LinearLayoutCompat rather than ConstraintLayout, unlike the other
    // bindings here.
    return rootView;
  }

  @NonNull
  public static DialogIapVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIapVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIapVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any id is set, so a root that is not a LinearLayoutCompat throws
      // ClassCastException instead of the missing-view exception.
      LinearLayoutCompat llContent = (LinearLayoutCompat) rootView;

      // On a miss, id still holds the id just tried, for example R.id.a3o when the cancel text is
      // absent, and the code after the block reports it.
      id = R.id.uv;
      VideoPlayerView playerView = rootView.findViewById(R.id.uv);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.a3o;
      TextView tvCancel = rootView.findViewById(R.id.a3o);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.a4s;
      TextView tvSubmit = rootView.findViewById(R.id.a4s);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DialogIapVideoBinding((LinearLayoutCompat) rootView, llContent, playerView,
          tvCancel, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
