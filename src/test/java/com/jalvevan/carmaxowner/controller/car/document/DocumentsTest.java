/*
 * Robolectric tests drive the car page's Documents tab, where image files in the app's external
 * Pictures folder become list rows. Adding a document goes through a photo bottom sheet to a
 * camera or gallery intent, and opening a row leads to a detail activity that can delete the file.
 * Each test first seeds or inspects files in mPictures, then calls showDocumentsTab, which sets
 * mHost. The tests then read rows back by their TextView text through rows and row, and find the
 * sheet with photoSheet.
 */
package com.jalvevan.carmaxowner.controller.car.document;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.TestSupport;
import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.car.CarActivity;
import com.jalvevan.carmaxowner.controller.car.maxcare.MaxCareDetailActivity;
import com.jalvevan.carmaxowner.view.DocumentPhotoBottomSheetDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;


import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    /**
     * A document belongs to this car when its file name starts with this number and an underscore;
     * the rest of the name is the title with underscores for spaces, e.g. ACCORD +
     * "_Insurance_Card.jpg" lists as "Insurance Card".
     */
    private static final long ACCORD = 19283746L; // has MaxCare in the stand-in's seed

    /**
     * Set only by showDocumentsTab, so photoSheet and the intent checks need that call first.
     */
    private CarActivity mHost;
    /**
     * The folder the tab both lists and writes into, so tests seed rows by creating empty files
     * here and read saved documents back from it.
     */
    private File mPictures;

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        // getExternalFilesDir gives the app-specific Pictures folder, the same place the gallery
        // test later reads the copied bytes from.
        mPictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    /** Signs in, lands on the car page of the account's one car and opens its Documents tab. */
    private DocumentListView showDocumentsTab() throws Exception {
        // Each call opens a fresh car page for the owner account and replaces mHost, which the
        // hint check relies on to see that the acknowledgement persists.
        mHost = TestSupport.openCarPage("owner@example.com", "password1");
        ((ViewPager) mHost.findViewById(R.id.car_pager)).setCurrentItem(2);
        // Lets pending network work finish so rows that come from the server, such as the
        // maxcare_title row, are present before the list is read.
        TestSupport.waitForNetwork();
        return mHost.findViewById(R.id.docs_list);
    }

    /**
     * Returns the title of each child of document_list_items in on-screen order; every child is
     * cast to TextView, so a row layout of another type would throw ClassCastException.
     */
    private static List<String> rows(DocumentListView list) {
        List<String> titles = new ArrayList<>();
        ViewGroup items = list.findViewById(R.id.document_list_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            titles.add(((TextView) items.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    private static View row(DocumentListView list, String title) {
        // Finds the child by the title's index; a missing title gives index -1, getChildAt returns
        // null and the caller's performClick throws a NullPointerException.
        return ((ViewGroup) list.findViewById(R.id.document_list_items)).getChildAt(rows(list).indexOf(title));
    }

    private DocumentPhotoBottomSheetDialogFragment photoSheet() {
        // Idling first lets pending fragment transactions commit, so a just-shown sheet is found
        // and a dismissed one is gone; null means no sheet is attached.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : mHost.getSupportFragmentManager().getFragments()) {
            if (f instanceof DocumentPhotoBottomSheetDialogFragment) return (DocumentPhotoBottomSheetDialogFragment) f;
        }
        return null;
    }

    @Test
    public void documentsTabListsThisCarsFilesAndMaxCare_hintAcknowledgedPerAccount() throws Exception {
        // The first file has this car's prefix and must appear; the second carries another number
        // and must not, which checks the filtering by stock number.
        new File(mPictures, ACCORD + "_Insurance_Card.jpg").createNewFile();
        new File(mPictures, "17452398_License_Plate.jpg").createNewFile();

        DocumentListView list = showDocumentsTab();

        // The exact list puts the car's documents before the maxcare_title row, which stays last.
        assertEquals(List.of("Insurance Card", mHost.getString(R.string.maxcare_title)), rows(list));
        row(list, mHost.getString(R.string.maxcare_title)).performClick();
        assertEquals(MaxCareDetailActivity.class.getName(), shadowOf(mHost).getNextStartedActivity().getComponent().getClassName());

        // The hint shows on the first visit; tapping its action hides it and stores the
        // acknowledgement under the account's id, not on the view.
        View hint = mHost.findViewById(R.id.hint_view);
        assertEquals(View.VISIBLE, hint.getVisibility());
        hint.findViewById(R.id.action_text).performClick();
        assertEquals(View.GONE, hint.getVisibility());
        assertTrue(UserUtils.hasAcknowledgedDocumentsHint(UserUtils.getMyCarMaxAccount().myCarMaxId));
        // A newly opened car page reads that stored flag, so its hint starts hidden; getRootView
        // reaches the new activity's hint from its list.
        assertEquals(View.GONE, showDocumentsTab().getRootView().findViewById(R.id.hint_view).getVisibility());
    }

    @Test
    public void addRegistrationByCamera_andCustomNamedDocumentFromGallery() throws Exception {
        DocumentListView list = showDocumentsTab();

        // The registration button opens the photo sheet with its title already chosen, so the
        // camera target name is fixed before capture.
        list.findViewById(R.id.document_add_registration).performClick();
        photoSheet().getDialog().findViewById(R.id.document_photo_camera).performClick();
        Intent camera = shadowOf(mHost).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture target is a file-provider content URI whose last segment is the file name
        // the list will parse, here ACCORD + "_Vehicle_Registration.jpg".
        assertEquals("content://com.jalvevan.carmaxowner.fileprovider/documents/" + ACCORD + "_Vehicle_Registration.jpg", output.toString());
        new File(mPictures, ACCORD + "_Vehicle_Registration.jpg").createNewFile(); // what the camera app writes
        // The result carries no data intent because the camera writes to EXTRA_OUTPUT; idling then
        // runs the list refresh and the sheet dismissal.
        shadowOf(mHost).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(photoSheet());
        assertEquals(List.of("Vehicle Registration", mHost.getString(R.string.maxcare_title)), rows(list));

        // A custom document asks for its name in a MaterialDialog first; the typed text becomes
        // both the title and, with underscores, the file name.
        list.findViewById(R.id.document_add_custom).performClick();
        MaterialDialog nameDialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        nameDialog.getInputEditText().setText("Title Deed");
        nameDialog.getActionButton(DialogAction.POSITIVE).performClick();
        photoSheet().getDialog().findViewById(R.id.document_photo_gallery).performClick();
        Intent gallery = shadowOf(mHost).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        byte[] picture = {1, 2, 3};
        // The shadow content resolver returns these three bytes for the picked URI, so the app's
        // copy into mPictures can be compared byte for byte.
        shadowOf(mHost.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(picture));
        shadowOf(mHost).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(picture, Files.readAllBytes(new File(mPictures, ACCORD + "_Title_Deed.jpg").toPath()));
        assertEquals(List.of("Title Deed", "Vehicle Registration", mHost.getString(R.string.maxcare_title)), rows(list));
    }

    @Test
    public void openDocumentAndDeleteIt() throws Exception {
        File file = new File(mPictures, ACCORD + "_Insurance_Card.jpg");
        // Created before the tab opens, so the row exists on the first read.
        file.createNewFile();
        DocumentListView list = showDocumentsTab();

        row(list, "Insurance Card").performClick();
        // Robolectric only records the started intent, so the test builds DocumentDetailActivity
        // from it by hand to check the title and delete.
        Intent intent = shadowOf(mHost).getNextStartedActivity();
        DocumentDetailActivity detail = Robolectric.buildActivity(DocumentDetailActivity.class, intent).setup().get();
        assertEquals("Insurance Card", detail.getSupportActionBar().getTitle());

        // The delete menu item asks for confirmation; only the positive button deletes, and idling
        // runs the deletion and the host list's refresh.
        shadowOf(detail).clickMenuItem(R.id.action_delete_document);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(file.exists());
        assertTrue(detail.isFinishing());
        // The same list view in the host, never reopened, loses the row, so deleting in the detail
        // activity refreshes the tab's list.
        assertEquals(List.of(mHost.getString(R.string.maxcare_title)), rows(list));
    }
}
