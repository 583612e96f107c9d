/*
 * Base RxJava Observer that ties a request to a BaseActivity's loading dialog and an optional
 * view. The view is made unclickable at construction and clickable again in onError or onComplete.
 * onSubscribe registers the Disposable with the activity and shows the dialog either at once or
 * after delayMillis through the Handler hw. When showLoading is set, the terminal callbacks cancel
 * any pending show before hiding the dialog. onNext is empty and left for subclasses.
 */
package com.brivotec;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.hw.http.internet.ServiceException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class LoadingObserver implements Observer {
    public final String message;
    public final boolean cancelable;
    public final boolean showLoading;
    public BaseActivity activity;
    public final boolean showError;
    public final View view;
    public final int delayMillis;
    /**
     * The Handler is created on the constructing thread, so that thread needs a Looper, and the
     * delayed showDialog runs on it.
     */
    public Handler hw = new Handler();
    public LoadingObserver(BaseActivity activity,
                           View view,
                           String message,
                           boolean cancelable,
                           boolean showError,
                           boolean showLoading,
                           int delayMillis) {
        this.message = message;
        this.cancelable = cancelable;
        this.showError = showError;
        this.showLoading = showLoading;
        this.delayMillis = delayMillis;
        this.view=view;
        this.activity = activity;
        if (view != null) {
            view.setClickable(false);
        }

    }

    public final void showDialog() {
        activity.showLoadingDialog(message, cancelable);
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.addDisposable(d);
        if (showLoading) {
            if (delayMillis <= 0) {
                activity.showLoadingDialog(message, cancelable);
            }else {
                hw.postDelayed(this::showDialog, delayMillis);
            }
        }
    }

    @Override
    public void onNext(Object o) {

    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.setClickable(true);
        }
        if (showLoading) {
            // Dropping queued callbacks stops a delayed dialog from appearing after the request
            // has already failed.
            hw.removeCallbacksAndMessages(null);
            activity.hideLoadingDialog();
        }
        if (showError && !TextUtils.isEmpty(e.getMessage())) {
            if (e instanceof ServiceException) {
                int code=((ServiceException)e).getCode();
                // Service errors with these three codes show no toast; the view and dialog cleanup
                // above has already run.
                if(code== -98
                        ||code== -99
                        ||code== -100
                ){
                    return;
                }
            }
            ToastUtil.showToast(activity, e.getMessage());
        }

    }

    @Override
    public void onComplete() {
        Log.e("SimpleObserver","SimpleObserver---onComplete");
        if (showLoading) {
            hw.removeCallbacksAndMessages(null);
            activity.hideLoadingDialog();
        }
        if(view!=null){
            view.setClickable(true);
        }
    }
}
