/*
 * Hosts a CloudFragment in the activity's container. getLayoutId supplies the layout, and
 * initViews builds the fragment's arguments: type 1 always, plus the "device" extra when the
 * launching intent carries one.
 */
package com.brivotec;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.fragment.CloudFragment;

public class CloudStoreShopActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_store_shope;
    }

    @Override
    public void initViews() {
        Fragment fragment=new CloudFragment();
       DeviceInfo deviceInfo= (DeviceInfo) getIntent().getSerializableExtra("device");
        Bundle bundle=new Bundle();
        bundle.putInt("type",1);
        // The device is optional. Without the extra, the fragment receives a bundle holding only
        // the type.
        if(deviceInfo!=null){
            bundle.putSerializable("device",deviceInfo);
        }
        fragment.setArguments(bundle);

        // replace removes whatever fragment already sits in fl_container before this one is added.
        getSupportFragmentManager().beginTransaction().replace(com.hw.ad.R.id.fl_container,fragment).commit();

    }
}
