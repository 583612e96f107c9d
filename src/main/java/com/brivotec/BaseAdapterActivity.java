/*
 * Base activity for screens built from a generated view binding. It forces a fixed font scale,
 * rescales resources to a design size of 414, keeps each activity in an ActivityStack, and offers
 * password-prompt and loading-dialog helpers. onCreate registers the activity and reflectively
 * inflates the binding named by the subclass's type argument. If that works, it sets the content
 * view and calls initViews, then applies system insets. Last, it observes the view model's loading
 * state, if there is a view model.
 */
package com.brivotec;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.viewmodel.BaseViewModel;

public abstract class BaseAdapterActivity<T extends ViewBinding> extends BaseApi35AppCompatActivity {

    public Context activityContext;

    private boolean isPortrait() {
        // Reads super.getResources() because calling the overridden getResources() here would
        // recurse, as that override calls isPortrait().
        Configuration config = super.getResources().getConfiguration();
        return config.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Locale wrapping runs first, so the font-scale override below copies the wrapped
        // configuration and keeps its locale.
        if (CommissionTool.isFeatureEnabled()) {
            newBase = LocaleUtils.wrapContext(newBase);
        }
        final Configuration originalConfig = newBase.getResources().getConfiguration();
        final Configuration overrideConfig = new Configuration(originalConfig);
        // Pins fontScale to 1.0 so the system font-size setting does not enlarge or shrink this
        // activity's text.
        overrideConfig.fontScale = 1.0f;
        newBase = newBase.createConfigurationContext(overrideConfig);
        super.attachBaseContext(newBase);
    }

    public void closeBActivity() {
        ActivityStack.getInstance().removeActivity(this);
        finish();
    }

    public T viewBinding;

    @SuppressWarnings("unchecked")
    public final void inflateViewBinding() {
        try {
            java.lang.reflect.Type superclass = getClass().getGenericSuperclass();
            if (superclass instanceof java.lang.reflect.ParameterizedType) {
                // Uses the first type argument of the runtime class's direct generic superclass. A
                // subclass must therefore extend BaseAdapterActivity<SomeBinding> directly.
                // Otherwise, or when the binding lacks a static inflate(LayoutInflater), the
                // exception is swallowed and viewBinding stays null.
                Class<T> viewBindingClass = (Class<T>) ((java.lang.reflect.ParameterizedType) superclass).getActualTypeArguments()[0];
                java.lang.reflect.Method inflateMethod = viewBindingClass.getMethod("inflate", LayoutInflater.class);
                // The receiver is null because the generated inflate method is static.
                viewBinding = (T) inflateMethod.invoke(null, getLayoutInflater());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openActivity(Class<?> pClass) {
        Intent videoListIntent = new Intent(this, pClass);
        startActivity(videoListIntent);
    }

    public void openActivity(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(this, pClass);
        intent.putExtras(pBundle);
        startActivity(intent);
    }

    public Context getActivityContext() {
        // Lazy fallback for callers that run before onCreate assigns the field.
        if (activityContext == null) {
            activityContext = this;
        }
        return activityContext;
    }

    public boolean checkNetwork() {
        if (!NetworkUtils.isNetworkConnected(getActivityContext())) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.please_open_net));
            return false;
        }
        return true;
    }

    @Override
    public Resources getResources() {
        // Every resource lookup passes through ScreenAdaptUtil with 414. Portrait adapts against
        // width and landscape against height, so the scale follows the screen's current short
        // side.
        if (isPortrait()) {
            return ScreenAdaptUtil.adaptWidth(super.getResources(), 414);
        } else {
            return ScreenAdaptUtil.adaptHeight(super.getResources(), 414);
        }
    }

    @Nullable
    public BaseViewModel getViewModel() {
        // Subclasses override this to get loading-dialog handling. The default null skips the
        // observer registration in onCreate.
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityStack.getInstance().addActivity(this);
        inflateViewBinding();

        if (Constant.hasAnySpecial()) {
            StatusBarUtil.setStatusBarMode(this, true);
        }
        activityContext = this;
        // A null binding ends the activity instead of calling initViews without a layout;
        // applySystemInsets below still runs in that case.
        if (viewBinding == null) {
            finish();
        } else {
            setContentView(viewBinding.getRoot());
            initViews(savedInstanceState);
        }

        applySystemInsets();

        // 观察 loading 状态
        if (getViewModel() != null) {
            // getViewModel() is called twice, so an override should return the same instance each
            // time. The observer is tied to this activity's lifecycle.
            getViewModel().loadingState.observe(this, pair -> handleLoadingState(pair));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsUtils.onPageEnd(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.onPageStart(this);
    }

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    public void leftClick(View v) {
        finish();
    }

    /**
     * Counts password prompts. The first prompt shows no toast, and each later one first shows the
     * wrong-password toast.
     */
    public int wrong_pwd_count = 0;

    // The name the settings screens give the password callback.
    public interface ResultCallback extends BaseActivity.SetPwdCallback {
    }

    public void setPwd(final DeviceInfo device, int errorCode, final BaseActivity.SetPwdCallback cb) {
        try {
            // Only error codes 19000 and 3008 open the prompt; any other code goes straight to
            // onSkip.
            if (errorCode != 19000 && errorCode != 3008) {
                cb.onSkip();
                return;
            }
            if (wrong_pwd_count > 0) ToastUtil.showToast(this, getString(R.string.psw_wrong));
            wrong_pwd_count ++;
            final PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
            builder.setMessage(null);
            builder.setTitle(getString(R.string.ipc_set_pwd));
            final EditText txt = new EditText(this);
            txt.setHint(R.string.ipc_set_pwd);
            txt.setTextSize(14);
            txt.setBackground(null);
            txt.setTypeface(Typeface.DEFAULT);
            txt.setTransformationMethod(new PasswordTransformationMethod());
            txt.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);
            txt.setBackgroundResource(R.drawable.btn_empty_black_line);
            builder.setCustomView(txt);
            builder.setPositiveButton(getString(com.hw.ad.R.string.confirm),
                    (dialog, which) -> {
                        // Empty input returns without saving or calling the callback.
                        if (TextUtils.isEmpty(txt.getText().toString())) {
                            return;
                        }
                        // Saves the password before reporting success, so the callback can retry
                        // with the stored value.
                        AppInfo.instance.saveLocalPwd(AppInfo.instance, device, txt.getText().toString());
                        cb.success();
                        dialog.dismiss();
                    });

            builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> onSetPwdCancelled(cb, dialog, which));
            builder.setPadding(10, 10, 10, 10);
            // Not cancelable, so only the two buttons can end the prompt.
            builder.setCancelable(false);
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
            // The check keeps fail from being reported when the exception came from onSkip for a
            // non-prompting code.
            if (errorCode == 19000 || errorCode == 3008) cb.fail();
        }
    }

    /**
     * Cancelling reports failure, then also finishes the whole activity, not just the dialog.
     */
    public final void onSetPwdCancelled(BaseActivity.SetPwdCallback cb, DialogInterface dialog, int which) {
        cb.fail();
        dialog.dismiss();
        finish();
    }

    public final void handleLoadingState(Pair<String, Boolean> loadingState) {
        // A null pair means hide. Otherwise first is the hint and second the cancelable flag,
        // which must not be null when unboxed.
        if (loadingState != null) {
            showLoadingDialog(loadingState.first, loadingState.second);
        } else {
            hideLoadingDialog();
        }
    }

    public ProgressDialog loadingDialog ;
    public void showLoadingDialog(String hint, boolean cancelable) {
        // Reuses one ProgressDialog per activity. An empty hint keeps the previous message, and
        // hint must be non-null because equals is called on it.
        if(loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.show();
        if (!hint.equals("")) {
            loadingDialog.setMessage(hint);
        }
        loadingDialog.setCancelable(cancelable);
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public boolean isShowLoading() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    public boolean isNormalErrorCode(int errcode) {
        // Returns false only for -98, -99 and -100; every other code counts as normal.
        return errcode != -98 && errcode != -99 && errcode != -100;
    }
}
