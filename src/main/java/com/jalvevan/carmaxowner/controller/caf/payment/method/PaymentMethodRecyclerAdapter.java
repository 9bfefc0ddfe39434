/*
 * Shows a list of BankAccount rows, each with a nickname, a name and a delete button, and reports
 * delete taps to the OnItemClickListener given at construction. The list itself is held by
 * SingleItemTypeRecyclerAdapter. onCreateViewHolder inflates a row and ButterKnife binds its
 * views, then onBindViewHolder fills that row for the item at a position. The adapter removes
 * nothing itself; the listener decides what a delete tap does.
 */
package com.jalvevan.carmaxowner.controller.caf.payment.method;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.list.SingleItemTypeRecyclerAdapter;
import com.jalvevan.carmaxowner.model.caf.account.BankAccount;

import java.util.List;

public class PaymentMethodRecyclerAdapter extends SingleItemTypeRecyclerAdapter<BankAccount, PaymentMethodRecyclerAdapter.ViewHolder> {
    /**
     * Callback for delete taps; it receives the BankAccount shown in the tapped row.
     */
    public interface OnItemClickListener {
        void onPaymentMethodDeleteClick(BankAccount bankAccount);
    }

    /**
     * May be null, in which case delete taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public PaymentMethodRecyclerAdapter(List<BankAccount> listItems, OnItemClickListener listener) {
        super(listItems);

        // Preserve a reference to the click listener.
        mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BankAccount item = getItemAt(position);
        // With no item at the position the holder is left untouched, so a recycled row keeps
        // whatever it showed before.
        if (item != null) {
            String nickname = item.nickname;
            holder.accountNicknameText.setText(nickname);
            // A null or empty nickname hides the view with GONE, so no blank line is left in the
            // row.
            holder.accountNicknameText.setVisibility(TextUtils.isEmpty(nickname) ? View.GONE : View.VISIBLE);

            // The value from getName is shown and hidden on empty by the same rule as the
            // nickname.
            String maskedAccountNumber = item.getName();
            holder.accountNameText.setText(maskedAccountNumber);
            holder.accountNameText.setVisibility(TextUtils.isEmpty(maskedAccountNumber) ? View.GONE : View.VISIBLE);

            // Configure the action button's on-click listener to invoke the listener, passing it the item clicked.
            holder.deleteButton.setOnClickListener(v -> {
                // Checked at tap time, so a null listener only disables the button's effect.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onPaymentMethodDeleteClick(item);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View itemView = layoutInflater.inflate(R.layout.list_item_caf_payment_method, parent, false);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.li_caf_payment_method_text_account_nickname)
        TextView accountNicknameText;

        @BindView(R.id.li_caf_payment_method_text_account_name)
        TextView accountNameText;

        @BindView(R.id.li_caf_payment_method_button_delete)
        Button deleteButton;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields; a missing or mistyped view throws here, when the
            // row is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
