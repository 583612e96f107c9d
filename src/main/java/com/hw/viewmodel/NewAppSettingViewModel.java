/*
 * Loads the app's setting config for this device together with profile and third-party account
 * data, and tracks whether the user changed key settings since the page loaded. loadAllSetting
 * zips three requests into one map, and onAllSettingsLoaded splits that map into three LiveData
 * holders. It also rebuilds localConfig from the cached config overlaid by the server config and
 * snapshots the server config into originalConfig, which hasConfigChanged compares against.
 * setReceiveAlarm stores the new alarm flag before its request and writes the old flag back if the
 * request fails. Logout clears stored login data and broadcasts bus events.
 */
package com.hw.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.brivotec.AppUtils;
import com.brivotec.CacheHelper;
import com.brivotec.CloudApi;
import com.brivotec.CloudManager;
import com.brivotec.EventMessage;
import com.hw.bean.SingleLiveEvent;
import com.hw.config.AppInfo;
import com.hw.constant.CommissionTool;
import com.hw.util.action.CommonAction;
import com.hw.util.action.FastLoginAction;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NewAppSettingViewModel extends BaseViewModel {
	public int retryCount = 3;

	public final MutableLiveData<HashMap<String, Object>> thirdPartyAccounts = new MutableLiveData<>();

	public final MutableLiveData<HashMap<String, Object>> userInfo = new MutableLiveData<>();

	public final MutableLiveData<HashMap<String, Object>> appConfig = new MutableLiveData<>();

	public final SingleLiveEvent<String> loginResult = new SingleLiveEvent<>();

	public final SingleLiveEvent<HashMap<String, Object>> setting = new SingleLiveEvent<>();

	public final SingleLiveEvent<Throwable> setReceiveAlarmResult = new SingleLiveEvent<>();
	public final SingleLiveEvent<HashMap<String, Object>> onSettingResult = new SingleLiveEvent<>();

	/**
	 * Working copy of the config; the constructor seeds it from the cache or an empty map, so it
	 * starts out non-null.
	 */
	public HashMap localConfig;
	// 记录用户初始进入页面时的配置，用于判断是否有过修改
	public HashMap originalConfig;

	public NewAppSettingViewModel(@NonNull Application application) {
		super(application);
		localConfig = AppUtils.getCachedAppConfig(getApplication());
		if (localConfig == null) {
			localConfig = new HashMap();
		}
	}

	public void setReceiveAlarm(boolean value) {
		// Captures the previous flag first, defaulting to true when none is stored, so it can be
		// restored on failure.
		boolean lastReceiveAlarmValue = Boolean.parseBoolean(CacheHelper.getSecureOrPlainString(AppInfo.instance, "Tag_IsReceiveAlarm", String.valueOf(true)));
		// The new value is persisted before the request is sent; onSetReceiveAlarmResult undoes
		// this on error.
		CacheHelper.putSecureString(getApplication(), "Tag_IsReceiveAlarm", String.valueOf(value));
		requestFunc("FUNC_SETTING")
				.doOnNext(setting::setValue)
				.doOnError(t -> onSetReceiveAlarmResult(lastReceiveAlarmValue, t))
				.subscribe(new BaseViewModel.LoadingObserver<>(true, true, true));
	}

	public void loadSetting() {
		// Same FUNC_SETTING request as setReceiveAlarm, but the result goes to onSettingResult and
		// nothing is stored or rolled back.
		requestFunc("FUNC_SETTING")
				.doOnNext(onSettingResult::setValue)
				.subscribe(new BaseViewModel.LoadingObserver<>(true, true, true));
	}

	public void loadAllSetting() {
		// Returns early once userInfo holds any map. An error fallback also stores an empty map,
		// so after one completed load, later calls fetch nothing.
		if ((HashMap) userInfo.getValue() != null) {
			return;
		}
		// Each source turns its own error into an empty map, so one failing request does not
		// cancel the zip and the other two results still arrive.
		Observable.zip(CloudApi.list3rdAccounts().onErrorResumeNext((Throwable throwable) -> Observable.just(new HashMap())),
				CloudApi.getUserInfo().onErrorResumeNext((Throwable throwable) -> Observable.just(new HashMap())),
				requestFunc("FUNC_QUERY").onErrorResumeNext((Throwable throwable) -> Observable.just(new HashMap())),
				(thirdPartyAccount, userInfo, appConfig) -> buildSettingsMap(thirdPartyAccount, userInfo, appConfig)
		).doOnNext(allSettings -> onAllSettingsLoaded(allSettings))
				.subscribe(new BaseViewModel.LoadingObserver<>(true, true, true));
	}

	/**
	 * The keys written here must match the ones onAllSettingsLoaded reads back.
	 */
	public final Map buildSettingsMap(HashMap thirdPartyAccount, HashMap userInfo, HashMap appConfig) {
		HashMap settings = new HashMap();
		settings.put("list3rdAccount", thirdPartyAccount);
		settings.put("userInfo", userInfo);
		settings.put("appConfig", appConfig);
		return settings;
	}

	public final void onSetReceiveAlarmResult(boolean lastReceiveAlarmValue, Throwable t) {
		CacheHelper.putSecureString(getApplication(), "Tag_IsReceiveAlarm", String.valueOf(lastReceiveAlarmValue));
		setReceiveAlarmResult.setValue(t);
	}

	/**
	 * Both config calls go through this request with a function id and this device's id;
	 * FUNC_SETTING and FUNC_QUERY are the ids used here.
	 */
	public Observable<HashMap> requestFunc(String funcId) {
		return CloudApi.setMotionPushSwitch(funcId, AppUtils.getDeviceId(getApplication()));
	}

	public void logout() {
		CloudApi.logout()
				.doOnComplete(this::onLoginSuccess)
				.subscribe(new BaseViewModel.LoadingObserver<>(false, false, true));
	}

	public final void onLoginSuccess() {
		CloudManager.getInstance().setLoginState(true);
		FastLoginAction.clearLastLogin(getApplication());
		CommonAction.clearLoginState(getApplication(), AppInfo.instance);
		CacheHelper.putObjectPref(getApplication(), "loginUser", null);
		EventBus.getDefault().post(new EventMessage(109, 0));

		// Which event follows 109 depends on shouldUseNewFlow.
		if (CommissionTool.shouldUseNewFlow()) {
			EventBus.getDefault().post(new EventMessage(144, 1));
		} else {
			EventBus.getDefault().post(new EventMessage(134, 1));
		}

		loginResult.postValue("");
	}

	/**
	 * Compares only upush, display_style and sound_or_vibration, and a key counts as changed only
	 * when both sides hold Integers that differ. For example, local upush 1 and original 0 returns
	 * true, but local 1 with the original missing or stored as a String returns false. Before
	 * onAllSettingsLoaded runs, originalConfig is null, so the result is false.
	 */
	public boolean hasConfigChanged() {
		// 如果本地配置的localConfig为空或者origin配置表为空，直接返回false
		if (localConfig == null || originalConfig == null) {
			return false;
		}

		// 检查关键配置项是否有变化
		Object localUpush = localConfig.get("upush");
		Object originUpush = originalConfig.get("upush");
		if ((localUpush instanceof Integer && originUpush instanceof Integer &&
				(int) localUpush != (int) originUpush)) {
			return true;
		}

		Object localDisplayStyle = localConfig.get("display_style");
		Object originDisplayStyle = originalConfig.get("display_style");
		if (localDisplayStyle instanceof Integer && originDisplayStyle instanceof Integer &&
				(int) localDisplayStyle != (int) originDisplayStyle) {
			return true;
		}

		Object localSoundOrVibration = localConfig.get("sound_or_vibration");
		Object originSoundOrVibration = originalConfig.get("sound_or_vibration");
		if (localSoundOrVibration instanceof Integer && originSoundOrVibration instanceof Integer &&
				(int) localSoundOrVibration != (int) originSoundOrVibration) {
			return true;
		}

		

		return false;
	}

	public final void onAllSettingsLoaded(Map allSettings) {
		// 分别设置不同类型的数据到对应的LiveData
		HashMap thirdPartyAccounts = (HashMap) allSettings.get("list3rdAccount");
		HashMap userInfo = (HashMap) allSettings.get("userInfo");
		HashMap appConfig = (HashMap) allSettings.get("appConfig");
		this.thirdPartyAccounts.setValue(thirdPartyAccounts);
		this.userInfo.setValue(userInfo);
		this.appConfig.setValue(appConfig);
		// Refilled in place rather than reassigned. Cached values go in first and server values
		// overwrite shared keys, so a cached upush 0 and a server upush 1 leave 1.
		localConfig.clear();
		HashMap tempLocalConfig = AppUtils.getCachedAppConfig(getApplication());
		if (tempLocalConfig != null) {
			localConfig.putAll(tempLocalConfig);
		}
		localConfig.putAll(appConfig);
		// 记录初始配置的备份，用于后续判断用户是否有过修改
		originalConfig = new HashMap();
		// A separate copy, so later edits to localConfig never alter the baseline that
		// hasConfigChanged compares against.
		originalConfig.putAll(appConfig);
	}

}
