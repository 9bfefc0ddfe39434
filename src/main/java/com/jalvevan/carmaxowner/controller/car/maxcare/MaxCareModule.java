/*
 * Builds the MaxCare entry for a car screen and shows it only if the remote switch is on and the
 * MaxCare lookup for the car's stock number answers. The constructor fills the shared module
 * fields and at once starts the request. A successful, non-empty reply hands the module to the
 * parent fragment's addModule, which makes it visible. When the adapter later binds a row, bind
 * tints the title icon and wires the details button to open the detail screen for the same stock
 * number.
 */
package com.jalvevan.carmaxowner.controller.car.maxcare;

import android.content.Context;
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
import com.jalvevan.carmaxowner.model.car.maxcare.MaxCare;
import com.jalvevan.carmaxowner.model.car.maxcare.MaxCareClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaxCareModule extends ModuleBase {
  private ViewHolder mViewHolder;
  private ModuleFragmentBase mParent;
  private long mStockNumber;

  public MaxCareModule(ModuleFragmentBase parent, long stockNumber) {
    mParent = parent;
    moduleContext = parent.getContext();
    mStockNumber = stockNumber;

    // Setup common fields for all modules
    displayOrder = 12;
    id = "maxcare";
    title = moduleContext.getString(R.string.maxcare_title);
    titleIcon = ContextCompat.getDrawable(moduleContext, R.drawable.ic_module_maxcare);

    checkMaxCare();
  }

  private void checkMaxCare() {
    if(RemoteConfigManager.isMaxCareEnabled()) {
      Call<MaxCare> call = MaxCareClient.getMaxCare(mStockNumber);
      call.enqueue(new Callback<MaxCare>() {
        @Override
        public void onResponse(Call<MaxCare> call, Response<MaxCare> response) {
          // A failed status or an empty body leaves the module out of the list entirely, as does a
          // failed call.
          if(response.isSuccessful() && response.body() != null) {
            mParent.addModule(MaxCareModule.this);
          }
        }

        @Override
        public void onFailure(Call<MaxCare> call, Throwable t) {
          // We don't care about anything else.
        }
      });
    }
  }

  @Override
  public void bind(RecyclerView.ViewHolder holder) {
    // The cast relies on the adapter creating a MaxCareModule.ViewHolder for this module's view
    // type.
    mViewHolder = (MaxCareModule.ViewHolder) holder;

    if (mViewHolder != null) {
      if (titleIcon != null) {
        DrawableCompat.setTint(titleIcon, ContextCompat.getColor(moduleContext, R.color.carmax_blue));
        mViewHolder.title.setCompoundDrawablesWithIntrinsicBounds(titleIcon, null, null, null);
      }

      mViewHolder.maxCareDetailsButton.setOnClickListener(v -> {
        Context context = v.getContext();
        context.startActivity(MaxCareDetailActivity.newInstanceIntent(context, mStockNumber));
      });
    }
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.maxcare_details_button)
    Button maxCareDetailsButton;

    public ViewHolder(View v) {
      super(v);
      ButterKnife.bind(this, v);
    }

  }
}
