/*
 * Shows an alert dialog whose title, message and up to three buttons come from its arguments.
 * newInstance packs the texts and per-button event objects into a Bundle, with the events wrapped
 * by Parceler. onCreate copies them back into fields, and onCreateDialog builds the dialog from
 * those fields. A button click reaches onClick, which posts that button's event on the default
 * EventBus, so callers react by subscribing to the event type instead of holding a listener.
 */
package com.jalvevan.carmaxowner.controller.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

public class SimpleDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    /**
     * Pass null for any text to leave that part out; a button whose text is null is not shown, and
     * its event is then never posted.
     */
    public static SimpleDialogFragment newInstance(String title, String message,
                                                   String positiveButton, Object positiveEvent,
                                                   String neutralButton, Object neutralEvent,
                                                   String negativeButton, Object negativeEvent) {
        SimpleDialogFragment fragment = new SimpleDialogFragment();

        // A new fragment normally has no arguments yet, so a fresh Bundle is used.
        Bundle args = fragment.getArguments();

        if (args == null) {
            args = new Bundle();
        }

        args.putString("KEY_ARG_TITLE", title);
        args.putString("KEY_ARG_MESSAGE", message);
        args.putString("KEY_ARG_POSITIVE_BUTTON", positiveButton);
        args.putString("KEY_ARG_NEUTRAL_BUTTON", neutralButton);
        args.putString("KEY_ARG_NEGATIVE_BUTTON", negativeButton);
        // The events are wrapped so they fit in the arguments Bundle and come back when the
        // fragment is recreated. Each event therefore has to be a type Parceler can wrap.
        args.putParcelable("KEY_ARG_POSITIVE_EVENT", Parcels.wrap(positiveEvent));
        args.putParcelable("KEY_ARG_NEUTRAL_EVENT", Parcels.wrap(neutralEvent));
        args.putParcelable("KEY_ARG_NEGATIVE_EVENT", Parcels.wrap(negativeEvent));

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * These fields are filled only from the arguments in onCreate. An instance made with the
     * constructor instead of newInstance shows an empty dialog with no buttons.
     */
    private Object mPositiveEvent;
    private Object mNeutralEvent;
    private Object mNegativeEvent;
    private String mTitle;
    private String mMessage;
    private String mPositiveButton;
    private String mNeutralButton;
    private String mNegativeButton;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    /**
     * Posts the event belonging to the clicked button, if there is one.
     *
     * @param dialog The dialog firing the click.
     * @param which  The button constant.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Nothing is posted for a button whose event is null; the dialog still closes as alert
        // buttons do.
        EventBus eventBus = EventBus.getDefault();

        switch (which) {
            case DialogInterface.BUTTON_NEUTRAL:
                if (mNeutralEvent != null) {
                    eventBus.post(mNeutralEvent);
                }
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                if (mNegativeEvent != null) {
                    eventBus.post(mNegativeEvent);
                }
                break;
            // Last case, so no break is needed.
            case DialogInterface.BUTTON_POSITIVE:
                if (mPositiveEvent != null) {
                    eventBus.post(mPositiveEvent);
                }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs before onCreateDialog, which reads the fields set here.
        Bundle args = getArguments();

        if (args != null) {
            mTitle = args.getString("KEY_ARG_TITLE");
            mMessage = args.getString("KEY_ARG_MESSAGE");
            mPositiveButton = args.getString("KEY_ARG_POSITIVE_BUTTON");
            mNeutralButton = args.getString("KEY_ARG_NEUTRAL_BUTTON");
            mNegativeButton = args.getString("KEY_ARG_NEGATIVE_BUTTON");
            mPositiveEvent = Parcels.unwrap(args.getParcelable("KEY_ARG_POSITIVE_EVENT"));
            mNeutralEvent = Parcels.unwrap(args.getParcelable("KEY_ARG_NEUTRAL_EVENT"));
            mNegativeEvent = Parcels.unwrap(args.getParcelable("KEY_ARG_NEGATIVE_EVENT"));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Each part is added only when its text is present. Every button uses this fragment as its
        // listener, which sends clicks to onClick.
        if (mTitle != null) {
            builder.setTitle(mTitle);
        }

        if (mMessage != null) {
            builder.setMessage(mMessage);
        }

        if (mPositiveButton != null) {
            builder.setPositiveButton(mPositiveButton, this);
        }

        if (mNeutralButton != null) {
            builder.setNeutralButton(mNeutralButton, this);
        }

        if (mNegativeButton != null) {
            builder.setNegativeButton(mNegativeButton, this);
        }

        Dialog dialog = builder.create();
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }
}
