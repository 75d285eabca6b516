/*
 * Supplies the provider that PicPikApp passes to DownloadRequest.init. It has no download manager
 * and no name, and it reports availability from the global flag without using the context.
 */
package com.vallarel.photo.ai

import android.content.Context
import app.core.util.GlobalFlag
import app.download2.DownloadManager
import provider.ProviderBase
import com.quaterel.qhy.R

class AppConfig() : ProviderBase() {
    override fun getVersion(): Int {
        return R.mipmap.ic_launcher
    }

    override fun createDownloadManager(): DownloadManager? {
        return null
    }

    override fun getName(): String? {
        return null
    }

    override fun isAvailable(context: Context): Boolean {
       return GlobalFlag.INSTANCE.isEnabled()
    }
}
