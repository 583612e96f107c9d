/*
 * Lets the user edit when a call strategy ("tactic") is active: a time range and a set of
 * weekdays, both picked in bottom popups. initViews reads the tactic from the intent, copies its
 * days into a working list, and builds both popups once. Wheel callbacks store the start and end
 * hour and minute as two-digit strings in four fields, and each popup's confirm writes its picks
 * into guideStep or lastVideoIndex. Only onConfirmClick copies those working values back into the
 * tactic and returns it as the "tactic" extra; leftClick closes with no result.
 */
package com.brivotec;

import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.lib.WheelView;
import com.brivotec.cam.newhope.R;
import com.hw.adapter.ItemCheckBoxAdapter;
import com.hw.bean.CallStrategy;
import com.zyyoona7.lib.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class PhoneCallTimeSettingActivity extends BaseActivity {
	public EasyPopup timePopup;
	public TextView timeTextView;
	public TextView alarmVoiceTextView;
	/**
	 * Weekday labels indexed by day id; slot 0 is an empty placeholder, so ids 1 to 7 index the
	 * array directly without subtracting one.
	 */
	public String[] lastPanoramaIndex;
	public CallStrategy.Tactic cameraLabelTextView;
	public EasyPopup nightVisionTextView;
	/**
	 * Working list of the selected day ids (1 to 7), shown by formatDays and rebuilt by
	 * onDayConfirm.
	 */
	public List lastVideoIndex;
	/**
	 * Working time range whose start and end are "HH:mm" strings, written by onTimeConfirm and
	 * read back by showTimePopup.
	 */
	public CallStrategy.DurationTime guideStep;

	/**
	 * The four string fields below hold the start hour, start minute, end hour and end minute
	 * picked on the wheels, each as a two-digit string.
	 */
	public String indicatorTextView = "00";
	public String startMinute = "00";
	public String lightTextView = "00";
	public String chooseOpDialog = "00";
	public ItemCheckBoxAdapter ptzSpeed;

	@Override
	public int getLayoutId() {
		return R.layout.activity_phone_call_time_setting;
	}

	@Override
	public void initViews() {
		// The intent must carry a "tactic" extra; the lines that follow dereference it without a
		// null check.
		cameraLabelTextView = (CallStrategy.Tactic) getIntent().getSerializableExtra("tactic");
		// Copying into a new ArrayList keeps onDayConfirm's clear() and add() off the tactic's own
		// list until the user confirms.
		lastVideoIndex = new ArrayList<>(cameraLabelTextView.getDurationDay());
		guideStep = cameraLabelTextView.getDurationTime().clone();
		((TextView) findViewById(R.id.id_ipc_id_tv)).setText(getString(R.string.format_ipc_id, getIntent().getStringExtra("ipcId")));
		timeTextView = findViewById(com.hw.ad.R.id.tv_time);
		alarmVoiceTextView = findViewById(R.id.tv_day);
		timeTextView.setText(guideStep.getStart() + "-" + guideStep.getEnd());
		// This array must exist before formatDays runs on the next line, because formatDays looks
		// each id up here.
		lastPanoramaIndex = new String[]{"", getString(com.hw.ad.R.string.monday), getString(com.hw.ad.R.string.tuesday), getString(com.hw.ad.R.string.wednesday), getString(com.hw.ad.R.string.thursday), getString(com.hw.ad.R.string.friday), getString(com.hw.ad.R.string.saturday), getString(com.hw.ad.R.string.sunday),};
		alarmVoiceTextView.setText(formatDays(lastVideoIndex));
		TextView titleTv = findViewById(R.id.id_title_tv);
		// Ids 1, 2 and 3 get fixed localized titles; any other tactic shows its own name.
		if (cameraLabelTextView.getId() == 1) {
			titleTv.setText(R.string.alltime_anti_theft);
		} else if (cameraLabelTextView.getId() == 2) {
			titleTv.setText(R.string.daytime_anti_theft);
		} else if (cameraLabelTextView.getId() == 3) {
			titleTv.setText(R.string.nighttime_anti_theft);
		} else {
			titleTv.setText(cameraLabelTextView.getName());
		}
		findViewById(R.id.fl_time).setOnClickListener(this::onTimeClick);
		findViewById(R.id.fl_day).setOnClickListener(this::onDayClick);
		findViewById(com.hw.ad.R.id.confirm).setOnClickListener(this::onConfirmClick);
		initTimePopup();
		initDayPopup();
	}

	private void onTimeClick(View view) {
		showTimePopup();
	}

	/**
	 * Writes the working days and time back, marks the tactic enabled and returns it to the
	 * caller.
	 */
	private void onConfirmClick(View view) {
		cameraLabelTextView.setDurationDay(lastVideoIndex);
		cameraLabelTextView.setEnable(true);
		cameraLabelTextView.setDurationTime(guideStep);
		Intent intent = new Intent();
		intent.putExtra("tactic", cameraLabelTextView);
		closeActivity(intent);
	}

	private void onDayClick(View view) {
		showDayPopup();
	}

	private void initTimePopup() {
		final DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels; //屏幕宽度

		timePopup = new EasyPopup(this)
				.setContentView(R.layout.time_choose)
				.setAnimationStyle(com.hw.ad.R.style.ActionSheetDialogAnimation)
				.setOutsideTouchable(true)
				.setFocusable(true)
				.setFocusAndOutsideEnable(true)
				.setWidth(width)
				.setBackgroundDimEnable(true)
				.setDimValue(0.4f)
				.setDimColor(getResources().getColor(com.hw.ad.R.color.black))
				.createPopup();
		timePopup.getView(R.id.tv_add).setVisibility(View.GONE);
		((TextView) timePopup.getView(R.id.id_tv_dialog_title)).setText(
				getString(R.string.remind_time_period));
		WheelView mHour = timePopup.getView(com.hw.ad.R.id.hour);
		mHour.setCyclic(false);
		mHour.setTextSize(18f);
		WheelView mMin = timePopup.getView(R.id.min);
		mMin.setCyclic(false);
		mMin.setTextSize(18f);
		WheelView endHour = timePopup.getView(R.id.hour_end);
		endHour.setCyclic(false);
		endHour.setTextSize(18f);
		WheelView endMin = timePopup.getView(R.id.min_end);
		endMin.setCyclic(false);
		endMin.setTextSize(18f);
		List<String> hours = new ArrayList<>();
		List<String> minutes = new ArrayList<>();
		// Hours are zero-padded ("00" to "23"), so list position equals the numeric value, which
		// showTimePopup relies on when it calls setCurrentItem.
		for (int i = 0; i < 24; i++) {
			if (i > 9) {
				hours.add(String.valueOf(i));
			} else {
				hours.add("0" + i);
			}
		}
		for (int i = 0; i < 60; i++) {
			if (i > 9) {
				minutes.add(String.valueOf(i));
			} else {
				minutes.add("0" + i);
			}
		}
		// Each wheel only records the picked label in a field; nothing is applied until
		// onTimeConfirm.
		mHour.setAdapter(new WheelStringAdapter(hours));
		mHour.setOnItemSelectedListener(s -> setStartHour(hours, s));
		mMin.setAdapter(new WheelStringAdapter(minutes));
		mMin.setOnItemSelectedListener(s -> setStartMinute(minutes, s));
		endHour.setAdapter(new WheelStringAdapter(hours));
		endHour.setOnItemSelectedListener(s -> setEndHour(hours, s));
		endMin.setAdapter(new WheelStringAdapter(minutes));
		endMin.setOnItemSelectedListener(s -> setEndMinute(minutes, s));
		timePopup.getView(R.id.id_cancel_custom).setOnClickListener(this::onTimeCancel);
		timePopup.getView(R.id.id_confirm_custom).setOnClickListener(this::onTimeConfirm);

	}

	public final void setEndMinute(List<String> minutes, int s) {
		chooseOpDialog = minutes.get(s);
	}

	public final void setEndHour(List<String> hours, int s) {
		lightTextView = hours.get(s);
	}

	public final void setStartMinute(List<String> minutes, int s) {
		startMinute = minutes.get(s);
	}

	public final void setStartHour(List<String> hours, int s) {
		indicatorTextView = hours.get(s);
	}

	public final void onTimeCancel(View view) {
		timePopup.dismiss();
	}

	/**
	 * Builds "start-end" from the four fields; for example, wheels at 8, 30, 17 and 5 give
	 * "08:30-17:05" on screen, with start "08:30" and end "17:05".
	 */
	public final void onTimeConfirm(View view) {
		timeTextView.setText(
				indicatorTextView + ":" + startMinute + "-" + lightTextView + ":" + chooseOpDialog);
		guideStep.setStart(indicatorTextView + ":" + startMinute);
		guideStep.setEnd(lightTextView + ":" + chooseOpDialog);
		timePopup.dismiss();
	}

	/**
	 * Every time the popup opens, the four fields are reset from guideStep, so picks made before a
	 * cancel are discarded. A wheel the user never scrolls keeps the value loaded here.
	 */
	public final void showTimePopup() {
		timePopup.showAtAnchorView(this.findViewById(R.id.id_window_lay), 4, 3, 0, 0);
		String start = guideStep.getStart();
		String s = guideStep.getEnd();
		if (TextUtils.isEmpty(start)) {
			indicatorTextView = "00";
			startMinute = "00";
		} else {
			// Expects "HH:mm"; a non-empty value with no colon would make index 1 out of bounds.
			String[] starts = start.split(":");
			indicatorTextView = starts[0];
			startMinute = starts[1];
		}
		if (TextUtils.isEmpty(s)) {
			lightTextView = "00";
			chooseOpDialog = "00";
		} else {
			String[] ends = s.split(":");
			lightTextView = ends[0];
			chooseOpDialog = ends[1];
		}
		WheelView mHour = timePopup.getView(com.hw.ad.R.id.hour);
		WheelView endHour = timePopup.getView(R.id.hour_end);
		// Because the labels are zero-padded in value order, parseInt("08") gives 8, which is also
		// the position of "08" on the wheel.
		mHour.setCurrentItem(Integer.parseInt(indicatorTextView));
		((WheelView) timePopup.getView(R.id.min)).setCurrentItem(Integer.parseInt(startMinute));
		endHour.setCurrentItem(Integer.parseInt(lightTextView));
		((WheelView) timePopup.getView(R.id.min_end)).setCurrentItem(Integer.parseInt(chooseOpDialog));
	}

	public final void initDayPopup() {
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels; //屏幕宽度
		nightVisionTextView = new EasyPopup(this)
				.setContentView(R.layout.layout_item_choose)
				.setAnimationStyle(com.hw.ad.R.style.ActionSheetDialogAnimation)
				.setOutsideTouchable(true)
				.setFocusable(true)
				.setFocusAndOutsideEnable(true)
				.setWidth(screenWidth)
				.setBackgroundDimEnable(true)
				.setDimValue(0.4f)
				.setDimColor(getResources().getColor(com.hw.ad.R.color.black))
				.createPopup();
		((TextView) nightVisionTextView.getView(R.id.id_tv_dialog_title)).setText(R.string.remind_day);
		RecyclerView recyclerView = nightVisionTextView.getView(com.hw.ad.R.id.recycler_view);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext(), RecyclerView.VERTICAL, false));
		ptzSpeed = new ItemCheckBoxAdapter();
		recyclerView.setAdapter(ptzSpeed);
		nightVisionTextView.getView(R.id.id_cancel_custom).setOnClickListener(this::onDayCancel);
		nightVisionTextView.getView(R.id.id_confirm_custom).setOnClickListener(this::onDayConfirm);
	}

	public final void onDayCancel(View view) {
		nightVisionTextView.dismiss();
	}

	public final void showDayPopup() {
		List<ItemCheckBoxAdapter.CheckItem> list = new ArrayList<>();
		// Builds a fresh row for each day, ids 1 to 7, checked when that id is in the working
		// list, so reopening after a cancel shows the last confirmed days.
		for (int i = 1; i <= 7; i++) {
			list.add(ItemCheckBoxAdapter.CheckItem
					.create(i, lastPanoramaIndex[i], lastVideoIndex.contains(i)));
		}
		ptzSpeed.setItems(list);
		nightVisionTextView.showAtAnchorView(this.findViewById(R.id.id_window_lay), 4, 3, 0, 0);
	}

	public final void onDayConfirm(View view) {
		List<ItemCheckBoxAdapter.CheckItem> items = ptzSpeed.getItems();
		// The list is rebuilt from the adapter's checked rows in row order, so the ids stay in
		// ascending day order whatever order they were ticked in.
		lastVideoIndex.clear();
		for (ItemCheckBoxAdapter.CheckItem item : items) {
			if (item.checked) {
				lastVideoIndex.add(item.id);
			}
		}
		alarmVoiceTextView.setText(formatDays(lastVideoIndex));
		nightVisionTextView.dismiss();
	}

	/**
	 * Joins the day labels with "、"; for example, ids [1, 3] become the Monday label, "、", then
	 * the Wednesday label. The elements are cast to int, so the list must hold Integer ids from 1
	 * to 7.
	 */
	public final String formatDays(List indexs) {
		StringBuilder days = new StringBuilder();
		for (Object i : indexs) {
			days.append(lastPanoramaIndex[(int) i]).append("、");
		}
		// no day selected: nothing to strip
		if (days.length() == 0) {
			return "";
		}
		String substring = days.toString();
		// Drops the single trailing "、" that the loop appends after the last day.
		return substring.substring(0, substring.length() - 1);
	}

	public void leftClick(View view) {
		closeActivity();
	}
}
