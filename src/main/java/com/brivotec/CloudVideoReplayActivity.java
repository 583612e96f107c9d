/*
 * Hosts a single CloudVideoReplayFragment, found by a fixed tag, and keeps the screen on while it
 * is shown. Back presses, both the API 35 path and the classic one, are first offered to that
 * fragment through hasPlayingReplay. The activity only runs its default back handling when the
 * fragment does not take the press.
 */
package com.brivotec;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.hw.ad.R;
import com.hw.databinding.ActivityCloudVideoReplayBinding;
import com.hw.fragment.CloudVideoReplayFragment;

public class CloudVideoReplayActivity extends BaseAdapterActivity<ActivityCloudVideoReplayBinding> {

    private static final String TAG_CLOUD_VIDEO_REPLAY = "cloud_video_replay";

    @Override
    public void initViews(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // After recreation the FragmentManager restores the tagged fragment by itself, so adding
        // another here would stack a second copy in the container.
        if (getSupportFragmentManager().findFragmentByTag(TAG_CLOUD_VIDEO_REPLAY) != null) {
            return;
        }
        Fragment fragment = new CloudVideoReplayFragment();
        // All launch extras pass to the fragment unchanged.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_container, fragment, TAG_CLOUD_VIDEO_REPLAY)
                .commit();
    }

    @Override
    public void onApi35BackPressed() {
        // The back press is swallowed whenever the replay fragment reports it handled the press
        // itself.
        if (!hasPlayingReplay()) {
            super.onApi35BackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (!hasPlayingReplay()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Returns false when no fragment has the tag or it is another type; otherwise returns whatever
     * the fragment's handleBackPressed returns.
     */
    public final boolean hasPlayingReplay() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_CLOUD_VIDEO_REPLAY);
        return fragment instanceof CloudVideoReplayFragment && ((CloudVideoReplayFragment) fragment).handleBackPressed();
    }
}
