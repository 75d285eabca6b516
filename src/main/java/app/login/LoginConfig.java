/*
 * Declares the getters a login configuration supplies, from app credentials to supported types and
 * extras, and runs a one-time static step when the interface initializes.
 */
package app.login;

import android.os.Bundle;
import app.ai.picture.MatrixConfig;

/**
 * 登录配置接口：定义登录功能的配置参数
 */
public interface LoginConfig {

    /**
     * 接口加载时执行的初始化
     */
    boolean initialized = initialize();

    /**
     * Called once to set the implicitly static final field initialized; the results of the three
     * lookups are discarded and it always returns true.
     */
    static boolean initialize() {
        MatrixConfig.getMatrixValue("");
        MatrixConfig.getMatrixValue("");
        MatrixConfig.getMatrixValue("");
        return true;
    }

    /** 获取登录类型 */
    int getType();

    /** 获取应用ID */
    String getAppId();

    /** 获取应用Key */
    String getAppKey();

    /** 获取应用密钥 */
    String getAppSecret();

    /** 获取重定向URI */
    String getRedirectUri();

    /** 获取权限范围 */
    String getScope();

    /** 获取支持的登录类型数组 */
    int[] getSupportedTypes();

    /** 获取渠道标识 */
    String getChannel();

    /** 获取调试模式状态 */
    boolean isDebug();

    /** 获取额外参数Bundle */
    Bundle getExtras();
}
