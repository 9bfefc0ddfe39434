package com.jalvevan.carmaxowner.controller.fragment;

import androidx.fragment.app.Fragment;

public class FragmentUtils {

    public static String getFragmentTag(Class<? extends Fragment> fragmentClass) {
        return fragmentClass.getName();
    }

    /** The same tag as for the fragment's class, so a fragment can be found again by its class. */
    public static String getFragmentTag(Fragment fragment) {
        return getFragmentTag(fragment.getClass());
    }
}
