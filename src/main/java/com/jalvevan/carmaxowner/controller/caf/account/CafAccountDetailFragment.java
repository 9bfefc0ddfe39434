// SHIM: placeholder so the whole tree compiles while the real class is written; replace whole.
package com.jalvevan.carmaxowner.controller.caf.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.jalvevan.carmaxowner.model.caf.account.CafAccount;

public class CafAccountDetailFragment extends Fragment {
    ViewGroup mContentViewGroup;
    TextView mAccountDescriptionText;
    TextView mAccountNumberText;
    ViewGroup mDueDateViewGroup;
    TextView mDueDateValueText;
    ViewGroup mCurrentStatusViewGroup;
    ViewGroup mAmountDueViewGroup;
    TextView mAmountDueValueText;
    ViewGroup mLastPaymentViewGroup;
    TextView mLastPaymentValueText;
    ViewGroup mPastDueStatusViewGroup;
    ViewGroup mPastDueDueDateViewGroup;
    TextView mPastDueDueDateValueText;
    TextView mVeryLateAlertText;
    TextView mPastDueAlertText;
    ViewGroup mDaysPastDueViewGroup;
    TextView mDaysPastDueValueText;
    ViewGroup mTotalAmountDueViewGroup;
    TextView mTotalAmountDueValueText;
    ImageView mTotalAmountDueCaretImage;
    ViewGroup mTotalAmountDetailsViewGroup;
    ViewGroup mPastDuePaymentViewGroup;
    TextView mPastDuePaymentValueText;
    ViewGroup mNextPaymentViewGroup;
    TextView mNextPaymentDueValueText;
    ViewGroup mLateChargesViewGroup;
    TextView mLateChargesValueText;
    ViewGroup mMiscellaneousFeesViewGroup;
    TextView mMiscellaneousFeesValueText;
    public static CafAccountDetailFragment newInstance(CafAccount cafAccount) {
        return new CafAccountDetailFragment();
    }

    public void setCafAccount(CafAccount cafAccount) {
    }
}
