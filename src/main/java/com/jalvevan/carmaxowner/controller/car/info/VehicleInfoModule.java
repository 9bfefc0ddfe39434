/*
 * Supplies the vehicle summary card in a module list: photo, VIN, purchase and current mileage,
 * EPA fuel economy, and the car's full name and nickname. The constructor registers on the event
 * bus, adds the module to its parent fragment and resolves the stored and default nicknames, and
 * bind then fills a ViewHolder from the CarDetail. The edit icon opens the combined nickname and
 * mileage dialog, and bind can also open the mileage-only prompt by itself. Mileage and nickname
 * update events handled on the main thread refresh the already bound views, and the latest
 * nickname is what the next edit dialog is seeded with.
 */
package com.jalvevan.carmaxowner.controller.car.info;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.config.RemoteConfigManager;
import com.jalvevan.carmaxowner.controller.car.CarUtils;
import com.jalvevan.carmaxowner.controller.car.info.mileage.CarMileageUpdatedEvent;
import com.jalvevan.carmaxowner.controller.car.info.mileage.EditCarMileageDialogFragment;
import com.jalvevan.carmaxowner.controller.car.info.nickname.CarNicknameUpdatedEvent;
import com.jalvevan.carmaxowner.controller.car.module.ModuleBase;
import com.jalvevan.carmaxowner.controller.car.module.ModuleFragmentBase;
import com.jalvevan.carmaxowner.controller.dialog.DialogUtils;
import com.jalvevan.carmaxowner.controller.text.StringFormatUtils;
import com.jalvevan.carmaxowner.model.car.CarDetail;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VehicleInfoModule extends ModuleBase {

    private CarDetail mCar;
    private ModuleFragmentBase mParent;
    private ViewHolder mViewHolder;

    private String mCarNickname;
    private String mCarDefaultNickname;

    /**
     * Instantiates a new Vehicle basic info module.
     * @param parent the parent module fragment
     * @param car    the car detail
     */
    public VehicleInfoModule(ModuleFragmentBase parent, CarDetail car) {
        mParent = parent;
        // moduleContext comes from the parent fragment and is needed for the default nickname
        // below and throughout bind.
        moduleContext = parent.getContext();

        //set id and display order
        displayOrder = 10;
        id = "vehicleInfo";

        mCar = car;
        // With no car, the module is not added to the parent, not registered, and both nicknames
        // stay null.
        if (mCar != null) {
            // Registration happens before any bind, so events can arrive while mViewHolder is
            // still null; both handlers guard against that.
            registerEventBus();
            mParent.addModule(this);
            mCarNickname = CarUtils.getCarNickname(mCar.stockNumber);
            // The default nickname is a resource string filled with the car's year, make, model
            // and trim text, and it is shown whenever no stored nickname exists.
            mCarDefaultNickname = moduleContext.getString(R.string.car_nickname_default, mCar.getYearMakeModelTrim(false, true, false, false));
        }

    }

    //region Event Handlers

    @Override
    public void bind(RecyclerView.ViewHolder holderIn) {
        // Keeps the holder so the event handlers can update it later; bind relies on the module
        // having been built with a non-null car.
        mViewHolder = (ViewHolder) holderIn;

        // The thumbnail width in pixels, rounded, goes into the image request so the returned
        // picture is sized for the view.
        int dimen = Math.round(moduleContext.getResources().getDimension(R.dimen.car_thumbnail_width));
        String carPicturesUrl = String.format(Locale.US,"https://img2.vehicle-images.example/image/%s/%d?cs=0", mCar.stockNumber, dimen);

        // The image request needs an extra header, so the URL is wrapped in a GlideUrl with
        // LazyHeaders instead of being loaded as a plain string.
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        builder.addHeader("ApiKey", "YOUR_API_KEY");
        LazyHeaders lazyHeaders = builder.build();

        GlideUrl glideUrl = new GlideUrl(carPicturesUrl, lazyHeaders);

        DrawableRequestBuilder<GlideUrl> builderGlide = Glide.with(mViewHolder.carImg.getContext())
                .load(glideUrl);
        // The same default car drawable is the placeholder while loading and the image shown when
        // loading fails.
        builderGlide.error(R.drawable.layer_list_default_car_photo_bordered);
        builderGlide.placeholder(R.drawable.layer_list_default_car_photo_bordered);
        builderGlide.priority(Priority.IMMEDIATE);
        builderGlide.crossFade();
        builderGlide.into(mViewHolder.carImg);

        // set vin
        if (!TextUtils.isEmpty(mCar.vin)) {
            mViewHolder.vinRow.setVisibility(View.VISIBLE);
            mViewHolder.vin.setText(mCar.vin);
        } else {
            mViewHolder.vinRow.setVisibility(View.GONE);
        }

        // set purchase mileage
        if (!TextUtils.isEmpty(mCar.purchaseMileage)) {
            mViewHolder.purchaseMileageRow.setVisibility(View.VISIBLE);
            Integer purchaseMiles = mCar.getPurchaseMileage();
            String purchaseMilesStr = null;
            if (purchaseMiles != null) {
                purchaseMilesStr = StringFormatUtils.formatNumberWithCommas(purchaseMiles);
            }
            mViewHolder.purchaseMile.setText(purchaseMilesStr != null ? purchaseMilesStr : "");
        } else {
            mViewHolder.purchaseMileageRow.setVisibility(View.GONE);
        }

        // Current mileage is the CarUtils estimate, the same value the edit dialog prefills.
        String currentMileage = StringFormatUtils.formatMiles(moduleContext, CarUtils.getEstimatedCurrentMiles(mCar));
        mViewHolder.currentMileage.setText(currentMileage);

        mViewHolder.editCarIcon.setOnClickListener(v -> showEditCarNicknameMileageDialog());

        String epaMileage = null;
        // set mpg
        if (mCar.mpgHighway > 0 && mCar.mpgCity > 0) {
            epaMileage = Integer.toString(mCar.mpgCity) + "/" + Integer.toString(mCar.mpgHighway);
        } else if (mCar.mpgHighway > 0 && mCar.mpgCity == 0) {
            epaMileage = Integer.toString(mCar.mpgHighway);
        } else if (mCar.mpgHighway == 0 && mCar.mpgCity > 0) {
            epaMileage = Integer.toString(mCar.mpgCity);
        }

        if (!TextUtils.isEmpty(epaMileage)) {
            mViewHolder.epaMileageRow.setVisibility(View.VISIBLE);
            String gasMileage = String.format(moduleContext.getString(R.string.vehicle_miles_est), epaMileage);
            mViewHolder.gasMile.setText(gasMileage);
        } else {
            mViewHolder.epaMileageRow.setVisibility(View.GONE);
        }

        mViewHolder.fullNameText.setText(mCar.getYearMakeModelTrim());
        mViewHolder.nickNameText.setText(mCarNickname != null ? mCarNickname : mCarDefaultNickname);

        // Starting at -1 makes the first visible row index 0, so visible rows 0, 2, 4 get the gray
        // background; hidden rows are skipped so shading alternates by what is on screen. With
        // visible rows A, B and C, rows A and C are shaded.
        int visibleRowCount = -1;
        int childCount = mViewHolder.infoTable.getChildCount();

        for (int i=0; i < childCount; i++) {
            View view = mViewHolder.infoTable.getChildAt(i);
            if (view instanceof TableRow) {
                TableRow row = (TableRow) view;
                if (row.getVisibility() == View.VISIBLE) {
                    visibleRowCount++;
                    if (visibleRowCount % 2 == 0) {
                        row.setBackgroundColor(ContextCompat.getColor(moduleContext, R.color.background_gray_lighter));
                    }
                }
            }
        }

        // Opens the mileage-only prompt when it has not yet been shown for this car and more days
        // have passed since purchase than the remote-config limit; the check runs on every bind.
        if (!CarUtils.hasPromptedEditCarMileage(mCar) &&
            CarUtils.getDaysSinceCarPurchaseDate(mCar) > RemoteConfigManager.getRecentPurchaseMaxDays()) {
            showEditCarMileageDialog();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarMileageUpdated(CarMileageUpdatedEvent event) {
        // Events can arrive before bind has stored a holder; these guards skip them.
        if (mViewHolder == null) {
            return;
        }

        if (mViewHolder.currentMileage == null) {
            return;
        }

        mViewHolder.currentMileage.setText(StringFormatUtils.formatMiles(moduleContext, event.miles));
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarNicknameUpdated(CarNicknameUpdatedEvent event) {
        // Nickname events for other cars are ignored; the cached mCarNickname changes only after
        // the guards, so an event that arrives before bind is dropped entirely.
        if (mCar.stockNumber != event.stockNumber) {
            return;
        }

        if (mViewHolder == null) {
            return;
        }

        if (mViewHolder.nickNameText == null) {
            return;
        }

        mCarNickname = event.nickname;
        mViewHolder.nickNameText.setText(mCarNickname);
    }

    //endregion

    //region Private Helpers

    private void showEditCarMileageDialog() {
        EditCarMileageDialogFragment dialog = EditCarMileageDialogFragment.newInstance(mCar);
        // Both dialogs are shown through the parent activity's support fragment manager, so the
        // parent must be attached to an activity.
        DialogUtils.showDialogFragment(mParent.getActivity().getSupportFragmentManager(), dialog);
    }

    private void showEditCarNicknameMileageDialog() {
        // Passes the possibly null stored nickname and the default separately, so the dialog can
        // tell whether a nickname was ever set.
        EditCarNicknameMileageDialogFragment dialog = EditCarNicknameMileageDialogFragment.newInstance(mCar, mCar.stockNumber, mCarNickname, mCarDefaultNickname);
        DialogUtils.showDialogFragment(mParent.getActivity().getSupportFragmentManager(), dialog);
    }

    //endregion

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.car_image)
        ImageView carImg;

        @BindView(R.id.edit_car_icon)
        ImageView editCarIcon;

        @BindView(R.id.current_mileage)
        TextView currentMileage;

        @BindView(R.id.vin_row)
        TableRow vinRow;

        @BindView(R.id.vin)
        TextView vin;

        @BindView(R.id.purchase_mileage_row)
        TableRow purchaseMileageRow;

        @BindView(R.id.purchase_mileage)
        TextView purchaseMile;

        @BindView(R.id.epa_mileage_row)
        TableRow epaMileageRow;

        @BindView(R.id.gas_mileage)
        TextView gasMile;

        @BindView(R.id.module_car_full_name_text)
        TextView fullNameText;

        @BindView(R.id.module_car_nickname_text)
        TextView nickNameText;

        @BindView(R.id.vehicle_basic_info)
        TableLayout infoTable;

        /**
         * Instantiates a new View holder.
         *
         * @param itemView the item view
         */
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated
            // VehicleInfoModule$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
