/*
 * Obtains one device location for a caller and delivers it through a LocationResult callback,
 * reusing a fix cached on the application object when one exists. getLocation checks that cache,
 * then the fine-location permission and which providers are enabled, registers a listener per
 * enabled provider, and arms a timer as a fallback. Whichever comes first wins: a listener's first
 * fix cancels the timer and removes both listeners, while the timer task removes them and falls
 * back to the newest last-known fix. Fixes found this way are also stored on the application
 * object, so a later call answers at once.
 */
package com.velderia.dnraccess;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import java.util.Timer;
import java.util.TimerTask;

public class MyLocation {
    /**
     * Request code passed to requestPermissions when fine location is missing; NearMeMap uses it
     * as well.
     */
    public static final int MY_PERMISSION_ACCESS_FINE_LOCATION = 89;
    public static final int MY_PERMISSION_ACCESS_COARSE_LOCATION = 88;
    Timer timer1;
    LocationManager lm;
    LocationResult locationResult;
    boolean gps_enabled = false;
    boolean network_enabled = false;
    DGIFApplication global = null;

    /**
     * Returns true when a cached fix was delivered or listeners were registered with a 20-second
     * fallback. Returns false when permission was just requested or no provider is enabled, and in
     * those cases the callback is never called. It also returns false when registration throws,
     * though a 2-second fallback still runs then.
     */
    public boolean getLocation(DGIFActivity activity, Context context, LocationResult result) {
        //I use LocationResult callback class to pass location value from MyLocation to user code.
        locationResult = result;
        global = (DGIFApplication) context.getApplicationContext();

        // A cached fix short-circuits everything, and the callback runs before this method
        // returns.
        if(global.GetLocationResult() != null)
        {
            locationResult.gotLocation(global.GetLocationResult());
            return true;
        }

        if (lm == null) {
            lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
        // The permission request is only started here; the caller has to call again once the
        // permission result arrives.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSION_ACCESS_FINE_LOCATION);
            return false;
        }
        //exceptions will be thrown if provider is not permitted.
        try{gps_enabled=lm.isProviderEnabled(LocationManager.GPS_PROVIDER);}catch(Exception ex){}
        // Each probe is guarded on its own, so a throw leaves that flag at its previous value
        // without affecting the other.
        try{network_enabled=lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);}catch(Exception ex){}

        //don't start listeners if no provider is enabled
        if(!gps_enabled && !network_enabled)
            return false;


        try {
            if (gps_enabled) {
                lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListenerGps);
            }
            if (network_enabled) {
                lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListenerNetwork);
            }
        }catch(Exception ex){
            // If registration throws, the last-known lookup runs after 2 seconds instead of 20.
            timer1=new Timer();
            timer1.schedule(new GetLastLocation(context), 2000);
            return false;
        }

        timer1=new Timer();
        timer1.schedule(new GetLastLocation(context), 20000);
        return true;
    }

    LocationListener locationListenerGps = new LocationListener() {
        public void onLocationChanged(Location location) {
            // Cancelling first discards the pending fallback task, so it does not deliver a second
            // answer.
            timer1.cancel();
            global.SetLocationResult(location);
            locationResult.gotLocation(location);
            lm.removeUpdates(this);
            lm.removeUpdates(locationListenerNetwork);
        }
        public void onProviderDisabled(String provider) {}
        public void onProviderEnabled(String provider) {}
        public void onStatusChanged(String provider, int status, Bundle extras) {}
    };

    LocationListener locationListenerNetwork = new LocationListener() {
        public void onLocationChanged(Location location) {
            timer1.cancel();
            global.SetLocationResult(location);
            locationResult.gotLocation(location);
            lm.removeUpdates(this);
            lm.removeUpdates(locationListenerGps);
        }
        public void onProviderDisabled(String provider) {}
        public void onProviderEnabled(String provider) {}
        public void onStatusChanged(String provider, int status, Bundle extras) {}
    };

    /**
     * Runs on the Timer's background thread, so callbacks made from here do not arrive on the main
     * thread.
     */
    class GetLastLocation extends TimerTask {
        private Context context;

        public GetLastLocation(Context cxt)
        {
            context = cxt;
        }

        @Override
        public void run() {
            timer1.cancel();
            lm.removeUpdates(locationListenerGps);
            lm.removeUpdates(locationListenerNetwork);

            Location net_loc=null, gps_loc=null;

            try {
                if(gps_enabled) {
                    if (ActivityCompat.checkSelfPermission(context,Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context,Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                // The GPS last-known fix is read whether or not GPS was enabled, and the network
                // one only when that provider was.
                gps_loc=lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if(network_enabled)
                    net_loc=lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }catch(Exception ex){
                // A failure here ends the task without calling back.
                return;
            }

            //if there are both values use the latest one
            if(gps_loc!=null && net_loc!=null){
                // Picks the fix with the later timestamp. For example, GPS at 1000 ms and network
                // at 900 ms gives the GPS fix, and equal times give the network fix.
                if(gps_loc.getTime()>net_loc.getTime()) {
                    global.SetLocationResult(gps_loc);
                    locationResult.gotLocation(gps_loc);
                } else {
                    global.SetLocationResult(net_loc);
                    locationResult.gotLocation(net_loc);
                }
                return;
            }

            if(gps_loc!=null){
                global.SetLocationResult(gps_loc);
                locationResult.gotLocation(gps_loc);
                return;
            }
            if(net_loc!=null){
                global.SetLocationResult(net_loc);
                locationResult.gotLocation(net_loc);
                return;
            }
            // With neither fix the caller receives null, and null is stored, so the next call does
            // not take the cached shortcut.
            locationResult.gotLocation(null);
            global.SetLocationResult(null);
        }
    }

    public static abstract class LocationResult {
        public abstract void gotLocation(Location location);
    }
}
