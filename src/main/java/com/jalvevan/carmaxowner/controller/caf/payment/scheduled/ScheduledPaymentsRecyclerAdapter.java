/*
 * Feeds a RecyclerView a two-section list of scheduled and recurring payments. buildItemList
 * flattens both payment lists into one mixed list of Header, Payment, Message and RecurringPayment
 * objects. getItemViewType maps each object's class to a layout id, onCreateViewHolder inflates
 * that layout into the matching holder, and onBindViewHolder fills the holder from the item.
 * Cancel taps are passed to the OnItemClickListener. removePayment and removeRecurringPayment
 * delete from the stored lists, rebuild the flat list and redraw all rows.
 */
package com.jalvevan.carmaxowner.controller.caf.payment.scheduled;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.text.StringFormatUtils;
import com.jalvevan.carmaxowner.model.caf.payment.Payment;
import com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduledPaymentsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the item whose cancel control was tapped; the adapter itself removes nothing when
     * this fires.
     */
    public interface OnItemClickListener {
        void onSchedulePaymentCancelClicked(final Payment pPayment);
        void onRecurringPaymentCancelClicked(final RecurringPayment pRecurringPayment);
    }

    // Header class to display a "Scheduled Payment"/"Recurring Payments" header
    private static class Header {

        //region Private Variables

        private int titleStringResId;

        //endregion

        //region Constructor

        public Header(final int pText) {
            titleStringResId = pText;
        }

        //endregion
    }

    /**
     * Placeholder row that carries a string resource id, used for the empty-section notes and for
     * the recurring payments help text.
     */
    private static class Message {

        //region Private Variables

        private int messageStringResId;

        //endregion

        //region Constructor

        public Message(final int pText) {
            messageStringResId = pText;
        }

        //endregion
    }

    //region Private Variables

    private OnItemClickListener mOnItemClickListener;
    /**
     * Flat display list rebuilt from the two lists below; RecyclerView positions index into this
     * list, not into either payment list.
     */
    private List<Object> mItems;
    /**
     * Holds the caller's own list reference, so removePayment changes the list that was passed in.
     */
    private List<Payment> mPayments;
    private List<RecurringPayment> mRecurringPayments;

    //endregion

    //region Constructor

    public ScheduledPaymentsRecyclerAdapter(final List<Payment> pPayments, final List<RecurringPayment> pRecurringPayments, final OnItemClickListener pOnItemClickListener) {
        super();
        mPayments = pPayments;
        mRecurringPayments = pRecurringPayments;
        mOnItemClickListener = pOnItemClickListener;
        // Built here and again after each removal; the payment lists are read only at those
        // moments, so other changes to them appear only after the next rebuild.
        mItems = buildItemList(mPayments, mRecurringPayments);
    }

    /**
     * The order is always: payments header, then the payments or a no-payments message, then the
     * recurring header, then the recurring payments followed by a help message, or else a
     * no-recurring message. Example: two payments and an empty or null recurring list give five
     * items (header, payment, payment, header, message); one payment and two recurring give six,
     * ending with the help message.
     */
    private static List<Object> buildItemList(final List<Payment> pPayments, final List<RecurringPayment> pRecurringPayments) {

        final List<Object> rItems = new ArrayList<>();
        rItems.add(new ScheduledPaymentsRecyclerAdapter.Header(R.string.screen_scheduled_payments_header_payments));
        // A null list is treated the same as an empty one, so the section still shows its header
        // plus a message instead of nothing.
        if (pPayments != null && pPayments.size() > 0) {
            rItems.addAll(pPayments);
        } else {
            rItems.add(new ScheduledPaymentsRecyclerAdapter.Message(R.string.screen_scheduled_payments_message_no_payments));
        }

        rItems.add(new ScheduledPaymentsRecyclerAdapter.Header(R.string.screen_scheduled_payments_header_recurring_payments));
        if (pRecurringPayments != null && pRecurringPayments.size() > 0) {
            rItems.addAll(pRecurringPayments);
            // The help message is added only when recurring payments exist, and it comes after the
            // last of them.
            rItems.add(new ScheduledPaymentsRecyclerAdapter.Message(R.string.screen_scheduled_payments_message_recurring_payment_help));
        } else {
            rItems.add(new ScheduledPaymentsRecyclerAdapter.Message(R.string.screen_scheduled_payments_message_no_recurring_payments));
        }

        return rItems;
    }

    //endregion

    //region Get Methods

    public Object getItemAt(final int pPosition) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1; the
        // null check only covers a missing list.
        return (mItems != null) ? mItems.get(pPosition) : null;
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    /**
     * Uses the layout resource id as the view type, so onCreateViewHolder inflates exactly the id
     * it receives and onBindViewHolder switches on the same constants. A null item or an item of
     * any other class falls back to the base view type, which neither switch maps to a layout.
     */
    @Override
    public int getItemViewType(final int pPosition) {
        final Object item = getItemAt(pPosition);
        if (item != null) {
            if (item instanceof Payment) {
                return R.layout.list_item_caf_scheduled_payment;
            } else if (item instanceof RecurringPayment) {
                return R.layout.list_item_caf_recurring_payment;
            } else if (item instanceof Header) {
                return R.layout.list_item_caf_scheduled_payments_header;
            } else if (item instanceof Message) {
                return R.layout.list_item_caf_scheduled_payments_message;
            }
        }
        return super.getItemViewType(pPosition);
    }

    //endregion

    //region View Holder Method Overrides

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder pHolder, final int pPosition) {

        // The view type is recomputed from the position rather than read from the holder, and it
        // picks the cast below; it must agree with the type the holder was created for.
        final Object item = getItemAt(pPosition);
        final int viewType = getItemViewType(pPosition);
        switch (viewType) {

            case R.layout.list_item_caf_scheduled_payment:

                final Payment payment = (Payment)item;

                final String confirmationNumber = payment != null ? payment.confirmationId : null;

                final Date paymentDate = payment != null ? payment.getScheduledPaymentDate() : null;
                // A date is formatted only when present; a missing date passes null to setText,
                // which leaves the text view empty.
                final String paymentDateStr = paymentDate != null ? StringFormatUtils.formatDate(paymentDate) : null;

                final BigDecimal paymentAmount = payment != null ? payment.amount : null;
                // Only a positive amount is shown, and zero, negative or missing amounts leave the
                // field blank. Example: 0.00 compares equal to ZERO and gives null, while 25.50 is
                // passed to formatCurrency.
                final String paymentAmountStr = (paymentAmount != null && paymentAmount.compareTo(BigDecimal.ZERO) > 0) ? StringFormatUtils.formatCurrency(paymentAmount) : null;

                final String paymentMethod = payment != null ? payment.getAccountNumberAbbreviated() : null;

                final ScheduledPaymentsRecyclerAdapter.ScheduledPaymentViewHolder scheduledPaymentHolder = (ScheduledPaymentsRecyclerAdapter.ScheduledPaymentViewHolder)pHolder;
                scheduledPaymentHolder.confirmationNumberText.setText(confirmationNumber);
                scheduledPaymentHolder.paymentDateText.setText(paymentDateStr);
                scheduledPaymentHolder.paymentAmountText.setText(paymentAmountStr);
                scheduledPaymentHolder.paymentMethodText.setText(paymentMethod);

                // Holders are reused across rows, so each bind replaces the previous row's
                // listener. The lambda captures this row's payment, and the listener field is
                // checked when the tap happens rather than at bind time.
                if (payment != null) {
                    scheduledPaymentHolder.cancelButton.setOnClickListener(v -> {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onSchedulePaymentCancelClicked(payment);
                        }
                    });
                }
                
                break;

            case R.layout.list_item_caf_recurring_payment:

                final RecurringPayment recurringPayment = (RecurringPayment)item;

                final String referenceNumber = recurringPayment != null ? recurringPayment.referenceNumber : null;

                final BigDecimal recurringPaymentAmount = recurringPayment != null ? recurringPayment.amount : null;
                // Same positive-only rule as the scheduled payment amount.
                final String recurringPaymentAmountStr = (recurringPaymentAmount != null && recurringPaymentAmount.compareTo(BigDecimal.ZERO) > 0) ? StringFormatUtils.formatCurrency(recurringPaymentAmount) : null;

                final ScheduledPaymentsRecyclerAdapter.RecurringPaymentViewHolder recurringPaymentHolder = (ScheduledPaymentsRecyclerAdapter.RecurringPaymentViewHolder)pHolder;
                recurringPaymentHolder.referenceNumberText.setText(referenceNumber);
                recurringPaymentHolder.paymentAmountText.setText(recurringPaymentAmountStr);

                // Rebinding sets a fresh listener that captures this recurring payment, replacing
                // the one left from the holder's previous row.
                if (recurringPayment != null) {
                    recurringPaymentHolder.cancelButton.setOnClickListener(v -> {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onRecurringPaymentCancelClicked(recurringPayment);
                        }
                    });
                }

                break;

            case R.layout.list_item_caf_scheduled_payments_header:

                // Header and message rows hold a string resource id, so setText(int) looks up the
                // text from resources at bind time.
                final ScheduledPaymentsRecyclerAdapter.Header header = (ScheduledPaymentsRecyclerAdapter.Header)item;
                ((ScheduledPaymentsRecyclerAdapter.HeaderViewHolder)pHolder).headerText.setText(header.titleStringResId);

                break;

            case R.layout.list_item_caf_scheduled_payments_message:

                final ScheduledPaymentsRecyclerAdapter.Message message = (ScheduledPaymentsRecyclerAdapter.Message)item;
                ((ScheduledPaymentsRecyclerAdapter.MessageViewHolder)pHolder).messageText.setText(message.messageStringResId);

                break;

            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup pParent, final int pViewType) {

        // Each case inflates the layout whose id equals the view type, not attached to the parent
        // (false) but still using the parent's layout params.
        final LayoutInflater inflater = LayoutInflater.from(pParent.getContext());
        switch (pViewType) {

            case R.layout.list_item_caf_scheduled_payment:
                // Each holder's constructor binds its views against the row just inflated, so each
                // layout must be paired with its own holder type.
                return new ScheduledPaymentViewHolder(inflater.inflate(R.layout.list_item_caf_scheduled_payment, pParent, false));

            case R.layout.list_item_caf_recurring_payment:
                return new RecurringPaymentViewHolder(inflater.inflate(R.layout.list_item_caf_recurring_payment, pParent, false));

            case R.layout.list_item_caf_scheduled_payments_header:
                return new ScheduledPaymentsRecyclerAdapter.HeaderViewHolder(inflater.inflate(R.layout.list_item_caf_scheduled_payments_header, pParent, false));

            case R.layout.list_item_caf_scheduled_payments_message:
                return new ScheduledPaymentsRecyclerAdapter.MessageViewHolder(inflater.inflate(R.layout.list_item_caf_scheduled_payments_message, pParent, false));

            default:
                return null;
        }
    }

    //endregion

    //region View Holder Classes

    static class ScheduledPaymentViewHolder extends RecyclerView.ViewHolder {

        //region View Variables

        @BindView(R.id.li_caf_scheduled_payment_text_confirmation_number_value)
        TextView confirmationNumberText;

        @BindView(R.id.li_caf_scheduled_payment_text_payment_date_value)
        TextView paymentDateText;

        @BindView(R.id.li_caf_scheduled_payment_text_payment_amount_value)
        TextView paymentAmountText;

        @BindView(R.id.li_caf_scheduled_payment_text_payment_method_value)
        TextView paymentMethodText;

        @BindView(R.id.li_caf_scheduled_payment_button_cancel)
        TextView cancelButton;

        //endregion

        //region Constructor

        public ScheduledPaymentViewHolder(final View pView) {
            super(pView);
            // Fills the @BindView fields from the row view right after construction, before
            // onBindViewHolder uses them; a missing id throws here.
            ButterKnife.bind(this, pView);
        }

        //endregion
    }

    static class RecurringPaymentViewHolder extends RecyclerView.ViewHolder {

        //region View Variables

        @BindView(R.id.li_caf_recurring_payment_text_reference_number_value)
        TextView referenceNumberText;

        @BindView(R.id.li_caf_recurring_payment_text_payment_amount_value)
        TextView paymentAmountText;

        @BindView(R.id.li_caf_recurring_payment_button_cancel)
        TextView cancelButton;

        //endregion

        //region Constructor

        public RecurringPaymentViewHolder(final View pView) {
            super(pView);
            ButterKnife.bind(this, pView);
        }

        //endregion
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        //region View Variables

        @BindView(R.id.li_caf_scheduled_payments_text_header)
        TextView headerText;

        //endregion

        //region Constructor

        public HeaderViewHolder(final View pView) {
            super(pView);
            ButterKnife.bind(this, pView);
        }

        //endregion
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {

        //region View Variables

        @BindView(R.id.li_caf_scheduled_payments_text_message)
        TextView messageText;

        //endregion

        //region Constructor

        public MessageViewHolder(final View pView) {
            super(pView);
            ButterKnife.bind(this, pView);
        }

        //endregion
    }

    //endregion

    //region Class Methods

    public void removePayment(final Payment pPayment) {
        // Removes the first element equal to pPayment from the caller's list. If none matches, the
        // list is unchanged but the rows are still rebuilt and redrawn.
        mPayments.remove(pPayment);
        // A full rebuild is needed because removing the last payment puts the no-payments message
        // in its place, and positions after it shift.
        mItems = buildItemList(mPayments, mRecurringPayments);
        notifyDataSetChanged();
    }

    public void removeRecurringPayment(final RecurringPayment pRecurringPayment) {
        // Removing the last recurring payment also drops the help message and adds the
        // no-recurring message, which the rebuild below handles.
        mRecurringPayments.remove(pRecurringPayment);
        mItems = buildItemList(mPayments, mRecurringPayments);
        // Redraws every row instead of animating a single removal, since the flat list was
        // replaced as a whole.
        notifyDataSetChanged();
    }

    //endregion
}
