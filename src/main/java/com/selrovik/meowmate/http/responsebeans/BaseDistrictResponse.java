/*
 * Maps a district query result: status and count fields, keyword and city suggestions, and a list
 * of districts.
 */
package com.selrovik.meowmate.http.responsebeans;

import java.util.List;

public class BaseDistrictResponse {
    public int status;
    public String info;
    public String infoCode;
    public String count;
    public SuggestionBean suggestion;
    public List<DistrictBean> districts;

    public static class SuggestionBean {
        public List<String> keywords;
        public List<String> cities;
    }

    public static class DistrictBean {
        public String citycode;
        /**
         * Districts nest through this field, so the entries form a tree of any depth.
         */
        public List<DistrictBean> districts;
        public String adcode;
        public String name;
        public String center;
        public String level;
    }
}
