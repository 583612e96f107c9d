/*
 * Keeps one lazily created, shared list of activities in the order they were added, so the last
 * entry counts as the top and the one before it as the previous. Adding skips duplicates.
 * removeActivity drops an entry and finishes that activity, while clear only empties the list.
 * getActivities returns the live list itself, not a copy.
 */
package com.brivotec;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {
	public static ActivityStack instance;
	public List<Activity> activities = new ArrayList<Activity>();


	public static ActivityStack getInstance() {
		if (instance == null) {
			instance = new ActivityStack();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		if (!activities.contains(activity)) {
			activities.add(activity);
		}
	}

	public Activity getPreviousActivity() {
		if (activities.isEmpty() || activities.size() < 2) {
			return null;
		}
		return activities.get(activities.size() - 2);
	}

	public Activity getTopActivity() {
		if (activities.isEmpty()) {
			return null;
		}

		// 永远返回最后一个Activity
		return activities.get(activities.size() - 1);
	}

	public void clear() {
		activities.clear();
	}

	/**
	 * Only an activity still in the list gets finished, so a second call for the same activity
	 * does nothing.
	 */
	public void removeActivity(Activity activity) {
		if(activities.contains(activity)) {
			activities.remove(activity);
			activity.finish();
		}
	}

	public int getSize() {
		return activities.size();
	}

	public List<Activity> getActivities() {
		return activities;
	}

	public Activity getVideoWatchActivity() {

		if(activities.isEmpty()) {
			return null;
		}

		// Scans from the oldest entry, so the earliest-added matching video activity is returned.
		for(Activity activity : activities) {
			if(activity instanceof FourVideoWatchActivity || activity instanceof VideoWatchActivity) {
				return activity;
			}
		}

		return null;
	}
}
