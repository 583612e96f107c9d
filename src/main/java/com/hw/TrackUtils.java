package com.hw;

import com.brivotec.TrackPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Cleans a device's location track before it is drawn: drops impossible jumps, then evens out
 * the jitter of points that lie close together.
 */
public class TrackUtils {
    /** Faster than this (metres per second) between two points is taken for a bad fix. */
    private static final double MAX_SPEED = 100.0d;

    public static List<TrackPoint> removeOutliers(List<TrackPoint> points) {
        List<TrackPoint> result = new ArrayList<>();
        for (TrackPoint point : points) {
            if (point.getLatitude() == 0 && point.getLongitude() == 0) continue;
            if (!result.isEmpty()) {
                TrackPoint last = result.get(result.size() - 1);
                double seconds = Math.abs(point.getTime() - last.getTime()) / 1000.0d;
                if (distance(last, point) > MAX_SPEED * Math.max(seconds, 1.0d)) continue;
            }
            result.add(point);
        }
        return result;
    }

    /**
     * Each point moves to the mean of its neighbours in the track that lie within radius metres.
     */
    public static List<TrackPoint> smooth(List<TrackPoint> points, double radius) {
        List<TrackPoint> result = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            TrackPoint point = points.get(i);
            double lat = 0, lng = 0;
            int n = 0;
            for (int j = Math.max(0, i - 2); j <= Math.min(points.size() - 1, i + 2); j++) {
                TrackPoint other = points.get(j);
                if (distance(point, other) <= radius) {
                    lat += other.getLatitude();
                    lng += other.getLongitude();
                    n++;
                }
            }
            TrackPoint smoothed = new TrackPoint();
            smoothed.setTime(point.getTime());
            smoothed.setAddress(point.getAddress());
            smoothed.setLat(lat / n);
            smoothed.setLng(lng / n);
            result.add(smoothed);
        }
        return result;
    }

    public static double distance(TrackPoint a, TrackPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.getLatitude())) * Math.cos(Math.toRadians(b.getLatitude()))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000.0d * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
