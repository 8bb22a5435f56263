// Stand-in for the AMap location SDK's AMapLocationClient (com.amap.api.location). The vendor's
// client needs its own network services; this one takes the position from Android's LocationManager
// (last known fix of the GPS and network providers, then their updates) and the address parts from
// Android's Geocoder, and hands each result to the listener on the main thread. Error codes follow
// the SDK's table: 12 no location permission, 13 no fix within the option's timeout, 15 mock fix
// while mock locations are not allowed.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    // Bumped by startLocation and stopLocation, so results of an earlier run are dropped.
    private int session;
    private boolean fixSeen;

    // One listener per provider: registering a listener again replaces its earlier request.
    private final LocationListener[] updates = {new Updates(), new Updates()};

    private class Updates implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            onFix(location);
        }

        // Abstract before API 30.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (option.onceLocation) {
                removeUpdates();
            }
            deliver(session, new AMapLocation(13, "定位失败，在超时时间内没有取得位置，请检查GPS或网络定位是否开启"));
        }
    };

    /** The SDK refuses to work until the app has shown its privacy terms and the user has agreed. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("隐私合规校验未通过，请先调用updatePrivacyShow和updatePrivacyAgree");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void startLocation() {
        stopLocation();
        int runId = session;
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                && !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            deliver(runId, new AMapLocation(12, "缺少定位权限，请在设备的设置中开启应用的定位权限"));
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location cached = null;
        try {
            for (int i = 0; i < PROVIDERS.length; i++) {
                String provider = PROVIDERS[i];
                if (option.locationCacheEnable) {
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null && (cached == null || last.getTime() > cached.getTime())) {
                        cached = last;
                    }
                }
                if (manager.getAllProviders().contains(provider)) {
                    manager.requestLocationUpdates(provider, option.interval, 0f, updates[i], Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            removeUpdates();
            deliver(runId, new AMapLocation(12, "缺少定位权限，请在设备的设置中开启应用的定位权限"));
            return;
        }
        mainHandler.postDelayed(timeout, option.httpTimeOut);
        if (cached != null) {
            final Location fix = cached;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (runId == session) {
                        onFix(fix);
                    }
                }
            });
        }
    }

    public void stopLocation() {
        session++;
        removeUpdates();
        fixSeen = false;
    }

    /** Stops the client for good: it hands nothing more to its listener. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private boolean hasPermission(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    private void removeUpdates() {
        mainHandler.removeCallbacks(timeout);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (LocationListener l : updates) {
            manager.removeUpdates(l);
        }
    }

    /** Runs on the main thread for every fix of the current run. */
    private void onFix(Location location) {
        if (option.onceLocation && fixSeen) {
            return;
        }
        fixSeen = true;
        int runId = session;
        if (option.onceLocation) {
            removeUpdates();
        } else {
            mainHandler.removeCallbacks(timeout);
        }
        if (!option.mockEnable && location.isFromMockProvider()) {
            deliver(runId, new AMapLocation(15, "定位结果被模拟，当前设置不允许模拟位置"));
            return;
        }
        AMapLocation result = new AMapLocation(location);
        if (option.needAddress && Geocoder.isPresent()) {
            lookUpAddress(runId, result);
        } else {
            deliver(runId, result);
        }
    }

    /** Fills the address parts from Android's Geocoder, off the main thread, then delivers. */
    private void lookUpAddress(final int runId, final AMapLocation result) {
        final Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocation(result.getLatitude(), result.getLongitude(), 1,
                    new Geocoder.GeocodeListener() {
                        @Override
                        public void onGeocode(List<Address> addresses) {
                            deliverWithAddress(runId, result, addresses);
                        }

                        @Override
                        public void onError(String errorMessage) {
                            deliver(runId, result);
                        }
                    });
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Address> addresses = null;
                try {
                    addresses = geocoder.getFromLocation(result.getLatitude(), result.getLongitude(), 1);
                } catch (IOException | IllegalArgumentException e) {
                    // No address: the fix goes out without one.
                }
                deliverWithAddress(runId, result, addresses);
            }
        }, "AMapLocationClient-geocoder").start();
    }

    private void deliverWithAddress(int runId, AMapLocation result, List<Address> addresses) {
        if (addresses != null && !addresses.isEmpty()) {
            Address a = addresses.get(0);
            result.province = orEmpty(a.getAdminArea());
            result.city = orEmpty(a.getLocality());
            result.district = orEmpty(a.getSubLocality());
            String line = orEmpty(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
            // The SDK's address starts at the province; Android's line may lead with the country.
            String country = a.getCountryName();
            if (country != null && !country.isEmpty() && line.startsWith(country)) {
                line = line.substring(country.length()).trim();
            }
            result.address = line;
        }
        deliver(runId, result);
    }

    private static String orEmpty(String s) {
        return s != null ? s : "";
    }

    /** Hands the result to the listener on the main thread, unless its run has been stopped. */
    private void deliver(final int runId, final AMapLocation result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (runId == session && listener != null) {
                    listener.onLocationChanged(result);
                }
            }
        });
    }
}
