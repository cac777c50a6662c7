/*
 * Plain holder for a photo URL, its type, cover URL, photoUrlHigh and photoUrlWide values, and
 * delKey.
 */
package com.selrovik.meowmate.ui.bean;

public class FileBean {

    public String photoUrl;

    public int photoType;

    public String photoUrlCover;

    public int photoUrlHigh;

    public int photoUrlWide;

    public String delKey;
}
