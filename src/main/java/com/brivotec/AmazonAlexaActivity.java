package com.brivotec;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.hw.databinding.ActivityAmazonAlexaBinding;

/**
 * Page about using the cameras with Amazon Alexa. The Alexa account link itself is Amazon's
 * service and is not part of the app; the page only shows its layout.
 */
public class AmazonAlexaActivity extends BaseAdapterActivity<ActivityAmazonAlexaBinding> {

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
    }
}
