package com.jalvevan.carmaxowner.controller.caf.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.config.RemoteConfigManager;
import com.jalvevan.carmaxowner.controller.list.SingleItemTypeRecyclerAdapter;
import com.jalvevan.carmaxowner.controller.text.StringFormatUtils;
import com.jalvevan.carmaxowner.model.caf.account.CafAccount;
import com.jalvevan.carmaxowner.model.caf.payment.CafPayment;
import com.jalvevan.carmaxowner.view.ViewUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Recycler adapter for showing a list of CAF accounts.
 */
public class CafAccountRecyclerAdapter extends SingleItemTypeRecyclerAdapter<CafAccount, CafAccountRecyclerAdapter.ViewHolder> {

    /**
     * May be null; the row click handler checks for null before calling it.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Constructor
     * @param items the list of CAF accounts to create viewholders for
     * @param onRowClickListener the item click listener
     */
    public CafAccountRecyclerAdapter(List<CafAccount> items, OnItemClickListener onRowClickListener) {
        super(items);
        mOnItemClickListener = onRowClickListener;
    }

    /**
     * Viewholder class for CafAccountRecyclerAdapter
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        // Bindings
        @BindView(R.id.li_caf_account_viewgroup_clickable) View clickableViewGroup;
        @BindView(R.id.li_caf_account_text_description) TextView descriptionText;
        @BindView(R.id.li_caf_account_text_account_number) TextView accountNumberText;
        @BindView(R.id.li_caf_account_text_alert_description) TextView alertDescriptionText;
        @BindView(R.id.li_caf_account_text_line_1) TextView line1Text;
        @BindView(R.id.li_caf_account_text_line_2) TextView line2Text;
        @BindView(R.id.li_caf_account_text_line_3) TextView line3Text;

        /**
         * Constructor
         * @param itemView the item view
         */
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, so every view must exist before
            // onBindViewHolder reads those fields.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each bind sets every text field, including empty strings, so a recycled row never shows text
     * left over from an earlier account.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Get the CAF account
        CafAccount item = getItemAt(position);

        // Make sure we have a CAF account to bind
        if (item != null) {
            // Get the context for string lookups
            Context context = viewHolder.itemView.getContext();

            // Get data to setup view
            String accountDescription = item.description;
            String accountNumber = item.accountNumber;
            Date dueDate = item.getDueDate();

            // Compute the due date string (will be line 1 text)
            String dueDateString = dueDate != null
                    ? context.getString(R.string.list_item_caf_account_format_due_date, StringFormatUtils.formatDateUSEastern(dueDate))
                    : null;

            // Setup description and account number
            viewHolder.descriptionText.setText(accountDescription != null ? accountDescription : "");
            viewHolder.accountNumberText.setText(accountNumber != null ? accountNumber : "");

            // Define strings needed to initialize the line 1, 2, and 3 text fields
            String alertDescriptionText;
            String line1Text;
            String line2Text;
            String line3Text;

            // Determine what information we want to display based on the status of the account
            if (item.shouldContactCaf()) {
                // Setup default alert text
                alertDescriptionText = context.getString(R.string.list_item_caf_account_alert_default);

                // Setup the contact alert text
                String cafPhoneNumber = RemoteConfigManager.getCafContactPhoneNumber();
                // The phone number comes from remote config and is inserted into the format string
                // as it is returned, without a null check here.
                line1Text = context.getString(R.string.list_item_caf_account_format_contact, cafPhoneNumber);
                line2Text = "";
                line3Text = "";
            }
            else if (item.isPastDue) {
                // Setup past due alert text
                int pastDueDays = item.daysPastDue;
                alertDescriptionText = context.getString(R.string.list_item_caf_account_alert_past_due);
                line1Text = dueDateString != null ? dueDateString : "";
                line2Text = context.getString(R.string.list_item_caf_account_format_days_past_due, pastDueDays);
                // Line 3 stays empty unless a past-due payment exists and the total due is above
                // zero. The amount shown is totalAmountDue, not an amount on pastDuePayment.
                line3Text = null;

                // Setup the "past due payment" line 3 text.
                CafPayment pastDuePayment = item.pastDuePayment;
                BigDecimal pastDueAmount = item.totalAmountDue;

                // compareTo is used so values such as 0.00 count as zero, since BigDecimal.equals
                // also compares scale.
                if (pastDuePayment != null && pastDueAmount != null && pastDueAmount.compareTo(BigDecimal.ZERO) > 0) {
                    line3Text = context.getString(R.string.list_item_caf_account_format_past_due_amount, StringFormatUtils.formatCurrency(pastDueAmount));
                }
            }
            else {
                // Setup the current status alert text
                alertDescriptionText = "";
                line1Text = dueDateString != null ? dueDateString : "";

                // Setup line 2 text
                line2Text = null;
                CafPayment nextPayment = item.nextPayment;
                if (nextPayment != null) {
                    BigDecimal nextPaymentAmount = nextPayment.amountDue;
                    if (nextPaymentAmount != null) {
                        line2Text = context.getString(R.string.list_item_caf_account_format_next_payment, StringFormatUtils.formatCurrency(nextPaymentAmount));
                    }
                }

                // Setup line 3 text
                line3Text = null;
                CafPayment lastPayment = item.lastPayment;
                if (lastPayment != null) {

                    // Determine the last payment posted date and the last payment amount due
                    String paymentPostedDateString = null;
                    Date paymentPostedDate = lastPayment.getPostedDate();
                    if (paymentPostedDate != null) {
                        paymentPostedDateString = StringFormatUtils.formatDate(paymentPostedDate);
                    }

                    // There is only a "last amount due" if the amount due is greater than ZERO
                    String lastAmountDueString = null;
                    BigDecimal lastAmountDue = lastPayment.amountDue;
                    // A last payment with zero or no amount produces no line 3, even when a posted
                    // date is present.
                    if (lastAmountDue != null && lastAmountDue.compareTo(BigDecimal.ZERO) > 0) {
                        // Get the string version of the numeric value
                        lastAmountDueString = StringFormatUtils.formatCurrency(lastAmountDue);
                    }

                    // Build line 3 string
                    if (paymentPostedDateString != null && lastAmountDueString != null) {
                        line3Text = context.getString(R.string.list_item_caf_account_format_last_payment, lastAmountDueString, paymentPostedDateString);
                    }
                }
            }

            // Fill in alert/line1/line2/line3 strings to view
            viewHolder.alertDescriptionText.setText(alertDescriptionText);
            // Every null line becomes "" so the hide-if-empty checks below hide its view.
            viewHolder.line1Text.setText(line1Text != null ? line1Text : "");
            viewHolder.line2Text.setText(line2Text != null ? line2Text : "");
            viewHolder.line3Text.setText(line3Text != null ? line3Text : "");

            // Hide any blank views
            ViewUtils.hideTextViewIfEmpty(viewHolder.descriptionText);
            ViewUtils.hideTextViewIfEmpty(viewHolder.accountNumberText);
            ViewUtils.hideTextViewIfEmpty(viewHolder.alertDescriptionText);
            ViewUtils.hideTextViewIfEmpty(viewHolder.line1Text);
            ViewUtils.hideTextViewIfEmpty(viewHolder.line2Text);
            ViewUtils.hideTextViewIfEmpty(viewHolder.line3Text);

            // Setup a click listener for the row
            viewHolder.clickableViewGroup.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onCafAccountItemClick(item, false);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself; passing
        // parent still supplies the layout params.
        View recyclerItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_caf_account, parent, false);
        return new ViewHolder(recyclerItemView);
    }

    /**
     * Item click listener for row events
     */
    public interface OnItemClickListener {
        /**
         * showAlert says whether the receiver should show an alert for the account; this adapter
         * always passes false.
         */
        void onCafAccountItemClick(CafAccount account, boolean showAlert);
    }
}
