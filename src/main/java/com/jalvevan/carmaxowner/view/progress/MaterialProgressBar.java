package com.jalvevan.carmaxowner.view.progress;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

/**
 * Indeterminate circular spinner in the app's colours.
 */
public class MaterialProgressBar extends ProgressBar {

    public MaterialProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set in code so layouts need not declare indeterminate.
        setIndeterminate(true);
    }

    /** A platform spinner has one colour: it takes the first. */
    public void setColorSchemeResources(int... colorResIds) {
        // With no ids this throws ArrayIndexOutOfBoundsException; any ids after the first are
        // ignored.
        setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorResIds[0])));
    }
}
