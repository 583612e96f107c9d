/*
 * Shows the About screen: the version text, privacy and terms links, and contact and record-number
 * rows whose visibility depends on the channel in Constant.currentUser and on AppUtils flags.
 * initViews wires up every listener. Tapping the update row passes the cached AppInfo.appVersion
 * to showUpdateDialog, which either shows a toast or builds a PromotDialogManager dialog whose
 * buttons open a store, a URL or a download. Long presses on the title and the app icon open a
 * diagnostic toast and the ad-free tip page.
 */
package com.brivotec;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.activity.minefragement.AdFreeTipActivity;
import com.hw.ad.AdManager;
import com.hw.bean.AppVersion;
import com.hw.bean.ThirdPartyAdConfigBean;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.view.dialog.PromotDialogManager;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends BaseActivity {
	public View privacyLinkView;
	public ImageView appIconView;

	@Override
	public int getLayoutId() {
		return R.layout.activity_about;
	}

	@Override
	public void initViews() {
		TextView tvTitle = (TextView) findViewById(R.id.id_title_tv);
		appIconView = (ImageView) findViewById(R.id.id_app_icon_img);
		tvTitle.setText(getString(R.string.about));
		// A long press toasts the channel, the advertiser id (-1 when no ad config is stored) and
		// the Android release. It returns false, so the press is not consumed.
		tvTitle.setOnLongClickListener(view -> {
			ThirdPartyAdConfigBean adConfigBean = AppPreferences.getThirdPartyAd(view.getContext());
			int id = adConfigBean != null ? adConfigBean.getAdvertiserId() : -1;
			String message = "channel: " + Constant.currentUser + ", ad: " + id + ", " + Build.VERSION.RELEASE;
			ToastUtil.showToast(view.getContext(), message);
			return false;
		});
		// The text is the version label, a colon, the installed version name, then " build1", for
		// example "Version:1.2.3 build1".
		String versionInfo = getString(R.string.version_) + ":" + AppVersionHelper.getVersionName(getActivityContext());
		versionInfo += " build1";
		TextView tvVersion = (TextView) findViewById(R.id.id_version_tv);
		tvVersion.setText(versionInfo);
		privacyLinkView = findViewById(R.id.id_privacy_tv);
		privacyLinkView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppUtils.openPrivacyPolicy(getActivityContext());
			}
		});
		findViewById(R.id.id_terms_tv).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppUtils.openUserAgreement(getActivityContext());
			}
		});
		// The contact row appears when a record number or contact mail is required, except on the
		// "google" channel, and its text is replaced when Constant.isNeverEnabledAlt() holds.
		if ((AppUtils.needsRecordNumber() || AppUtils.supportsContactMail()) && !Constant.currentUser.equals("google")) {
			TextView tvContactMail = (TextView) findViewById(R.id.id_tv_contact_mail);
			tvContactMail.setVisibility(View.VISIBLE);
			if (Constant.isNeverEnabledAlt()) {
				tvContactMail.setText("客服微信：service_example");
			}
		}
		TextView recordNumberView = (TextView) findViewById(R.id.tv_file_number);
		String recordNumber = getString(R.string.file_number);
		// INVISIBLE hides the record number but keeps its space. Because the needsRecordNumber
		// check below runs afterwards, it makes the row visible even when it was hidden here.
		if (TextUtils.isEmpty(recordNumber) || Constant.currentUser.equals("google")) {
			recordNumberView.setVisibility(View.INVISIBLE);
		} else {
			recordNumberView.setText(getString(R.string.record_number, recordNumber));
		}
		if (AppUtils.needsRecordNumber()) {
			recordNumberView.setVisibility(View.VISIBLE);
		}
		appIconView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				runAdFreeTip();
				return false;
			}
		});

		// 更新红点提示
		if (AppInfo.appVersion != null) {
			// The red dot compares the server version code (the Play code on the "google" channel)
			// with the installed one; server 105 against installed 104 shows it, and an update of
			// type 1 shows it regardless.
			int serverVersionCode = Constant.currentUser.equals("google") ?
					AppInfo.appVersion.getGooglePlayVersionCode() : AppInfo.appVersion.getServerVersionCode();
			int currentVersionCode = AppVersionHelper.getVersionCode(getActivityContext());
			if (serverVersionCode > currentVersionCode || AppInfo.appVersion.getType() == 1) {
				findViewById(R.id.iv_point_update).setVisibility(View.VISIBLE);
			}
		}
		findViewById(R.id.fl_app_update_setting).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkForUpdate();
			}
		});
	}


	/**
	 * 检查APP版本号的升级信息
	 */
	public final void checkForUpdate() {
		// Uses only the version info already cached in AppInfo; nothing is fetched here.
		showUpdateDialog(AppInfo.appVersion);
	}
	/**
	 * 检查版本更新
	 */
	public final void showUpdateDialog(AppVersion version) {
		// The whole dialog build is wrapped so that any failure is logged instead of crashing the
		// screen.
		try {
			// Only version info of type 1 leads to a dialog; a null value or any other type just
			// shows the "news_update" toast.
			if (version == null || version.getType() != 1) {
				ToastUtil.showToast(getActivityContext(), getResources().getString(R.string.news_update));
				return;
			}
			final AppVersion appVersion = version;
			PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
			builder.setCancelable(false);
			// The text is the Play upgrade text on the "google" channel, otherwise upgradeinfo,
			// then content as a fallback. Each full-width semicolon gets a line break after it, so
			// "A；B" becomes "A；\r\nB".
			String upgradeInfo = "";
			if (Constant.currentUser.equals("google")) {
				upgradeInfo = appVersion.getGooglePlayUpgradeInfo();
				upgradeInfo = upgradeInfo.replace("；", "；\r\n");
			}
			if (upgradeInfo.isEmpty()) {
				upgradeInfo = appVersion.getUpgradeinfo();
				upgradeInfo = upgradeInfo.replace("；", "；\r\n");
			}
			if (TextUtils.isEmpty(upgradeInfo)) {
				upgradeInfo = appVersion.getContent();
				upgradeInfo = upgradeInfo.replace("；", "；\r\n");
			}
			if (appVersion.getType() != 1) {
				builder.setMessageWithGravity(upgradeInfo, Gravity.LEFT);
				String titleName = appVersion.getTitleName();
				if (titleName == null || appVersion.getType() != 1) {
					titleName = getString(R.string.warm_tip);
				}
				builder.setTitle(titleName);
				builder.setCustomView(null);
			} else {
				// The custom view shows the upgrade text and the server's version name.
				View view = LayoutInflater.from(getActivityContext()).inflate(R.layout.dialog_app_update, null);
				TextView tvMessage = view.findViewById(com.hw.ad.R.id.message);
				tvMessage.setText(upgradeInfo);
				TextView tvUpgradeVersion = view.findViewById(R.id.update_version);
				if (Constant.currentUser.equals("google")) {
					appVersion.getGooglePlayVersionCode();
				} else {
					appVersion.getServerVersionCode();
				}
				tvUpgradeVersion.setText(appVersion.getServerVersion());
				builder.setCustomView(view);
			}
			// Server-defined buttons replace the standard ones: each label comes from pair.first,
			// and a tap opens pair.second as a URL or only dismisses the dialog when that URL is
			// empty.
			if (appVersion.getType() == 1 && appVersion.getBtnList() != null && !appVersion.getBtnList().isEmpty()) {
				final List<Pair<String, String>> btnList = appVersion.getBtnList();
				ArrayList<String> list = new ArrayList<>();
				for (Pair<String, String> pair : btnList) {
					list.add(pair.first);
				}
				builder.setItems(list, (dialog, which) -> {
					Pair<String, String> pair = btnList.get(which);
					if (TextUtils.isEmpty(pair.second)) {
						dialog.dismiss();
						return;
					}
					AppUtils.openUrl(getActivityContext(), pair.second);
				});
			} else if (Constant.currentUser.equals("google")) {
				// Tries the Play Store app through a market URI restricted to com.android.vending,
				// then the Play web page; if neither resolves, the tap only dismisses the dialog.
				builder.setPositiveButton(getString(R.string.update), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						String packageName = getPackageName();
						Intent marketIntent;
						try {
							marketIntent = new Intent(Intent.ACTION_VIEW);
							Uri uri = Uri.parse("market://details?id=" + packageName);
							marketIntent.setData(uri);
							marketIntent.setPackage("com.android.vending");
							if (marketIntent.resolveActivity(getPackageManager()) != null) {
								startActivity(marketIntent);
								return;
							}
							uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
							marketIntent = new Intent(Intent.ACTION_VIEW, uri);
							if (marketIntent.resolveActivity(getPackageManager()) != null) {
								startActivity(marketIntent);
								return;
							}
						} catch (ActivityNotFoundException e) {
							Log.e("UpdateApp", "GoogleMarket Intent not found");
						}
					}
				});
				// With lastForce 0 the dialog becomes cancelable and gets a "not now" button.
				// Otherwise it keeps the non-cancelable setting from the builder.
				if (appVersion.getLastForce() == 0) {
					builder.setCancelable(true);
					builder.setNegativeButton(getString(R.string.not_update_app), (dialog, which) -> dialog.dismiss());
				}
			} else {
				builder.setPositiveButton(getString(R.string.update), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Without an update URL, the phone brand's app market is opened, with a
						// toast when that fails. With a URL, UpdateDownloader fetches the package
						// directly.
						if (TextUtils.isEmpty(appVersion.getUpdateUrl())) {
							// 打开应用商店更新
							if (!MarketLauncher.openMarketByBrand(getActivityContext())) {
								ToastUtil.showToastRes(R.string.failed_to_app_market);
							}
						} else {
							UpdateDownloader downloader = new UpdateDownloader(getActivityContext(), appVersion.getUpdateUrl());
							downloader.startDownload();
						}
						dialog.dismiss();
					}
				});
				if (appVersion.getLastForce() == 0) {
					builder.setCancelable(true);
					builder.setNegativeButton(getString(R.string.not_update_app), (dialog, which) -> dialog.dismiss());
				}
			}
			builder.create().show();
		} catch (Throwable t) {
			Log.e("UpdateApp", "Failed to show update dialog", t);
		}
	}

	public void leftClick(View view) {
		closeActivity();
	}

	/**
	 * Opens the ad-free tip only when AdManager allows ads, starting it in a new task with an
	 * empty bundle. Any launch failure is swallowed silently.
	 */
	public final void runAdFreeTip() {
		if (AdManager.getInstance().canLoadAd()) {
			try {
				Intent it = new Intent(getActivityContext(), AdFreeTipActivity.class);
				Bundle bundle = new Bundle();
				it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				it.putExtras(bundle);
				getActivityContext().startActivity(it);
			} catch (Throwable t) {
			}
		}
	}
}
