/*
 * Shows and hides a centered progress spinner that cannot be cancelled. The instance callers
 * construct is not shown itself: showProgressIndicator builds a second, themed dialog and keeps it
 * in dialog, and hideProgressIndicator dismisses that one. mCurrentlyShowing makes repeated show
 * or hide calls do nothing, so a new dialog is built only after a hide.
 */
package com.jalvevan.carmaxowner.view.progress;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.jalvevan.carmaxowner.R;

public class MaterialProgressDialog extends Dialog {

    Context mContext;
    MaterialProgressDialog dialog;
    MaterialProgressBar progressBar;
    /**
     * Changed just before show or dismiss runs, so it flips even when that call throws and the
     * exception is swallowed.
     */
    boolean mCurrentlyShowing = false;

    public MaterialProgressDialog(Context context) {
        super(context);
        mContext = context;
    }
    public MaterialProgressDialog(Context context, int theme) {
        super(context, theme);
    }
    public void hideProgressIndicator() {

        if(!mCurrentlyShowing) {
            return;
        }

        if (dialog != null) {
            try {
                mCurrentlyShowing = false;
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                //do nothing
            }
        }
    }
    public void showProgressIndicator() {

        if(mCurrentlyShowing) {
            return;
        }

        // Builds a fresh themed dialog on each show, using the context stored by the one-argument
        // constructor.
        dialog = new MaterialProgressDialog(mContext, R.style.ProgressDialog);
        dialog.setContentView(R.layout.progress_spinner);

        progressBar = dialog.findViewById(R.id.progress1);

        progressBar.setColorSchemeResources(R.color.carmax_blue_light, R.color.carmax_yellow);

        // Neither the back key nor an outside touch can close the spinner. Only
        // hideProgressIndicator does.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER | Gravity.CENTER;

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Together with FLAG_DIM_BEHIND, this darkens the content behind the dialog by 20 percent,
        // where 0 leaves it undimmed and 1 makes it fully black.
        lp.dimAmount = 0.2f;


        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        if (dialog != null) {
            try {
                mCurrentlyShowing = true;
                dialog.show();
            } catch (IllegalArgumentException e) {
                //do nothing
            }
        }
    }

}
