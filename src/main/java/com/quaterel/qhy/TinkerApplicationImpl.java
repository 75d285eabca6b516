/*
 * Application class whose constructor hands Tinker the ApplicationLike and loader classes by name,
 * so those two classes must keep their names.
 */
package com.quaterel.qhy;

import com.tencent.tinker.loader.app.TinkerApplication;

import androidx.annotation.Keep;

@Keep
public final class TinkerApplicationImpl extends TinkerApplication {

    public TinkerApplicationImpl() {
        // 指定ApplicationLike类
        super(15,
                "com.quaterel.qhy.TinkerApplicationLikeImpl",
                "com.tencent.tinker.loader.TinkerLoader",
                false,
                false
        );
    }

}
