/*
 * Keeps the attached view only through a weak reference and runs UI work on one main-thread
 * coroutine scope; view returns null after detach or once the view is collected, and release
 * cancels every block launched through runOnUI.
 */
package app.pay.api

import app.presenter.vip.Presenter
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class BasePresenterImpl : Presenter {
    private var viewRef: WeakReference<ContextProvider>? = null
    protected val scope = MainScope()

    override fun attachView(view: ContextProvider) {
        this.viewRef = WeakReference(view)
    }

    /**
     * The argument is ignored, so whichever view is currently attached gets cleared.
     */
    override fun detachView(view: ContextProvider) {
        viewRef?.clear()
        viewRef = null
    }

    open val view: ContextProvider?
        get() = viewRef?.get()

    fun runOnUI(block: suspend CoroutineScope.() -> Unit) {
        scope.launch(Dispatchers.Main) { block() }
    }

    override fun release() {
        scope.cancel()
    }
}
