/*
 * Keeps the signed-in user's profile, linked third-party accounts and chosen sex in LiveData
 * holders, each also exposed through a read-only LiveData view. The constructor starts the profile
 * and account loads together. On success each request pushes its result, and on error it pushes
 * null, so observers must treat null as a failed or pending load. updateSex builds its request
 * from the already loaded profile map, so it does nothing until loadUserInfo has delivered one.
 */
package com.hw.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brivotec.CacheHelper;
import com.brivotec.CloudApi;
import com.brivotec.CloudManager;
import com.brivotec.EventMessage;
import com.hw.config.AppInfo;
import com.hw.constant.CommissionTool;
import com.hw.util.action.CommonAction;
import com.hw.util.action.FastLoginAction;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MyUserInfoViewModel extends BaseViewModel {

	/**
	 * Null until the first load succeeds, and set back to null by onUserInfoError.
	 */
	public final MutableLiveData<HashMap> mUserInfo = new MutableLiveData<>();
	public final LiveData<HashMap> mUserInfoData = mUserInfo;

	public final MutableLiveData<HashMap> mThirdPartyAccounts = new MutableLiveData<>();
	public final LiveData<HashMap> mThirdPartyAccountsData = mThirdPartyAccounts;
	public final MutableLiveData<Integer> mSex = new MutableLiveData<>();
	public final LiveData<Integer> mSexData = mSex;

	public final MutableLiveData<String> loginResult = new MutableLiveData<>();

	public final LiveData<String> mloginResultData = loginResult;

	public MyUserInfoViewModel(@NonNull Application application) {
		super(application);
		loadUserInfo();
		loadThirdPartyAccounts();
	}


	public void loadUserInfo() {
		CloudApi.getUserInfo()
				.doOnNext(mUserInfo::setValue)
				.doOnError(this::onUserInfoError)
				.subscribe(new LoadingObserver<>());
	}

	public void updateSex(int sex) {
		if (mUserInfo.getValue() != null) {
			// Sends the loaded nickname and country_code along with the new sex; the String casts
			// throw if the map holds other types under those keys.
			CloudApi.updateProfile((String) mUserInfo.getValue().get("nickname"), sex, (String) mUserInfo.getValue().get("country_code"))
					.doOnNext(b -> onSexUpdated(sex, b))
					.doOnError(this::onSexError)
					.subscribe(new LoadingObserver<>());
		}
	}

	public void loadThirdPartyAccounts() {
		CloudApi.list3rdAccounts()
				.doOnNext(mThirdPartyAccounts::setValue)
				.doOnError(this::onThirdPartyAccountsError)
				.subscribe(new LoadingObserver<>(false, false, false));
	}

	public void logout() {
		CloudApi.logout()
				.doOnComplete(this::onLogoutSuccess)
				.subscribe(new LoadingObserver<>(false, false, true));
	}

	public final void onLogoutSuccess() {
		FastLoginAction.clearLastLogin(getApplication());
		CommonAction.clearLoginState(getApplication(), AppInfo.instance);
		CacheHelper.putObjectPref(getApplication(), "loginUser", null);
		EventBus.getDefault().post(new EventMessage(109, 0));
		// Which follow-up event is posted depends on shouldUseNewFlow; the 109 event is posted in
		// both cases.
		if (CommissionTool.shouldUseNewFlow()) {
			EventBus.getDefault().post(new EventMessage(144, 1));
		} else {
			EventBus.getDefault().post(new EventMessage(134, 1));
		}
		CloudManager.getInstance().setLoginState(true);
		// postValue, unlike the setValue calls elsewhere, may be called off the main thread and
		// delivers the empty-string signal on the main thread.
		loginResult.postValue("");
	}

	public final void onSexUpdated(int sex, Boolean b) {
		// The Boolean reply is ignored, so any emitted value counts as success.
		mSex.setValue(sex);
	}

	public final void onSexError(Throwable e) {

		// Null signals a failed update; the previous sex value is not restored.
		mSex.setValue(null);

	}

	public final void onThirdPartyAccountsError(Throwable e) {

		mThirdPartyAccounts.setValue(null);

	}

	public final void onUserInfoError(Throwable e) {

		mUserInfo.setValue(null);

	}

}
