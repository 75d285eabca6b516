package app.presenter.vip

import app.pay.api.ContextProvider

/**
 * MVP presenter of the VIP pages: bound to a view while it lives, released when it goes.
 */
interface Presenter {
    fun attachView(view: ContextProvider)

    fun detachView(view: ContextProvider)

    fun release()
}
