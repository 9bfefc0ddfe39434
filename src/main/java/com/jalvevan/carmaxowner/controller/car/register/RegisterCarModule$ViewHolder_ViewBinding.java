/*
 * Binds the register card's title, discover-more text and register Button from a source view onto
 * a RegisterCarModule.ViewHolder. unbind nulls those three fields and the stored target, so a
 * second unbind throws rather than silently clearing again.
 */
package com.jalvevan.carmaxowner.controller.car.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class RegisterCarModule$ViewHolder_ViewBinding implements Unbinder {
  private RegisterCarModule.ViewHolder target;

  public RegisterCarModule$ViewHolder_ViewBinding(RegisterCarModule.ViewHolder target,
      View source) {
    this.target = target;

    // Missing ids or views of the wrong class make these lookups throw, naming the field.
    target.registerButton = Utils.findRequiredViewAsType(source, R.id.module_register_car_register_button, "field 'registerButton'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.discoverMoreText = Utils.findRequiredViewAsType(source, R.id.module_register_car_discover_more_text, "field 'discoverMoreText'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterCarModule.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerButton = null;
    target.title = null;
    target.discoverMoreText = null;
  }
}
