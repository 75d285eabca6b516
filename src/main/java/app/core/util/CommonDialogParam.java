/*
 * Carries the settings for a dialog: three optional Integer labels, a factory for its content
 * view, and two click callbacks. Any field may be null, which means the caller left that part
 * unset, and every field stays mutable after construction. The mask constructor and the
 * no-argument constructor fill unset fields with null. equals, hashCode and toString treat all six
 * fields together as the value.
 */
package app.core.util;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommonDialogParam {

    public Integer title;
    public Integer primaryButtonText;
    public Integer cancelButtonText;

    /**
     * The factory is only stored here, never invoked, so the view is built whenever a caller
     * chooses to call it.
     */
    public Function0<? extends View> contentView;
    public Function0<Unit> primaryClick;
    public Function0<Unit> cancelClick;

    public CommonDialogParam(Integer title,
                             Integer primaryButtonText,
                             Integer cancelButtonText,
                             Function0<? extends View> contentView,
                             Function0<Unit> primaryClick,
                             Function0<Unit> cancelClick) {
        this.title = title;
        this.primaryButtonText = primaryButtonText;
        this.cancelButtonText = cancelButtonText;
        this.contentView = contentView;
        this.primaryClick = primaryClick;
        this.cancelClick = cancelClick;
    }

    public final Integer getCancelButtonText() {
        return this.cancelButtonText;
    }

    public final Function0<Unit> getCancelClick() {
        return this.cancelClick;
    }

    /**
     * The cast only narrows the wildcard type; invoking the result still returns whatever View
     * subtype the stored factory builds.
     */
    public final Function0<View> getContentView() {
        return (Function0<View>) this.contentView;
    }

    public final Integer getPrimaryButtonText() {
        return this.primaryButtonText;
    }

    public final Function0<Unit> getPrimaryClick() {
        return this.primaryClick;
    }

    public final Integer getTitle() {
        return this.title;
    }

    public CommonDialogParam(Integer title,
                             Integer primaryButtonText,
                             Integer cancelButtonText,
                             Function0<? extends View> contentView,
                             Function0<Unit> primaryClick,
                             Function0<Unit> cancelClick,
                             int mask,
                             DefaultConstructorMarker marker) {
        // Each set bit in mask replaces the matching argument with null, in parameter order: 1
        // title, 2 primary text, 4 cancel text, 8 content view, 16 primary click, 32 cancel click.
        // For example, mask 6 keeps the title and drops both button texts.
        this((mask & 1) != 0 ? null : title,
                (mask & 2) != 0 ? null : primaryButtonText,
                (mask & 4) != 0 ? null : cancelButtonText,
                (mask & 8) != 0 ? null : contentView,
                (mask & 16) != 0 ? null : primaryClick,
                (mask & 32) != 0 ? null : cancelClick);
    }

    public CommonDialogParam() {
        // 63 has all six bits set, so every field starts as null and the null arguments passed
        // here are never read.
        this(null, null, null, null, null, null, 63, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CommonDialogParam) {
                CommonDialogParam that = (CommonDialogParam) other;
                // Intrinsics.areEqual handles null, so two unset fields count as equal; the
                // callbacks are compared with their own equals.
                if (Intrinsics.areEqual(this.title, that.title)
                        && Intrinsics.areEqual(this.primaryButtonText, that.primaryButtonText)
                        && Intrinsics.areEqual(this.cancelButtonText, that.cancelButtonText)
                        && Intrinsics.areEqual(this.contentView, that.contentView)
                        && Intrinsics.areEqual(this.primaryClick, that.primaryClick)
                        && Intrinsics.areEqual(this.cancelClick, that.cancelClick)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Integer title = this.title;
        // Standard fold with multiplier 31, where a null field counts as 0. All fields null give
        // 0; a title of 1 with the rest null gives 31^5 = 28629151.
        int hash = title != null ? title.hashCode() : 0;
        int result = hash * 31;
        Integer primaryButtonText = this.primaryButtonText;
        hash = primaryButtonText != null ? primaryButtonText.hashCode() : 0;
        result = (result + hash) * 31;
        Integer cancelButtonText = this.cancelButtonText;
        hash = cancelButtonText != null ? cancelButtonText.hashCode() : 0;
        result = (result + hash) * 31;
        Function0<? extends View> contentView = this.contentView;
        hash = contentView != null ? contentView.hashCode() : 0;
        result = (result + hash) * 31;
        Function0<Unit> primaryClick = this.primaryClick;
        hash = primaryClick != null ? primaryClick.hashCode() : 0;
        result = (result + hash) * 31;
        Function0<Unit> cancelClick = this.cancelClick;
        result = result + (cancelClick != null ? cancelClick.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CommonDialogParam(title=" + this.title + ", primaryButtonText=" + this.primaryButtonText + ", cancelButtonText=" + this.cancelButtonText + ", contentView=" + this.contentView + ", primaryClick=" + this.primaryClick + ", cancelClick=" + this.cancelClick + ")";
    }

}
