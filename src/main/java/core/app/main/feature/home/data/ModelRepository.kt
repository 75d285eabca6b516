/*
 * A single process-wide instance, created lazily under a lock on the first getInstance; each
 * lookup goes straight to AppSession's current data and keeps no copy here.
 */
package core.app.main.feature.home.data

import app.ai.network.ClassifyVideoItem
import app.home.ui.AppSession

/**
 * The templates of a category, as the last home load left them (read synchronously).
 */
class ModelRepository private constructor() {

    fun getModelsByClassify(classifyId: Int): List<ClassifyVideoItem> =
        AppSession.getInstance().getTemplatesByClassify(classifyId)

    companion object {
        private val repository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ModelRepository() }

        @JvmStatic
        fun getInstance(): ModelRepository = repository
    }
}
