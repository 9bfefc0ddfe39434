/*
 * Connects RegisterActivity to its inflated layout for ButterKnife. The constructor finds each
 * required view by id, stores it in the activity's fields, and routes the password field's editor
 * actions and the register button's clicks to the activity's handlers. unbind reverses this once,
 * nulling the fields and removing both listeners so the views no longer reach the activity.
 */
package com.jalvevan.carmaxowner.controller.account.register;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;
import com.google.android.material.textfield.TextInputLayout;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a non-null value marks the bindings as live.
     */
    private RegisterActivity target;

    /**
     * Held only so unbind can remove the listeners set on these two views.
     */
    private View view7f0800b6;
    private View view7f0800b2;

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.mFirstNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.activity_register_text_input_layout_first_name, "field 'mFirstNameTextInputLayout'", TextInputLayout.class);
        target.mFirstNameEditText = Utils.findRequiredViewAsType(source, R.id.activity_register_edit_text_first_name, "field 'mFirstNameEditText'", EditText.class);
        target.mLastNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.activity_register_text_input_layout_last_name, "field 'mLastNameTextInputLayout'", TextInputLayout.class);
        target.mLastNameEditText = Utils.findRequiredViewAsType(source, R.id.activity_register_edit_text_last_name, "field 'mLastNameEditText'", EditText.class);
        target.mEmailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.activity_register_text_input_layout_email, "field 'mEmailTextInputLayout'", TextInputLayout.class);
        target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.activity_register_edit_text_email, "field 'mEmailEditText'", EditText.class);
        target.mPasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.activity_register_text_input_layout_password, "field 'mPasswordTextInputLayout'", TextInputLayout.class);
        // Looked up once and cast separately because the same view also receives the editor
        // listener; the text names both uses for the error.
        view = Utils.findRequiredView(source, R.id.activity_register_edit_text_password, "field 'mPasswordEditText' and method 'onEditorAction'");
        target.mPasswordEditText = Utils.castView(view, R.id.activity_register_edit_text_password, "field 'mPasswordEditText'", EditText.class);
        view7f0800b6 = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // Returns the activity's result, so only actions the activity consumes stop the
                // default editor handling.
                return target.onEditorAction(p0, p1, p2);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_register_button_register, "method 'onRegisterClick'");
        view7f0800b2 = view;
        // The debouncing listener drops repeated clicks arriving in quick succession, so a double
        // tap normally starts one registration.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRegisterClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind throws instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFirstNameTextInputLayout = null;
        target.mFirstNameEditText = null;
        target.mLastNameTextInputLayout = null;
        target.mLastNameEditText = null;
        target.mEmailTextInputLayout = null;
        target.mEmailEditText = null;
        target.mPasswordTextInputLayout = null;
        target.mPasswordEditText = null;

        ((TextView) view7f0800b6).setOnEditorActionListener(null);
        view7f0800b6 = null;
        view7f0800b2.setOnClickListener(null);
        view7f0800b2 = null;
    }
}
