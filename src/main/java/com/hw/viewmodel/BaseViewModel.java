/*
 * Base for the app's view models. It holds a loading event the UI observes and a lazily created
 * set of RxJava subscriptions that is disposed when the view model is cleared. LoadingObserver
 * ties these together: subscribing registers its Disposable and can show loading, while completion
 * or error hides loading and may toast the error message.
 */
package com.hw.viewmodel;

import android.app.Application;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.brivotec.cam.newhope.R;
import com.hw.bean.SingleLiveEvent;
import com.hw.http.internet.ServiceException;
import com.brivotec.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseViewModel extends AndroidViewModel {

    public final SingleLiveEvent loadingEvent = new SingleLiveEvent<>();
    /**
     * Read-only view of loadingEvent: a pair of message and cancelable flag means show, and null
     * means hide.
     */
    public final LiveData<Pair<String, Boolean>> loadingState = loadingEvent;
    public CompositeDisposable disposables;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void showLoading() {
        showLoading(getApplication().getString(R.string.dealing), false);
    }

    public void showLoading(String message, boolean cancelable) {
        Pair<String, Boolean> event = new Pair<>(message, cancelable);
        // LiveData.setValue is allowed only on the main thread, so other threads use postValue,
        // which delivers later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadingEvent.setValue(event);
        } else {
            loadingEvent.postValue(event);
        }
    }

    public void hideLoading() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadingEvent.setValue(null);
        } else {
            loadingEvent.postValue(null);
        }
    }

    /**
     * Creates the CompositeDisposable on first use. It is not replaced after dispose, so RxJava
     * disposes anything added later straight away.
     */
    public void addDisposable(Disposable d) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(d);
    }

    public void dispose() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        dispose();
    }

    /**
     * An inner class, so it works on the enclosing view model's loading and disposable state. The
     * blocking field is passed to showLoading as its cancelable flag. onNext does nothing, so
     * callers act on items through doOnNext before subscribing.
     */
    public class LoadingObserver<T> implements Observer<T> {
        public final String loadingMessage;
        public final boolean blocking;
        public final boolean showError;
        public final boolean manageLoading;

        /**
         * Default settings: the standard message, not cancelable, errors toasted and loading
         * managed.
         */
        public LoadingObserver() {
            this(getApplication().getString(R.string.dealing), false, true, true);
        }

        public LoadingObserver(boolean blocking, boolean showError, boolean manageLoading) {
            this(getApplication().getString(R.string.dealing), blocking, showError, manageLoading);
        }

        public LoadingObserver(String message, boolean blocking, boolean showError, boolean manageLoading) {
            this.loadingMessage = message;
            this.blocking = blocking;
            this.showError = showError;
            this.manageLoading = manageLoading;
        }

        @Override
        public void onSubscribe(Disposable d) {
            addDisposable(d);
            if (manageLoading) {
                showLoading(loadingMessage, blocking);
            }
        }

        @Override
        public void onNext(T o) {
        }

        @Override
        public void onError(Throwable throwable) {
            if (manageLoading) {
                hideLoading();
            }
            // Nothing is shown for a null or empty message.
            if (showError && !TextUtils.isEmpty(throwable.getMessage())) {
                if (throwable instanceof ServiceException) {
                    ServiceException exp = (ServiceException) throwable;
                    // These codes are handled elsewhere and are not shown as a toast
                    if (exp.getCode() == -98
                            || exp.getCode() == -99
                            || exp.getCode() == -100) {
                        return;
                    }
                }
                ToastUtil.showToast(getApplication(), throwable.getMessage());
            }
        }

        @Override
        public void onComplete() {
            if (manageLoading) {
                hideLoading();
            }
        }
    }
}
