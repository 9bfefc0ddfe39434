/*
 * Shows one car's documents in a list, lets the user photograph new ones and opens a detail screen
 * for a selected entry. onCreateView unwraps the car from the arguments, fills the list from
 * DocumentManager, then asks the MaxCare API whether this car has coverage and refills the list
 * when it answers. Add buttons log analytics and open a photo bottom sheet targeted at this
 * fragment, and its result in onActivityResult refreshes the list. The fragment registers on
 * EventBus in onCreate and unregisters in onDestroy, and delete events arriving in between refresh
 * the list.
 */
package com.jalvevan.carmaxowner.controller.car;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.config.RemoteConfigManager;
import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.alert.AlertUtils;
import com.jalvevan.carmaxowner.controller.car.document.DeleteDocumentEvent;
import com.jalvevan.carmaxowner.controller.car.document.DocumentDetailActivity;
import com.jalvevan.carmaxowner.controller.car.document.DocumentListView;
import com.jalvevan.carmaxowner.controller.car.document.DocumentManager;
import com.jalvevan.carmaxowner.controller.car.document.UpdateDocumentEvent;
import com.jalvevan.carmaxowner.controller.car.maxcare.MaxCareDetailActivity;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.car.CarDetail;
import com.jalvevan.carmaxowner.model.car.document.Document;
import com.jalvevan.carmaxowner.model.car.maxcare.MaxCare;
import com.jalvevan.carmaxowner.model.car.maxcare.MaxCareClient;
import com.jalvevan.carmaxowner.model.network.Constants;
import com.jalvevan.carmaxowner.model.network.NetworkUtils;
import com.jalvevan.carmaxowner.util.analytics.Maxalytics;
import com.jalvevan.carmaxowner.view.DocumentPhotoBottomSheetDialogFragment;
import com.jalvevan.carmaxowner.view.HintView;

import java.io.File;
import java.io.FilenameFilter;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DocumentsFragment extends Fragment {

    /**
     * Title of the document being added, reported as document_name when the add completes.
     */
    String mPhotoName;

    /**
     * Set in onCreateView from the arguments, so it is still null during onCreate.
     */
    CarDetail mCar;

    @BindView(R.id.docs_list)
    DocumentListView mDocumentsList;

    @BindView(R.id.hint_view)
    HintView mHint;

    /**
     * Matches file names that begin with this car's stock number, so only this car's photos are
     * counted in the shared pictures directory.
     */
    private FilenameFilter mFilenameFilter;
    private File mMediaStorageDir;

    private List<Document> mDocuments;

    private long mStockNumber;

    /**
     * False until the MaxCare request succeeds; only listed when the remote config flag also
     * allows MaxCare.
     */
    private boolean mHasMaxCare;

    public DocumentsFragment() {
        mHasMaxCare = false;
    }

    /**
     * Runs asynchronously; a response of any kind sets the flag and re-lists, while a network
     * failure leaves the flag and list untouched.
     */
    private void checkMaxCareEntry() {
        Call<MaxCare> call = MaxCareClient.getMaxCare(mStockNumber);
        call.enqueue(new Callback<MaxCare>() {
            @Override
            public void onResponse(Call<MaxCare> call, Response<MaxCare> response) {
                // Any non-2xx status, such as 404, means no MaxCare entry and can turn an earlier
                // true back to false.
                mHasMaxCare = response.isSuccessful();
                updateDocuments();
            }

            @Override
            public void onFailure(Call<MaxCare> call, Throwable t) {
                handleApiError(t);
            }
        });
    }

    private void getPhoto(final String title) {
        // Kept for the add-complete event when the sheet returns.
        mPhotoName = title;
        // The stock number ties the saved photo to this car, which is what the file name filter
        // later matches on.
        DocumentPhotoBottomSheetDialogFragment dialog = DocumentPhotoBottomSheetDialogFragment.newInstance(title, mCar.stockNumber);
        // The request code must match the check in onActivityResult, or added documents never
        // refresh the list.
        dialog.setTargetFragment(this, Constants.REQUEST_CAMERA_DOCUMENT);
        dialog.show(getActivity().getSupportFragmentManager(), dialog.getTag());
    }

    private void handleApiError(Throwable t) {
        NetworkUtils.handleApiError(t);
    }

    private void initViewListeners() {
        mDocumentsList.setDocumentSelectedListener(new DocumentListView.DocumentSelectedListener() {
            @Override
            public void onDocumentSelected(Document document) {
                Context context = getContext();
                // The MaxCare entry opens MaxCare details rather than a stored document file.
                if (document.getType() == Document.MAX_CARE) {
                    /*
                        Max Care Entry Touch
                     */
                    context.startActivity(MaxCareDetailActivity.newInstanceIntent(context, mStockNumber));
                }
                else {
                    context.startActivity(DocumentDetailActivity.newInstanceIntent(context, mStockNumber, document.getFileName(), document.getTitle()));
                }
            }
        });

        mDocumentsList.setDocumentsButtonListener(new DocumentListView.DocumentsButtonListener() {
            @Override
            public void onAddCustomClicked() {
                trackAddDocumentInitiate();
                trackAddDocumentFlow("initiate add custom document");
                promptDocumentName();
            }

            @Override
            public void onAddInsuranceClicked() {
                trackAddDocumentInitiate();
                trackAddDocumentFlow("initiate add insurance card");
                // The title becomes "Insurance Card", used both as the sheet title and as the
                // reported document name.
                getPhoto("Insurance_Card".replace("_", " "));
            }
            @Override
            public void onAddLicenseClicked() {
                trackAddDocumentInitiate();
                trackAddDocumentFlow("initiate add license plate");
                getPhoto("License_Plate".replace("_", " "));
            }
            @Override
            public void onAddRegistrationClicked() {
                trackAddDocumentInitiate();
                trackAddDocumentFlow("initiate add vehicle registration");
                getPhoto("Vehicle_Registration".replace("_", " "));
            }
        });
    }

    /**
     * Both keys are read back in onCreateView.
     */
    public static DocumentsFragment newInstance(CarDetail carDetails, String[] modules) {
        DocumentsFragment fragment = new DocumentsFragment();
        Bundle args = new Bundle();

        args.putParcelable("KEY_ARG_CAR", Parcels.wrap(carDetails));
        args.putStringArray("KEY_ARG_MODULES", modules);

        fragment.setArguments(args);
        return fragment;
    }

    private void showHint() {
        mHint.setActionText(getResources().getString(R.string.i_understand));
        mHint.setHintText(getResources().getString(R.string.documents_hint));
        mHint.setIconResource(R.drawable.ic_lightbulb);
        mHint.setVisibility(View.VISIBLE);
        // Tapping dismisses the hint only for a logged-in account, and stores the acknowledgement
        // per account id so onCreateView skips the hint next time.
        mHint.setOnActionClickedListener(() -> {
            if(!UserUtils.isMyCarMaxAccountLoggedIn()) {
                return;
            }
            mHint.setVisibility(View.GONE);

            UserUtils.setHasAcknowledgedDocumentsHint(UserUtils.getMyCarMaxAccount().myCarMaxId, true);

            Maxalytics.event("tooltip_acknowledged").addContext("tooltip_type", "Document Info").track();
        });
    }

    private void trackAddDocumentFlow(String documentFlow) {
        new AnalyticsUtils.TrackEventBuilder("document")
                .addContextData("document_flow", documentFlow)
                .trackEvent();
    }

    private void trackAddDocumentInitiate() {
        new AnalyticsUtils.TrackEventBuilder("add_document_initiate")
                .trackEvent();
    }
    /**
     * Counts this car's photo files, e.g. stock 123 with files 123_a.jpg, 123_b.jpg and 456_c.jpg
     * gives 2; a null directory or a failed listing gives 0.
     */
    private void trackDocAdded() {
        String[] docList = mMediaStorageDir != null ? mMediaStorageDir.list(mFilenameFilter) : null;
        int docCount = docList != null ? docList.length : 0;
        new AnalyticsUtils.TrackEventBuilder("add_document_complete")
                .addContextData("document_number", docCount)
                .addContextData("document_name", mPhotoName)
                .trackEvent();
    }

    private void updateDocuments() {
        // The MaxCare entry appears only when both the remote flag and the API result allow it.
        boolean hasMaxCare = RemoteConfigManager.isMaxCareEnabled() && mHasMaxCare;
        mDocuments = DocumentManager.getDocuments(mStockNumber, hasMaxCare);
        mDocumentsList.setDocuments(mDocuments);
    }

    /**
     * Checks only horizontal position: true when the hint's left edge is left of the display's
     * right edge, e.g. x = 1080 on a 1080-pixel-wide display gives false. It requires the
     * fragment's context to be an Activity.
     */
    public boolean isHintViewVisibleToUser() {
        int[] hintCoordinates = new int[2];
        mHint.getLocationOnScreen(hintCoordinates);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = (Activity) getContext();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return hintCoordinates[0] < displayMetrics.widthPixels;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code set in getPhoto is handled; other results are ignored here.
        if (requestCode == Constants.REQUEST_CAMERA_DOCUMENT) {
            if (resultCode == Activity.RESULT_OK) {
                updateDocuments();
                trackDocAdded();
                trackAddDocumentFlow("save document");

                // update documents list
                EventBus.getDefault().post((new UpdateDocumentEvent()));
            } else {
                // Any result other than OK, including backing out of the sheet, is logged as a
                // camera cancel.
                trackAddDocumentFlow("cancel on camera");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A retained instance keeps mHasMaxCare and its EventBus registration across configuration
        // changes, since onCreate and onDestroy are not rerun for it.
        setRetainInstance(true);

        registerEventBus();

        // May be null when external storage is unavailable; trackDocAdded checks for that.
        mMediaStorageDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        // The lambda reads mCar only when the filter runs, after onCreateView has set it.
        mFilenameFilter = (file, s) -> s.startsWith(Long.toString(mCar.stockNumber));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mCar = Parcels.unwrap(arguments.getParcelable("KEY_ARG_CAR"));
            arguments.getStringArray("KEY_ARG_MODULES");
            mStockNumber = mCar.stockNumber;
        }

        final View view = inflater.inflate(R.layout.fragment_documents, container, false);

        ButterKnife.bind(this, view);

        // Shown only to a logged-in account that has not yet acknowledged the hint.
        if(UserUtils.isMyCarMaxAccountLoggedIn() && !UserUtils.hasAcknowledgedDocumentsHint(UserUtils.getMyCarMaxAccount().myCarMaxId)) {
            showHint();
        }
        // On first creation the flag is still false, so MaxCare is hidden until checkMaxCareEntry
        // refreshes the list; a retained instance reuses its earlier result.
        boolean hasMaxCare = RemoteConfigManager.isMaxCareEnabled() && mHasMaxCare;
        mDocumentsList.setDocuments(DocumentManager.getDocuments(mStockNumber, hasMaxCare));
        checkMaxCareEntry();
        initViewListeners();

        return view;
    }

    /**
     * Delivered on the main thread because it updates the list and shows a snackbar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDocument(DeleteDocumentEvent event) {
        updateDocuments();
        AlertUtils.showSnackbarMessage(getActivity().findViewById(R.id.main_content), getString(R.string.delete_document_success_message, event.documentName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unregisterEventBus();
    }

    /**
     * Asks for a custom document name, then opens the photo sheet with that name.
     */
    public void promptDocumentName() {

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());

        builder.title(R.string.name_this_document);

        builder.inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT);
        builder.positiveText(R.string.save);
        builder.negativeText(R.string.cancel);
        builder.onNegative((dialog, which) -> trackAddDocumentFlow("cancel document title"));
        // The positive button logs "save document" here, and a successful photo logs it again in
        // onActivityResult.
        builder.onPositive((dialog, which) -> trackAddDocumentFlow("save document"));

        // With empty input not allowed, the save button stays disabled for an empty field, so the
        // "Untitled" fallback guards against an empty value only.
        builder.input(R.string.document_name_hint, 0, false, (dialog, input) -> {
            String name = !TextUtils.isEmpty(input) ? input.toString() : "Untitled";
            getPhoto(name);
        });

        builder.show();
    }

    public void registerEventBus() {
        // The check avoids the exception EventBus throws when the same subscriber registers twice.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The check runs 100 ms later on this thread's looper and reads the hint's state at that
        // moment; mHint is null before the view is bound.
        new Handler().postDelayed(() -> {
            if (isVisibleToUser && mHint != null && mHint.getVisibility() == View.VISIBLE && isHintViewVisibleToUser()) {
                Maxalytics.event("tooltip_seen").addContext("tooltip_type", "Document Info").track();
            }
        }, 100);
    }

    public void unregisterEventBus() {
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
