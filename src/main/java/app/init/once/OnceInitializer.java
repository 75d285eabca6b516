package app.init.once;

import android.app.Application;

import app.ai.picture.MatrixConfig;

import java.util.concurrent.atomic.AtomicBoolean;

import v.e0.d.l_2;
import v.m_2;
import v.n_2;
import v.v_2;

public abstract class OnceInitializer {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final Object lock = new Object();

    static {
        MatrixConfig.getMatrixValue("");
    }

    public final void initOnce(Application app) {
        l_2.f(app, MatrixConfig.getMatrixValue(""));
        Object o = this.lock;
        // Only the first call goes on to run the initialization.
        synchronized (o) {
            if (this.initialized.get()) {
                return;
            }
            this.initialized.compareAndSet(false, true);
        }

        Object result;
        try {
            this.onInit(app);
            result = v_2.a;
            m_2.a(result);
        } catch (Throwable throwable) {
            result = n_2.a(throwable);
            m_2.a(result);
        }
        m_2.b(result);
        if (m_2.d(result)) {
            v_2 initResult = (v_2) result;
        }
    }

    public abstract void onInit(Application application);

}
