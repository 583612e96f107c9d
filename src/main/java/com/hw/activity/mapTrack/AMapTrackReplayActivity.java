/*
 * Replays a recorded device track on an AMap map. Track points arrive from the view model's track
 * LiveData and are drawn as a polyline with start, end and car markers, and the camera is fitted
 * to them. A Timer posts a tick to the UI thread every 33 ms. Each tick moves the car a fixed
 * distance along the segments (pointIndex plus segmentFraction), while replayDistance and
 * elapsedDuration drive the progress display. The track control view sends seek, speed, date,
 * time-range and play/pause events back through its listener, and start/end addresses are reverse
 * geocoded and matched back by coordinates.
 */
package com.hw.activity.mapTrack;

import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.brivotec.cam.newhope.R;
import com.brivotec.BaseAdapterActivity;
import com.brivotec.TrackPoint;
import com.brivotec.DateUtils2;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityAmapTrackReplayBinding;
import com.hw.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the map-loaded callback so the camera is placed only once map tiles exist, and the
 * control-view listener so playback UI events reach this activity.
 */
public class AMapTrackReplayActivity extends BaseAdapterActivity<ActivityAmapTrackReplayBinding> implements AMap.OnMapLoadedListener, TrackControlView.TrackControlListener {
    public TrackReplayViewModel viewModel;
    public MapView mapView;
    public AMap aMap;
    /**
     * Null whenever replay is stopped or paused; each start cancels any previous instance so only
     * one ticker posts updates.
     */
    public Timer replayTimer;

    /**
     * LatLng copy of the loaded track in recorded order; every replay index refers into this list.
     */
    public List<LatLng> points = new ArrayList<>();
    public Marker carMarker;

    public TrackPoint firstPoint;
    public TrackPoint lastPoint;

    /**
     * The car sits segmentFraction (0..1) of the way from points[pointIndex] to points[pointIndex
     * + 1].
     */
    public int pointIndex = 0;
    public float segmentFraction = 0.0f;
    /**
     * Distance covered so far in the same units as totalDistance; divided by totalDistance to give
     * the progress fraction.
     */
    public double replayDistance = 0.0;

    public FollowMode followMode = FollowMode.SMART;

    /**
     * Replay length, computed as totalDistance / (speed * 50), so it changes with playback speed.
     */
    public float totalDuration = 0.0f;
    public float elapsedDuration = 0.0f;

    public double totalDistance;
    public Polyline routeLine;

    @Override
    public FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public TrackReplayViewModel getTrackReplayViewModel() {
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The privacy calls below are made before the map view is created, because the AMap SDK
        // requires consent to be recorded before its map and location components are used.
        viewModel = new ViewModelProvider(this).get(TrackReplayViewModel.class);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        bindViews();
        initMap(savedInstanceState);
        observeViewModel();

        DeviceInfo device = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        viewModel.setDevice(device, true);
        viewBinding.trackControlView.setDeviceInfo(viewModel.device.getIpcName());
        // Month and day are zero-padded to two digits, so 2024, 3, 7 becomes "2024-03-07".
        viewBinding.trackControlView.setDate(viewModel.year + "-" + String.format("%02d", viewModel.month) + "-" + String.format("%02d", viewModel.day));
        viewBinding.trackControlView.setPlaybackSpeed(viewBinding.trackControlView.getCurrentSpeed());
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    private void bindViews() {
        mapView = viewBinding.mapView;
        viewBinding.backButton.setOnClickListener(this::onBackClicked);
        viewBinding.myLocationButton.setOnClickListener(this::onLocateClicked);
        viewBinding.zoomMaxButton.setOnClickListener(this::onZoomInClicked);
        viewBinding.zoomMinButton.setOnClickListener(this::onZoomOutClicked);
        viewBinding.trackControlView.setTrackControlListener(this);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void initMap(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setOnMapLoadedListener(this);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);

        enableMyLocation();

    }

    private void observeViewModel() {
        viewModel.trackListLiveData.observe(this, this::onTrackLoaded);
        viewModel.addressLiveData.observe(this, this::onAddressUpdated);
    }

    /**
     * Handles every new track list. It stops any replay, clears all map overlays, rebuilds the
     * point list, and then redraws and summarises.
     */
    public final void onTrackLoaded(List<TrackPoint> track) {
        stopReplayTimer();
        viewBinding.trackControlView.stopPlayback();
        pointIndex = 0;
        segmentFraction = 0f;
        replayDistance = 0;
        elapsedDuration = 0f;
        points.clear();
        // aMap.clear() removes the old polyline and markers, so the location display is re-enabled
        // right after.
        aMap.clear();

        enableMyLocation();

        if (track == null) {
            track = new ArrayList<>();
        }
        // Cleared so that an address result for the previous track cannot match the new one in
        // onAddressUpdated.
        firstPoint = null;
        lastPoint = null;

        for (TrackPoint p : track) {
            points.add(new LatLng(p.getLatitude(), p.getLongitude()));
        }
        if (!points.isEmpty()) {
            drawRoute();
            // totalDistance must be set before applyTrackSummary, because the mileage and average
            // speed are derived from it.
            totalDistance = viewModel.calculateTrackDistance(points);
            // Example: a 3000 distance at speed 1 gives 3000 / 50 = 60.
            totalDuration = (float) (totalDistance / (viewBinding.trackControlView.getCurrentSpeed() * 50.0));
            long totalDays = 0;
            long currentDays = (long) totalDuration;
            viewBinding.trackControlView.setTimes(totalDays, currentDays);
            addMarkers();
            applyTrackSummary(track);
            fitBoundsToTrack();
        } else {
            totalDistance = 0;
            totalDuration = 0;
            viewBinding.trackControlView.setTimes(0, 0);
            applyTrackSummary(track);
        }
    }

    /**
     * Reverse-geocode results come back without saying which point they belong to. The result is
     * matched to the start or end point by exact latitude and longitude equality. fetchAddress is
     * false here so the refresh does not request the address again.
     */
    public final void onAddressUpdated(TrackPoint trackPoint) {
        if (firstPoint != null && firstPoint.getLatitude() == trackPoint.getLatitude() && firstPoint.getLongitude() == trackPoint.getLongitude()) {
            firstPoint.setAddress(trackPoint.getAddress());
            showPointInfo(firstPoint, true, false);
        } else if (lastPoint != null && lastPoint.getLatitude() == trackPoint.getLatitude() && lastPoint.getLongitude() == trackPoint.getLongitude()) {
            lastPoint.setAddress(trackPoint.getAddress());
            showPointInfo(lastPoint, false, false);
        }
    }

    public final void enableMyLocation() {
        aMap.setMapType(1);

        //  设置“单纯定位”模式，不移动视角
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(0);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }

    @Override
    public void onMapLoaded() {
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        moveToMyLocation();
        if (!points.isEmpty()) {
            fitBoundsToTrack();
        }
    }

    /**
     * progress is a fraction 0..1 of the whole track. The car is placed by distance, and
     * replayDistance and elapsedDuration are then set so the next tick continues from the sought
     * position.
     */
    @Override
    public void onSeek(float progress) {
        if (points.isEmpty()) {
            return;
        }
        double targetDistance = progress * totalDistance;
        double targetTime = progress * totalDuration;
        seekToDistance(targetDistance);
        replayDistance = targetDistance;
        elapsedDuration = (float) targetTime;
    }

    @Override
    public void onSpeedChanged(float speed) {
        // The duration is recomputed from the control view's current speed before the new speed is
        // applied to it.
        totalDuration = (float) (totalDistance / (viewBinding.trackControlView.getCurrentSpeed() * 50.0));
        viewBinding.trackControlView.setPlaybackSpeed(speed);
    }

    @Override
    public void onDateSelected(Calendar calendar) {
        viewModel.changeTrackDate(calendar);
    }

    @Override
    public void onTimeRangeSelected(Calendar startTime, Calendar endTime) {
        viewModel.setTimeRange(startTime, endTime);
    }

    @Override
    public void onPlay() {
        pauseReplay();
    }

    @Override
    public void onPause2() {
        startReplay();
    }

    public final void drawRoute() {
        // 绘制轨迹线 + 自动贴地
        PolylineOptions lineOptions = new PolylineOptions()
                .addAll(points)
                .width(12f)
                .lineCapType(PolylineOptions.LineCapType.LineCapArrow)
                .color(getResources().getColor(com.hw.ad.R.color.colorPrimary))
                .geodesic(true);  // 自动按地球表面弯曲
        routeLine = aMap.addPolyline(lineOptions);
    }

    /**
     * The car marker is created at the first point and is anchored at its centre so rotation turns
     * it in place. The start and end markers are added separately and never move.
     */
    public final void addMarkers() {
        if (points.isEmpty()) {
            return;
        }
        LatLng start = points.get(0);
        carMarker = aMap.addMarker(new MarkerOptions()
                .position(start)
                .title("轨迹回放")
                .snippet("准备开始...")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.track_car))
                .anchor(0.5f, 0.5f));

        // 起点 marker（静止不动）
        aMap.addMarker(new MarkerOptions()
                .position(start)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.track_start))
                .anchor(0.5f, 0.5f));

        // 终点 marker（静止不动）
        aMap.addMarker(new MarkerOptions()
                .position(points.get(points.size() - 1))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.track_end))
                .anchor(0.5f, 0.5f));
    }

    public final void onProgressUpdated() {
    }

    public final void startReplay() {
        if (points.isEmpty()) {
            viewBinding.trackControlView.setPlayingState(false);
            return;
        }
        startReplayTimer();
        if (carMarker != null) {
            carMarker.setSnippet("回放中...");
        }
    }

    /**
     * The timer runs on its own thread, so each tick is handed to the UI thread via runOnUiThread
     * before it touches the map or views. Period 33 ms is about 30 ticks per second.
     */
    public final void startReplayTimer() {
        if (replayTimer != null) {
            replayTimer.cancel();
        }
        replayTimer = new Timer();
        replayTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> onTimerTick());
            }
        }, 0L, 33L);
    }

    /**
     * Two end conditions are checked: the car has reached the end of the last segment, or
     * replayDistance is within 0.1% of the total. Either one resets the replay to the start.
     */
    public final void onTimerTick() {
        if (pointIndex >= points.size() - 1 && segmentFraction >= 0.999) {
            stopReplay();
            viewBinding.trackControlView.stopPlayback();
            return;
        }

        double speedMps = viewBinding.trackControlView.getCurrentSpeed() * 50.0;
        // With about 30 ticks per second, dividing by 30 makes the car cover speedMps per second.
        // Example: speed 2 gives speedMps 100 and a step of 3.33 per tick.
        double stepDistance = speedMps / 30.0;
        replayDistance = Math.min(replayDistance + stepDistance, totalDistance);
        // stepDistance / speedMps is 1/30 per tick, so elapsedDuration grows by roughly one unit
        // per real second.
        elapsedDuration = Math.min(elapsedDuration + (float) (stepDistance / speedMps), totalDuration);

        if (replayDistance >= totalDistance * 0.999) {
            stopReplay();
            viewBinding.trackControlView.stopPlayback();
            return;
        }

        moveMarkerByDistance(stepDistance);
        updateProgressUi();
    }

    /**
     * Walks along the segments, using up stepDistance. Example: segments of 10 and 20, at index 0
     * with fraction 0.5, and a step of 12. That uses the remaining 5, moves to index 1, then sets
     * fraction 7/20 = 0.35.
     */
    public final void moveMarkerByDistance(double stepDistance) {
        if (points == null || points.size() < 2) {
            return;
        }

        double remainingDistance = Math.max(0.0, stepDistance);
        int startIndex = pointIndex;
        float startFraction = segmentFraction;
        int iterationCount = 0;
        // The loop is capped at three passes per point. If the counter reaches the cap, the
        // position is restored to where this call started.
        int maxIterations = points.size() * 3;

        boolean movementCompleted = false;
        while (remainingDistance > 0 && iterationCount < maxIterations) {
            iterationCount++;
            if (pointIndex >= points.size() - 1) {
                movementCompleted = true; // 已经在最后一个点
                break;
            }

            LatLng p1 = points.get(pointIndex);
            LatLng p2 = points.get(pointIndex + 1);

            double segmentDistance = viewModel.calculateDistance(p1, p2);
            // Near-zero segments are skipped, which also prevents dividing by their length.
            if (segmentDistance <= 0.01) {
                pointIndex++;
                segmentFraction = 0.0f;
                if (pointIndex >= points.size() - 1) {
                    movementCompleted = true;
                    break;
                }
                continue;
            }

            double remainingDistanceInSegment = (1.0 - segmentFraction) * segmentDistance;
            if (remainingDistance <= remainingDistanceInSegment) {
                segmentFraction = (float) (segmentFraction + remainingDistance / segmentDistance);
                remainingDistance = 0.0;
            } else {
                remainingDistance -= remainingDistanceInSegment;
                pointIndex++;
                segmentFraction = 0.0f;
            }
        }

        if (pointIndex >= points.size() - 1) {
            movementCompleted = true;
        }
        
        if (movementCompleted) {
            // At the end, the car is parked at the end of the last segment (index size-2, fraction
            // 1) so updateCarPosition still has a segment to interpolate.
            pointIndex = Math.max(0, points.size() - 2);
            segmentFraction = 1.0f;
        }
        
        if (iterationCount >= maxIterations) {
            Log.w("TrackReplay", "moveMarkerByDistance reached max loops, resetting position");
            pointIndex = startIndex;
            segmentFraction = startFraction;
        }

        updateCarPosition();
    }

    /**
     * Moves the car by linear interpolation between the segment endpoints. It does nothing when
     * pointIndex is on the last point, which includes an empty track. It assumes carMarker exists
     * whenever there are at least two points.
     */
    public final void updateCarPosition() {
        float rotateAngle = 0f;
        if (pointIndex < points.size() - 1) {
            LatLng p1 = points.get(pointIndex);
            LatLng p2 = points.get(pointIndex + 1);

            // 插值位置
            double lat = p1.latitude + (p2.latitude - p1.latitude) * segmentFraction;
            double lng = p1.longitude + (p2.longitude - p1.longitude) * segmentFraction;
            LatLng carPos = new LatLng(lat, lng);

            // 计算方向（bearing）
            rotateAngle = computeBearing(p1, p2);

            // 更新 marker
            carMarker.setPosition(carPos);
            carMarker.setRotateAngle(rotateAngle);

            followCarMarker();
        }
    }

    public final void updateProgressUi() {
        if (pointIndex < points.size() - 1) {
            LatLng p1 = points.get(pointIndex);
            LatLng p2 = points.get(pointIndex + 1);
            double segmentDistance = viewModel.calculateDistance(p1, p2);
        }

        // A zero total gives progress 0 rather than a division by zero.
        float progress = totalDistance > 0 ? (float) (replayDistance / totalDistance) : 0f;
        viewBinding.trackControlView.setCurrentProgress(progress);

        viewBinding.trackControlView.updateProgress(elapsedDuration, totalDuration);

        onProgressUpdated();
    }

    public final void pauseReplay() {
        stopReplayTimer();
        if (carMarker != null) {
            carMarker.setSnippet("已暂停");
        }
    }

    public final void stopReplayTimer() {
        if (replayTimer != null) {
            replayTimer.cancel();
            replayTimer = null;
        }
    }

    /**
     * Stopping rewinds the car, the progress and the elapsed time to the start of the track,
     * rather than leaving them at the last position.
     */
    public final void stopReplay() {
        viewBinding.trackControlView.reset();
        stopReplayTimer();
        pointIndex = 0;
        segmentFraction = 0f;
        replayDistance = 0;
        elapsedDuration = 0f;

        updateCarPosition();

        updateProgressUi();
        if (carMarker != null) {
            carMarker.setSnippet("已停止");
        }
    }

    /**
     * Adds segment lengths from the first point until the target falls inside a segment. Example:
     * segments 10 and 20 with target 25 gives index 1 and fraction 15/20 = 0.75.
     */
    public final void seekToDistance(double targetDistance) {
        double traveled = 0;
        int index = 0;
        float fraction = 0f;

        while (traveled < targetDistance && index < points.size() - 1) {
            LatLng p1 = points.get(index);
            LatLng p2 = points.get(index + 1);
            double segmentDistance = viewModel.calculateDistance(p1, p2);
            if (traveled + segmentDistance > targetDistance) {
                fraction = (float) ((targetDistance - traveled) / segmentDistance);
                break;
            }
            traveled += segmentDistance;
            index++;
        }

        // The index is clamped to 0..size-2 so that pointIndex + 1 is always a valid point.
        pointIndex = Math.max(0, Math.min(index, points.size() - 2));
        segmentFraction = fraction;

        updateCarPosition();
    }

    /**
     * Camera behaviour per tick, by mode. NONE leaves the camera alone. CENTER recentres on every
     * tick. SMART recentres only when the car leaves the middle area. REGION refits the view to
     * the whole track.
     */
    public final void followCarMarker() {
        if (carMarker == null) return;

        LatLng pos = carMarker.getPosition();
        switch (followMode) {
            case NONE:
                break;
            case CENTER:
                aMap.animateCamera(CameraUpdateFactory.newLatLng(pos));
                break;
            case SMART:
                moveCameraIfOffScreen(pos);
                break;
            case REGION:
                includePointInBounds(pos);
                break;
        }
    }

    /**
     * The check is skipped before layout, when the view size is still 0. The middle two-thirds of
     * the view is the allowed area; for example, at a width of 1080 the car may move between x 180
     * and x 900 before the camera recentres.
     */
    public final void moveCameraIfOffScreen(LatLng latLng) {
        if (mapView.getWidth() == 0 || mapView.getHeight() == 0) return;

        Point screenPoint = aMap.getProjection().toScreenLocation(latLng);

        int w = mapView.getWidth();
        int h = mapView.getHeight();

        // 屏幕安全边界（可根据需要调整比例）
        int left = w / 6;
        int right = w * 5 / 6;
        int top = h / 6;
        int bottom = h * 5 / 6;

        boolean outOfView = screenPoint.x < left || screenPoint.x > right ||
                screenPoint.y < top || screenPoint.y > bottom;
        if (outOfView) {
            aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        }
    }

    public final void includePointInBounds(LatLng newPoint) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng p : points) {
            builder.include(p);
        }
        builder.include(newPoint);
        // The 100 is the padding in pixels kept around the bounds.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    public final void onZoomInClicked(View v) {
        zoomIn();
    }

    public final void onZoomOutClicked(View v) {
        zoomOut();
    }

    public final void onLocateClicked(View v) {
        moveToMyLocation();
    }

    public final void retryLocate() {
        moveToMyLocation();
    }

    /**
     * getMyLocation() is null until the location layer has a fix, so nothing moves before then.
     * The empty-track summary retries this call after 300 ms.
     */
    public final void moveToMyLocation() {
        Log.i("TrackControlView", "aMap.getMyLocation()-----" + aMap.getMyLocation());
        if (aMap.getMyLocation() != null) {
            enableMyLocation();
            LatLng me = new LatLng(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude());
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(me, 17f), 500, null);
        }
    }

    public final void zoomIn() {
        aMap.animateCamera(CameraUpdateFactory.zoomIn());
    }

    public final void zoomOut() {
        aMap.animateCamera(CameraUpdateFactory.zoomOut());
    }

    /**
     * Flat angle from p1 to p2 in degrees, measured from north. atan2(dx, dy) gives 0 for due
     * north and 90 for due east, ranging from -180 to 180. It does not correct for longitude
     * shrinking with latitude.
     */
    public final float computeBearing(LatLng p1, LatLng p2) {
        double dx = p2.longitude - p1.longitude;
        double dy = p2.latitude - p1.latitude;
        double angleRad = Math.atan2(dx, dy);
        double angleDeg = angleRad * 180 / Math.PI;
        return (float) angleDeg;
    }

    public enum FollowMode {
        NONE,
        CENTER,
        SMART,
        REGION
    }

    /**
     * For an empty track, the labels are blanked and the title shows a zero duration. Otherwise
     * the summary uses the first and last recorded points, and their time difference in
     * milliseconds.
     */
    public final void applyTrackSummary(List<TrackPoint> track) {
        if (track.isEmpty()) {
            viewBinding.trackControlView.setAddresses("", "");
            viewBinding.trackControlView.setRangeLabels("", "");
            viewBinding.trackControlView.setRecordAddress("");
            viewBinding.trackControlView.setSpeedText(0);
            viewBinding.trackControlView.setMileage(0, 0);
            viewBinding.trackControlView.setTitle("00:00:00");
            viewBinding.trackControlView.postDelayed(this::retryLocate, 300);
            return;
        }
        firstPoint = track.get(0);
        lastPoint = track.get(track.size() - 1);
        showPointInfo(firstPoint, true, true);
        showPointInfo(lastPoint, false, true);
        long time = lastPoint.getTime() - firstPoint.getTime();
        Log.i("TrackControlView", "last:" + lastPoint.getTime() + "first:" + firstPoint.getTime() + "  time:" + time);
        float meters = (float) (totalDistance / 1000.0);
        // Example: totalDistance 6000 over 1,800,000 ms gives 6 / 1800 * 3600 = 12. A zero or
        // negative time gives 0.
        float avgSpeed = time > 0 ? (float) (meters / (time / 1000.0f) * 3600.0) : 0f;
        viewBinding.trackControlView.setSpeedText(avgSpeed);
        viewBinding.trackControlView.setMileage(meters, meters);
        viewBinding.trackControlView.setTitle(formatDuration(time / 1000.0f));
    }

    /**
     * The start point fills setAddresses(address, time), and the end point fills the range labels
     * and the record address. A missing address is shown as empty. Only calls with fetchAddress
     * set request reverse geocoding, and the result comes back through onAddressUpdated.
     */
    public final void showPointInfo(TrackPoint point, boolean isStart, boolean fetchAddress) {
        String time = DateUtils2.formatDateWithPattern(new Date(point.getTime()), "yyyy-MM-dd HH:mm:ss");
        String addr = point.getAddress() != null ? point.getAddress() : "";
        if (isStart) {
            viewBinding.trackControlView.setAddresses(addr, time);
        } else {
            viewBinding.trackControlView.setRangeLabels(time, addr);
            viewBinding.trackControlView.setRecordAddress(addr);
        }
        if (fetchAddress && (addr == null || addr.isEmpty())) {
            viewModel.reverseGeocode(point.getLatitude(), point.getLongitude());
        }
    }

    public final LatLngBounds buildTrackBounds() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng p : points) {
            builder.include(p);
        }
        return builder.build();
    }

    public final void fitBoundsToTrack() {
        if (!points.isEmpty()) {
            LatLngBounds bounds = buildTrackBounds();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        }
    }

    /**
     * Example: 3725 seconds becomes "01:02:05". Hours are not wrapped at 24.
     */
    public final String formatDuration(float seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", (int) (seconds / 3600), (int) ((seconds % 3600) / 60), (int) (seconds % 60));
    }

    /**
     * MapView needs each activity lifecycle call forwarded to it, so the map pauses, resumes,
     * saves its state and is destroyed in step with the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before the map is destroyed, so no further ticks are scheduled
        // against a destroyed map.
        stopReplayTimer();
        mapView.onDestroy();
    }
}
