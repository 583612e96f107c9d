/*
 * Loads the user's profile into userInfo at construction and sends sex and country changes to the
 * server, signalling each success through a one-off event. Both updates need a loaded profile. On
 * success the new value is also written into the existing map, so userInfo reflects it without a
 * reload. Load errors go to errorEvent, while update errors are left to the LoadingObserver.
 */
package com.hw.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.brivotec.CloudApi;
import com.hw.bean.SingleLiveEvent;

import java.util.HashMap;

public class PersonalProfileViewModel extends BaseViewModel {

	public final MutableLiveData<HashMap> userInfo = new MutableLiveData<>();
	public final SingleLiveEvent<Throwable> errorEvent = new SingleLiveEvent<>();
	public final SingleLiveEvent<Integer> sexEvent = new SingleLiveEvent<>();
	public final SingleLiveEvent<String> countryEvent = new SingleLiveEvent<>();

	public PersonalProfileViewModel(@NonNull Application application) {
		super(application);
		loadUserInfo();
	}

	private void loadUserInfo() {
		CloudApi.getUserInfo()
				.doOnNext(userInfo::setValue)
				.doOnError(errorEvent::setValue)
				.subscribe(new LoadingObserver<>());
	}

	public void updateCountry(String countryCode) {

		if (userInfo.getValue() != null) {
			String oldRegion = (String) userInfo.getValue().get("country_code");
			// A missing stored code always sends the request; a matching one, such as 86 stored
			// and 86 passed, sends nothing.
			if (oldRegion == null || !oldRegion.equals(countryCode)) {
				CloudApi.updateProfile(null, 0, countryCode)
						.doOnNext(b -> onCountryEvent(countryCode, b))
						.subscribe(new LoadingObserver<>());
			}
		}

	}

	public void updateSex(int sex) {
		if (userInfo.getValue() != null) {
			CloudApi.updateProfile(null, sex, null)
					.doOnNext(b -> onSexEvent(sex, b))
					.subscribe(new LoadingObserver<>());
		}
	}

	public final void onSexEvent(int sex, Boolean b) {
		// Sex is stored as text, so 1 becomes "1". Editing the map in place does not notify
		// userInfo observers, which is why sexEvent carries the change.
		userInfo.getValue().put("sex", String.valueOf(sex));
		sexEvent.setValue(sex);
	}

	public final void onCountryEvent(String countryNum, Boolean b) {
		userInfo.getValue().put("country_code", countryNum);
		countryEvent.setValue(countryNum);
	}

}
