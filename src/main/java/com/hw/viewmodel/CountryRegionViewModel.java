/*
 * Backs a country or region picker: on construction it reads every country from the local database
 * on an io thread, buckets the countries by first letter and publishes the groups and the index
 * letters. filterCountries narrows the full set by a text query, cancelling any earlier search,
 * and publishes a flat list of matching countries instead of groups. locateCountry tries the
 * device's last known position, reverse-geocodes it and looks the country up, falling back to the
 * current locale's country when that fails. AppUtils search-mode flags decide which name field is
 * matched and which one supplies the index letter.
 */
package com.hw.viewmodel;

import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.brivotec.AppUtils;
import com.brivotec.BaseConfig;
import com.brivotec.CountryInfo;
import com.hw.dao.DBManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CountryRegionViewModel extends BaseViewModel {
    /**
     * Master copy of the letter groups; filteredGroups holds either this same list or a flat
     * search result.
     */
    public final List<BaseConfig> allGroups = new ArrayList<>();
    public final MutableLiveData<List> filteredGroups = new MutableLiveData<>();
    public final MutableLiveData<List<String>> indexLetters = new MutableLiveData<>();
    public final MutableLiveData<CountryInfo> locatedCountry = new MutableLiveData<>();
    /**
     * Handle of the running search, disposed before the next search starts so that a slow earlier
     * query cannot overwrite a newer result.
     */
    public Disposable searchDisposable;

    public CountryRegionViewModel(@NonNull Application application) {
        super(application);
        // Loading starts at construction, so allGroups stays empty until the io-thread query
        // returns.
        loadCountries();
    }

    /**
     * Resolves the locale's country code through the database, emitting an error when there is no
     * locale or no matching row.
     */
    public final Observable<CountryInfo> getLocaleCountry() {
        Locale locale = AppUtils.getCurrentLocale();
        if (locale != null) {
            String countryCode = locale.getCountry();
            CountryInfo localeCountry = DBManager.getInstance(getApplication())
                    .queryCountryInfoByLocal(countryCode);
            if (localeCountry != null) return Observable.just(localeCountry);
        }
        return Observable.error(new RuntimeException("get location fail"));
    }

    public void locateCountry() {
        // Any error from the location lookup is replaced by the locale lookup, so doOnError sees
        // an error only when both fail.
        Observable.create(this::emitLocatedCountry)
                .onErrorResumeNext((Throwable error) -> fallbackToLocale(error))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(locatedCountry::setValue)
                .doOnError(Throwable::printStackTrace)
                .subscribe(new LoadingObserver(false, false, false));
    }

    public final void emitLocatedCountry(ObservableEmitter<CountryInfo> emitter) {
        try {
            LocationManager lm = (LocationManager) getApplication()
                    .getSystemService(Context.LOCATION_SERVICE);
            List<String> providers = lm.getAllProviders();
            // Prefer the network provider, fall back to GPS
            String provider = null;
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            }
            if (provider == null) {
                emitter.onError(new RuntimeException("get location fail"));
            } else {
                // Only the last cached fix is read and no new location request is made, so a
                // device without a prior fix goes to the error branch.
                Location loc = lm.getLastKnownLocation(provider);
                if (loc != null) {
                    double lon = loc.getLongitude();
                    double lat = loc.getLatitude();
                    Geocoder geo = new Geocoder(getApplication());
                    // Geocoder lookups block, which is why locateCountry subscribes on the io
                    // scheduler; at most one address is requested.
                    List<Address> addrList = geo.getFromLocation(lat, lon, 1);
                    if (addrList != null && addrList.size() > 0) {
                        Address addr = addrList.get(0);
                        String countryCode = addr.getCountryCode();
                        String countryName = addr.getCountryName();
                        CountryInfo country = null;
                        // The country code is tried first, and the country name only when the code
                        // is empty.
                        if (!TextUtils.isEmpty(countryCode)) {
                            country = DBManager.getInstance(getApplication())
                                .queryCountryInfoByLocal(countryCode);
                        } else if (!TextUtils.isEmpty(countryName)) {
                            country = DBManager.getInstance(getApplication())
                                .queryCountryInfoByCountryName(countryName);
                        }
                        // Each emit is guarded by isDisposed so that a subscriber that has left
                        // receives nothing.
                        if (country != null && !emitter.isDisposed()) {
                            emitter.onNext(country);
                        } else if (!emitter.isDisposed()) {
                            emitter.onError(new RuntimeException("get location fail"));
                        }
                    } else if (!emitter.isDisposed()) {
                        emitter.onError(new RuntimeException("get location fail"));
                    }
                } else if (!emitter.isDisposed()) {
                    emitter.onError(new RuntimeException("get location fail"));
                }
            }
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            emitter.onComplete();
        }
    }

    public final ObservableSource<CountryInfo> fallbackToLocale(Throwable e) {
        return getLocaleCountry();
    }

    public void filterCountries(String query) {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        if (TextUtils.isEmpty(query)) {
            // An empty query restores the full grouped list without starting a search.
            filteredGroups.setValue(allGroups);
            return;
        }
        // Works on a copy of allGroups, so the background walk is unaffected if
        // onCountryGroupsLoaded clears the list meanwhile; groups are flattened into their
        // countries, so the result is a flat list of CountryInfo.
        searchDisposable = Observable.fromIterable(new ArrayList<>(allGroups))
                .filter(group -> group.getItems() != null)
                .flatMap(group -> Observable.fromIterable((List<?>) group.getItems()))
                .filter(item -> {
                    CountryInfo country = (CountryInfo) item;
                    // Follows the same mode flags as queryCountryGroups; String.contains is
                    // case-sensitive, so the query "chi" does not match "China".
                    if (AppUtils.isShortCodeSearch()) {
                        return country.getShortCode().contains(query);
                    } else if (AppUtils.isAliasSearch()) {
                        return country.getTraditionalName().contains(query);
                    } else {
                        return country.getEnglishName().contains(query);
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(filteredGroups::setValue)
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    public void loadCountries() {
        Observable.create(this::emitCountryGroups)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(map -> onCountryGroupsLoaded(map))
                .subscribe(new LoadingObserver());
    }

    public final void onCountryGroupsLoaded(Map map) {
        allGroups.clear();
        // Groups and letters come from a HashMap, so no alphabetical order is imposed here.
        allGroups.addAll(map.values());
        filteredGroups.setValue(allGroups);
        List<String> letters = new ArrayList<>(map.keySet());
        indexLetters.setValue(letters);
    }

    // Groups countries by the first letter of their display name
    public final Map queryCountryGroups() {
        List<CountryInfo> list = DBManager.getInstance(getApplication()).getCountryList();
        boolean fixedLetter = AppUtils.isShortCodeSearch();
        boolean isAliasSearch = AppUtils.isAliasSearch();
        Map map = new HashMap();
        for (CountryInfo country : list) {
            if (country == null) continue;
            String letter;
            if (fixedLetter || isAliasSearch) {
                // In either mode the key is the first character of the pinyin name, otherwise the
                // first character of the English name; an empty name throws here and reaches the
                // subscriber through emitCountryGroups as an error.
                letter = country.getPinyin().substring(0, 1);
            } else {
                letter = country.getEnglishName().substring(0, 1);
            }
            BaseConfig group = (BaseConfig) map.get(letter);
            if (group == null) {
                // A group header is a CountryInfo with code -1 whose traditional name holds the
                // letter and whose items collect that letter's countries.
                CountryInfo newGroup = new CountryInfo();
                group = newGroup;
                newGroup.setCountryCode(-1);
                newGroup.setTraditionalName(letter);
                newGroup.setItems(new ArrayList<>());
                map.put(letter, group);
            }
            group.getItems().add(country);
        }
        return map;
    }

    public final void emitCountryGroups(ObservableEmitter<Map> emitter) {
        try {
            // Runs the whole database query inside the emitter so it executes on the io scheduler
            // chosen in loadCountries, and any exception becomes onError.
            emitter.onNext(queryCountryGroups());
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
