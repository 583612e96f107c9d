/*
 * A FrameLayout video player with a sliding controller bar. After XML inflation it inflates its
 * child layout and registers itself as listener for the video, seek bar, buttons and touch area.
 * Once the video is prepared, its duration in milliseconds becomes the seek bar maximum. A Timer
 * task then posts a message each interval to the Handler, which copies the playback position into
 * the seek bar, and each seek bar change rewrites the mm:ss time text. Losing window focus
 * rewinds, pauses and sets pendingReset, so the next prepare resumes from the seek bar position
 * instead of taking the normal start path.
 */
package com.hw.view.recordvideoview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class CommonVideoView extends FrameLayout implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, View.OnTouchListener, View.OnClickListener, Animator.AnimatorListener, SeekBar.OnSeekBarChangeListener {
    public FrameLayout viewBox; //viewBox
    public LinearLayout controllerLayout; // 控制条布局
    public TextView touchTimeText; //过度时间
    public LinearLayout touchView; // 过度视图
    public MyVideoView videoView; // 视频视图
    public ImageView playImg; // 播放图标
    public ImageView pauseImg; // 暂停图标
    public LinearLayout pauseBtn; // 播放盒子
    public LinearLayout screenStatusBtn; // 横竖屏切换按钮
    public ImageView touchStatusImg; // 快进/快退图标
    public SeekBar seekBar; // 进度条
    public TextView totalTimeView; // 总时长
    public TextView curTimeText; // 当前时长
    public Context context; // 上下文对象
    public int duration; // 视频的时长
    public String totalTimeString; //时长字符串
    public TimerTask progressTask; // 进度更新任务
    public ProgressBar progressBar; // 加载进度条
    public final int progressMsgWhat = 1000; //进度更新消息表示
    public Timer progressTimer = new Timer(); // 进度更新定时器
    public int progressIntervalMs = 1000; // 播放进度更新间隔
    public int pendingPosition = -1;
    /**
     * controllerExpanded changes only when a slide animation ends; animating makes taps on viewBox
     * do nothing while a slide runs.
     */
    public boolean controllerExpanded = true; // 控制条是否显示
    public boolean animating = false; // 动画是否正在运行
    public View loadingView;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view, normally
     * the UI thread, so messages posted from the Timer's background thread run updateProgress
     * where views may be touched.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case progressMsgWhat:
                    updateProgress();
                    break;
            }
        }
    };

    /**
     * 获取分钟秒数据
     */
    public final int[] toMinutesAndSeconds(int time) {
        // Truncates to whole seconds, and minutes are not capped at 59: 125500 ms gives 125 s, so
        // [2, 5], shown as 02:05; 3723000 ms gives [62, 3].
        int seconds = time / 1000;
        int[] result = new int[2];
        result[0] = seconds / 60;
        result[1] = seconds % 60;
        return result;
    }

    //****************************************初始化********************************************

    public final void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.common_video_view, null);
        /*********初始化基础控件**********/
        viewBox =  view.findViewById(R.id.viewBox);
        videoView = view.findViewById(com.hw.ad.R.id.videoView);
        pauseBtn = view.findViewById(R.id.videoPauseBtn);
        screenStatusBtn = view.findViewById(R.id.screen_status_btn);
        controllerLayout = view.findViewById(R.id.videoControllerLayout);
        touchView =  view.findViewById(R.id.touch_view);
        touchStatusImg =  view.findViewById(R.id.touchStatusImg);
        touchTimeText =  view.findViewById(R.id.touch_time);
        curTimeText =  view.findViewById(R.id.videoCurTime);
        totalTimeView =  view.findViewById(R.id.videoTotalTime);
        seekBar =  view.findViewById(R.id.videoSeekBar);
        playImg =  view.findViewById(R.id.videoPlayImg);
        playImg.setVisibility(GONE);
        pauseImg =  view.findViewById(R.id.videoPauseImg);
        progressBar =  view.findViewById(com.hw.ad.R.id.progressBar);
        /*********设置监听器**********/
        pauseBtn.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        pauseBtn.setOnClickListener(this);
        videoView.setOnCompletionListener(this);
        screenStatusBtn.setOnClickListener(this);
        playImg.setOnClickListener(this);
        videoView.setOnErrorListener(this);
        // viewBox gets both listeners; onTouch returns false, so taps still reach onClick and
        // toggle the controller bar.
        viewBox.setOnTouchListener(this);
        viewBox.setOnClickListener(this);


        loadingView = view.findViewById(R.id.id_loading_pb);

        addView(view);
    }


    //********************************************方法*******************************************
    public int tickCount = 0;
    /**
     * Runs on the handler's thread once per timer tick and changes nothing while paused. The
     * loading view hides only from the second playing tick after tickCount was zeroed, so after a
     * seek it stays up for at least one interval, about one second at 1000 ms.
     */
    public final void updateProgress() {
        if (videoView != null && videoView.isPlaying()) {
            tickCount += 1;
            if (tickCount >= 2) {
                loadingView.setVisibility(View.GONE);
            }
            // Progress is in milliseconds because the seek bar max is the duration; setProgress
            // also fires onProgressChanged, which refreshes the current time text.
            seekBar.setProgress(videoView.getCurrentPosition());
        }
    }

    // 停止播放并回到开头
    public final void resetToStart() {
        // Set first so the next onPrepared takes the resume branch, which seeks to the seek bar
        // position that this method sets to 0.
        pendingReset = true;
        videoView.pause();
        videoView.seekTo(0);
        seekBar.setProgress(0);
        pauseImg.setImageResource(R.mipmap.icon_video_play);
        playImg.setVisibility(VISIBLE);
    }

    public CommonVideoView(Context context) {
        this(context, null);
    }

    public CommonVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept for inflation in initViews and for the Activity cast in the orientation button
        // handler.
        this.context = context;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // Rewinds and shows the play overlay without restarting; playback resumes only on a tap.
        // Also reached after playback errors, since onError returns false.
        videoView.seekTo(0);
        seekBar.setProgress(0);
        pauseImg.setImageResource(R.mipmap.icon_video_play);
        playImg.setVisibility(VISIBLE);
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        // Returning false reports the error as unhandled, so MediaPlayer then calls onCompletion,
        // which resets the controls to the start.
        return false;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animating = false;
        // Flipping the state only when the slide finishes keeps the flag matching where the bar
        // actually ended.
        controllerExpanded = !controllerExpanded;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Not consuming the touch lets viewBox's click listener run.
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (!hasWindowFocus) {
            // 停止播放
            resetToStart();
        }
    }
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews(); // 初始化界面
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled Timer cannot schedule again, so each attach cancels the old one and creates
        // a fresh Timer.
        progressTimer.cancel();
        progressTimer = new Timer();
        // A non-null task means progress updates were running before a detach, so they restart.
        // Before the first prepare, nothing is scheduled.
        if (progressTask != null) {
            scheduleProgressTask();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        progressTimer.cancel();
        // Drops queued progress messages so updateProgress does not run after the view leaves the
        // window.
        handler.removeMessages(progressMsgWhat);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.videoPlayImg) {
            videoView.start();
            playImg.setVisibility(INVISIBLE);
            pauseImg.setImageResource(R.mipmap.icon_video_pause);
        } else if (id == R.id.videoPauseBtn) {
            if (videoView.isPlaying()) {
                videoView.pause();
                pauseImg.setImageResource(R.mipmap.icon_video_play);
                playImg.setVisibility(VISIBLE);
            } else {
                videoView.start();
                pauseImg.setImageResource(R.mipmap.icon_video_pause);
                playImg.setVisibility(INVISIBLE);
            }
        } else if (id == R.id.viewBox) {
            final float height = controllerLayout.getY();
            if (!animating && controllerExpanded) {
                animating = true;
                // Slides the bar by its own height. For a 120 px bar at y 900, hiding animates y
                // to 1020, and the next tap animates it from 1020 back to 900.
                ObjectAnimator animator = ObjectAnimator.ofFloat(controllerLayout, "y", new float[]{height, height + controllerLayout.getHeight()});
                animator.setDuration(200);
                animator.start();
                animator.addListener(this);
            } else if (!animating) {
                animating = true;
                ObjectAnimator animator = ObjectAnimator.ofFloat(controllerLayout, "y", new float[]{height, height - controllerLayout.getHeight()});
                animator.setDuration(200);
                animator.start();
                animator.addListener(this);
            }
        } else if (id == R.id.screen_status_btn) {
            int orientation = getResources().getConfiguration().orientation;
            // Requests the opposite fixed orientation, and any other orientation value leaves it
            // as is. The cast requires the view to be created with an Activity context.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //横屏
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //竖屏
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 更新播放当前时间
        int[] time = toMinutesAndSeconds(progress);
        // %02d pads each part to two digits: 65000 ms shows 01:05.
        curTimeText.setText(String.format(AppUtils.getLocale(), "%02d:%02d", new Object[]{time[0], time[1]}));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pausing during the drag stops the timer's updates, which run only while playing, from
        // moving the thumb under the finger.
        videoView.pause();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Shows the loading view and zeroes tickCount so updateProgress hides it only after two
        // playing ticks. Then it seeks to the dropped thumb position in milliseconds and resumes.
        loadingView.setVisibility(View.VISIBLE);
        tickCount = 0;
        videoView.seekTo(this.seekBar.getProgress());
        videoView.start();
        playImg.setVisibility(INVISIBLE);
        pauseImg.setImageResource(R.mipmap.icon_video_pause);
    }

    /**
     * Set by resetToStart and cleared by the next onPrepared; it selects which prepare branch
     * runs.
     */
    public boolean pendingReset = false;

    private void scheduleProgressTask() {
        progressTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(progressMsgWhat);
            }
        };
        // Runs the new task at once and then every progressIntervalMs. The task only posts a
        // message, so the seek bar is changed on the handler's thread.
        progressTimer.schedule(progressTask, 0, progressIntervalMs);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // 获取视频的时长
        duration = videoView.getDuration();
        int[] time = toMinutesAndSeconds(duration);
        totalTimeView.setText(String.format(AppUtils.getLocale(), "%02d:%02d", new Object[]{time[0], time[1]}));
        totalTimeString = String.format(AppUtils.getLocale(), "%02d:%02d", new Object[]{time[0], time[1]});
        // Using the duration in milliseconds as the maximum lets seek bar progress be passed
        // straight to seekTo.
        seekBar.setMax(duration);
        progressBar.setVisibility(GONE);

        // A preparation with no pending reset schedules the progress task; otherwise it is
        // scheduled only if none exists yet.
        if (!pendingReset) {
            // Normal path: start playing and enable the pause and seek controls now that a
            // duration is known.
            videoView.start();
            pauseBtn.setEnabled(true);
            seekBar.setEnabled(true);
            pauseImg.setImageResource(R.mipmap.icon_video_pause);
            scheduleProgressTask();
        } else {
            // Clearing the flag limits this branch to one prepare. Playback restarts from the seek
            // bar position, which is 0 after resetToStart unless the user has dragged since.
            pendingReset = false;
            pauseBtn.setEnabled(true);
            if (progressTask == null) {
                scheduleProgressTask();
            }
            videoView.seekTo(seekBar.getProgress());
            videoView.start();
            playImg.setVisibility(INVISIBLE);
            pauseImg.setImageResource(R.mipmap.icon_video_pause);
        }
    }
}
