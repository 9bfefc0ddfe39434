/*
 * Holds its view only through a WeakReference, so it does not keep the fragment alive; setView
 * swaps in a fresh reference.
 */
package com.jalvevan.carmaxowner.controller.car.shopper;

import java.lang.ref.WeakReference;

public class InstallShoppersPresenter {

    private WeakReference<InstallShoppersContract.View> mView;

    public InstallShoppersPresenter(InstallShoppersContract.View view) {
        mView = new WeakReference<>(view);
    }

    public void setView(InstallShoppersContract.View view) {
        mView = new WeakReference<>(view);
    }
}
