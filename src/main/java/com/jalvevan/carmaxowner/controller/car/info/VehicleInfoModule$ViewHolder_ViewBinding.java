/*
 * Fills the twelve view fields of VehicleInfoModule.ViewHolder from an item view, finding each by
 * id and checking its type, and nulls all of them again on unbind.
 */
package com.jalvevan.carmaxowner.controller.car.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class VehicleInfoModule$ViewHolder_ViewBinding implements Unbinder {
  private VehicleInfoModule.ViewHolder target;

  /**
   * Runs when ButterKnife.bind is called in the ViewHolder constructor; every lookup is required,
   * so a layout missing any of these ids fails there rather than at first use in bind.
   */
  public VehicleInfoModule$ViewHolder_ViewBinding(VehicleInfoModule.ViewHolder target,
      View source) {
    this.target = target;

    target.carImg = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'carImg'", ImageView.class);
    target.editCarIcon = Utils.findRequiredViewAsType(source, R.id.edit_car_icon, "field 'editCarIcon'", ImageView.class);
    target.currentMileage = Utils.findRequiredViewAsType(source, R.id.current_mileage, "field 'currentMileage'", TextView.class);
    // Row views and their inner value views are bound separately because VehicleInfoModule hides
    // whole rows while setting text on the inner views.
    target.vinRow = Utils.findRequiredViewAsType(source, R.id.vin_row, "field 'vinRow'", TableRow.class);
    target.vin = Utils.findRequiredViewAsType(source, R.id.vin, "field 'vin'", TextView.class);
    target.purchaseMileageRow = Utils.findRequiredViewAsType(source, R.id.purchase_mileage_row, "field 'purchaseMileageRow'", TableRow.class);
    target.purchaseMile = Utils.findRequiredViewAsType(source, R.id.purchase_mileage, "field 'purchaseMile'", TextView.class);
    target.epaMileageRow = Utils.findRequiredViewAsType(source, R.id.epa_mileage_row, "field 'epaMileageRow'", TableRow.class);
    target.gasMile = Utils.findRequiredViewAsType(source, R.id.gas_mileage, "field 'gasMile'", TextView.class);
    target.fullNameText = Utils.findRequiredViewAsType(source, R.id.module_car_full_name_text, "field 'fullNameText'", TextView.class);
    target.nickNameText = Utils.findRequiredViewAsType(source, R.id.module_car_nickname_text, "field 'nickNameText'", TextView.class);
    // infoTable is the container whose TableRow children VehicleInfoModule walks to shade
    // alternate visible rows.
    target.infoTable = Utils.findRequiredViewAsType(source, R.id.vehicle_basic_info, "field 'infoTable'", TableLayout.class);
  }

  @Override
  public void unbind() {
    VehicleInfoModule.ViewHolder target = this.target;
    // Unbinding twice throws; target is cleared first so this binding stops referencing the
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulled fields mirror the constructor's list, so a field added there must also be nulled
    // here.
    target.carImg = null;
    target.editCarIcon = null;
    target.currentMileage = null;
    target.vinRow = null;
    target.vin = null;
    target.purchaseMileageRow = null;
    target.purchaseMile = null;
    target.epaMileageRow = null;
    target.gasMile = null;
    target.fullNameText = null;
    target.nickNameText = null;
    target.infoTable = null;
  }
}
