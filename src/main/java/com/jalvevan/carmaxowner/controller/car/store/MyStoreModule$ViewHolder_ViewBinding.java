/*
 * Copies nine views from a store card's root into MyStoreModule.ViewHolder fields, each found by
 * id and checked against its declared type, and sets them all back to null on unbind.
 */
package com.jalvevan.carmaxowner.controller.car.store;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class MyStoreModule$ViewHolder_ViewBinding implements Unbinder {
  private MyStoreModule.ViewHolder target;

  @UiThread
  public MyStoreModule$ViewHolder_ViewBinding(MyStoreModule.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.storeTitle = Utils.findRequiredViewAsType(source, R.id.store_title, "field 'storeTitle'", TextView.class);
    target.storeAddress1 = Utils.findRequiredViewAsType(source, R.id.store_address1, "field 'storeAddress1'", TextView.class);
    // Field and id names differ here: storeAddressRest is filled from store_address2.
    target.storeAddressRest = Utils.findRequiredViewAsType(source, R.id.store_address2, "field 'storeAddressRest'", TextView.class);
    target.storeServiceHours = Utils.findRequiredViewAsType(source, R.id.store_service_hours, "field 'storeServiceHours'", TextView.class);
    target.storeHours = Utils.findRequiredViewAsType(source, R.id.store_hours, "field 'storeHours'", TextView.class);
    // The three buttons must really be Buttons; another widget type under these ids makes the
    // lookup throw.
    target.callStoreButton = Utils.findRequiredViewAsType(source, R.id.store_button_call, "field 'callStoreButton'", Button.class);
    target.changeStoreButton = Utils.findRequiredViewAsType(source, R.id.store_button_change_store, "field 'changeStoreButton'", Button.class);
    target.findCarButton = Utils.findRequiredViewAsType(source, R.id.store_button_find_a_car, "field 'findCarButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStoreModule.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the saved target first makes a second unbind throw IllegalStateException rather
    // than null the fields again.
    this.target = null;

    target.title = null;
    target.storeTitle = null;
    target.storeAddress1 = null;
    target.storeAddressRest = null;
    target.storeServiceHours = null;
    target.storeHours = null;
    target.callStoreButton = null;
    target.changeStoreButton = null;
    target.findCarButton = null;
  }
}
