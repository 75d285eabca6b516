package app.patch.task;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;

@SuppressLint("LongLogTag")
public final class ReportingPatchListener extends p.b0.b.d.d.a {
    public ReportingPatchListener(Context context) {
        super(context);
    }

    @Override
    public final void a(File file, int status) {
        super.a(file, status);
    }

    @Override
    public final void b(File file, int status, boolean result) {
        super.b(file, status, result);
        final String key = p.w.a.a.a.a.a("");
        final String name = file.getAbsolutePath();
        final String st = String.valueOf(status);
        StatsReporter.reportEvent(key, name, st);
    }

    @Override
    public final void c(int status, Throwable error) {
        super.c(status, error);
        final String key = p.w.a.a.a.a.a("");
        String event = null;
        if (error != null) {
            final String message = error.getMessage();
            event = message;
        }
        StatsReporter.reportSimple(key, event);
    }

    @Override
    public final void d(File file, int status, long amount) {
        super.d(file, status, amount);
    }

    @Override
    public final void e(File file, int status) {
        super.e(file, status);
        final String key = p.w.a.a.a.a.a("");
        final String name = file.getAbsolutePath();
        final String st = String.valueOf(status);
        StatsReporter.reportEvent(key, name, st);
    }

    @Override
    public final void f(String oldFile, String newFile, File output) {
        super.f(oldFile, newFile, output);
    }

    @Override
    public final void g(Throwable error, int result) {
        super.g(error, result);
        final String key = p.w.a.a.a.a.a("");
        final String code = String.valueOf(result);
        String err = null;
        if (error != null) {
            final String msg = error.getMessage();
            err = msg;
        }
        StatsReporter.reportEvent(key, code, err);
    }

    @Override
    public final void h(File file, int status) {
        super.h(file, status);
        final String key = p.w.a.a.a.a.a("");
        final String code = String.valueOf(status);
        StatsReporter.reportSimple(key, code);
    }

    @Override
    public final void i(String oldFile, String newFile, File file, String tag) {
        super.i(oldFile, newFile, file, tag);
    }

    @Override
    public final void j() {
        super.j();
    }

    @Override
    public final boolean k() {
        return super.k();
    }
}
