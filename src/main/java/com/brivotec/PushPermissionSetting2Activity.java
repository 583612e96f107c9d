/*
 * Lists the permissions that affect push delivery on this device and sends the user to the
 * matching system screen for each one. initViews fills permissionItems with string resource ids.
 * Each id labels a row and is also the key that onItemClick, bindItemIcon, bindItemDesc and
 * updateItemStatus switch on. InnerAdapter binds each row through those three bind methods, and a
 * tap on a row's status text reaches onItemClick with the row's current position. Opening a
 * settings screen sets needsRefresh, so onResume rebinds every row and the granted or missing
 * states are read again when the user returns.
 */
package com.brivotec;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.hw.databinding.ActivityPushPermissionSetting2Binding;
import com.hw.databinding.ItemPushPermissionBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PushPermissionSetting2Activity extends BaseAdapterActivity<ActivityPushPermissionSetting2Binding> {
    /**
     * Holds string resource ids in display order. The same id is the row title and the key for
     * that row's icon, description, status and action.
     */
    public final List permissionItems = new ArrayList<Integer>();

    // Set once the user is sent to a settings screen, so the list refreshes on return
    public boolean needsRefresh;

    @Override
    public void initViews(Bundle savedInstanceState) {
        AppUtils.initConfig();

        viewBinding.titleBarBinding.leftBg.setOnClickListener(this::onBackClick);

        viewBinding.titleBarBinding.titleText.setText(R.string.push_permission_settings);

        permissionItems.add(R.string.lock_background);
        permissionItems.add(R.string.allow_notifications);
        // Example: when one of the four vendor checks holds but isVivo does not, the rows are lock
        // background, notifications, application start, background pop and floating window, plus
        // lock screen when isOppo holds. isVivo drops background pop, and any other device gets
        // only three rows.
        if (AccountInfo.isOppo() || AccountInfo.isHuawei() || AccountInfo.isXiaomi() || AccountInfo.isVivo()) {
            permissionItems.add(R.string.application_start);
            if (!AccountInfo.isVivo()) {
                permissionItems.add(R.string.background_pop);
            }
        }
        permissionItems.add(R.string.floating_window);
        if (AccountInfo.isOppo()) {
            permissionItems.add(R.string.lock_screen);
        }

        viewBinding.permissionsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        viewBinding.permissionsList.setAdapter(new InnerAdapter());
        viewBinding.permissionsList.setNestedScrollingEnabled(true);

        viewBinding.helpText.setOnClickListener(this::onHelpClick);

        addDividerDecoration();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // needsRefresh is never cleared here, so once set, every later resume rebinds all rows,
        // not just the first return from a settings screen.
        if (needsRefresh) {
            RecyclerView.Adapter adapter = viewBinding.permissionsList.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final boolean isAutoStartAllowed(Context context) {
        // Query the vendor app op through the hidden checkOpNoThrow method
        try {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Class cls = ops.getClass();
            Class[] argTypes = new Class[]{int.class, int.class, String.class};
            // Any failure, such as the method being absent or the invoke throwing, falls into the
            // catch and reads as not granted.
            Method checkOp = cls.getMethod("checkOpNoThrow", argTypes);
            int op = 10020;
            int value = (int) checkOp.invoke(ops, op, android.os.Process.myUid(), context.getPackageName());
            // Only MODE_ALLOWED counts as granted; every other mode returns false, which puts a
            // red dot on the lock screen row.
            return value == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }
    }

    private void openHelpPage() {
        Bundle bundle = new Bundle();
        // Either Chinese locale check selects the Chinese help page, and every other locale gets
        // the English page. The web title reuses this screen's title.
        if (CommonUtils.isChineseLocale() || CommonUtils.isTraditionalChinese()) {
            bundle.putString("url", "https://feedback.app.example/new_h5/html/notification_permission.html");
        } else {
            bundle.putString("url", "https://feedback.app.example/new_h5/html_en/notification_permission.html");
        }
        bundle.putString("webTitle", this.getString(R.string.push_permission_settings));
        Intent intent = new Intent(this, MyWebViewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void onHelpClick(View view) {
        openHelpPage();
    }

    public final boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(PushPermissionSetting2Activity.this).areNotificationsEnabled();
    }

    public final void openAllowNotification() {
        try {
            // needsRefresh is set before the try, so the fallback to app settings also triggers a
            // rebind on return.
            needsRefresh = true;
            if (AccountInfo.isHuawei()) {
                SettingsNavigator.openNotificationSettings(this);
            } else {
                Intent intent;
                // From API 26 the package is passed in the standard EXTRA_APP_PACKAGE extra. Below
                // that, the same action carries the package and uid under the "app_package" and
                // "app_uid" keys.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                } else {
                    intent = new Intent();
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                }

                startActivity(intent);
            }
        } catch (Exception e) {
            // Any exception, including ActivityNotFoundException when no screen handles the
            // intent, falls back to the app's own settings page.
            SettingsNavigator.openAppSettings(this);
        }
    }

    public final void openAutoLuanch() {
        try {
            // When isHuawei holds, an explicit system-manager component is launched. isXiaomi goes
            // to the app's settings page, and every other device goes to general system settings.
            if (AccountInfo.isHuawei()) {
                Intent intent = new Intent();
                intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.mainscreen.MainScreenActivity");
                startActivity(intent);
            } else if (AccountInfo.isXiaomi()) {
                SettingsNavigator.openAppSettings(this);
            } else {
                SettingsNavigator.openSystemSettings(this);
            }
            // needsRefresh is set only after the launch succeeds. If the launch throws, the
            // fallback below opens system settings without setting it.
            needsRefresh = true;
        } catch (Exception e) {
            SettingsNavigator.openSystemSettings(this);
        }
    }

    public final void openBackPop() {
        needsRefresh = true;
        SettingsNavigator.openAppSettings(this);
    }

    public final void openScreenLookPowerOn() {
        needsRefresh = true;
        SettingsNavigator.openAppSettings(this);
    }

    public final void openScreenLook() {
        needsRefresh = true;
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        // The "package:" URI opens the overlay screen on this app's own entry. The result is read
        // back through Settings.canDrawOverlays in updateItemStatus.
        intent.setData(Uri.parse("package:" + getApplicationContext().getPackageName()));
        this.startActivity(intent);
    }

    /**
     * lock_background has no branch, so tapping that row does nothing; updateItemStatus also makes
     * its status text fully transparent.
     */
    public final void onItemClick(int position) {
        int rescId = (int) permissionItems.get(position);
        if (rescId == R.string.allow_notifications) {
            this.openAllowNotification();
        } else if (rescId == R.string.application_start) {
            this.openAutoLuanch();
        } else if (rescId == R.string.background_pop) {
            this.openBackPop();
        } else if (rescId == R.string.floating_window) {
            this.openScreenLook();
        } else if (rescId == R.string.lock_screen) {
            this.openScreenLookPowerOn();
        }
    }

    public final void bindItemIcon(InnerViewHolder holder, int position) {
        int rescId = (int) permissionItems.get(position);
        if (rescId == R.string.lock_background) {
            holder.binding.icon.setImageResource(R.drawable.icon_push_eject);
        } else if (rescId == R.string.allow_notifications) {
            holder.binding.icon.setImageResource(R.drawable.icon_push_alert);
        } else if (rescId == R.string.application_start) {
            holder.binding.icon.setImageResource(R.drawable.icon_push_auto_luanch);
        } else if (rescId == R.string.background_pop) {
            holder.binding.icon.setImageResource(R.drawable.icon_push_background);
        } else if (rescId == R.string.floating_window) {
            holder.binding.icon.setImageResource(R.drawable.icon_push_suspension);
        } else if (rescId == R.string.lock_screen) {
            // lock_screen reuses the notification icon.
            holder.binding.icon.setImageResource(R.drawable.icon_push_alert);
        }
    }

    public final void bindItemDesc(InnerViewHolder holder, int position) {
        int rescId = (int) permissionItems.get(position);
        if (rescId == R.string.lock_background) {
            holder.binding.permissionDesc.setText(R.string.permission_description_6);
        } else if (rescId == R.string.allow_notifications) {
            holder.binding.permissionDesc.setText(R.string.permission_description_3);
        } else if (rescId == R.string.application_start) {
            holder.binding.permissionDesc.setText(R.string.permission_description);
        } else if (rescId == R.string.background_pop) {
            holder.binding.permissionDesc.setText(R.string.permission_description_2);
        } else if (rescId == R.string.floating_window) {
            holder.binding.permissionDesc.setText(R.string.permission_description_4);
        } else if (rescId == R.string.lock_screen) {
            holder.binding.permissionDesc.setText(R.string.permission_description_5);
        }
    }

    public final void updateItemStatus(InnerViewHolder holder, int position) {
        int riesId = (int) permissionItems.get(position);
        boolean isChecked = false;
        String itemText;
        CommonUtils.setVisibility(holder.binding.permissionTitle, View.VISIBLE);
        Drawable[] titleDrawables = holder.binding.permissionTitle.getCompoundDrawables();
        // The right-hand compound drawable is cleared first because holders are recycled; without
        // this, a red dot from an earlier row could stay on a row that is granted. The other three
        // drawables are kept.
        holder.binding.permissionTitle.setCompoundDrawables(titleDrawables[0], titleDrawables[1], null, titleDrawables[3]);
        int padding = holder.binding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_1);
        // Only notifications, background pop, floating window and lock screen read a real state;
        // application_start and lock_background keep isChecked false. The red dot is added for the
        // last three when they are not granted, but not for notifications.
        if (riesId == R.string.allow_notifications) {
            isChecked = isNotificationEnabled();
        } else if (riesId == R.string.background_pop) {
            isChecked = BackgroundPopUtils.isBackgroundPopEnabled(this);
            if (!isChecked) {
                CommonUtils.setRightDrawable(holder.binding.permissionTitle, R.drawable.icon_setting_red_point, padding);
            }
        } else if (riesId == R.string.floating_window) {
            isChecked = Settings.canDrawOverlays(this);
            if (!isChecked) {
                CommonUtils.setRightDrawable(holder.binding.permissionTitle, R.drawable.icon_setting_red_point, padding);
            }
        } else if (riesId == R.string.lock_screen) {
            isChecked = isAutoStartAllowed(this);
            if (!isChecked) {
                CommonUtils.setRightDrawable(holder.binding.permissionTitle, R.drawable.icon_setting_red_point, padding);
            }
        }

        if (riesId == R.string.lock_background) {
            holder.binding.permissionStatus.setAlpha(0f);
        } else {
            holder.binding.permissionStatus.setAlpha(1f);
        }
        // application_start always shows the setting label, and because isChecked stays false its
        // text is drawn in red. For floating window, a granted state shows the opened label plus "
        // >" in grey, and otherwise the unauthorized label in red.
        if (riesId == R.string.application_start) {
            itemText = String.format("%s >", getString(R.string.setting));
        } else {
            itemText = String.format("%s >", getString(isChecked ? R.string.Opened : R.string.unauthorized));
        }
        holder.binding.permissionStatus.setText(itemText);
        int color = isChecked ? ContextCompat.getColor(this, R.color.color_999999) :
                ContextCompat.getColor(this, R.color.color_e74c3c);
        holder.binding.permissionStatus.setTextColor(color);
    }

    private void addDividerDecoration() {
        viewBinding.permissionsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            // 0.5 dp converted to pixels is used both as the gap kept below each row and as the
            // line's stroke width.
            public final int dividerHeight = DensityUtil.dipToPx(0.5f);
            public final Paint dividerPaint = new Paint();

            {
                dividerPaint.setColor(Color.parseColor("#d8d8d8"));
                dividerPaint.setStrokeWidth(dividerHeight);
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Keeps dividerHeight of space below every row, the last one included, and the
                // line is drawn at the top of that gap.
                outRect.set(0, 0, 0, dividerHeight);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                // Stops one short of the child count, so no line is drawn under the last visible
                // child. Each line starts at the title's left edge when the row has one, so it
                // lines up with the text, and runs to the row's width.
                for (int i = 0; i < parent.getChildCount() - 1; i++) {
                    View child = parent.getChildAt(i);
                    View itemView = child.findViewById(com.hw.ad.R.id.tv_permission_title);

                    int left = 0;
                    int top = child.getBottom();
                    int right = child.getWidth();
                    int bottom = child.getBottom();
                    if (itemView != null) {
                        left = itemView.getLeft();
                    }
                    c.drawLine(left, top, right, bottom, dividerPaint);
                }
            }
        });
    }

    public static class InnerViewHolder extends RecyclerView.ViewHolder {
        public ItemPushPermissionBinding binding;

        public InnerViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is made once per inflated view and reused each time the holder is
            // rebound.
            binding = ItemPushPermissionBinding.bind(itemView);
        }
    }

    public class InnerAdapter extends RecyclerView.Adapter<InnerViewHolder> {
        @NonNull
        @Override
        public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The view is inflated without a parent, so the layout's own params are lost; the
            // explicit MATCH_PARENT width keeps rows full width.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_push_permission, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            InnerViewHolder viewHolder = new InnerViewHolder(view);
            // Only the status text is clickable. The position is looked up at click time because a
            // holder is rebound to different rows as the list scrolls.
            viewHolder.binding.permissionStatus.setOnClickListener(v -> onItemClicked(viewHolder, v));
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
            // The resource id itself is used as the row title.
            int labelTextResId = (Integer) permissionItems.get(position);
            holder.binding.permissionTitle.setText(labelTextResId);
            bindItemDesc(holder, position);
            bindItemIcon(holder, position);
            updateItemStatus(holder, position);
        }

        public final void onItemClicked(InnerViewHolder holder, View v) {
            int position = holder.getBindingAdapterPosition();
            PushPermissionSetting2Activity.this.onItemClick(position);
        }

        @Override
        public int getItemCount() {
            return permissionItems.size();
        }
    }
}
