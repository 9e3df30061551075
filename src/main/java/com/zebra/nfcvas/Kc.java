package com.zebra.nfcvas;

import android.app.Application;

import app.ui.SdkBootstrapCallbacks;

public class Kc extends Application {
    @Override
    public void onCreate() {
        SdkBootstrapCallbacks.attachCallbacks(this);
        super.onCreate();
    }
}
