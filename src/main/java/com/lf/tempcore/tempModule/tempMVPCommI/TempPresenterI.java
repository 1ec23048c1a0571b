package com.lf.tempcore.tempModule.tempMVPCommI;

/**
 * The lifecycle hooks every presenter implements.
 */
public interface TempPresenterI {

    void sendRequest();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
