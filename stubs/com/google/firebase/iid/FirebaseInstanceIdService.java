/*
 * Stand-in for the old com.google.firebase.iid.FirebaseInstanceIdService, gone from every
 * firebase-iid that Maven Central serves. Token refreshes now reach FirebaseMessagingService, so
 * this service has nothing to do and binds nothing.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
