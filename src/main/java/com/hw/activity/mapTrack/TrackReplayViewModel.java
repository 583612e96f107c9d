/*
 * Loads a device's realtime position and track points from the cloud, reverse geocodes
 * coordinates, and publishes each result once through SingleLiveEvent fields. loadTrackRecords
 * remembers the day and the start and end times it was given, so changeTrackDate and setTimeRange
 * can change one part and reuse the rest. reverseGeocode sends an asynchronous AMap query, and the
 * listener set up in initGeocoder turns the reply into a TrackPoint on addressLiveData. setDevice
 * must be called before any load because every cloud call takes the stored device.
 */
package com.hw.activity.mapTrack;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.hw.bean.DeviceInfo;
import com.hw.bean.SingleLiveEvent;
import com.brivotec.CloudApi;
import com.hw.viewmodel.BaseViewModel;
import com.brivotec.TrackPoint;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class TrackReplayViewModel extends BaseViewModel {

    public DeviceInfo device;
    public SingleLiveEvent<List<TrackPoint>> trackListLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent locationLiveData = new SingleLiveEvent<>();

    public SingleLiveEvent<TrackPoint> addressLiveData = new SingleLiveEvent<>();


    /**
     * Month is 1-based here; the three fields start as today's date.
     */
    public int year;
    public int month;
    public int day;

    /**
     * All six time fields are 0 until loadTrackRecords runs; setDevice with shouldLoad true sets
     * them to 00:00:00 and 23:59:59.
     */
    public int startHour;
    public int startMinute;

    public int startSecond;
    public int endHour;

    public int endMinute;
    public int endSecond;

    public GeocodeSearch geocodeSearch;


    public TrackReplayViewModel(@NonNull Application application) {
        super(application);

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);

        initGeocoder(application);
    }

    public final void postLatestLocation(TrackPoint point) {
        locationLiveData.setValue(point);
    }


    /**
     * Each emitted position is pushed to locationLiveData before the LoadingObserver sees it.
     */
    public void loadLatestLocation() {
        CloudApi.getRealtimePosition(device)
                .doOnNext(this::postLatestLocation)
                .subscribe(new LoadingObserver(true, true, true));
    }

    /**
     * Changes only the day; the stored time range is reused, and Calendar's 0-based month gets 1
     * added.
     */
    public void changeTrackDate(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        Log.i("TrackControlView", "getTrackRecordChangeDate-----" + year + "  " + month + "  " + day);

        loadTrackRecords(year, month, day, startHour, startMinute, startSecond, endHour, endMinute, endSecond);

    }

    /**
     * Replaces only the missing side's counterpart: a null start keeps the stored start and takes
     * the new end, and the reverse also holds; when both are given, neither branch runs and
     * nothing is loaded.
     */
    public void setTimeRange(Calendar startTime, Calendar endTime) {

        if (startTime == null) {
            int endHour = endTime.get(Calendar.HOUR_OF_DAY);
            int endMin = endTime.get(Calendar.MINUTE);
            int endSecond = endTime.get(Calendar.SECOND);
            loadTrackRecords(year, month, day, this.startHour, this.startMinute, this.startSecond, endHour, endMin, endSecond);

        } else if (endTime == null) {
            int startHour = startTime.get(Calendar.HOUR_OF_DAY);
            int startMin = startTime.get(Calendar.MINUTE);
            int startSecond = startTime.get(Calendar.SECOND);

            loadTrackRecords(year, month, day, startHour, startMin, startSecond, this.endHour, this.endMinute, this.endSecond);
        }

    }


    public final void postTrackList(List<TrackPoint> it) {
        trackListLiveData.setValue(it);
    }

    /**
     * Every argument is stored first so later partial changes can reuse it; month goes back to
     * 0-based for Calendar.set, and both instants fall on the same day.
     */
    public void loadTrackRecords(int year, int month, int day, int sHour, int sMin, int sSecond, int eHour, int eMin, int eSecond) {


        this.year = year;
        this.month = month;
        this.day = day;
        this.startHour = sHour;
        this.startMinute = sMin;
        this.startSecond = sSecond;
        this.endHour = eHour;
        this.endMinute = eMin;
        this.endSecond = eSecond;

        Calendar startDate = Calendar.getInstance();
        startDate.set(year, month - 1, day, sHour, sMin, sSecond);

        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day, eHour, eMin, eSecond);

        Format dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Log.i("TrackControlView", "getTrackRecordList-----startDate:" + dateFormat.format(startDate.getTimeInMillis()) + " endDate:" + dateFormat.format(endDate.getTimeInMillis()));
        Log.i("TrackControlView", "getTrackRecordList-----year:" + year + " month:" + month + " day:" + day + " sHour:" + sHour + " sMin:" + sMin + " sSecond:" + sSecond + " eHour:" + eHour + " eMin:" + eMin + " eSecond:" + eSecond);

        CloudApi.getGeoTrack(device, startDate.getTimeInMillis(), endDate.getTimeInMillis())
                .doOnNext(this::postTrackList)
                .subscribe(new LoadingObserver(true, true, true));
    }




    /**
     * Sums the legs between consecutive points, so an empty list or a single point gives 0.
     */
    public double calculateTrackDistance(List<LatLng> points) {
        double distance = 0;
        for (int i = 1; i < points.size(); i++) {
            distance += calculateDistance(points.get(i - 1), points.get(i));
        }
        return distance;
    }

    /**
     * Haversine formula with an Earth radius of 6371 km, in meters; two points 0.001 degrees of
     * latitude apart come to about 111 m.
     */
    public double calculateDistance(LatLng start, LatLng end) {
        double lat1 = Math.toRadians(start.latitude);
        double lng1 = Math.toRadians(start.longitude);
        double lat2 = Math.toRadians(end.latitude);
        double lng2 = Math.toRadians(end.longitude);

        double x = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lng2 - lng1) / 2), 2);
        return 2 * 6371 * 1000 * Math.asin(Math.sqrt(x));
    }

    /**
     * With shouldLoad true, loads the whole stored day, from 00:00:00 to 23:59:59.
     */
    public void setDevice(DeviceInfo device, boolean shouldLoad) {
        this.device = device;
        if(shouldLoad)
        loadTrackRecords(year, month, day, 0, 0, 0, 23, 59, 59);
    }


    public void reverseGeocode(double lat, double lon) {
        Log.i("TrackControlView", "lat:" + lat + " lon:" + lon);
        LatLonPoint latLonPoint = new LatLonPoint(lat, lon);
        // Searches within 200 meters using AMap coordinates; the answer arrives in the listener
        // set up in initGeocoder.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * If the GeocodeSearch constructor throws, the exception is only printed and geocodeSearch
     * stays null.
     */
    public void initGeocoder(Application application) {
        try {
            geocodeSearch = new GeocodeSearch(application);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }

                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int i) {
                    // Only code 1000 with a non-null result is published; any other code is only
                    // logged.
                    if (i == 1000 && result != null) {

                        TrackPoint point = new TrackPoint();
                        // Coordinates come from the query itself, not the returned address, so
                        // they equal the values passed to reverseGeocode and can match
                        // currentPoint exactly in updateAddress.
                        point.setLatitude(result.getRegeocodeQuery().getPoint().getLatitude());
                        point.setLongitude(result.getRegeocodeQuery().getPoint().getLongitude());
                        point.setAddress(result.getRegeocodeAddress().getFormatAddress());

                        addressLiveData.setValue(point);
                        Log.i("TrackControlView", "lat:" + result.getRegeocodeQuery().getPoint().getLatitude() + " lon;" + result.getRegeocodeQuery().getPoint().getLongitude() + " Address" + result.getRegeocodeAddress().getFormatAddress());
                    } else {
                        Log.i("TrackControlView", "逆地理编码失败，错误码：" + i);
                    }

                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }


}
