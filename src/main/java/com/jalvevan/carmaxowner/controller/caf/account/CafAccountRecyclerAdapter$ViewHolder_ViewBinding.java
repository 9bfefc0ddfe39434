/*
 * Connects the seven view fields of one account list row's holder to views inside that row, and
 * clears them again. Construction looks up each id under the row's root view, and unbind nulls the
 * same fields. unbind can succeed only once per binding.
 */
package com.jalvevan.carmaxowner.controller.caf.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class CafAccountRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The row holder being filled. It is null once unbind has run.
     */
    private CafAccountRecyclerAdapter.ViewHolder target;

    public CafAccountRecyclerAdapter$ViewHolder_ViewBinding(CafAccountRecyclerAdapter.ViewHolder target, View source) {
        this.target = target;

        // The clickable area is looked up without a type check, because its field is a plain View.
        // The other six lookups require a TextView.
        target.clickableViewGroup = Utils.findRequiredView(source, R.id.li_caf_account_viewgroup_clickable, "field 'clickableViewGroup'");
        target.descriptionText = Utils.findRequiredViewAsType(source, R.id.li_caf_account_text_description, "field 'descriptionText'", TextView.class);
        target.accountNumberText = Utils.findRequiredViewAsType(source, R.id.li_caf_account_text_account_number, "field 'accountNumberText'", TextView.class);
        target.alertDescriptionText = Utils.findRequiredViewAsType(source, R.id.li_caf_account_text_alert_description, "field 'alertDescriptionText'", TextView.class);
        target.line1Text = Utils.findRequiredViewAsType(source, R.id.li_caf_account_text_line_1, "field 'line1Text'", TextView.class);
        target.line2Text = Utils.findRequiredViewAsType(source, R.id.li_caf_account_text_line_2, "field 'line2Text'", TextView.class);
        target.line3Text = Utils.findRequiredViewAsType(source, R.id.li_caf_account_text_line_3, "field 'line3Text'", TextView.class);
    }

    @Override
    public void unbind() {
        CafAccountRecyclerAdapter.ViewHolder target = this.target;
        // A repeated unbind throws IllegalStateException instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound field of the holder is null, so code that reads them afterwards
        // gets null instead of a row view.
        target.clickableViewGroup = null;
        target.descriptionText = null;
        target.accountNumberText = null;
        target.alertDescriptionText = null;
        target.line1Text = null;
        target.line2Text = null;
        target.line3Text = null;
    }
}
