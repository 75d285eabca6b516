/*
 * Converts sp to pixels via AutoSizeUtils against the AppHolder application, taking any Number by
 * its float value.
 */
package app.base.ui.util;

import androidx.annotation.NonNull;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.util.activity.AppHolder;

public final class DimensionUtils {

  public static final int spToPx(@NonNull final Number spValues) {
    return AutoSizeUtils.sp2px(AppHolder.get(), spValues.floatValue());
  }
}
