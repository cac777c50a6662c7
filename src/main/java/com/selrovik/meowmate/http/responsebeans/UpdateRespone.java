/*
 * Update-check result giving a version, a download link, a description and an updateType that
 * matches one of the three constants below.
 */
package com.selrovik.meowmate.http.responsebeans;

public class UpdateRespone {

    /**
     * updateType : 1 常规升级    2重要升级    3强制升级
     */

    public int machineType;
    public String appVersion;
    public String downloadUrl;
    public int updateType;
    public String versionDescribe;

    public static final int COMMON_UPDATE = 1;
    public static final int IMPORTTANT_UPDATE = 2;
    public static final int FORCE_UPDATE = 3;

}
