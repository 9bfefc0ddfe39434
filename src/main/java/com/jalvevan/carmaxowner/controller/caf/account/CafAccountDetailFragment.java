// SHIM: placeholder so the whole tree compiles while the real class is written; replace whole.
package com.jalvevan.carmaxowner.controller.caf.account;

import androidx.fragment.app.Fragment;

import com.jalvevan.carmaxowner.model.caf.account.CafAccount;

public class CafAccountDetailFragment extends Fragment {
    public static CafAccountDetailFragment newInstance(CafAccount cafAccount) {
        return new CafAccountDetailFragment();
    }

    public void setCafAccount(CafAccount cafAccount) {
    }
}
