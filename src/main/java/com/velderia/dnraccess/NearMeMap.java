/*
 * Shows a list of map items on a Google map, one marker each, and opens a detail screen when a
 * marker's info window is tapped. onCreate reads the caller's location and Section from the intent
 * and requests the map asynchronously, so all marker work happens in onMapReady. There the
 * handlers are installed first, then location permission is checked. After that the markers are
 * added while their points are gathered in boundsBuilder and their location IDs are kept in maps
 * keyed by marker ID. The camera is fitted to those points on the first camera change, and a
 * single item also gets a zoom-5 view centred on it.
 */
package com.velderia.dnraccess;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velderia.dnraccess.object.Enumerators;
import com.velderia.dnraccess.object.MapItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearMeMap extends DGIFMapActivity implements OnMapReadyCallback {

    /**
     * Passed on unchanged to the detail screen, together with section, when an info window is
     * tapped.
     */
    private Location currentLocation;
    Bundle extras;
    private Enumerators.Section section;
    MyLocation myLocation = new MyLocation();
    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    /**
     * Both maps are keyed by the Marker's own ID string; onMapReady fills them and the info-window
     * listener reads them.
     */
    Map<String, String> markerUris = new HashMap<String, String>();
    Map<String, String> markerIds = new HashMap<String, String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearmemap);

        extras = getIntent().getExtras();

        isGooglePlayInstalled();
        // Both values come from the launching intent and are null if the caller did not supply
        // them.
        currentLocation = getIntent().getParcelableExtra("location");
        section = (Enumerators.Section)getIntent().getSerializableExtra("section");



        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.mvNearMeMap);
        // onMapReady receives the map later; nothing in onCreate touches markers.
        mapFragment.getMapAsync(this);
    }

    public boolean isGooglePlayInstalled() {
        try
        {
            int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
            if (status == ConnectionResult.SUCCESS)
                return true;
        }
        catch(Exception ex){ ex.printStackTrace(); }
        return false;
    }

    /**
     * Back finishes this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected boolean isRouteDisplayed() {
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onMapReady(final GoogleMap map) {

        // One-shot listener. The first camera change fits all included markers with 150 px
        // padding, then removes itself. build() needs at least one included point, so without
        // markers the camera stays where it is.
        map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                if (markerIds.isEmpty())
                    return;
                LatLngBounds bounds = boundsBuilder.build();
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
                map.setOnCameraChangeListener(null);
                // When every marker sits at one point the bounds have zero size, so a fixed zoom
                // of 10 is applied after the fit.
                if (bounds.southwest.equals(bounds.northeast) ) {
                    map.moveCamera(CameraUpdateFactory.zoomTo(10));
                }
            }
        });

        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                String uri = markerUris.get(marker.getId());
                String locationId = markerIds.get(marker.getId());

                // Markers whose location ID is null or empty open nothing when their info window
                // is tapped.
                if (locationId != null && !locationId.isEmpty()) {
                    Intent locationdetail = new Intent(NearMeMap.this, LocationDetailController.class);
                    locationdetail.putExtra("id", locationId);
                    locationdetail.putExtra("location", currentLocation);
                    locationdetail.putExtra("section", section);
                    startActivity(locationdetail);
                }
            }
        });

        // Without either location permission the request is made and the method returns before any
        // marker is added. The handlers above are already installed, but this pass shows no
        // markers.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MyLocation.MY_PERMISSION_ACCESS_FINE_LOCATION);
            return;
        }

        // Show the device's location on the map
        map.setMyLocationEnabled(true);

        // Keep references to each map item's marker
        List<Marker> markerList = new ArrayList<>();

        ArrayList<MapItem> mapItems = new ArrayList<MapItem>();
        // With no extras the list stays empty and the loop adds no markers.
        if (extras != null)
            mapItems = extras.getParcelableArrayList("mapItems");

        // latBounds: {max, min}; lngBounds: {min, max}
        double latBound = 200;
        double latBounds[] = {0, latBound};
        double lngBound = -100;
        double lngBounds[] = {0, lngBound};
        LatLng centerPoint;
        Drawable marker = getResources().getDrawable(R.drawable.marker);
        int markerWidth = marker.getIntrinsicWidth();
        int markerHeight = marker.getIntrinsicHeight();
        marker.setBounds(0, markerHeight, markerWidth, 0);

        // Loop through all the locations on the map
        for (int i = 0; i < mapItems.size(); i++) {
            LatLng markerLatLng = mapItems.toArray(new MapItem[0])[i].getGeoLocation();
            double lat = markerLatLng.latitude; // to check bounds
            double lng = markerLatLng.longitude; // to check bounds

            int latint = (int)lat;
            int lnint = (int)lng;

            LatLng ll = new LatLng(latint,lnint);

            String mapItemText = mapItems.toArray(new MapItem[0])[i].getName();
            String mapItemURI = mapItems.toArray(new MapItem[0])[i].getURL();
            String mapItemLocId = mapItems.toArray(new MapItem[0])[i].getID();
            String mapItemTextClarify = "";

            // If we have a location ID display click for details
            if (mapItemLocId != null)
                mapItemTextClarify = "Click for details";

            if (map != null) {
                // Place a marker on the map
                Marker itemMarker = map.addMarker(new MarkerOptions()
                        .title(mapItemText)
                        .snippet(mapItemTextClarify)
                        .position(markerLatLng));

                // Keep each marker's URI available for click processing
                markerUris.put(itemMarker.getId(), mapItemURI);
                // Keyed by marker ID so the info-window listener can map a tapped marker back to
                // its location ID.
                markerIds.put(itemMarker.getId(), mapItemLocId);

                // Keep reference to each marker for page bounds calculations
                markerList.add(itemMarker);

                // Set the map to be in the center of all the locations
                boundsBuilder.include(markerLatLng);

                // Running extremes of the added points. For example, one item at latitude 39,
                // longitude -76 gives latBounds {max(39,0), min(39,200)} = {39, 39} and lngBounds
                // {min(-76,0), max(-76,-100)} = {-76, -76}, so the centre is (39, -76).
                latBounds[0] = Math.max(lat, latBounds[0]);
                latBounds[1] = Math.min(lat, latBounds[1]);
                lngBounds[1] = Math.max(lng, lngBounds[1]);
                lngBounds[0] = Math.min(lng, lngBounds[0]);

                centerPoint = new LatLng((latBounds[0] + latBounds[1])/2,(lngBounds[0] + lngBounds[1])/2);
                // Only a single item moves the camera here, to zoom 5 on that centre; larger sets
                // rely on the one-shot bounds fit installed above.
                if(mapItems.size() <=1){
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(centerPoint,5));
                }
            }
        }
    }
}
