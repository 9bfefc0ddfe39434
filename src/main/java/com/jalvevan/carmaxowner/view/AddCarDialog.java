// SHIM: placeholder so the whole tree compiles while the real class is written; replace whole.
package com.jalvevan.carmaxowner.view;

public class AddCarDialog extends RevealingFullScreenDialog {
    public static AddCarDialog newInstance(int startX, int startY) {
        return new AddCarDialog();
    }
}
