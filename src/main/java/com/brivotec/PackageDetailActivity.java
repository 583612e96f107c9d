/*
 * Shows the details of one cloud storage package taken from the launching intent's "packageInfo"
 * extra, which is read once in initViews; without that extra the screen closes at once. Durations
 * are printed as whole days, the start and end seconds are formatted as local date-times, and the
 * remaining-days badge gets its color and label from whether an end time is set, how many days
 * remain and whether the end time has passed. The view fields exist only so later steps of
 * initViews can reach the views looked up earlier.
 */
package com.brivotec;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.flyco.roundview.RoundRelativeLayout;
import com.brivotec.cam.newhope.R;
import com.hw.bean.MyCloudPackageInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PackageDetailActivity extends BaseActivity {

    public TextView remainDayView;
    public TextView packageDurationView;
    public TextView storageDurationView;
    public TextView ipcIdView;
    public TextView startTimeView;
    public TextView endTimeView;
    public RoundRelativeLayout remainDayLayout;

    public void leftClick(View v) {
        closeActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_package_detail;
    }

    @Override
    public void initViews() {
        TextView titleTxt = (TextView) findViewById(R.id.id_title_tv);
        titleTxt.setText(getString(R.string.pakcage_detail));

        // The extra must be a MyCloudPackageInfo; when it is absent, the activity closes and
        // returns before any view is filled.
        MyCloudPackageInfo cloudPackageInfo
                = (MyCloudPackageInfo) this.getIntent().getSerializableExtra("packageInfo");
        if (cloudPackageInfo == null) {
            closeActivity();
            return;
        }

        TextView packageNameView = (TextView) findViewById(R.id.id_tv_package_name);
        packageNameView.setText(cloudPackageInfo.getPackageName());

        remainDayView = (TextView) findViewById(R.id.id_tv_remain_day_val);
        packageDurationView = (TextView) findViewById(R.id.id_tv_package_duration_val);
        storageDurationView = (TextView) findViewById(R.id.id_tv_storage_duration_val);
        ipcIdView = (TextView) findViewById(R.id.id_tv_ipc_id);
        startTimeView = (TextView) findViewById(R.id.id_tv_start_time);
        endTimeView = (TextView) findViewById(R.id.id_tv_end_time);
        remainDayLayout = (RoundRelativeLayout) findViewById(R.id.id_lay_remain_day);

        storageDurationView.setText(cloudPackageInfo.getStorageDuration() + getString(R.string.day_unit));
        // startAt and endAt are seconds, so their difference divided by 86400 gives whole days,
        // truncated by integer division: 2,592,000 s gives 30, and 2,600,000 s also gives 30.
        packageDurationView.setText((cloudPackageInfo.getEndAt() - cloudPackageInfo.getStartAt()) / (24 * 3600)
                + getString(R.string.day_unit));

        // A start of zero means the package has no start time, so the package's own duration value
        // replaces the computed one, which would otherwise be endAt / 86400.
        if (cloudPackageInfo.getStartAt() == 0) {
            packageDurationView.setText(cloudPackageInfo.getPackageDuration() + getString(R.string.day_unit));
        }

        String ipcId = getString(R.string.none);
        // The device ID is shown only when it is longer than ten characters; a shorter or empty ID
        // shows the "none" string.
        if (!cloudPackageInfo.getIpcId().equals("") && cloudPackageInfo.getIpcId().length() > 10) ipcId = cloudPackageInfo.getIpcId();
        ipcIdView.setText(ipcId);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Seconds are multiplied by 1000 because Date takes epoch milliseconds, so 1,700,000,000
        // becomes 1,700,000,000,000, formatted in the device's default time zone.
        Long startAt = new Long(cloudPackageInfo.getStartAt() * 1000L);
        // 时间戳转换成时间
        Date startAtTime = new Date(startAt);
        startTimeView.setText(sdf.format(startAtTime));
        Long endAt = new Long(cloudPackageInfo.getEndAt() * 1000L);
        Date endAtTime = new Date(endAt);
        endTimeView.setText(sdf.format(endAtTime));

        // "Not started" is the default label. It is replaced by the day count only once an end
        // time exists, and a negative count from the package is then shown as 0.
        remainDayView.setText(getString(R.string.not_start));
        long remainDay = cloudPackageInfo.getPkgRemainDay();
        if (cloudPackageInfo.getEndAt() > 0) {
            if (remainDay < 0) {
                remainDay = 0;
            }
            remainDayView.setText(remainDay + getString(R.string.day_unit));
        }

        // With an end time, more than five days gives the primary color and one to five days gives
        // orange. Zero days compares endAt with the current time in seconds: if already past, the
        // badge is red with the package_is_validate label; if not, it is orange with "expiring
        // soon". Both zero-day cases hide the separate remaining-day caption.
        if (cloudPackageInfo.getEndAt() > 0) {
            if (remainDay > 5) {
                remainDayLayout.getDelegate().eoowehwwewo(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary));
            } else if (remainDay > 0) {
                remainDayLayout.getDelegate().eoowehwwewo(ContextCompat.getColor(getActivityContext(), R.color.orange));
            } else {
                if (cloudPackageInfo.getEndAt() < (System.currentTimeMillis() / 1000)) {
                    remainDayLayout.getDelegate().eoowehwwewo(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.red));
                    remainDayView.setText(getString(R.string.package_is_validate));
                    findViewById(R.id.id_tv_remain_day).setVisibility(View.GONE);
                } else {
                    remainDayLayout.getDelegate().eoowehwwewo(ContextCompat.getColor(getActivityContext(), R.color.orange));
                    remainDayView.setText(getString(R.string.expiring_soon));
                    findViewById(R.id.id_tv_remain_day).setVisibility(View.GONE);
                }
            }
        } else {
            // 套餐未激活
            if (remainDay > 5) {
                // With no end time the count is not clamped, so zero or negative values fall to
                // the last branch. Every branch here overwrites the start and end texts that were
                // formatted from the raw timestamps above.
                remainDayLayout.getDelegate().eoowehwwewo(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary));
                remainDayView.setText(remainDay + getString(R.string.day_unit));
                startTimeView.setText(getString(R.string.not_start));
                endTimeView.setText(getString(R.string.not_start));
            } else if (remainDay > 0) {
                remainDayLayout.getDelegate().eoowehwwewo(ContextCompat.getColor(getActivityContext(), R.color.orange));
                remainDayView.setText(remainDay + getString(R.string.day_unit));
                startTimeView.setText(getString(R.string.not_start));
                endTimeView.setText(getString(R.string.not_start));
            } else {
                // A package that is not started and has no remaining days gets a green badge, the
                // "not started" label and no caption.
                remainDayLayout.getDelegate().eoowehwwewo(ContextCompat.getColor(getActivityContext(), R.color.green2));
                remainDayView.setText(getString(R.string.not_start));
                findViewById(R.id.id_tv_remain_day).setVisibility(View.GONE);
                startTimeView.setText(getString(R.string.not_start));
                endTimeView.setText(getString(R.string.not_start));
            }
        }
    }

}
