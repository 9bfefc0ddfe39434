/*
 * Builds the car overview page from a list of module names passed in the fragment arguments.
 * setArguments unpacks the car and the module-name array from the bundle, and onCreateView, after
 * the base class makes the view, constructs one module per recognised name. The instance is
 * retained across configuration changes, so the unpacked car and module list stay with it.
 */
package com.jalvevan.carmaxowner.controller.car;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvevan.carmaxowner.controller.car.info.VehicleInfoModule;
import com.jalvevan.carmaxowner.controller.car.maxcare.MaxCareModule;
import com.jalvevan.carmaxowner.controller.car.module.ModuleFragmentBase;
import com.jalvevan.carmaxowner.controller.car.recalls.RecallsModule;
import com.jalvevan.carmaxowner.controller.car.register.RegisterCarModule;
import com.jalvevan.carmaxowner.controller.car.store.MyStoreModule;
import com.jalvevan.carmaxowner.model.car.CarDetail;

import org.parceler.Parcels;

public class CarFragment extends ModuleFragmentBase {
    String[] mModules;
    CarDetail mCar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // With no module list (arguments never set), the base view is discarded and null is
        // returned, so the fragment shows no UI.
        if (mModules == null) {
            v = null;
        } else {
            for (int i = 0; i < mModules.length; i++) {
                // Names are mapped to positions first; an unrecognised name keeps -1, which
                // matches no case in the second switch and is skipped. Example: "recalls" maps to
                // 3 and builds a RecallsModule.
                int position = -1;
                switch (mModules[i]) {
                    case "vehicleInfo":
                        position = 0;
                        break;

                    case "store":
                        position = 1;
                        break;

                    case "register":
                        position = 2;
                        break;

                    case "recalls":
                        position = 3;
                        break;

                    case "maxcare":
                        position = 4;
                        break;
                }

                // add module based on type
                switch (position) {
                    case 0:
                        new VehicleInfoModule(this, mCar);
                        break;
                    case 1:
                        new MyStoreModule(this, mCar);
                        break;
                    case 2:
                        new RegisterCarModule(this, mCar);
                        break;
                    case 3:
                        new RecallsModule(this, mCar);
                        break;
                    case 4:
                        // Unlike the others, this module receives only the stock number, so mCar
                        // must be non-null here or this line throws.
                        new MaxCareModule(this, mCar.stockNumber);
                        break;
                }
            }
        }

        return v;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

        if (args != null) {
            // These keys must match the ones CarFragmentPagerAdapter.getItem writes into the
            // bundle.
            mCar = Parcels.unwrap(args.getParcelable("KEY_ARG_CAR"));
            mModules = args.getStringArray("KEY_ARG_MODULES");
        }
    }
}
