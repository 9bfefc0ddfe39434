/*
 * A frame layout that inflates a single install button and forwards its taps to an optional
 * ClickListener. Construction inflates the layout, binds the button through ButterKnife and
 * attaches the tap handler, so the listener can be set at any later time.
 */
package com.jalvevan.carmaxowner.controller.car.shopper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;

public class InstallShoppersView extends FrameLayout {

    private ClickListener mClickListener;

    @BindView(R.id.button_install_shoppers)
    Button mButtonInstallShoppers;

    public InstallShoppersView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_install_shoppers, this);
        ButterKnife.bind(this);

        mButtonInstallShoppers.setOnClickListener(view -> {
                if(null != mClickListener) {
                    mClickListener.onInstallButtonClicked();
                }
        });

    }

    public void setClickListener(ClickListener clickListener) {
        // Passing null removes the listener, so later taps are ignored.
        mClickListener = clickListener;
    }

    public interface ClickListener {
        void onInstallButtonClicked();
    }
}
