package com.jalvevan.carmaxowner.controller.application;

import com.google.firebase.FirebaseApp;

/**
 * Robolectric runs this in place of the app's application class (by its "Test" name prefix). It
 * does the part that Firebase's init provider does on a device, which Robolectric leaves out.
 */
public class TestCarMaxOwnerApplication extends CarMaxOwnerApplication {

    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
