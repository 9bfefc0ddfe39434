/*
 * Subclasses Firebase's instance-id service with an empty body, so all of its behavior is
 * inherited.
 */
package com.jalvevan.carmaxowner.notification;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class CarMaxOwnerInstanceIdService extends FirebaseInstanceIdService {
}
