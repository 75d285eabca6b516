/*
 * Fixes the card's look in code, so radius, elevation and corner-overlap values from XML are
 * replaced after the super constructor reads them.
 */
package com.vallarel.photo.ai.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** A card with rounded corners and no shadow (the root of a home type item). */
public class RadiusCardView extends CardView {
    public RadiusCardView(Context context) {
        this(context, null);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp converted to pixels.
        setRadius(8 * getResources().getDisplayMetrics().density);
        setCardElevation(0f);
        setPreventCornerOverlap(true);
    }
}
