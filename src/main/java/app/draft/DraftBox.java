/*
 * Stores unpublished posts as a single JSON array in prefs. Each change reads the whole list,
 * edits it in memory and writes the whole list back through save. Drafts are matched by createtime
 * alone.
 */
package app.draft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrovik.meowmate.http.requestbeans.PublishRequestBean;

import app.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The unpublished posts, kept as one JSON list in prefs. A draft is identified by its createtime.
 */
public class DraftBox {

    public static final String SP_KEY = "sp_draft_box";

    public static List<PublishRequestBean> getDrafts() {
        // A missing key reads as "", which skips parsing.
        String json = (String) SpUtil.getValue(SP_KEY, "");
        List<PublishRequestBean> drafts = json.isEmpty() ? null
                : new Gson().fromJson(json, new TypeToken<List<PublishRequestBean>>() {}.getType());
        // Gson gives null for the text "null"; both that and the empty case become an empty list,
        // so callers never get null.
        return drafts == null ? new ArrayList<>() : drafts;
    }

    public static boolean hasDrafts() {
        return !getDrafts().isEmpty();
    }

    /** Adds the draft, or replaces the one with the same createtime. */
    public static void saveDraft(PublishRequestBean draft) {
        List<PublishRequestBean> drafts = getDrafts();
        // Two drafts with the same createtime count as one; the later save replaces the earlier.
        int index = indexOf(drafts, draft.createtime);
        if (index >= 0) {
            drafts.set(index, draft);
        } else {
            // A new draft goes to the front; a replaced draft keeps its place.
            drafts.add(0, draft);
        }
        save(drafts);
    }

    public static void removeDraft(long createtime) {
        List<PublishRequestBean> drafts = getDrafts();
        int index = indexOf(drafts, createtime);
        if (index >= 0) {
            // Prefs are written only when a draft was actually removed.
            drafts.remove(index);
            save(drafts);
        }
    }

    /**
     * Index of the first match, or -1 when none matches.
     */
    public static int indexOf(List<PublishRequestBean> drafts, long createtime) {
        for (int i = 0; i < drafts.size(); i++) {
            if (drafts.get(i).createtime == createtime) return i;
        }
        return -1;
    }

    public static void save(List<PublishRequestBean> drafts) {
        SpUtil.putValue(SP_KEY, new Gson().toJson(drafts));
    }
}
