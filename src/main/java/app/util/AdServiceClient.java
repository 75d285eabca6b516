/*
 * Fills static fields, shared by every instance, with an advertising id and limit-tracking flag.
 * fetchAdInfo first tries AdIdProvider; if that fails or yields an empty id, it binds a service in
 * a configured package. Once connected, both values are read through raw binder transactions and
 * the service is unbound. When the package is missing or disabled, or binding throws, the id is
 * set to a value from MatrixConfig.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;

import app.ai.picture.MatrixConfig;

public class AdServiceClient implements ServiceConnection {
	public volatile IBinder binder = null;
	public final Context context;
	public static boolean cachedLimitTracking = false;
	public static String cachedAdId;
	
	public AdServiceClient(Context context) {
		this.context = context;
	}

	public void fetchAdInfo() {
		// Does nothing once a non-empty id is cached.
		if (TextUtils.isEmpty(cachedAdId)) {
			final AdIdProvider adIdProvider = new AdIdProvider();
			final boolean available = adIdProvider.loadAdId(context);
			if (available) {
				cachedAdId = adIdProvider.adId;
				cachedLimitTracking = adIdProvider.limitAdTracking;

				// The provider can report success with an empty id, so the service is tried in
				// that case as well.
				if (TextUtils.isEmpty(adIdProvider.adId)) {
					bindAdService();
				}
			} else {
				bindAdService();
			}
		}
	}

	public final void bindAdService() {
		if (PackageInfoHelper.isPackageInstalled(context, MatrixConfig.getMatrixValue("")) && isPackageEnabled(context, MatrixConfig.getMatrixValue(""))) {
			final Intent intent = new Intent(MatrixConfig.getMatrixValue(""));
			intent.setPackage(MatrixConfig.getMatrixValue(""));
			try {
				context.getApplicationContext().bindService(intent, this, Context.BIND_AUTO_CREATE);
			} catch (final Exception e) {
				cachedAdId = MatrixConfig.getMatrixValue("");
			}
		} else {
			cachedAdId = MatrixConfig.getMatrixValue("");
		}
	}

	/**
	 * Any lookup failure, including an unknown package, counts as disabled.
	 */
	public final boolean isPackageEnabled(final Context context, final String packageName) {
		final PackageManager packageManager = context.getPackageManager();
		try {
			final ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
			return info.enabled;
		} catch (final Exception e) {
		}
		return false;
	}

	@Override
	public void onServiceConnected(final ComponentName name, final IBinder service) {
		binder = service;
		cachedAdId = queryAdId();
		cachedLimitTracking = queryLimitTracking();
		// Both values are read before unbinding, while the binder is still usable.
		unbindService2();
	}

	public final void unbindService2() {
		try {
			context.getApplicationContext().unbindService(this);
		} catch (final Exception e) {
		}
	}

	@Override
	public void onServiceDisconnected(final ComponentName name) {
		this.binder = null;
	}

	/**
	 * Transaction 1 sends only the interface token; the reply carries an exception status, which
	 * readException rethrows, then the id string. Any failure returns null.
	 */
	public String queryAdId() {
		if (binder != null) {
			final Parcel data = Parcel.obtain();
			final Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(MatrixConfig.getMatrixValue(""));
				binder.transact(1, data, reply, 0);
				reply.readException();
				return reply.readString();
			} catch (final Exception e) {
			} finally {
				try {
					reply.recycle();
					data.recycle();
				} catch (final Exception e) {
				}
			}
		}
		return null;
	}

	/**
	 * Transaction 2 sends the token and the int 1; a non-zero reply int means true, and any
	 * failure means false.
	 */
	public boolean queryLimitTracking() {
		if (binder != null) {
			final Parcel data = Parcel.obtain();
			final Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(MatrixConfig.getMatrixValue(""));
				data.writeInt(1);
				binder.transact(2, data, reply, 0);
				reply.readException();
				return (reply.readInt() != 0);
			} catch (final Exception e) {
			} finally {
				reply.recycle();
				data.recycle();
			}
		}
		return false;
	}

}
