/*
 * Base for screens built on fragments: it inflates getLayoutId, registers with EventBus in
 * onCreate and unregisters in onDestroy, and sends every received EventMessage to handleEvent. In
 * onViewCreated it takes an optional view model, observes its loading state to show or hide one
 * shared ProgressDialog, calls setupViews, and creates an interstitial ad helper when the ad flag
 * is set. An ad asked for with requestShowAdOnResume is shown on the next onResume. It also offers
 * activity-launch helpers and a dialog that asks again for a device password.
 */
package com.hw.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.brivotec.cam.newhope.R;
import com.brivotec.EventMessage;
import com.brivotec.FeatureFlags2;
import com.brivotec.NetworkUtils;
import com.brivotec.ToastUtil;
import com.hw.ad.InterstitialAdHelper;
import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends Fragment {
    /**
     * Called from onViewCreated after the loading observer is set but before the ad helper exists.
     */
    public abstract void setupViews(View view);

    public abstract void handleEvent(@NonNull EventMessage msg);

    public abstract int getLayoutId();

    /**
     * Filled lazily by getAppInfo and then cached.
     */
    public AppInfo appInfo;
    public BaseViewModel viewModel;
    public ProgressDialog progressDialog;
    public Activity activity;
    public Context activityContext;
    public InterstitialAdHelper interstitialAdHelper;
    /**
     * Set only by requestShowAdOnResume when a helper exists, and cleared on every onResume.
     */
    public boolean shouldShowAd = false;

    /**
     * A null pair dismisses the dialog; otherwise first is the message and second the cancelable
     * flag, which must be a non-null Boolean or unboxing throws.
     */
    private void onLoadingStateChanged(Pair pair) {
        if (pair != null) {
            this.showLoading((String) pair.first, (Boolean) pair.second);
        } else {
            this.dismissLoading();
        }
    }

    private void observeViewModel() {
        if (this.viewModel != null) {
            BaseViewModel model = this.viewModel;
            Observer<Pair> onLoadingState = (pair) -> {
                onLoadingStateChanged(pair);
            };
            // Bound to the view lifecycle, so observation ends when the view is destroyed and is
            // set up again when onViewCreated runs for a new view.
            model.loadingState.observe(this.getViewLifecycleOwner(), onLoadingState);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // activity is set only when the attaching context is an Activity.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; EventBus requires a @Subscribe method on the
        // registered object, which onEventMainThread supplies.
        EventBus.getDefault().register(this);
        // onAttach runs before onCreate, so getActivityContext can fall back to getActivity here.
        this.activityContext = this.getActivityContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout attributes on the root that depend on a parent
        // are not applied; the fragment attaches the returned view itself.
        View view = inflater.inflate(this.getLayoutId(), (ViewGroup) null);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and dropped and the ad helper cleared before unregistering, so
        // no loading dialog outlives the fragment.
        if (this.progressDialog != null) {
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        }

        this.interstitialAdHelper = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(@NonNull EventMessage msg) {
        this.handleEvent(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows only if a helper exists and a show was requested; the flag is cleared either way,
        // so one request gives at most one show attempt.
        if (this.interstitialAdHelper != null) {
            if (this.shouldShowAd) {
                InterstitialAdHelper helper = this.interstitialAdHelper;
                helper.showInsetScreenAd(this);
            }
        }

        this.shouldShowAd = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The default getViewModel returns null, and then observeViewModel does nothing.
        this.viewModel = this.getViewModel();
        this.observeViewModel();
        this.setupViews(view);
        // The helper is created after setupViews, so a loadInterstitialAd call made from
        // setupViews finds no helper and does nothing.
        if (FeatureFlags2.isAdEnabled()) {
            this.interstitialAdHelper = new InterstitialAdHelper();
        }

    }

    public BaseViewModel getViewModel() {

        return null;
    }

    public void loadInterstitialAd(@NonNull String adUnitId) {
        if (this.interstitialAdHelper != null) {
            InterstitialAdHelper helper = this.interstitialAdHelper;
            helper.loadAd(this, true, adUnitId);
        }

    }

    public void requestShowAdOnResume() {
        if (this.interstitialAdHelper != null) {
            this.shouldShowAd = true;
        }

    }

    /**
     * Returns false only for -98, -99 and -100; for example -99 gives false and 0 gives true.
     */
    public boolean isNormalErrorCode(int code) {
        if (code != -98 && code != -99 && code != -100) {
            return true;
        }
        return false;
    }

    public boolean checkNetwork() {
        // When there is no connection the user sees a please-open-network toast and the caller
        // gets false.
        if (NetworkUtils.isNetworkConnected(this.getActivityContext())) {
            return true;
        }
        ToastUtil.showToast(this.getActivityContext(), this.getString(R.string.please_open_net));
        return false;
    }

    public AppInfo getAppInfo() {
        if (this.appInfo == null) {
            // getActivity is null once detached, so calling this then throws a
            // NullPointerException.
            this.appInfo = (AppInfo) this.getActivity().getApplication();
        }

        return this.appInfo;
    }

    public Context getActivityContext() {
        if (this.activityContext == null) {
            this.activityContext = this.getActivity();
        }

        return this.activityContext;
    }


    /**
     * Returns silently when detached; one dialog is created and then reused, and is shown before
     * its message and cancelable flag are set.
     */
    public void showLoading(@Nullable String message, boolean cancelable) {
        if (this.getActivity() == null) {
            return;
        } else {
            if (this.progressDialog == null) {
                this.progressDialog = new ProgressDialog(this.getActivity());
            }

            ProgressDialog dialog = this.progressDialog;
            dialog.show();
            dialog = this.progressDialog;
            dialog.setMessage(message);
            dialog = this.progressDialog;
            dialog.setCancelable(cancelable);
        }

    }

    public void dismissLoading() {
        if (this.progressDialog != null) {
            // Dismisses only a showing dialog and keeps the instance for the next showLoading.
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }

        }
    }

    /**
     * Each overload builds an explicit Intent to clazz; the bundle overloads copy the extras in,
     * and the requestCode overloads send the result back through onActivityResult.
     */
    public void openActivity(Class<? extends AppCompatActivity> clazz) {
        Intent intent = new Intent(this.getActivity(), clazz);
        this.startActivity(intent);
    }

    public void openActivity(@NonNull Class<? extends AppCompatActivity> clazz, int requestCode) {
        Intent intent = new Intent(this.getActivity(), clazz);
        this.startActivityForResult(intent, requestCode);
    }

    public void openActivity(@NonNull Class<? extends AppCompatActivity> clazz, @NonNull Bundle bundle) {
        Intent intent = new Intent(this.getActivity(), clazz);
        intent.putExtras(bundle);
        this.startActivity(intent);
    }

    public void openActivity(@NonNull Class<? extends AppCompatActivity> clazz, int requestCode, @NonNull Bundle bundle) {
        Intent intent = new Intent(this.getActivity(), clazz);
        intent.putExtras(bundle);
        this.startActivityForResult(intent, requestCode);
    }

    // 密码错误时弹出输入框，让用户重新输入设备密码
    public void setPwd(@NonNull DeviceInfo deviceInfo, int errorCode, @NonNull PasswordCallback passwordCallback) {
        // Only codes 19000 and 3008 open the password dialog; any other code calls onFailure at
        // once with no dialog.
        if (errorCode != 19000 && errorCode != 3008) {
            passwordCallback.onFailure();
        } else {
            ToastUtil.showToast(this.getActivityContext(), this.getString(R.string.psw_wrong));


            PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this.getActivityContext());
            builder.setMessage(null);
            builder.setTitle(this.getString(R.string.ipc_set_pwd));
            EditText editText = new EditText(this.getActivity());
            editText.setHint(R.string.ipc_set_pwd);
            editText.setTextSize(16.0F);
            editText.setBackground(null);
            editText.setBackgroundResource(R.drawable.btn_empty_black_line);
            builder.setContentView((View) editText);

            String confirm = BaseFragment.this.getString(com.hw.ad.R.string.confirm);

            DialogInterface.OnClickListener positiveButtonListener = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Saves the typed text, even when empty, as the local password for this device
                    // before calling success.
                    BaseFragment.this.getAppInfo().saveLocalPwd(BaseFragment.this.getActivityContext(), deviceInfo, editText.getText().toString());
                    passwordCallback.success();
                    dialog.dismiss();
                }
            };
            builder.setPositiveButton(confirm, positiveButtonListener);
            String cancel = BaseFragment.this.getString(com.hw.ad.R.string.cancel);

            DialogInterface.OnClickListener negativeButtonListener = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancel only closes the dialog; neither callback is invoked.
                    dialog.dismiss();
                }
            };
            builder.setNegativeButton(cancel, negativeButtonListener);

            builder.setCancelable(false);
            builder.create().show();
        }
    }

    /**
     * Outcome of setPwd: success after a new password is saved, onFailure when the error code is
     * not one of the password codes.
     */
    public interface PasswordCallback {

        void success();

        void onFailure();
    }

}
