/*
 * View binding for the splash layout. inflate creates the layout, and bind looks up the app name
 * text, icon and progress bar by id and stores them with the root. If a view is missing, bind
 * throws NullPointerException naming the resource of the first id it could not find.
 */
package raptor.matrix.common.splash.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import app.ai.picture.MatrixConfig;

import raptor.matrix.common.splash.ui.R;

public final class RmcSplashUiActivitySplashBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView appNameText;

  public final ImageView iconImage;

  public final QMUIProgressBar progressbar;

  public RmcSplashUiActivitySplashBinding(RelativeLayout rootView,
      TextView appNameText, ImageView iconImage,
      QMUIProgressBar progressbar) {
    this.rootView = rootView;
    this.appNameText = appNameText;
    this.iconImage = iconImage;
    this.progressbar = progressbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static RmcSplashUiActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RmcSplashUiActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind receives the layout's own
    // root rather than the parent. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.rmc_splash_ui_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RmcSplashUiActivitySplashBinding bind(View rootView) {
    int id;
    // id always holds the lookup in progress, so after a break it names the view that was missing.
    // The lookup order decides which id is reported.
    missingId: {
      id = R.id.app_name_text;
      TextView appNameText = rootView.findViewById(id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.progressbar;
      QMUIProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new RmcSplashUiActivitySplashBinding((RelativeLayout) rootView, appNameText, iconImage,
          progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the configured prefix followed by the full resource name of the missing id.
    throw new NullPointerException(MatrixConfig.getMatrixValue("").concat(missingId));
  }
}
