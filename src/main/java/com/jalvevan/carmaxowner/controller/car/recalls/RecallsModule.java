/*
 * Adds a card to the car's module list whose button opens a recall lookup web page for the car's
 * VIN. The module registers itself with the parent fragment only when a VIN exists. bind then
 * fills the title, subtitle and optional tinted icon, and attaches the click handler. That handler
 * builds the URL from a remotely configured template, opens it and records an analytics event.
 */
package com.jalvevan.carmaxowner.controller.car.recalls;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.config.RemoteConfigManager;
import com.jalvevan.carmaxowner.controller.car.module.ModuleBase;
import com.jalvevan.carmaxowner.controller.car.module.ModuleFragmentBase;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.car.CarDetail;
import com.jalvevan.carmaxowner.model.web.WebUtils;

import java.util.Locale;

/*
Display a button that opens the NHTSA recall lookup page for the car's VIN.
 */

public class RecallsModule extends ModuleBase {

    private ModuleFragmentBase mParent;
    private ViewHolder mViewHolder;
    private CarDetail mCar;

    /**
     * displayOrder and id are set before addModule runs, so the parent sees a complete module. A
     * null car or an empty VIN leaves the module unregistered, so it is never bound.
     */
    public RecallsModule(ModuleFragmentBase parent, CarDetail car) {
        mParent = parent;
        moduleContext = parent.getContext();
        displayOrder = 11;
        id = "recalls";
        mCar = car;
        if (car != null && !TextUtils.isEmpty(car.vin)) {
            mParent.addModule(RecallsModule.this);
        }
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder) {
        // A null holder returns early with nothing changed; a holder of another class throws on
        // the cast.
        mViewHolder = (ViewHolder) viewHolder;
        if (mViewHolder == null) {
            return;
        }
        // titleIcon is not set here, so the icon is drawn only if something else has assigned it.
        if (titleIcon != null) {
            DrawableCompat.setTint(titleIcon, ContextCompat.getColor(moduleContext, R.color.carmax_blue));
            mViewHolder.textTitle1.setCompoundDrawablesWithIntrinsicBounds(titleIcon, null, null, null);
        }
        mViewHolder.textTitle1.setText(moduleContext.getString(R.string.recalls_title));
        mViewHolder.textTitle2.setText(moduleContext.getString(R.string.recalls_subtitle));
        mViewHolder.recallLookupButton.setOnClickListener(view -> {
            // Locale.US keeps formatting independent of the device locale. The VIN fills the
            // template's format specifier: a template with one "%s" and VIN "ABC" yields that text
            // with "ABC" in its place.
            String url = String.format(Locale.US, RemoteConfigManager.getRecallLookupUrl(), mCar.vin);
            WebUtils.openWebPage(moduleContext, url);
            new AnalyticsUtils.TrackEventBuilder("NHTSA_lookup")
                    .trackEvent();
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title1)
        TextView textTitle1;
        @BindView(R.id.title2)
        TextView textTitle2;
        @BindView(R.id.recall_lookup_button)
        Button recallLookupButton;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
