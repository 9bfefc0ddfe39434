// SHIM: placeholder so the whole tree compiles while the real class is written; replace whole.
package com.jalvevan.carmaxowner.view;

import androidx.fragment.app.DialogFragment;

public class DocumentPhotoBottomSheetDialogFragment extends DialogFragment {
    public static DocumentPhotoBottomSheetDialogFragment newInstance(String title, long stockNumber) {
        return new DocumentPhotoBottomSheetDialogFragment();
    }
}
