/*
 * Adds a card inviting the user to register the car with its maker, shown only when the car
 * carries a parseable registration link. The constructor turns that link into an ACTION_VIEW
 * intent once and keeps it. bind later fills the texts with the make and wires the button to
 * launch that stored intent. An analytics event is recorded only after the launch succeeds.
 */
package com.jalvevan.carmaxowner.controller.car.register;

import android.content.Intent;
import android.net.Uri;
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
import com.jalvevan.carmaxowner.controller.application.AppUtils;
import com.jalvevan.carmaxowner.controller.car.module.ModuleBase;
import com.jalvevan.carmaxowner.controller.car.module.ModuleFragmentBase;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.car.CarDetail;
import com.jalvevan.carmaxowner.model.link.Link;

public class RegisterCarModule extends ModuleBase {

    private CarDetail mCarDetail;
    private Intent mOemRegIntent;
    private ViewHolder mViewHolder;

    /**
     * carDetail must be non-null, since getOemRegistrationIntent reads it at once. The icon is
     * loaded here, so bind can tint it later.
     */
    public RegisterCarModule(ModuleFragmentBase parent, CarDetail carDetail) {
        moduleContext = parent.getContext();
        mCarDetail = carDetail;
        mOemRegIntent = getOemRegistrationIntent(carDetail);
        displayOrder = 13;
        id = "register";
        titleIcon = ContextCompat.getDrawable(moduleContext, R.drawable.ic_module_register);
        // Like the recalls module, this one is added only when its button has somewhere to go:
        // without a usable registration link there is no intent.
        if (mOemRegIntent != null) {
            parent.addModule(RegisterCarModule.this);
        }
    }

    /**
     * Returns null when there is no link, when its href is empty, or when parsing throws or gives
     * null. Otherwise it returns a view intent for the href as given.
     */
    private static Intent getOemRegistrationIntent(CarDetail carDetail) {
        Intent intent = null;
        Link oemLink = carDetail.getOemRegistrationLink();
        if (oemLink != null) {
            String url = oemLink.href;
            if (!TextUtils.isEmpty(url)) {
                Uri uri = null;
                try {
                    uri = Uri.parse(url);
                } catch (Exception e) {
                    // handled below
                }
                if (uri != null) {
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                }
            }
        }
        return intent;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder) {
        mViewHolder = (ViewHolder) viewHolder;
        if (mViewHolder == null) {
            return;
        }
        // A null make becomes "", so every format string gets empty text in its place and never
        // the word "null". With make "Ford", the title, discover text and button label all get
        // "Ford".
        String make = mCarDetail.make != null ? mCarDetail.make : "";
        // title is assigned to the base-class field as well as shown, so the latest formatted
        // title stays on the module.
        title = moduleContext.getString(R.string.register_car_title_format, make);
        mViewHolder.title.setText(title);
        if (titleIcon != null) {
            DrawableCompat.setTint(titleIcon, ContextCompat.getColor(moduleContext, R.color.carmax_blue));
            mViewHolder.title.setCompoundDrawablesWithIntrinsicBounds(titleIcon, null, null, null);
        }
        String registerCarText = moduleContext.getString(R.string.register_car_discover_more_format, make);
        mViewHolder.discoverMoreText.setText(registerCarText);
        String btnText = moduleContext.getString(R.string.register_car_register_button_format, make);
        mViewHolder.registerButton.setText(btnText);
        mViewHolder.registerButton.setOnClickListener(view -> {
            // The handler check runs at click time, so if no app can open the link, the click does
            // nothing and no event is sent.
            if (AppUtils.canActivityIntentBeHandled(moduleContext, mOemRegIntent)) {
                moduleContext.startActivity(mOemRegIntent);
                new AnalyticsUtils.TrackEventBuilder("oem_register")
                        .addContextData("oem_register_details", mCarDetail.make)
                        .addContextData("oem_register_details_stock", mCarDetail.stockNumber)
                        .trackEvent();
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.module_register_car_discover_more_text)
        TextView discoverMoreText;
        @BindView(R.id.module_register_car_register_button)
        Button registerButton;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
