/*
 * Connects the MaxCare detail activity to its layout. The constructor finds eight views by id
 * under a root view, each one required and cast to its widget type, and stores them in the
 * activity's package-visible fields. unbind works only once: it clears the stored activity first
 * and then nulls the same eight fields.
 */
package com.jalvevan.carmaxowner.controller.car.maxcare;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

/**
 * Generated class from Butter Knife.
 */
public class MaxCareDetailActivity_ViewBinding implements Unbinder {

    private MaxCareDetailActivity target;

    public MaxCareDetailActivity_ViewBinding(MaxCareDetailActivity target, View source) {
        this.target = target;

        // Each lookup names its field, so a missing id or wrong type is reported against that
        // field.
        target.mMaxCareContract = Utils.findRequiredViewAsType(source, R.id.max_care_contract,
                "field 'mMaxCareContract'", TextView.class);

        target.mMaxCareTerm = Utils.findRequiredViewAsType(source, R.id.max_care_term,
                "field 'mMaxCareTerm'", TextView.class);

        target.mMaxCareDeductible = Utils.findRequiredViewAsType(source, R.id.max_care_deductible,
                "field 'mMaxCareDeductible'", TextView.class);

        target.mMaxCareAdmin = Utils.findRequiredViewAsType(source, R.id.max_care_admin,
                "field 'mMaxCareAdmin'", TextView.class);

        target.mMaxCareCallButton = Utils.findRequiredViewAsType(source, R.id.maxcare_button_call,
                "field 'mMaxCareCallButton'", Button.class);

        // These two assignments are the roadside button and section, which the activity shows only
        // when roadside assistance applies.
        target.mRoadsideAssistanceCallButton = Utils.findRequiredViewAsType(source, R.id.roadside_assistance_button_call,
                "field 'mRoadsideAssistanceCallButton'", Button.class);

        target.mRoadsideAssistanceInfo = Utils.findRequiredViewAsType(source, R.id.roadside_assistance_info,
                "field 'mRoadsideAssistanceInfo'", LinearLayout.class);

        target.mFooter = Utils.findRequiredViewAsType(source, R.id.footer,
                "field 'mFooter'", TextView.class);
    }

    @Override
    public void unbind() {
        MaxCareDetailActivity target = this.target;
        if (target == null) {
            // Thrown on a repeat unbind, because target is already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // This is cleared first, so the guard above catches any later call even before the fields
        // are nulled.
        this.target = null;

        // Nulling every bound field releases the views. Code that touches these fields after
        // unbind would see null.
        target.mMaxCareContract = null;
        target.mMaxCareTerm = null;
        target.mMaxCareDeductible = null;
        target.mMaxCareAdmin = null;
        target.mMaxCareCallButton = null;
        target.mRoadsideAssistanceCallButton = null;
        target.mRoadsideAssistanceInfo = null;
        target.mFooter = null;
    }
}
