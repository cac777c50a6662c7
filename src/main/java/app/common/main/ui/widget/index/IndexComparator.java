package app.common.main.ui.widget.index;

import com.selrovik.meowmate.ui.bean.FollowUserInfo;

import java.util.Comparator;

/**
 * Orders users by index letter A..Z, "#" last; within a letter by the pinyin of the nickname.
 */
public class IndexComparator implements Comparator<FollowUserInfo> {

    @Override
    public int compare(FollowUserInfo a, FollowUserInfo b) {
        String indexA = a.getIndexName();
        String indexB = b.getIndexName();
        if (!indexA.equals(indexB)) {
            if (indexA.equals("#")) return 1;
            if (indexB.equals("#")) return -1;
            return indexA.compareTo(indexB);
        }
        return PinyinUtil.toPinyin(a.nickname).compareTo(PinyinUtil.toPinyin(b.nickname));
    }
}
