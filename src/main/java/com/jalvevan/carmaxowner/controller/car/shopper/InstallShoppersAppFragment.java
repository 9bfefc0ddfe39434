/*
 * Shows the install-shopper-app screen and sends the user to the store listing when its install
 * button is clicked. Each time the view is created it binds the custom view, refreshes the
 * presenter's view reference and attaches the click listener. A click opens the store with the
 * current referer, then reports the click through the tracker. The referer comes from newInstance
 * or from the hosting activity after recreation.
 */
package com.jalvevan.carmaxowner.controller.car.shopper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.application.AppUtils;
import com.jalvevan.carmaxowner.controller.car.shopper.view.InstallShoppersView;

public class InstallShoppersAppFragment extends Fragment implements InstallShoppersContract.View {

    @BindView(R.id.install_shoppers_view)
    InstallShoppersView mInstallShoppersView;

    private String mReferer;
    private InstallShoppersPresenter mInstallShoppersPresenter;
    private InstallShoppersContract.Tracker mTracker = new InstallShoppersTracker();

    /**
     * The referer is kept in a plain field, not in arguments, so it is not restored if the system
     * recreates the fragment; the activity then sets it again.
     */
    public static InstallShoppersAppFragment newInstance(String referer) {
        InstallShoppersAppFragment fragment = new InstallShoppersAppFragment();
        fragment.setReferer(referer);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_shoppers_app, container, false);
        ButterKnife.bind(this, view);

        // The presenter is created once per fragment instance and reused when the view is
        // recreated; setView then points its weak reference at this fragment again.
        if (mInstallShoppersPresenter == null) {
            mInstallShoppersPresenter = new InstallShoppersPresenter(this);
        }
        mInstallShoppersPresenter.setView(this);

        // The listener is attached on each view creation, because a new InstallShoppersView is
        // inflated every time.
        mInstallShoppersView.setClickListener(new InstallShoppersClickListener());

        return view;
    }

    public void setReferer(String referer) {
        mReferer = referer;
    }

    /**
     * Sends the stored referer to the store page.
     */
    public void showShoppersInstaller() {
        AppUtils.openShoppersAppInPlayStore(getContext(), mReferer);
    }

    private class InstallShoppersClickListener implements InstallShoppersView.ClickListener {
        @Override
        public void onInstallButtonClicked() {
            // The store is opened first, then the click is tracked; the event is sent even if
            // opening the store does not succeed.
            showShoppersInstaller();
            mTracker.installClicked();
        }
    }
}
