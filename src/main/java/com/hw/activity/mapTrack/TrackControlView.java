/*
 * A playback control bar for replaying a recorded map track: it inflates its own layout and routes
 * play/pause, seek, speed, date and time-range input to a TrackControlListener supplied by the
 * host. The host pushes state back through the setters (progress, times, speed, mileage,
 * addresses, labels). isPlaying and playbackSpeed are shared between the click handlers and those
 * setters, so external updates and user input act on the same state. The date and time pickers
 * read their starting values from the listener's TrackReplayViewModel and are shown through the
 * listener's FragmentManager, so a listener must be set before those buttons are tapped.
 */
package com.hw.activity.mapTrack;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.brivotec.cam.newhope.R;
import com.hw.databinding.ViewTrackControlBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TrackControlView extends LinearLayout {

    /**
     * Set through setTrackControlListener; most callbacks are guarded by a null check, but the
     * picker methods dereference it directly.
     */
    public TrackControlListener listener;
    public ViewTrackControlBinding binding;
    /**
     * Flipped by onPlayClick and overwritten by setPlayingState, stopPlayback and reset; the seek
     * bar only forwards drags while this is true.
     */
    public boolean isPlaying = false;
    public float playbackSpeed = 1.0f;
    /**
     * Each entry becomes one row of the speed dialog, and the chosen row index selects the value
     * here.
     */
    public final float[] speedOptions = {0.5f, 1.0f, 1.5f, 2.0f, 3.0f};

    public interface TrackControlListener {
        void onPlay();
        void onPause2();
        
        void onSeek(float progress);
        void onSpeedChanged(float speed);
        void onDateSelected(Calendar date);
        void onTimeRangeSelected(Calendar start, Calendar end);
        TrackReplayViewModel getTrackReplayViewModel();
        FragmentManager getHostFragmentManager();
    }

    /**
     * Used when the view is created from code; the two-argument constructor is the one used by XML
     * layout inflation.
     */
    public TrackControlView(Context context) {
        super(context);
        init(context);
    }

    public TrackControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The layout is inflated without attaching and then added with MATCH_PARENT so it fills this
     * LinearLayout. The binding has to exist before setupListeners runs, because that method reads
     * the bound views.
     */
    public final void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.view_track_control, this, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(view);

        binding = ViewTrackControlBinding.bind(view);
        setupListeners();
    }

    public final void setupListeners() {
        binding.trackPlayStopBtn.setOnClickListener(this::onPlayClick);
        binding.trackSpeedBtn.setOnClickListener(this::onSpeedClick);
        binding.trackProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar runs 0..100 and is mapped to a 0..1 fraction, so 25 becomes 0.25.
                // Changes made by code (fromUser false) and drags while not playing are not
                // forwarded.
                if (fromUser && listener != null && isPlaying) {
                    listener.onSeek(progress / 100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (isPlaying && listener != null) {
                    listener.onPlay();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (isPlaying && listener != null) {
                    listener.onPause2();
                }
            }
        });
        binding.trackChooseStartTime.setOnClickListener(this::onStartTimeClick);
        binding.trackChooseEndTime.setOnClickListener(this::onEndTimeClick);
        binding.trackChangeDate.setOnClickListener(this::onDateClick);
    }


    /**
     * The icon and the listener call are chosen from the state before the toggle, and the flag is
     * flipped only at the end. External changes to the state should go through setPlayingState,
     * which does not call the listener.
     */
    public final void onPlayClick(View v) {
        
            
        if (isPlaying) {
            binding.trackPlayStopBtn.setImageResource(R.drawable.track_to_play);
            if (listener != null) {
                listener.onPlay();
            }
        } else {
                
                binding.trackPlayStopBtn.setImageResource(R.drawable.track_to_stop);
                
                if (listener != null) {
                    listener.onPause2();
                }
        }
        isPlaying = !isPlaying;
    }

    public final void onSpeedClick(View v) {
        showSpeedDialog();
    }

    public final void showSpeedDialog() {
        String[] speedLabels = new String[speedOptions.length];
        for (int i = 0; i < speedOptions.length; i++) {
            // Labels come from float-to-string conversion, so 0.5f gives "0.5x" and 3.0f gives
            // "3.0x".
            speedLabels[i] = speedOptions[i] + "x";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getContext().getString(R.string.track_choose_speed));
        builder.setItems(speedLabels, (dialog, which) -> {
            playbackSpeed = speedOptions[which];
            // The button shows one decimal without the "x", matching setPlaybackSpeed and the
            // "1.0" written by reset.
            binding.trackSpeedBtn.setText(String.format(Locale.getDefault(), "%.1f", playbackSpeed));
            if (listener != null) {
                listener.onSpeedChanged(playbackSpeed);
            }
        });
        builder.show();
    }

    public final void onEndTimeClick(View v) {
        // Disabled while the picker is open so repeated taps cannot stack dialogs; both the select
        // and cancel callbacks re-enable it.
        binding.trackChooseEndTime.setEnabled(false);
       
        showTimePicker(false);
    }

    public final void onStartTimeClick(View v) {
        binding.trackChooseStartTime.setEnabled(false);
        showTimePicker(true);
    }

    public final void showTimePicker(boolean isStartTime) {
        TrackReplayViewModel viewModel = listener.getTrackReplayViewModel();
        CustomDatePickerDialog timePickerDialog = CustomDatePickerDialog.newInstance();
        timePickerDialog.setTitle(getContext().getString(R.string.track_choose_time));
        
        Calendar calendar = Calendar.getInstance();
        if(isStartTime){
            // The view model's month is treated as 1-based while Calendar months start at 0, so
            // month 3 becomes index 2 (March).
            calendar.set(viewModel.year, viewModel.month - 1, viewModel.day, viewModel.startHour, viewModel.startMinute, viewModel.startSecond)   ;
        }else {
            calendar.set(viewModel.year, viewModel.month - 1, viewModel.day, viewModel.endHour, viewModel.endMinute, viewModel.endSecond);
        }

        timePickerDialog.setCalendar(calendar);
        timePickerDialog.setOnDateSelectedListener(new CustomDatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Calendar calendar) {
                Log.i("TrackControlView", "showTimePicker-----" + formatTime(calendar));
                if (isStartTime) {
                    binding.trackChooseStartTimeText.setText(formatTime(calendar));
                    // Only the edited end of the range is sent; the other argument is null, so the
                    // listener must keep the previously chosen bound.
                    listener.onTimeRangeSelected(calendar, null);
                } else {
                    binding.trackChooseEndTimeText.setText(formatTime(calendar));
                    listener.onTimeRangeSelected(null, calendar);
                }
                // Both time buttons are re-enabled, since either one may have been the one
                // disabled.
                binding.trackChooseStartTime.setEnabled(true);
                binding.trackChooseEndTime.setEnabled(true);
            }

            @Override
            public void onCancel() {
                binding.trackChooseStartTime.setEnabled(true);
                binding.trackChooseEndTime.setEnabled(true);
            }
        });
        timePickerDialog.showTimePicker(listener.getHostFragmentManager());
    }


    public final void onDateClick(View v) {
        binding.trackChangeDate.setEnabled(false);
        showDatePicker();
    }

    public final void showDatePicker() {
        TrackReplayViewModel viewModel = listener.getTrackReplayViewModel();
        CustomDatePickerDialog datePickerDialog = CustomDatePickerDialog.newInstance();
        datePickerDialog.setTitle(getContext().getString(R.string.track_choose_date));
        // 设置初始日期
         Calendar calendar = Calendar.getInstance();
         // Only year, month and day are set; the time of day stays at the current moment's values.
         calendar.set(viewModel.year, viewModel.month - 1, viewModel.day);
         datePickerDialog.setCalendar(calendar);
        
        datePickerDialog.setOnDateSelectedListener(new CustomDatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Calendar calendar) {
                Log.i("TrackControlView", "showDatePicker-----" + formatDate(calendar));
                binding.trackChangeDateText.setText(formatDate(calendar));
                listener.onDateSelected(calendar);
                binding.trackChangeDate.setEnabled(true);
            }

            @Override
            public void onCancel() {
                binding.trackChangeDate.setEnabled(true);
            }
        });
        datePickerDialog.showDatePicker(listener.getHostFragmentManager());
        
    }

    public static String formatDate(Calendar calendar) {
        // The date pattern and HH:mm:ss in formatTime are applied with the default locale, and a
        // new formatter is created on every call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(calendar.getTime());
    }

    public static String formatTime(Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        return sdf.format(calendar.getTime());
    }

    /**
     * Splits seconds into h/m/s with fractions truncated. For example, 3725 gives 1 h, 2 min, 5 s,
     * shown as "01:02:05", while 125 gives "02:05" because the hour field is dropped when it is
     * zero.
     */
    public final String formatSeconds(float seconds) {
        int hours = (int) (seconds / 3600);
        int minutes = (int) ((seconds % 3600) / 60);
        int secs = (int) (seconds % 60);

        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, secs);
        }
    }

    // 更新播放进度
    public void updateProgress(float currentSeconds, float totalSeconds) {
        // A total of zero or less is skipped, which avoids a division by zero and leaves the
        // previous display in place. Otherwise 30 of 120 seconds sets the bar to 25.
        if (totalSeconds > 0) {
            binding.trackProgress.setProgress((int) (currentSeconds / totalSeconds * 100));
            binding.trackStartTimeTx.setText(formatSeconds(currentSeconds));
            binding.trackEndTimeTx.setText(formatSeconds(totalSeconds));
        }
    }

    // 设置当前速度显示
    public void setSpeedText(float currentSpeed) {
        
        // One decimal with the locale's decimal separator, so 42.36 shows as "42.4km/h".
        binding.trackTagSpeed.setText(String.format(Locale.getDefault(), "%.1fkm/h", currentSpeed));
    }

    // 设置历史轨迹的地址
    public void setAddresses(String startAddress, String endAddress) {
        binding.trackStartAddressName.setText(startAddress);
        binding.trackStartAddressTime.setText(endAddress);
    }

    // 设置地址范围标签
    public void setRangeLabels(String beginText, String endText) {
        binding.trackEndAddressTime.setText(beginText);
        binding.trackEndAddressName.setText(endText);
    }

    // 设置当前时间标签
    public void setTitle(String time) {
        binding.trackTagTime.setText(time);
    }

    // 设置记录地址
    public void setRecordAddress(String address) {
        // The address is substituted into a localized format string resource.
        binding.trackAddress.setText(String.format(getResources().getString(R.string.track_location_record_address), address));
    }

    // 设置时间显示
    public void setTimes(long start, long end) {
        // The long values widen to float for formatSeconds, so they are treated as seconds.
        binding.trackStartTimeTx.setText(formatSeconds(start));
        binding.trackEndTimeTx.setText(formatSeconds(end));
    }

    // 设置里程显示
    public void setMileage(float mileage, float totalMileage) {
        // Shows progress over total with one decimal each, so 3.26 and 10 give "3.3/10.0km".
        binding.trackTagLuncheng.setText(String.format(Locale.getDefault(), "%.1f/%.1fkm", mileage, totalMileage));
    }

    // 设置当前位置进度
    public void setCurrentProgress(float progress) {
        // Takes a 0..1 fraction and scales it to the 0..100 bar; the listener is told to seek even
        // when playback is stopped.
        binding.trackProgress.setProgress((int) (progress * 100));
        if (listener != null) {
            listener.onSeek(progress);
        }
    }

    // 停止播放并清零进度
    public void stopPlayback() {
        // Clears the state without notifying the listener; the host is expected to have stopped
        // playback itself.
        isPlaying = false;
        binding.trackPlayStopBtn.setImageResource(R.drawable.track_to_play);
        binding.trackProgress.setProgress(0);
    }

    // 重置控件状态
    public void reset() {
        // Behaves like stopPlayback and also restores the speed to 1.0 in both the field and the
        // button label, again without calling onSpeedChanged.
        isPlaying = false;
        binding.trackPlayStopBtn.setImageResource(R.drawable.track_to_play);
        binding.trackProgress.setProgress(0);
        binding.trackSpeedBtn.setText("1.0");
        playbackSpeed = 1.0f;
    }

    // 更新UI状态
    public void setPlayingState(boolean playing) {
        // Syncs the flag and icon from outside without calling the listener, so the host can
        // reflect playback that it started or ended.
        isPlaying = playing;
        binding.trackPlayStopBtn.setImageResource(playing ? 
            R.drawable.track_to_stop : R.drawable.track_to_play);
    }

    // 设置播放速度
    public void setPlaybackSpeed(float speed) {
        // Unlike the speed dialog, this does not call onSpeedChanged, and the value does not have
        // to be one of speedOptions.
        playbackSpeed = speed;
        binding.trackSpeedBtn.setText(String.format(Locale.getDefault(), "%.1f", speed));
    }

    public float getCurrentSpeed() {
        return playbackSpeed;
    }

    public void setDate(String date) {
        binding.trackChangeDateText.setText(date);
    }

    public void setDeviceInfo(String deviceInfo) {
        binding.trackIpcNameTxt.setText(deviceInfo);
    }

    public void setTrackControlListener(TrackControlListener listener) {
        this.listener = listener;
    }
}
