// Stand-in for the Google Maps SupportMapFragment: a plain view that draws nothing, and a
// GoogleMap that keeps what is put on it (getMap()).
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<OnMapReadyCallback>();
    private GoogleMap map;

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new FrameLayout(inflater.getContext());
        map = new GoogleMap(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deliverLater();
    }

    /** The callback comes on the main thread once the map's view exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        if (map != null) {
            deliverLater();
        }
    }

    /** The map of the current view, or null before it is created. */
    public GoogleMap getMap() {
        return map;
    }

    private void deliverLater() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (map == null || pending.isEmpty()) {
                    return;
                }
                List<OnMapReadyCallback> callbacks = new ArrayList<OnMapReadyCallback>(pending);
                pending.clear();
                for (OnMapReadyCallback callback : callbacks) {
                    callback.onMapReady(map);
                }
                map.shown();
            }
        });
    }
}
