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

import app.util.activity.e_2;
import app.util.activity.k_2;
import p.x.a.l.f.b;
import p.x.a.l.f.d;

public final class PolicyDialog implements PrivacyDialogProvider {

    @NotNull
    public static final PolicyDialogFactory FACTORY = new PolicyDialogFactory();

    @NotNull
    public final Lazy dialog$delegate;

    public PolicyDialog(@NotNull ComponentActivity activity, @NotNull Function0<Unit> dismissCallback, @NotNull Function0<Unit> confirmCallback) {
        Intrinsics.checkNotNullParameter(activity, MatrixConfig.getMatrixValue(""));
        Intrinsics.checkNotNullParameter(dismissCallback, MatrixConfig.getMatrixValue(""));
        Intrinsics.checkNotNullParameter(confirmCallback, MatrixConfig.getMatrixValue(""));
        this.dialog$delegate = LazyKt.lazy(new DialogInitializer(activity, dismissCallback, confirmCallback));
    }

    @Override
    public boolean isShowing2() {
        return getDialog().isShowing();
    }

    @Override
    public void show2() {
        getDialog().show();
    }

    @Override
    public void setOnShowListener2(@Nullable DialogInterface.OnShowListener listener) {
        getDialog().setOnShowListener(listener);
    }

    public final b getDialog() {
        Object value = this.dialog$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, MatrixConfig.getMatrixValue(""));
        return (b) value;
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
        public final b invoke() {
            PolicyDialogBuilder builder = new PolicyDialogBuilder(this.activity, this.dismissCallback, this.confirmCallback);
            builder.q(R.layout.aq);
            builder.n(false);
            builder.o(false);
            return builder.c(R.style.fx);
        }

        public static final class PolicyDialogBuilder extends b.a {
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
            public void d(@NotNull b dialog, @NotNull d holder, @NotNull Context context) {
                Intrinsics.checkNotNullParameter(dialog, MatrixConfig.getMatrixValue(""));
                Intrinsics.checkNotNullParameter(holder, MatrixConfig.getMatrixValue(""));
                Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
                TextView title = dialog.findViewById(R.id.a50);
                if (title != null) {
                    title.setText(R.string.yu);
                }
                TextView message = dialog.findViewById(R.id.a41);
                k_2 builder = k_2.m(message);
                builder.a(MatrixConfig.getMatrixValue(""));
                builder.i(i.j.b.a.b(context, R.color.ck));
                builder.h(14, true);
                builder.b();
                builder.a(MatrixConfig.getMatrixValue(""));
                builder.i(i.j.b.a.b(context, R.color.ck));
                builder.h(14, true);
                builder.b();
                builder.a(MatrixConfig.getMatrixValue(""));
                builder.i(i.j.b.a.b(context, R.color.ck));
                builder.h(14, true);
                builder.b();
                builder.a(MatrixConfig.getMatrixValue(""));
                builder.i(i.j.b.a.b(context, R.color.ck));
                builder.h(14, true);
                builder.a(MatrixConfig.getMatrixValue(""));
                builder.f(i.j.b.a.b(context, R.color.bb), false, it -> openPrivacyPolicy(context, it));
                builder.h(14, true);
                builder.a(MatrixConfig.getMatrixValue(""));
                builder.i(i.j.b.a.b(context, R.color.ck));
                builder.h(14, true);
                builder.a(MatrixConfig.getMatrixValue(""));
                builder.f(i.j.b.a.b(context, R.color.bb), false, it -> openUserAgreement(context, it));
                builder.h(14, true);
                builder.a(MatrixConfig.getMatrixValue(""));
                builder.i(i.j.b.a.b(context, R.color.ck));
                builder.h(14, true);
                builder.e();
                QMUIRoundButton actionButton = dialog.findViewById(R.id.dv);
                if (actionButton != null) {
                    actionButton.setText(R.string.b7);
                }
                if (actionButton != null) {
                    actionButton.setOnClickListener(new DismissClickListener(dialog, this.dismissCallback));
                }
                TextView confirmButton = dialog.findViewById(R.id.a42);
                if (confirmButton != null) {
                    confirmButton.setText(R.string.e8);
                }
                if (confirmButton != null) {
                    confirmButton.setOnClickListener(new PolicyTextBinder(title, message, context, this.activity, actionButton, confirmButton, dialog, this.confirmCallback));
                }
            }

            @Override
            public View i(@NotNull b dialog, @NotNull p.x.a.l.f.e_2 holder, @NotNull Context context) {
                Intrinsics.checkNotNullParameter(dialog, MatrixConfig.getMatrixValue(""));
                Intrinsics.checkNotNullParameter(holder, MatrixConfig.getMatrixValue(""));
                Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
                return null;
            }

            @Override
            public View k(@NotNull b dialog, @NotNull p.x.a.l.f.e_2 holder, @NotNull Context context) {
                Intrinsics.checkNotNullParameter(dialog, MatrixConfig.getMatrixValue(""));
                Intrinsics.checkNotNullParameter(holder, MatrixConfig.getMatrixValue(""));
                Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
                return null;
            }

            public static final void openPrivacyPolicy(Context context, View it) {
                Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
                StartupLauncher.initStorage(context);
            }

            public static final void openUserAgreement(Context context, View it) {
                Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
                StartupLauncher.initNetwork(context);
            }

            public static final class DismissClickListener extends e_2 {
                private final b dialog;
                private final Function0 callback;

                DismissClickListener(b dialog, Function0 callback) {
                    super();
                    this.dialog = dialog;
                    this.callback = callback;
                }

                @Override
                public void c(View it) {
                    this.dialog.dismiss();
                    this.callback.invoke();
                }
            }

            public static final class PolicyTextBinder extends e_2 {
                private final TextView titleView;
                private final TextView messageView;
                private final Context context;
                private final ComponentActivity activity;
                private final QMUIRoundButton button;
                private final TextView agreeView;
                private final b dialog;
                private final Function0 confirmCallback;

                PolicyTextBinder(
                        TextView titleView,
                        TextView messageView,
                        Context context,
                        ComponentActivity activity,
                        QMUIRoundButton button,
                        TextView agreeView,
                        b dialog,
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

                public static final void onPrivacyPolicyClick(Context context, View it) {
                    Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
                    StartupLauncher.initStorage(context);
                }

                public static final void onUserAgreementClick(Context context, View it) {
                    Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
                    StartupLauncher.initNetwork(context);
                }

                @Override
                public void c(View it) {
                    if (this.titleView != null) {
                        this.titleView.setText(R.string.yv);
                    }
                    k_2 builder = k_2.m(this.messageView);
                    builder.a(MatrixConfig.getMatrixValue("") + p.d.a.a.d.c() + MatrixConfig.getMatrixValue(""));
                    builder.i(i.j.b.a.b(this.context, R.color.ck));
                    builder.h(14, true);
                    builder.a(MatrixConfig.getMatrixValue(""));
                    builder.f(i.j.b.a.b(this.context, R.color.bb), false, clicked -> onPrivacyPolicyClick(this.context, clicked));
                    builder.h(14, true);
                    builder.a(MatrixConfig.getMatrixValue(""));
                    builder.i(i.j.b.a.b(this.context, R.color.ck));
                    builder.h(14, true);
                    builder.a(MatrixConfig.getMatrixValue(""));
                    builder.f(i.j.b.a.b(this.context, R.color.bb), false, clicked -> onUserAgreementClick(this.context, clicked));
                    builder.h(14, true);
                    builder.b();
                    builder.b();
                    builder.a(MatrixConfig.getMatrixValue("") + this.activity.getString(R.string.b8) + MatrixConfig.getMatrixValue(""));
                    builder.i(i.j.b.a.b(this.context, R.color.ck));
                    builder.h(14, true);
                    builder.e();
                    if (this.button != null) {
                        this.button.setText(R.string.b8);
                    }
                    this.agreeView.setText(R.string.e9);
                    this.agreeView.setOnClickListener(new ConfirmClickListener(this.dialog, this.confirmCallback));
                }

                public static final class ConfirmClickListener extends e_2 {
                    private final b dialog;
                    private final Function0 callback;

                    ConfirmClickListener(b dialog, Function0 callback) {
                        super();
                        this.dialog = dialog;
                        this.callback = callback;
                    }

                    @Override
                    public void c(View it) {
                        this.dialog.dismiss();
                        this.callback.invoke();
                    }
                }
            }
        }
    }
}
