package com.jalvevan.carmaxowner.controller.car.document;

import android.content.Context;
import android.os.Environment;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.application.CarMaxOwnerApplication;
import com.jalvevan.carmaxowner.model.car.document.Document;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Document photos are files in the app's pictures folder named "<stock number>_<title>.jpg", with
 * the spaces of the title written as underscores.
 */
public class DocumentManager {

    public static File getDocumentFile(Context context, long stockNumber, String title) {
        String fileName = stockNumber + "_" + title.replace(" ", "_") + ".jpg";
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
    }

    public static List<Document> getDocuments(long stockNumber, boolean hasMaxCare) {
        Context context = CarMaxOwnerApplication.getContext();
        List<Document> documents = new ArrayList<>();
        String prefix = stockNumber + "_";
        // The folder is null while shared storage is unavailable; then only MaxCare is listed.
        File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = pictures != null ? pictures.listFiles((dir, name) -> name.startsWith(prefix)) : null;
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName();
                String title = name.substring(prefix.length(), name.lastIndexOf('.')).replace("_", " ");
                documents.add(new Document(getType(title), title, name));
            }
        }
        if (hasMaxCare) {
            documents.add(new Document(Document.MAX_CARE, context.getString(R.string.maxcare_title), null));
        }
        return documents;
    }

    private static int getType(String title) {
        switch (title) {
            case "Vehicle Registration":
                return Document.REGISTRATION;
            case "Insurance Card":
                return Document.INSURANCE;
            case "License Plate":
                return Document.LICENSE;
            default:
                return Document.CUSTOM;
        }
    }
}
