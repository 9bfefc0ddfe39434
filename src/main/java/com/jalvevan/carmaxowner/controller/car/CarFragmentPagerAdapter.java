/*
 * Supplies the three tabs of a car's screen (overview, maintenance and documents) as fragments
 * built from one CarDetail. The constructor can first strip fragments of those three types left in
 * the FragmentManager, so stale pages for another car are not reused. getItem builds a fresh
 * fragment for each position. Because getItemPosition returns POSITION_NONE, the pager treats
 * every existing page as gone whenever the data set is reported changed. getPageAnalyticsTitle
 * derives its label from the display title.
 */
package com.jalvevan.carmaxowner.controller.car;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.jalvevan.carmaxowner.maintenance.MaintenanceFragment;
import com.jalvevan.carmaxowner.model.car.CarDetail;

import org.parceler.Parcels;

/**
 * Provides the fragments for each tabbed screen for a specific car.
 */

public class CarFragmentPagerAdapter extends FragmentPagerAdapter {
    private final CarDetail mCar;

    /**
     * Module names read by CarFragment; their order here is the order in which the overview
     * modules are constructed.
     */
    public static final String[] MODULES_OVERVIEW = {
            "vehicleInfo",
            "recalls",
            "maxcare",
            "register",
            "store",
    };

    public static final String[] MODULES_DOCUMENTS = {
            "documents",
    };

    public CarFragmentPagerAdapter(FragmentManager fm, CarDetail car, boolean removeExistingFragments) {
        super(fm);
        this.mCar = car;

        if(removeExistingFragments) {
            if(fm.getFragments() != null) {
                for (Fragment frag : fm.getFragments()) {
                    // Each matching fragment gets its own transaction committed with commitNow, so
                    // it is gone before the pager requests items.
                    if ((frag instanceof CarFragment) || (frag instanceof MaintenanceFragment) || (frag instanceof DocumentsFragment)) {
                        FragmentTransaction tx = fm.beginTransaction();
                        tx.remove(frag);
                        tx.commitNow();
                    }
                }
            }
        }
    }

    @Override
    public void finishUpdate(final ViewGroup container) {
        try {
            // A NullPointerException from the superclass is caught and only printed to standard
            // output, so the pager update carries on.
            super.finishUpdate(container);
        } catch (final NullPointerException nullPointerException) {
            System.out.println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                // push car and module list into arguments for car detail.
                Bundle arguments = new Bundle();
                arguments.putParcelable("KEY_ARG_CAR", Parcels.wrap(mCar));
                // Keys match those read in CarFragment.setArguments.
                arguments.putStringArray("KEY_ARG_MODULES", MODULES_OVERVIEW);

                fragment = new CarFragment();
                fragment.setArguments(arguments);
                break;
            case 1:
                MaintenanceFragment maintenanceFragment = MaintenanceFragment.newInstance(mCar);
                maintenanceFragment.setRetainInstance(true);
                fragment = maintenanceFragment;
                break;
            // The default label falls through to case 2, so any position beyond 1 yields a
            // documents fragment.
            default:
            case 2:
                fragment = DocumentsFragment.newInstance(mCar, MODULES_DOCUMENTS);
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Overview";
            case 1:
                return "Maintain";
            case 2:
                return "Documents";
            default:
                return "";
        }
    }

    public String getPageAnalyticsTitle(int position) {
        // The label is chosen through the display title, so renaming a title changes the mapping.
        // An unknown position gives "", which falls to the default "My Car:Overview".
        switch (getPageTitle(position).toString()) {
            case "Maintain":
                return "My Car:Maintenance";
            case "Documents":
                return "My Car:Documents";
            default:
            case "Overview":
                return "My Car:Overview";
        }
    }

    @Override
    public int getCount() {
        // Must agree with the cases in getItem and getPageTitle.
        return 3;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
