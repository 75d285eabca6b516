/*
 * Holds the module-wide state for in-app purchase: the host's IapConfig, a VipApi and an
 * H5Preloader. The companion's init must run first, on the main thread. It stores one IapModule in
 * the static instance, loads cached equities into VipInfoManager and subscribes VipInfoManager to
 * VipState changes. Later calls to init keep the first instance and its config. Other classes
 * reach the config and helpers through companion.getConfig() and requireInstance(), which throw
 * IllegalArgumentException before init.
 */
package app.iap;

import android.os.Looper;

import app.analytics.event.EventLogger;
import app.core.AppContext;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * IAPModule
 *
 * @property config IapConfig 配置
 */
public final class IapModule {

    /**
     * One shared companion; its methods read and write the static instance below.
     */
    public static final IapModuleCompanion companion = new IapModuleCompanion(null);

    // The same companion under the name most callers use.
    public static final IapModuleCompanion Companion = companion;

    public IapConfig config;
    public VipApi vipApi;
    public H5Preloader h5Preloader;

    /**
     * Static, so the companion reads it directly; it is null until init runs.
     */
    public static IapModule instance;

    public IapModule(IapConfig config) {
        this.config = config;
        this.vipApi = new VipApi();
        this.h5Preloader = new H5Preloader();
    }

    /**
     * Kotlin synthetic constructor: the marker is ignored and the call goes to the one-argument
     * constructor.
     */
    public IapModule(IapConfig config, DefaultConstructorMarker marker) {
        this(config);
    }

    public static final IapModule getInstance() {
        return instance;
    }

    /**
     * Static accessor the companion uses to read a module's config.
     */
    public static final IapConfig getConfig(IapModule module) {
        return module.config;
    }

    public static final void setInstance(IapModule module) {
        instance = module;
    }

    /**
     * Throws IllegalArgumentException only if the field has been set to null; the constructor
     * fills it.
     */
    public final H5Preloader getH5Preloader() {
        H5Preloader h5Preloader = this.h5Preloader;
        if (h5Preloader == null) {
            throw new IllegalArgumentException(Unit.INSTANCE.toString());
        }
        Intrinsics.checkNotNull(h5Preloader);
        return h5Preloader;
    }

    public final VipApi getVipApi() {
        VipApi vipApi = this.vipApi;
        if (vipApi == null) {
            throw new IllegalArgumentException(Unit.INSTANCE.toString());
        }
        Intrinsics.checkNotNull(vipApi);
        return vipApi;
    }

    /** The app id the VIP server knows this app by. */
    public final String getAppId() {
        return AppContext.getAppId();
    }

    /** The product id sent in the common request headers. */
    public final String getPid() {
        return AppContext.getProductId();
    }

    public final String getUserId() {
        return this.config.getUserId();
    }

    /** Logged in when the config has a stored account (its isDebugMode() answers that). */
    public final boolean isLogin() {
        return this.config.isDebugMode();
    }

    /** The refund page url: the config's getAppName() answers the tencent_refund_url resource. */
    public final String getRefundUrl() {
        return this.config.getAppName();
    }

    /**
     * 伴生对象
     */
    public static final class IapModuleCompanion {
        public IapModuleCompanion() {
        }

        public IapModuleCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 最终的初始化IAPModule
         *
         * @param config IapConfig
         */
        public final void init(IapConfig config) {
            Intrinsics.checkNotNullParameter(config, "config");
            // Comparing the main looper with this thread's looper makes init fail with a
            // RuntimeException on any other thread.
            if (!Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                throw new RuntimeException("IAPModule 初始化没有在主进程调用");
            }
            EventLogger.logWarning("IAPModule init 正在初始化", "IAPModule");
            // A second init with another config keeps the first module, so the new config is
            // ignored.
            if (getInstance() == null) {
                setInstance(new IapModule(config, null));
            }
            // The instance must be set first: restoring state reaches VipState.toString, which
            // reads the config through the companion. On the first init, cached equities also load
            // before observing, so the restore posts nothing to listeners.
            VipInfoManager.INSTANCE.loadEquitiesFromCache();

            VipInfoManager.INSTANCE.observeVipStateChanges();
            EventLogger.logWarning("IAPModule init 初始化完成", "IAPModule");
        }

        // The instance set by init, or null before it.
        public final IapModule getInstance() {
            return IapModule.getInstance();
        }

        /**
         * 拿到所初始化的实例
         *
         * @return IapModule
         */
        public final IapModule requireInstance() {
            // Throws IllegalArgumentException when init has not run.
            if (getInstance() == null) {
                throw new IllegalArgumentException(Unit.INSTANCE.toString());
            }
            IapModule instance = getInstance();
            Intrinsics.checkNotNull(instance);
            return instance;
        }

        public final IapConfig getConfig() {
            IapModule instance = getInstance();
            // The null check covers both a missing module and a module built with a null config.
            if ((instance != null ? IapModule.getConfig(instance) : null) == null) {
                throw new IllegalArgumentException("没有初始化IAPModule".toString());
            }
            IapModule instance2 = getInstance();
            Intrinsics.checkNotNull(instance2);
            IapConfig config = IapModule.getConfig(instance2);
            Intrinsics.checkNotNull(config);
            return config;
        }
    }
}
