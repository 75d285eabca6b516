/*
 * Gives cards a white rounded background. The corner radius comes from a dimension resource and is
 * applied to an opaque white ColorIconDrawable. That shape is wrapped in a
 * RoundedBackgroundDrawable along with the same radius and two 4 dp values converted to pixels.
 */
package ui.popup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import org.xal.notificationhelper.notificationhelperlib.R;

import ui.shape.ColorIconDrawable;
import app.core.util.ScreenUtil;
import ui.shape.RoundedShapeDrawable;

public class RoundedContainer extends FrameLayout {
  public RoundedContainer(Context context) {
    super(context);

    Resources res = context.getResources();
    int cornerRadius = res.getDimensionPixelSize(R.dimen.common_corner_radius);

    RoundedShapeDrawable shapeDrawable = new ColorIconDrawable(0xFFFFFFFF);
    shapeDrawable.setRadius(cornerRadius);

    Drawable backgroundDrawable = new org.xal.notificationhelper.drawable.RoundedBackgroundDrawable(res, shapeDrawable, cornerRadius,
        ScreenUtil.toPx(context, 4f), ScreenUtil.toPx(context, 4f));

    setBackgroundDrawable(backgroundDrawable);
  }
}
