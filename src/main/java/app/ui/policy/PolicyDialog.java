/*
 * Builds and drives a two-step consent dialog for a ComponentActivity, exposed as a
 * PrivacyDialogProvider and created through FACTORY. The QMUIDialog is built lazily on the first
 * getDialog call. DialogInitializer sets up a non-cancelable PolicyDialogBuilder, whose
 * onAfterCreate fills in the title and a styled message with two clickable spans and wires up two
 * buttons. The action button dismisses the dialog and runs dismissCallback. The confirm button
 * first rewrites the title, message and labels into a second step, then rebinds itself so that its
 * next tap dismisses the dialog and runs confirmCallback.
 */
package app.ui.policy;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.quaterel.qhy.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.ai.picture.MatrixConfig;
import app.base.ui.PrivacyDialogProvider;
import app.startup.hooks.StartupLauncher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener;
import com.blankj.utilcode.util.SpanUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout;

public final class PolicyDialog implements PrivacyDialogProvider {

    /**
     * Shared factory, so callers can get dialogs through the DialogFactory interface without
     * naming this class.
     */
    @NotNull
    public static final PolicyDialogFactory FACTORY = new PolicyDialogFactory();

    /**
     * The Kotlin Lazy that builds the dialog on first access. LazyKt.lazy defaults to synchronized
     * mode, so concurrent first calls still build only one dialog.
     */
    @NotNull
    public final Lazy dialog$delegate;

    public PolicyDialog(@NotNull ComponentActivity activity, @NotNull Function0<Unit> dismissCallback, @NotNull Function0<Unit> confirmCallback) {
        Intrinsics.checkNotNullParameter(activity, MatrixConfig.getMatrixValue(""));
        Intrinsics.checkNotNullParameter(dismissCallback, MatrixConfig.getMatrixValue(""));
        Intrinsics.checkNotNullParameter(confirmCallback, MatrixConfig.getMatrixValue(""));
        // Nothing is inflated here. The activity and callbacks are captured, and the dialog is
        // built only when isShowing, show or setOnShowListener first calls getDialog.
        this.dialog$delegate = LazyKt.lazy(new DialogInitializer(activity, dismissCallback, confirmCallback));
    }

    @Override
    public boolean isShowing() {
        // Calling this before show still forces the dialog to be built, and then it reports false.
        return getDialog().isShowing();
    }

    @Override
    public void show() {
        getDialog().show();
    }

    @Override
    public void setOnShowListener(@Nullable DialogInterface.OnShowListener listener) {
        // Also builds the dialog if needed. The listener must be set before show to see the first
        // display.
        getDialog().setOnShowListener(listener);
    }

    public final QMUIDialog getDialog() {
        // getValue runs DialogInitializer.invoke once and then returns the cached dialog. The cast
        // relies on invoke returning a QMUIDialog.
        Object value = this.dialog$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, MatrixConfig.getMatrixValue(""));
        return (QMUIDialog) value;
    }

    public static final class PolicyDialogFactory implements PrivacyDialogProvider.DialogFactory {
        @Override // app.base.ui.PrivacyDialogProvider.DialogFactory
        @NotNull
        public PrivacyDialogProvider create(
                @NotNull ComponentActivity activity,
                @NotNull Function0<Unit> dismissCallback,
                @NotNull Function0<Unit> confirmCallback
        ) {
            Intrinsics.checkNotNullParameter(activity, MatrixConfig.getMatrixValue(""));
            Intrinsics.checkNotNullParameter(dismissCallback, MatrixConfig.getMatrixValue(""));
            Intrinsics.checkNotNullParameter(confirmCallback, MatrixConfig.getMatrixValue(""));
            return new PolicyDialog(activity, dismissCallback, confirmCallback);
        }
    }

    /**
     * Lazy initializer; it extends Lambda with arity 0 so Kotlin's lazy can call it as a
     * Function0.
     */
    public static final class DialogInitializer extends Lambda implements Function0 {
        private final ComponentActivity activity;
        private final Function0 dismissCallback;
        private final Function0 confirmCallback;

        DialogInitializer(ComponentActivity activity, Function0 dismissCallback, Function0 confirmCallback) {
            super(0);
            this.activity = activity;
            this.dismissCallback = dismissCallback;
            this.confirmCallback = confirmCallback;
        }

        @Override
        public final QMUIDialog invoke() {
            PolicyDialogBuilder builder = new PolicyDialogBuilder(this.activity, this.dismissCallback, this.confirmCallback);
            builder.setLayout(R.layout.aq);
            // Because the dialog is not cancelable and ignores outside touches, back presses and
            // outside taps do not close it. The dismiss calls in the click listeners below are the
            // shown ways out.
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            // create applies style R.style.fx, and QMUI's builder calls the hook methods below
            // while creating the dialog.
            return builder.create(R.style.fx);
        }

        /**
         * Custom-layout builder that keeps the activity and both callbacks so onAfterCreate can
         * hand them on to the click listeners.
         */
        public static final class PolicyDialogBuilder extends QMUIDialog.CustomDialogBuilder {
            private final ComponentActivity activity;
            private final Function0 dismissCallback;
            private final Function0 confirmCallback;

            PolicyDialogBuilder(ComponentActivity activity, Function0 dismissCallback, Function0 confirmCallback) {
                super(activity);
                this.activity = activity;
                this.dismissCallback = dismissCallback;
                this.confirmCallback = confirmCallback;
            }

            @Override
            public void onAfterCreate(@NotNull QMUIDialog dialog, @NotNull QMUIDialogRootLayout holder, @NotNull Context context) {
                Intrinsics.checkNotNullParameter(dialog, MatrixConfig.getMatrixValue(""));
                Intrinsics.checkNotNullParameter(holder, MatrixConfig.getMatrixValue(""));
                Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
                // The title and buttons are null-checked after lookup, so a layout without one of
                // them still builds, just without that text or listener.
                TextView title = dialog.findViewById(R.id.a50);
                if (title != null) {
                    title.setText(R.string.yu);
                }
                TextView message = dialog.findViewById(R.id.a41);
                // The first-step message is assembled piece by piece. Each setForegroundColor,
                // setClickSpan or setFontSize call styles the piece appended just before it, so
                // the order of append and then style must be kept.
                SpanUtils builder = SpanUtils.with(message);
                builder.append(MatrixConfig.getMatrixValue(""));
                builder.setForegroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.ck));
                // The true flag marks the 14 as sp, so the text follows the user's font-scale
                // setting.
                builder.setFontSize(14, true);
                builder.appendLine();
                builder.append(MatrixConfig.getMatrixValue(""));
                builder.setForegroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.ck));
                builder.setFontSize(14, true);
                builder.appendLine();
                builder.append(MatrixConfig.getMatrixValue(""));
                builder.setForegroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.ck));
                builder.setFontSize(14, true);
                builder.appendLine();
                builder.append(MatrixConfig.getMatrixValue(""));
                builder.setForegroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.ck));
                builder.setFontSize(14, true);
                builder.append(MatrixConfig.getMatrixValue(""));
                // A clickable piece in color bb with no underline (the false). A tap passes the
                // context to openPrivacyPolicy.
                builder.setClickSpan(androidx.core.content.ContextCompat.getColor(context, R.color.bb), false, it -> openPrivacyPolicy(context, it));
                builder.setFontSize(14, true);
                builder.append(MatrixConfig.getMatrixValue(""));
                builder.setForegroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.ck));
                builder.setFontSize(14, true);
                builder.append(MatrixConfig.getMatrixValue(""));
                // The second link, styled the same way, is routed to openUserAgreement.
                builder.setClickSpan(androidx.core.content.ContextCompat.getColor(context, R.color.bb), false, it -> openUserAgreement(context, it));
                builder.setFontSize(14, true);
                builder.append(MatrixConfig.getMatrixValue(""));
                builder.setForegroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.ck));
                builder.setFontSize(14, true);
                // create writes all the appended pieces into the message view; without it none of
                // this text would appear.
                builder.create();
                QMUIRoundButton actionButton = dialog.findViewById(R.id.dv);
                if (actionButton != null) {
                    actionButton.setText(R.string.b7);
                }
                if (actionButton != null) {
                    // The debouncing listener ignores rapid repeat taps, so a double tap does not
                    // dismiss the dialog and run dismissCallback twice.
                    actionButton.setOnClickListener(new DismissClickListener(dialog, this.dismissCallback));
                }
                TextView confirmButton = dialog.findViewById(R.id.a42);
                if (confirmButton != null) {
                    confirmButton.setText(R.string.e8);
                }
                if (confirmButton != null) {
                    // Confirm does not close the dialog yet. PolicyTextBinder switches the dialog
                    // to the second step and holds every view it must rewrite, plus the dialog and
                    // confirmCallback for the final tap.
                    confirmButton.setOnClickListener(new PolicyTextBinder(title, message, context, this.activity, actionButton, confirmButton, dialog, this.confirmCallback));
                }
            }

            @Override
            public View onCreateOperatorLayout(@NotNull QMUIDialog dialog, @NotNull com.qmuiteam.qmui.widget.dialog.QMUIDialogView holder, @NotNull Context context) {
                Intrinsics.checkNotNullParameter(dialog, MatrixConfig.getMatrixValue(""));
                Intrinsics.checkNotNullParameter(holder, MatrixConfig.getMatrixValue(""));
                Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
                // Returning null leaves out QMUI's own operator row; the buttons come from the
                // custom layout instead.
                return null;
            }

            @Override
            public View onCreateTitle(@NotNull QMUIDialog dialog, @NotNull com.qmuiteam.qmui.widget.dialog.QMUIDialogView holder, @NotNull Context context) {
                Intrinsics.checkNotNullParameter(dialog, MatrixConfig.getMatrixValue(""));
                Intrinsics.checkNotNullParameter(holder, MatrixConfig.getMatrixValue(""));
                Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
                // Returning null leaves out QMUI's built-in title view; the layout's own title
                // TextView is filled in onAfterCreate.
                return null;
            }

            /**
             * Target of the first-step privacy link. It passes the context to
             * StartupLauncher.initStorage; the clicked view is not used.
             */
            public static final void openPrivacyPolicy(Context context, View it) {
                Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
                StartupLauncher.initStorage(context);
            }

            /**
             * Target of the first-step user-agreement link. It passes the context to
             * StartupLauncher.initNetwork, and the view is likewise unused.
             */
            public static final void openUserAgreement(Context context, View it) {
                Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
                StartupLauncher.initNetwork(context);
            }

            public static final class DismissClickListener extends OnDebouncingClickListener {
                private final QMUIDialog dialog;
                private final Function0 callback;

                DismissClickListener(QMUIDialog dialog, Function0 callback) {
                    super();
                    this.dialog = dialog;
                    this.callback = callback;
                }

                @Override
                public void onDebouncingClick(View it) {
                    // The dialog is dismissed before the callback runs, so the callback sees a
                    // dialog that is already closing.
                    this.dialog.dismiss();
                    this.callback.invoke();
                }
            }

            public static final class PolicyTextBinder extends OnDebouncingClickListener {
                private final TextView titleView;
                private final TextView messageView;
                private final Context context;
                private final ComponentActivity activity;
                private final QMUIRoundButton button;
                private final TextView agreeView;
                private final QMUIDialog dialog;
                private final Function0 confirmCallback;

                PolicyTextBinder(
                        TextView titleView,
                        TextView messageView,
                        Context context,
                        ComponentActivity activity,
                        QMUIRoundButton button,
                        TextView agreeView,
                        QMUIDialog dialog,
                        Function0 confirmCallback
                ) {
                    super();
                    this.titleView = titleView;
                    this.messageView = messageView;
                    this.context = context;
                    this.activity = activity;
                    this.button = button;
                    this.agreeView = agreeView;
                    this.dialog = dialog;
                    this.confirmCallback = confirmCallback;
                }

                /**
                 * Second-step link handlers; they make the same StartupLauncher calls as the
                 * first-step ones.
                 */
                public static final void onPrivacyPolicyClick(Context context, View it) {
                    Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
                    StartupLauncher.initStorage(context);
                }

                public static final void onUserAgreementClick(Context context, View it) {
                    Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
                    StartupLauncher.initNetwork(context);
                }

                @Override
                public void onDebouncingClick(View it) {
                    // Rewrites the same dialog in place instead of opening another one: a new
                    // title, a new message and new button labels.
                    if (this.titleView != null) {
                        this.titleView.setText(R.string.yv);
                    }
                    SpanUtils builder = SpanUtils.with(this.messageView);
                    // The app name is read at tap time and placed between two MatrixConfig
                    // strings.
                    builder.append(MatrixConfig.getMatrixValue("") + com.blankj.utilcode.util.AppUtils.getAppName() + MatrixConfig.getMatrixValue(""));
                    builder.setForegroundColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.ck));
                    builder.setFontSize(14, true);
                    builder.append(MatrixConfig.getMatrixValue(""));
                    builder.setClickSpan(androidx.core.content.ContextCompat.getColor(this.context, R.color.bb), false, clicked -> onPrivacyPolicyClick(this.context, clicked));
                    builder.setFontSize(14, true);
                    builder.append(MatrixConfig.getMatrixValue(""));
                    builder.setForegroundColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.ck));
                    builder.setFontSize(14, true);
                    builder.append(MatrixConfig.getMatrixValue(""));
                    builder.setClickSpan(androidx.core.content.ContextCompat.getColor(this.context, R.color.bb), false, clicked -> onUserAgreementClick(this.context, clicked));
                    builder.setFontSize(14, true);
                    // Two line breaks leave a blank line between the links and the closing
                    // sentence built from R.string.b8.
                    builder.appendLine();
                    builder.appendLine();
                    builder.append(MatrixConfig.getMatrixValue("") + this.activity.getString(R.string.b8) + MatrixConfig.getMatrixValue(""));
                    builder.setForegroundColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.ck));
                    builder.setFontSize(14, true);
                    // This replaces the first-step text in messageView entirely.
                    builder.create();
                    if (this.button != null) {
                        // Only the label changes here. The action button keeps its
                        // DismissClickListener, so it still dismisses the dialog and runs
                        // dismissCallback.
                        this.button.setText(R.string.b8);
                    }
                    this.agreeView.setText(R.string.e9);
                    // Swapping the listener makes the next tap final: the agree view now dismisses
                    // the dialog and runs confirmCallback instead of rebuilding this step.
                    this.agreeView.setOnClickListener(new ConfirmClickListener(this.dialog, this.confirmCallback));
                }

                public static final class ConfirmClickListener extends OnDebouncingClickListener {
                    private final QMUIDialog dialog;
                    private final Function0 callback;

                    ConfirmClickListener(QMUIDialog dialog, Function0 callback) {
                        super();
                        this.dialog = dialog;
                        this.callback = callback;
                    }

                    @Override
                    public void onDebouncingClick(View it) {
                        // Same order as the dismiss path: close the dialog first, then run the
                        // callback.
                        this.dialog.dismiss();
                        this.callback.invoke();
                    }
                }
            }
        }
    }
}
