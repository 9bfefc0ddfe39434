package com.jalvevan.carmaxowner.controller.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class DialogUtils {

    /**
     * Generates the fragment tag that will be used to show a dialog.
     *
     * @param dialogFragment The <code>DialogFragment</code> used to generate the tag.
     * @return An appropriate tag.
     */
    private static String generateFragmentTag(Fragment dialogFragment) {
        // By default the tag is the class name, so two dialogs of the same class count as
        // duplicates.
        return dialogFragment.getClass().getName();
    }

    /**
     * Show the target dialog fragment. If a fragment with the same tag is
     * already visible, the request will be ignored.
     *
     * @param fm             A <code>FragmentManager</code>.
     * @param dialogFragment Your custom dialog fragment.
     * @return The string tag used for this fragment.
     */
    public static String showDialogFragment(FragmentManager fm, DialogFragment dialogFragment) {
        return showDialogFragment(fm, dialogFragment, generateFragmentTag(dialogFragment));
    }

    /**
     * Show the target dialog fragment. If a fragment with the same tag is
     * already visible, the request will be ignored.
     *
     * @param fm             A <code>FragmentManager</code>.
     * @param dialogFragment Your custom dialog fragment.
     * @param tag            The <code>String</code> tag you would like to use to identify the fragment.
     * @return The string tag used for this fragment.
     */
    public static String showDialogFragment(FragmentManager fm, DialogFragment dialogFragment, String tag) {
        return showDialogFragment(fm, dialogFragment, tag, true);
    }

    /**
     * Show the target dialog fragment.
     *
     * @param fm             A <code>FragmentManager</code>.
     * @param dialogFragment Your custom dialog fragment.
     * @param tag            The <code>String</code> tag you would like to use to identify the fragment.
     * @param skipIfVisible  Indicates if the request should be ignored when a fragment with the same tag already exists.
     * @return The string tag used for this fragment, or null if showing it failed.
     */
    public static String showDialogFragment(FragmentManager fm, DialogFragment dialogFragment, String tag, boolean skipIfVisible) {
        // Any fragment with this tag counts, whether it is visible or not.
        boolean visible = fm.findFragmentByTag(tag) != null;

        if (!skipIfVisible || !visible) {
            try {
                // show() throws IllegalStateException after the state is saved. That failure is
                // reported by returning null rather than crashing.
                dialogFragment.show(fm, tag);
            } catch (IllegalStateException ise) {
                tag = null;
            }
        }

        // The tag is also returned when the show is skipped because a matching fragment already
        // exists.
        return tag;
    }
}
