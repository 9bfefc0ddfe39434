/*
 * Hosts a single install-shopper-app fragment and passes it the referer string carried in the
 * launching intent's extras. The activity must be started with the intent from newInstanceIntent,
 * because onCreate reads the extras without a null check. On first creation it adds the fragment
 * under a fixed tag; after recreation it finds the existing fragment by that tag instead.
 */
package com.jalvevan.carmaxowner.controller.car.shopper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.activity.CarMaxOwnerActivity;

public class InstallShoppersAppActivity extends CarMaxOwnerActivity {

    /**
     * The referer is stored under the "Referer" key, the same key onCreate reads back.
     */
    public static Intent newInstanceIntent(Context context, String referer) {
        Intent intent = new Intent(context, InstallShoppersAppActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Referer", referer);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install_shoppers_app, R.string.install_shoppers_toolbar_title);
        Bundle bundle = getIntent().getExtras();

        String FRAG_TAG = "installShoppersAppFragment";
        // Looking up by tag prevents a second fragment being stacked on top of the one the system
        // restored.
        if (getSupportFragmentManager().findFragmentByTag(FRAG_TAG) == null) {
            InstallShoppersAppFragment fragment = InstallShoppersAppFragment.newInstance(bundle.getString("Referer"));
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fragment_container, fragment, FRAG_TAG);
            ft.commit();
        } else {
            // A fragment restored by the system has lost its referer; the intent still carries it.
            ((InstallShoppersAppFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG)).setReferer(bundle.getString("Referer"));
        }
    }

}
