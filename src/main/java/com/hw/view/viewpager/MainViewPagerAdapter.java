package com.hw.view.viewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brivotec.cam.newhope.R;
import com.hw.fragment.CloudFragment;
import com.hw.fragment.CloudVideosFragment;
import com.hw.fragment.DeviceListFragment;
import com.hw.fragment.DiscoverFragment;
import com.hw.fragment.MessageFragment;
import com.hw.fragment.NewMineFragment;
import com.hw.fragment.PicFragment;
import com.hw.fragment.ReviewMineFragment;

import java.util.List;

/**
 * Pages of the main screen, one per tab title; the title names the page. The list is the one
 * MainActivity keeps for its tabs, so the pages follow it. In review mode the mine page is
 * ReviewMineFragment.
 */
public class MainViewPagerAdapter extends FragmentStateAdapter {

    public final FragmentActivity activity;
    public final List<String> tabTitles;
    public boolean reviewMode;

    public MainViewPagerAdapter(@NonNull FragmentActivity activity, List<String> tabTitles) {
        super(activity);
        this.activity = activity;
        this.tabTitles = tabTitles;
    }

    public boolean isReviewMode() {
        return reviewMode;
    }

    public void setReviewMode(boolean reviewMode) {
        if (this.reviewMode != reviewMode) {
            this.reviewMode = reviewMode;
            notifyDataSetChanged();
        }
    }

    public final Class<? extends Fragment> pageClass(int position) {
        String title = tabTitles.get(position);
        if (title.equals(activity.getString(R.string.device_list))) {
            return DeviceListFragment.class;
        } else if (title.equals(activity.getString(R.string.mine))) {
            return reviewMode ? ReviewMineFragment.class : NewMineFragment.class;
        } else if (title.equals(activity.getString(R.string.album))) {
            return PicFragment.class;
        } else if (title.equals(activity.getString(R.string.alarm_message))) {
            return MessageFragment.class;
        } else if (title.equals(activity.getString(R.string.cloud_record))) {
            return CloudVideosFragment.class;
        } else if (title.equals(activity.getString(R.string.cloud_service))) {
            return CloudFragment.class;
        } else {
            return DiscoverFragment.class;
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        try {
            return pageClass(position).newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getItemCount() {
        return tabTitles.size();
    }

    /**
     * A page keeps its id while its title and fragment class stay, so the device list page lives
     * on when review mode ends ("f" + id is its fragment tag).
     */
    @Override
    public long getItemId(int position) {
        return ((long) tabTitles.get(position).hashCode() << 32) ^ pageClass(position).getName().hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (int i = 0; i < tabTitles.size(); i++) {
            if (getItemId(i) == itemId) {
                return true;
            }
        }
        return false;
    }
}
