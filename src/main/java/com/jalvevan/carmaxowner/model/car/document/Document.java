/*
 * Describes a stored car document by its type, title and file name. The type is one of the int
 * constants declared here.
 */
package com.jalvevan.carmaxowner.model.car.document;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Document {
    public static final int REGISTRATION = 0;
    public static final int INSURANCE = 1;
    public static final int LICENSE = 2;
    public static final int CUSTOM = 3;
    public static final int MAX_CARE = 4;

    /**
     * Kept only in source and listing no allowed values, so the constructor accepts any int as a
     * type.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DocumentType {}

    private String mTitle;
    @DocumentType
    private int mType;
    private String mFileName;

    public Document(@DocumentType int type, String title, String fileName) {
        mType = type;
        mTitle = title;
        mFileName = fileName;
    }

    public String getFileName() {
        return mFileName;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getType() {
        return mType;
    }
}
