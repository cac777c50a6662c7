/*
 * Callbacks for a search-history list: an item being picked, the history being cleared, the list
 * closing, and a loaded list being delivered.
 */
package app.paging.record;

import java.util.ArrayList;

public interface HistoryCallback {

    void onItemSelected(String searchHistory);

    void onHistoryCleared();

    void onDismiss();

    void onHistoryLoaded(ArrayList<String> searchHistory);

}
