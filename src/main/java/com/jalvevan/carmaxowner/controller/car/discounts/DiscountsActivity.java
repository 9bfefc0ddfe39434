package com.jalvevan.carmaxowner.controller.car.discounts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.account.login.SignInActivity;
import com.jalvevan.carmaxowner.controller.activity.CarMaxOwnerActivity;
import com.jalvevan.carmaxowner.controller.alert.AlertUtils;
import com.jalvevan.carmaxowner.controller.list.SingleItemTypeRecyclerAdapter;
import com.jalvevan.carmaxowner.controller.web.WebViewActivity;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.car.discount.Discount;
import com.jalvevan.carmaxowner.model.car.discount.DiscountClient;
import com.jalvevan.carmaxowner.model.link.Link;
import com.jalvevan.carmaxowner.model.network.Constants;
import com.jalvevan.carmaxowner.model.network.NetworkUtils;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the offers for car owners; tapping one opens its details page.
 */
public class DiscountsActivity extends CarMaxOwnerActivity {

    private final DiscountsAdapter mAdapter = new DiscountsAdapter();

    public static Intent newInstanceIntent(Context context) {
        return new Intent(context, DiscountsActivity.class);
    }

    @Override
    public boolean hasNavDrawer() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discounts, R.string.discounts_toolbar_title);

        RecyclerView list = findViewById(R.id.discounts_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        new AnalyticsUtils.TrackPageViewBuilder("Discounts").trackPageView();

        DiscountClient.getDiscounts().enqueue(new Callback<List<Discount>>() {
            @Override
            public void onResponse(Call<List<Discount>> call, Response<List<Discount>> response) {
                if (!isActive()) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    mAdapter.setUpdatedItems(response.body());
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // Offers are for signed-in owners; a launch from the splash or a push may come
                    // before sign-in.
                    startActivityForResult(SignInActivity.newInstanceIntent(DiscountsActivity.this, SignInActivity.SignInType.MY_CARMAX), Constants.REQUEST_CODE_SIGN_IN);
                } else {
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<List<Discount>> call, Throwable t) {
                AlertUtils.showSnackbarMessage(mContentContainer, getString(R.string.something_went_wrong_error));
                NetworkUtils.handleApiError(t);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving sign-in without signing in leaves the offers too, instead of asking again.
        if (requestCode == Constants.REQUEST_CODE_SIGN_IN && resultCode != RESULT_OK) {
            finish();
        }
    }

    private void openDiscount(Discount discount) {
        new AnalyticsUtils.TrackEventBuilder("offer_website_open")
                .addContextData("offer_website_title", discount.title)
                .trackEvent();
        Link details = discount.links.get(Constants.LINK_DISCOUNT_DETAIL);
        startActivity(WebViewActivity.newInstanceIntent(this, getString(R.string.discount_toolbar_title), details.href,
                WebViewActivity.ApiKeyType.OWNERS, String.format(AnalyticsUtils.PAGE_DISCOUNTS_FORMAT, discount.title)));
    }

    private class DiscountsAdapter extends SingleItemTypeRecyclerAdapter<Discount, RecyclerView.ViewHolder> {

        DiscountsAdapter() {
            super(null);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_discount, parent, false);
            return new RecyclerView.ViewHolder(itemView) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Discount discount = getItemAt(position);
            View itemView = holder.itemView;
            ((TextView) itemView.findViewById(R.id.discount_title)).setText(discount.title);
            ((TextView) itemView.findViewById(R.id.discount_description)).setText(discount.description);
            Link icon = discount.links.get(Constants.LINK_DISCOUNT_ICON);
            Glide.with(itemView.getContext()).load(icon != null ? icon.href : null).into((ImageView) itemView.findViewById(R.id.discount_icon));
            itemView.setOnClickListener(view -> openDiscount(discount));
        }
    }
}
