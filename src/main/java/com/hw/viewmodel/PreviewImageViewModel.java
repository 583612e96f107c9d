/*
 * Reads an image list, a start index and a source type from an Intent and returns the picture at
 * the current index.
 */
package com.hw.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.hw.bean.LocalImgInfo;

import java.util.ArrayList;

public class PreviewImageViewModel extends BaseViewModel {
	public int position;
	public String sourceType;
	public ArrayList<LocalImgInfo> localPicInfoList;
	public PreviewImageViewModel(@NonNull Application application) {
		super(application);
	}

	public void readIntent(Intent intent) {
		position = intent.getIntExtra("Position", 0);
		sourceType = intent.getStringExtra("Type");
		localPicInfoList = (ArrayList<LocalImgInfo>) intent.getSerializableExtra("LocalPicInfoList");
	}

	public LocalImgInfo getCurrentPicInfo() {
		if (localPicInfoList == null || localPicInfoList.isEmpty()) {
			return null;
		}
		// An out-of-range index is reset to 0 and kept, so position 5 with three images returns
		// the first image and leaves position at 0.
		if (position < 0 || position >= localPicInfoList.size()) {
			position = 0;
		}
		return localPicInfoList.get(position);
	}

}
