/*
 * A horizontal, vertically centred row inflated from hint_view, holding an icon, hint text and an
 * action label. Setters fill those views, and a click on the action label is forwarded to the
 * registered listener.
 */
package com.jalvevan.carmaxowner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;

public class HintView extends LinearLayout {
    @BindView(R.id.icon) ImageView mIcon;
    @BindView(R.id.text) TextView mText;
    @BindView(R.id.action_text) TextView mAction;
    private OnActionClickedListener mListener;

    public HintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Children are inflated into this view before binding, so the fields exist by the time the
        // click listener is attached.
        HintView.inflate(getContext(), R.layout.hint_view, this);
        ButterKnife.bind(this);
        mAction.setOnClickListener(v -> {
            // Until a listener is set, clicks on the action are ignored.
            if (mListener != null) mListener.onActionClicked();
        });
    }

    public void setActionText(String text) {
        mAction.setText(text);
    }

    public void setHintText(String text) {
        mText.setText(text);
    }

    public void setIconResource(int resource) {
        mIcon.setImageResource(resource);
    }

    public void setOnActionClickedListener(OnActionClickedListener listener) {
        mListener = listener;
    }

    public interface  OnActionClickedListener {
        void onActionClicked();
    }
}
