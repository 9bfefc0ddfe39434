/*
 * Supplies the store card shown among the car modules. Construction fetches details for the store
 * where the car was bought and adds the module to its parent only when that call succeeds. bind
 * takes the RecyclerView holder, tints the title icon and fills the card, preferring the user's
 * saved store over the purchase store. The change-store button registers the module on EventBus
 * and opens ChangeStoreActivity; the next StoreChangeEvent redraws the card and unregisters it.
 * The call and find-a-car buttons dial the shown store and open the shoppers app.
 */
package com.jalvevan.carmaxowner.controller.car.store;

import android.content.Intent;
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
import com.jalvevan.carmaxowner.controller.car.CarActivity;
import com.jalvevan.carmaxowner.controller.car.module.ModuleBase;
import com.jalvevan.carmaxowner.controller.car.module.ModuleFragmentBase;
import com.jalvevan.carmaxowner.controller.phone.PhoneUtils;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.car.CarDetail;
import com.jalvevan.carmaxowner.model.network.Constants;
import com.jalvevan.carmaxowner.model.network.NetworkUtils;
import com.jalvevan.carmaxowner.model.store.StoreClient;
import com.jalvevan.carmaxowner.model.store.StoreDetails;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyStoreModule extends ModuleBase {

    //
    // Data from model, etc
    //

    StoreDetails mPurchasedStoreDetails;
    /**
     * Set in bind; setupStoreDisplay writes into it, so it must not run before bind.
     */
    ViewHolder mViewHolder;

    // -----------------------------------------------------------------------
    // Constructors

    public MyStoreModule(ModuleFragmentBase parent, CarDetail car) {

        super();

        moduleContext = parent.getContext();
        displayOrder = 21;
        id = "store";
        title = parent.getContext().getString(R.string.store_module_title);
        titleIcon = ContextCompat.getDrawable(moduleContext, R.drawable.ic_module_store);

        // Load the store the car was purchased at; the module is added once it arrives.
        StoreClient.getStoreDetail(car.purchaseLocationId).enqueue(new Callback<StoreDetails>() {
            @Override
            public void onFailure(Call<StoreDetails> call, Throwable t) {
                MyStoreModule.this.handleApiError(t);
            }

            @Override
            public void onResponse(Call<StoreDetails> call, Response<StoreDetails> response) {
                // On a failed or empty response handleApiError gets a null throwable and the
                // module is never added, so no card appears.
                if(response.isSuccessful() && response.body() != null) {
                    MyStoreModule.this.mPurchasedStoreDetails = response.body();
                    // The module is added from the network callback, so the card appears only
                    // after the reply arrives.
                    parent.addModule(MyStoreModule.this);
                }
                else {
                    MyStoreModule.this.handleApiError(null);
                }
            }
        });
    }

    // =========================================================================
    // MyStoreModule View Holder

    public static class ViewHolder extends RecyclerView.ViewHolder {

        // ButterKnife Lib Bindings

        @BindView(R.id.title)              TextView title;
        @BindView(R.id.store_title)        TextView storeTitle;
        @BindView(R.id.store_address1)     TextView storeAddress1;
        @BindView(R.id.store_address2)     TextView storeAddressRest;
        @BindView(R.id.store_service_hours) TextView storeServiceHours;
        @BindView(R.id.store_hours)        TextView storeHours;
        @BindView(R.id.store_button_call)  Button   callStoreButton;
        @BindView(R.id.store_button_change_store) Button changeStoreButton;
        @BindView(R.id.store_button_find_a_car) Button findCarButton;

        // Constructors

        public ViewHolder(View view) {
            // Receives an item view that is already inflated; binding fills all nine fields from
            // it.
            super(view);

            // Set up the Butter Knife Lib
            ButterKnife.bind(this, view);
        }
    }

    // -----------------------------------------------------------------------
    // Private Methods

    private StoreDetails getCurrentStoreOrDefault()
    {
        // Return My Store if available, return the default otherwise
        StoreDetails currentStore = StoreUtils.getStoreDetails();
        // A store saved through ChangeStoreActivity wins; with none saved, the purchase store from
        // the constructor's call is used.
        return (currentStore != null) ? currentStore : mPurchasedStoreDetails;
    }

    private void handleApiError(Throwable throwable) {
        NetworkUtils.handleApiError(throwable);
    }

    private void setupStoreDisplay() {
        StoreDetails storeDetails = getCurrentStoreOrDefault();
        // With neither store available, the views keep their current text and no button listeners
        // are set.
        if (null != storeDetails) {

            String storeTitle       = storeDetails.displayName;

            String subtitle = storeDetails.subtitle;
            // A non-empty subtitle is appended with a dash, so name "North" and subtitle "East"
            // show "North - East".
            String subtitleForDisplay = (subtitle != null && !subtitle.isEmpty()) ? " - " + storeDetails.subtitle : "";

            String storeAddr1       = storeDetails.addressLine1;
            // For example "Austin, TX 78701".
            String storeAddrRest    = storeDetails.city + ", " + storeDetails.state + " " + storeDetails.zipCode;
            String storePhoneNumber = storeDetails.telephoneNumber;
            // One entry per line, without the array brackets
            String serviceHours   = Arrays.toString(storeDetails.serviceHours).replace("[", "").replace("]", "").replace(", ", "\n");
            // For ["Mon 9-5", "Tue 9-5"], Arrays.toString gives "[Mon 9-5, Tue 9-5]", which
            // becomes "Mon 9-5" and "Tue 9-5" on two lines; a ", " inside an entry also becomes a
            // line break.
            String hours          = Arrays.toString(storeDetails.showroomHours).replace("[", "").replace("]", "").replace(", ", "\n");

            String callString   = moduleContext.getString(R.string.store_call_format, storePhoneNumber);

            mViewHolder.storeTitle.setText(storeTitle + subtitleForDisplay);
            mViewHolder.storeAddress1.setText(storeAddr1);
            mViewHolder.storeAddressRest.setText(storeAddrRest);
            mViewHolder.callStoreButton.setText(callString);
            mViewHolder.storeServiceHours.setText(serviceHours);
            mViewHolder.storeHours.setText(hours);

            // New listeners replace the old ones on each call, so a redraw after a store change
            // does not stack handlers.
            mViewHolder.callStoreButton.setOnClickListener(new StorePhoneClickListener());
            mViewHolder.findCarButton.setOnClickListener(new InstallShoppersAppClickListener());
            mViewHolder.changeStoreButton.setOnClickListener(new ChangeStoreLocationClickListener());

        }
    }

    // -----------------------------------------------------------------------
    // Base Class Overrides

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        mViewHolder = (ViewHolder) holder;

        // The icon can be null if its drawable did not load, in which case the title keeps no
        // start drawable.
        if (titleIcon != null) {
            DrawableCompat.setTint(titleIcon, ContextCompat.getColor(moduleContext, R.color.carmax_blue));
            mViewHolder.title.setCompoundDrawablesWithIntrinsicBounds(titleIcon, null, null, null);
        }

        setupStoreDisplay();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoreChanged(StoreChangeEvent event)
    {
        // The redraw reads StoreUtils again, which ChangeStoreActivity updated before it posted
        // the event.
        setupStoreDisplay();
        // Unregistering makes the subscription one-shot; another tap on change store registers the
        // module again.
        EventBus.getDefault().unregister(this);
    }

    // -----------------------------------------------------------------------
    // Button onClick Handlers (UI Elements)

    private class ChangeStoreLocationClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Listen for the store change posted by ChangeStoreActivity
            if (!EventBus.getDefault().isRegistered(MyStoreModule.this)) {
                // EventBus throws when a subscriber that is already registered registers again,
                // hence the check.
                EventBus.getDefault().register(MyStoreModule.this);
            }

            // The context must be a CarActivity. The result goes to that activity with code
            // REQUEST_SET_MY_STORE, not to this module.
            Intent changeStoreIntent = new Intent(moduleContext, ChangeStoreActivity.class);
            ((CarActivity) moduleContext).startActivityForResult(changeStoreIntent, Constants.REQUEST_SET_MY_STORE);
        }
    }

    private class InstallShoppersAppClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            AppUtils.gotoShoppersApp(view.getContext(), "MyStoreModule");
        }
    }

    private class StorePhoneClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Resolved at tap time, so it dials the same store that getCurrentStoreOrDefault would
            // show now.
            StoreDetails storeDetails = getCurrentStoreOrDefault();

            boolean callSucceeded = PhoneUtils.callPhoneNumber(view.getContext(),
                    storeDetails.telephoneNumber);
            // The event is recorded only when PhoneUtils reports that the call was started.
            if (callSucceeded) {
                new AnalyticsUtils.TrackEventBuilder("general_store_phone")
                        .trackEvent();
            }
        }
    }

}
