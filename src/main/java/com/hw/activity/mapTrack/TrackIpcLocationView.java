/*
 * Shows one device's position on an AMap map in a panel that slides in and out, with the report
 * time, a reverse-geocoded address and the distance from the phone's own location, and lets the
 * user pass that point to an installed navigation app. A host calls bind to attach the activity,
 * its VideoWatchViewModel and an activity-scoped TrackReplayViewModel, and calls initMap or
 * restore to create the map. Once the map loads, the latest cloud position is requested and
 * reaches updateCurrentLocation through the view model. Sensor arrays given to applyTrack take a
 * second path into the same marker drawing. currentPoint is the shared state: placeMarker draws
 * it, updateAddress accepts only addresses that match it, and the navigation dialog reads it.
 */
package com.hw.activity.mapTrack;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.brivotec.cam.newhope.R;
import com.brivotec.VideoWatchActivity;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.ViewTrackIpcLocationBinding;
import com.brivotec.DateUtils2;
import com.hw.viewmodel.VideoWatchViewModel;
import com.brivotec.ToastUtil;
import com.brivotec.TrackPoint;

import java.util.Date;
import java.util.List;

public class TrackIpcLocationView extends FrameLayout implements AMap.OnMapLoadedListener {

    public VideoWatchActivity activity;

    public ActivityVideoWatchBinding activityBinding;
    public ViewTrackIpcLocationBinding viewBinding;
    public AMap aMap;
    public Marker ipcMarker;
    /**
     * Reused for each time display; it is set to a point's timestamp right before formatting.
     */
    public Date date = new Date();
    public VideoWatchViewModel videoWatchViewModel;
    public TrackReplayViewModel replayViewModel;
    /**
     * Last accepted device point, null until the first location arrives; compared to new points by
     * exact coordinate equality.
     */
    public TrackPoint currentPoint;
    /**
     * True while the panel is shown, so show and hide only act, and only animate, when the state
     * actually changes.
     */
    public boolean isExpanded;

    /**
     * Set in onMapLoaded; before that, show skips its location request because onMapLoaded makes
     * one itself.
     */
    public boolean mapReady = false;
    public MapView mapView;


    public TrackIpcLocationView(@NonNull Context context) {
        this(context, null);
    }

    public TrackIpcLocationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackIpcLocationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void onHideClicked(View v) {
        hide();
    }

    private void onZoomOutClicked(View v) {
        zoomOutMap();
    }

    private void onZoomInClicked(View v) {
        zoomInMap();
    }

    private void onRefreshClicked(View v) {
        replayViewModel.loadLatestLocation();
    }


    private void zoomInMap() {
        aMap.animateCamera(CameraUpdateFactory.zoomIn());
    }

    private void zoomOutMap() {
        aMap.animateCamera(CameraUpdateFactory.zoomOut());
    }

    private void initView() {
       // Inflated without attaching, then added with match-parent params so the layout fills this
       // frame.
       View view = LayoutInflater.from(getContext()).inflate(R.layout.view_track_ipc_location, this, false);
       view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
      addView(view);
      viewBinding = ViewTrackIpcLocationBinding.bind(view);


        // Privacy display and consent are reported to the AMap SDK, here as unconditionally true,
        // before initMap creates the map and enables location.
        AMapLocationClient.updatePrivacyShow(getContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(getContext(), true);


        viewBinding.backButton.setOnClickListener(this::onHideClicked);
        viewBinding.myLocationButton.setOnClickListener(this::onRefreshClicked);
        viewBinding.zoomMaxButton.setOnClickListener(this::onZoomInClicked);
        viewBinding.zoomMinButton.setOnClickListener(this::onZoomOutClicked);

        viewBinding.trackDh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMapAppDialog();

            }
        });
    }


    private void loadLatestLocation() {
        replayViewModel.loadLatestLocation();
    }


    private void observeViewModel() {
        // Observers are tied to the activity's lifecycle; locationLiveData has no type argument,
        // so the method reference needs the cast.
        replayViewModel.locationLiveData.observe(activity,(Observer<TrackPoint>) this::updateCurrentLocation);
        replayViewModel.addressLiveData.observe(activity,(Observer<TrackPoint>) this::updateAddress);
    }

    /**
     * Does nothing until a point is known; shows a toast if no navigation app is found, and
     * otherwise lists app names in list order so the chosen index maps back into the same list.
     */
    public final void showMapAppDialog() {
        if(currentPoint ==null) return;

        List<NavigationHelper.NavApp> apps = NavigationHelper.getNavApps(activity);
        if (apps.isEmpty()) {
            ToastUtil.showToast(activity,activity.getString(R.string.track_dao_hang_no_found));
            return;
        }
        String[] items = new String[apps.size()];
        for (int i = 0; i < apps.size(); i++) {
            items[i] = apps.get(i).name;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string. track_dao_hang_title)
                .setItems(items,(dialog, which) -> onMapAppSelected(apps, dialog, which))
                .setNegativeButton(com.hw.ad.R.string.cancel, null)
                .show();
    }

    /**
     * A zero latitude or longitude counts as a failed lookup and only shows a toast; a point equal
     * to currentPoint only recenters at zoom 16, without redrawing the marker or geocoding again.
     */
    public final void updateCurrentLocation(TrackPoint point) {
        {
            if (point.getLongitude() == 0 || point.getLatitude() == 0) {

                ToastUtil.showToast(R.string.operation_failed);
                return;
            }

            LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());

            if(currentPoint !=null){
                if(currentPoint.getLatitude() == point.getLatitude() && currentPoint.getLongitude() == point.getLongitude()) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                    return;
                }
            }

            currentPoint = point;

            placeMarker(point, true);


        }
    }



    /**
     * Keeps a single marker by removing the old one, then centers the camera at zoom 16, shows the
     * time, starts the address lookup and fills the distance when the phone's location is known.
     */
    public final void placeMarker(TrackPoint point, boolean needToast) {
        if (ipcMarker != null) {
            ipcMarker.remove();
        }

        LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
        ipcMarker = aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title(videoWatchViewModel.currentDevice.getIpcName())
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.track_car)));
        if (needToast) ipcMarker.showInfoWindow();
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));


        date.setTime(point.getTime());
        String timeStr = DateUtils2.formatDateWithPattern(date, "yyyy-MM-dd HH:mm:ss");
        viewBinding.trackAddressTime.setText(timeStr);
        // Cleared first so an old distance is not left showing when the early return below fires.
        viewBinding.trackDistance.setText("");

        // The result arrives later through addressLiveData and updateAddress.
        replayViewModel.reverseGeocode(point.getLatitude(), point.getLongitude());


        if(aMap.getMyLocation()==null ||aMap.getMyLocation().getLatitude()==0|| aMap.getMyLocation().getLongitude()==0) return;

        LatLng latLngMy = new LatLng(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude());
        // Haversine distance in meters, rounded for display, so 1234.6 is shown as "1235m".
        double distance = replayViewModel.calculateDistance(latLngMy,latLng);

        viewBinding.trackDistance.setText(Math.round(distance) + "m");


    }


    public void hide() {
        // The isExpanded flag stops repeated calls from replaying the animation.
        if (isExpanded) {
            this.setVisibility(GONE);
            this.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_anim_dialog_out));
            isExpanded = false;

        }
    }

    /**
     * Geocode results come back asynchronously, so an address is applied only if it matches
     * currentPoint's exact coordinates; storing it on currentPoint lets navigation pass it on.
     */
    public final void updateAddress(TrackPoint point) {

        if(currentPoint!=null && currentPoint.getLatitude()==point.getLatitude() && currentPoint.getLongitude()==point.getLongitude()) {
            viewBinding.trackAddress.setText(point.getAddress());

            currentPoint.setAddress(point.getAddress());
        }


    }
    /**
     * Zooms to 16, briefly centers on the phone at 17 if its location is known, and then requests
     * the device position, which recenters on the device once it arrives.
     */
    @Override
    public void onMapLoaded() {
        mapReady = true;
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));

        if (aMap.getMyLocation() != null) {
            LatLng latLng = new LatLng(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude());

            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17), 0, null);
        }

        loadLatestLocation();

    }

    /**
     * Only a three-element array is used, read as longitude, latitude and speed; any other length
     * is ignored, and speed is only logged.
     */
    public void updateLocationFromSensor(float[] result) {
        if (result.length == 3) {
             float longitude = result[0];
           float latitude = result[1];
            float speed = result[2];

            if(currentPoint==null) {
                currentPoint = new TrackPoint();
            }

            // Raw sensor coordinates are converted before they are compared, stored and drawn.
            CoordinateConverter.LatLng2 latLng2 = CoordinateConverter.convert(latitude, longitude);

            // An unchanged position only refreshes the time text; a new one updates currentPoint
            // in place and redraws the marker without opening its info window.
            if (currentPoint.getLatitude() == latLng2.lat && currentPoint.getLongitude() == latLng2.lon) {
                currentPoint.setTime(System.currentTimeMillis());

                date.setTime(System.currentTimeMillis());
                String timeStr = DateUtils2.formatDateWithPattern(date, "yyyy-MM-dd HH:mm:ss");
                viewBinding.trackAddressTime.setText(timeStr);

            } else {
                currentPoint.setLatitude(latLng2.lat);
                currentPoint.setLongitude(latLng2.lon);
                currentPoint.setTime(System.currentTimeMillis());


                placeMarker(currentPoint, false);

            }

            Log.i("changeIpcLocation", "longitude:" + longitude + " latitude:" + latitude + " speed:" + speed);


        }
    }

    public void show() {
        if(!isExpanded) {
            this.setVisibility(VISIBLE);
            this.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_anim_dialog_in));
            isExpanded = true;

            // Asks for a fresh position on each reopen once the map has loaded.
            if(mapReady) {
                loadLatestLocation();
            }

            // The battery icon shows only for devices accepted by Constant.isPos1Special that
            // report a non-negative level; levels from 90 are full, from 60 high and from 30
            // medium, and lower levels are low, so a level of 75 shows the high icon.
            if (Constant.isPos1Special(videoWatchViewModel.currentDevice) && videoWatchViewModel.currentDevice.getCurrBattery() >= 0) {
                viewBinding.batteryCharging.setVisibility(View.VISIBLE);
                int resId = R.drawable.icon_setting_battery_low;
                if (videoWatchViewModel.currentDevice.getCurrBattery() >= 90) {
                    resId = R.drawable.icon_setting_battery_full;
                } else if (videoWatchViewModel.currentDevice.getCurrBattery() >= 60) {
                    resId = R.drawable.icon_setting_battery_high;
                } else if (videoWatchViewModel.currentDevice.getCurrBattery() >= 30) {
                    resId = R.drawable.icon_setting_battery_medium;
                }
                viewBinding.batteryCharging.setImageResource(resId);
            } else {
                viewBinding.batteryCharging.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Must run before any zoom, marker or camera call, since aMap stays null until here; the
     * built-in controls are turned off because this view supplies its own buttons.
     */
    public void initMap(Bundle savedInstanceState) {
        mapView = viewBinding.mapView;
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setOnMapLoadedListener(this);

        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);

        aMap.setMapType(AMap.MAP_TYPE_NORMAL);

        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        // Shows the phone's own position dot, which onMapLoaded and placeMarker read through
        // getMyLocation.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }

    /**
     * which indexes the dialog items, and they follow apps order; currentPoint is set because the
     * dialog only opens when it is set.
     */
    public final void onMapAppSelected(List<NavigationHelper.NavApp> apps, DialogInterface dialog, int which) {
        NavigationHelper.NavApp app = apps.get(which);
        NavigationHelper.navigate(activity,app.packageName,
                currentPoint.getLatitude(),
                currentPoint.getLongitude(),currentPoint.getAddress()
               );
    }


    /**
     * Must come before show and before the map loads, because those paths use both view models;
     * setDevice gets false, so no track records are fetched here.
     */
    public void bind(ActivityVideoWatchBinding activityBinding, VideoWatchViewModel videoWatchViewModel, VideoWatchActivity activity) {

        this.activityBinding = activityBinding;
        this.videoWatchViewModel = videoWatchViewModel;
        this.activity = activity;

        replayViewModel = new ViewModelProvider(activity).get(TrackReplayViewModel.class);
        replayViewModel.setDevice(videoWatchViewModel.currentDevice,false);
        observeViewModel();
    }

    /**
     * applyTrack, expand, collapse and restore forward to updateLocationFromSensor, show, hide and
     * initMap.
     */
    public void applyTrack(float[] result) {
        updateLocationFromSensor(result);
    }

    public void expand() {
        show();
    }

    public void collapse() {
        hide();
    }

    public void restore(Bundle savedInstanceState) {
        initMap(savedInstanceState);
    }
}
