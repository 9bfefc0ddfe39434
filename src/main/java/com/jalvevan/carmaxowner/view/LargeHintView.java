/*
 * A hint panel with an icon, an optional title and text, and a row of action buttons built from
 * strings. Tapping an action reports that action's string to the registered listener, and the
 * title and text hide when empty.
 */
package com.jalvevan.carmaxowner.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvevan.carmaxowner.R;

public class LargeHintView extends LinearLayout {
    @BindView(R.id.icon) ImageView mIcon;
    @BindView(R.id.text) TextView mText;
    @BindView(R.id.title) TextView mTitle;
    @BindView(R.id.actions_bar) ViewGroup mActionsBar;
    private OnActionClickedListener mListener;

    protected LargeHintView() {
        super(null);
    }

    public void setActions(String... actions) {
        // Existing actions are removed first, so each call replaces the whole row. Calling with no
        // arguments leaves the row empty.
        mActionsBar.removeAllViews();
        for (String action : actions) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.hint_action, mActionsBar, false);
            // LayoutParams resolves to LinearLayout's through the superclass. Zero width with
            // weight 1 splits a horizontal LinearLayout bar evenly, so three actions take a third
            // each.
            view.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            TextView actionText = view.findViewById(R.id.action_text);
            actionText.setText(action);
            actionText.setOnClickListener(v -> {
                // Each button captures its own string, so duplicate actions report the same value.
                if (mListener != null) mListener.onActionClicked(action);
            });
            mActionsBar.addView(view);
        }
    }

    public void setHintText(String text) {
        if (text != null && !text.isEmpty()) {
            mText.setVisibility(VISIBLE);
            mText.setText(text);
        } else {
            mText.setVisibility(GONE);
        }
    }

    public void setHintTitle(String title) {
        if (title != null && !title.isEmpty()) {
            mTitle.setVisibility(VISIBLE);
            mTitle.setText(title);
        } else {
            mTitle.setVisibility(GONE);
        }
    }

    public void setIconResource(int resource) {
        mIcon.setImageResource(resource);
    }

    public void setOnActionClickedListener(OnActionClickedListener listener) {
        mListener = listener;
    }

    public interface OnActionClickedListener {
        void onActionClicked(String action);
    }
}
