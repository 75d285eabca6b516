/*
 * Three labels for the shared UI, each computed with a Context that the caller passes in.
 */
package app.config3

import android.content.Context

/**
 * The labels that the app registers for the shared UI (app.ui.policy.LabelStrings).
 */
interface LabelProvider {

    fun getPrimaryLabel(context: Context): String

    fun getSecondaryLabel(context: Context): String

    fun getTertiaryLabel(context: Context): String
}
