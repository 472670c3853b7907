// Stand-in for the Google Maps GoogleMap: draws nothing, keeps its markers and camera for a run
// to read back (getMarkers, getCameraPosition, getCameraTarget, getCameraMoves), and lets a run
// click a marker's info window (clickInfoWindow).
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private static final float MIN_ZOOM = 2, MAX_ZOOM = 21;
    private static final int TILE_SIZE = 256;

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<Marker>();
    private final List<CameraPosition> cameraMoves = new ArrayList<CameraPosition>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private boolean myLocationEnabled;
    private boolean shown;
    private OnCameraChangeListener cameraChangeListener;
    private OnInfoWindowClickListener infoWindowClickListener;

    GoogleMap(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + markers.size(), options);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        LatLng target = cameraPosition.target;
        float zoom = cameraPosition.zoom;
        if (update.bounds != null) {
            target = update.bounds.getCenter();
            zoom = fitZoom(update.bounds, update.padding);
        }
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
        cameraPosition = new CameraPosition(target, zoom);
        cameraMoves.add(cameraPosition);
        cameraChanged();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public List<Marker> getMarkers() {
        return new ArrayList<Marker>(markers);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public LatLng getCameraTarget() {
        return cameraPosition.target;
    }

    /** Every camera position moved to, oldest first. */
    public List<CameraPosition> getCameraMoves() {
        return new ArrayList<CameraPosition>(cameraMoves);
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Clicks the info window of a marker on this map, as a user would. */
    public void clickInfoWindow(Marker marker) {
        if (infoWindowClickListener != null) {
            infoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    /** The first showing of the map is its first camera change. */
    void shown() {
        if (!shown) {
            shown = true;
            cameraChanged();
        }
    }

    private void cameraChanged() {
        final CameraPosition position = cameraPosition;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (cameraChangeListener != null) {
                    cameraChangeListener.onCameraChange(position);
                }
            }
        });
    }

    /** The largest zoom at which the bounds fit the map view less the padding (Mercator). */
    private float fitZoom(LatLngBounds bounds, int padding) {
        double width = view.getWidth() - 2.0 * padding;
        double height = view.getHeight() - 2.0 * padding;
        double lngFraction = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
        double latFraction = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
        double zoom = Math.min(log2(width / (TILE_SIZE * lngFraction)), log2(height / (TILE_SIZE * latFraction)));
        if (!(zoom >= MIN_ZOOM)) {
            return MIN_ZOOM;
        }
        return (float) Math.min(zoom, MAX_ZOOM);
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
