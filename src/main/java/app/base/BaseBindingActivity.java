package app.base;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewBinding 基类 Activity
 */
public abstract class BaseBindingActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * ViewBinding
     */
    public T binding;

    /**
     * Throws when called before onCreate has inflated the binding.
     */
    public final T getBinding() {
        T current = binding;
        Intrinsics.checkNotNull(current);
        return Objects.requireNonNull(current);
    }

    /**
     * 初始化 ViewBinding
     *
     * @param inflater 传入 layoutInflater 参数
     * @return 返回 binding 对象
     */
    public abstract T inflateBinding(LayoutInflater inflater);

    /**
     * 初始化数据
     *
     * @param savedInstanceState 保存数据
     */
    public abstract void initData(Bundle savedInstanceState);

    /**
     * 其他界面初始化
     *
     * @param binding 子类ViewBinding
     * @param savedInstanceState 保存数据
     */
    public abstract void initView(T binding, Bundle savedInstanceState);

    /**
     * 初始化结束
     */
    public final void onAfterInit() {
        // 此方法在initView之后被调用
    }

    /**
     * Order matters: the binding must be inflated before setContentView, and initData runs before
     * initView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 调用方法初始化 binding
        LayoutInflater layoutInflater = this.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        binding = inflateBinding(layoutInflater);
        // 设置 contentView
        setContentView(binding.getRoot());
        // 初始化数据
        initData(savedInstanceState);
        // 初始化其他 View
        initView(binding, savedInstanceState);
        // 初始化完毕
        onAfterInit();
        // On API 26 the orientation request is left as declared, and on every other level it is
        // reset to unspecified.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}
