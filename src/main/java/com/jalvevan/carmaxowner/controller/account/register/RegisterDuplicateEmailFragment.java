// SHIM: placeholder so the whole tree compiles while the real class is written; replace whole.
package com.jalvevan.carmaxowner.controller.account.register;

import androidx.fragment.app.DialogFragment;

public class RegisterDuplicateEmailFragment extends DialogFragment {
    public static RegisterDuplicateEmailFragment newInstance(String email, String password) {
        return new RegisterDuplicateEmailFragment();
    }
}
