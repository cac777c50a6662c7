/*
 * Checks the app's helpers directly under Robolectric: IndexComparator ordering FollowUserInfo by
 * index letter, ReportCountdownTimer posting to RxBus, CountryCode lookup with its fallback, and
 * RichEditText inserting and deleting AtMentionSpan. Tests that touch static state reset it first
 * (RxBus.instance, CountryCode.countries) so that earlier tests in the same process cannot affect
 * the results.
 */
package com.selrovik.meowmate.infra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;

import com.selrovik.meowmate.AppTest;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.bean.FollowUserInfo;
import com.selrovik.meowmate.ui.views.edittext.RichEditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.common.main.ui.widget.index.IndexComparator;
import app.core.main.ui.widget.mention.AtMentionSpan;
import app.country.CountryCode;
import app.misc.ReportCountdownTimer;
import app.rx.RxBus;

/** The rules the app's own helpers hold: index order, countdown, country lookup, mention spans. */
public class HelpersTest extends AppTest {

    @Test
    public void followListIsOrderedByPinyinIndexWithOthersLast() {
        List<FollowUserInfo> users = new ArrayList<>();
        // The names mix Chinese, Latin letters, digits and null, so the test covers both the index
        // letter and the "#" group.
        for (String name : new String[]{"张三", "123", "bob", "阿猫", "Alice", "李四", null}) {
            FollowUserInfo user = new FollowUserInfo();
            user.nickname = name;
            users.add(user);
        }
        users.sort(new IndexComparator());
        // Latin and Chinese names share a letter group, so "Alice" and "阿猫" both fall under A.
        // Only the first five are compared because "123" and null both index as "#" and their
        // order within that group is not asserted.
        assertEquals(Arrays.asList("Alice", "阿猫", "bob", "李四", "张三"), users.stream().limit(5).map(u -> u.nickname).collect(Collectors.toList()));
        assertEquals(Arrays.asList("A", "A", "B", "L", "Z", "#", "#"), users.stream().map(FollowUserInfo::getIndexName).collect(Collectors.toList()));
    }

    @Test
    public void countdownPostsEachTickAndZeroAtTheEnd() {
        // A fresh bus instance drops subscribers left by earlier tests.
        RxBus.instance = null;
        List<Long> posted = new ArrayList<>();
        RxBus.getInstance().toObservable(1002, Long.class).subscribe(posted::add);
        ShadowChoreographer.setPaused(true);   // a pending screen frame would move the clock by 15 ms between ticks
        // 3000 ms in steps of 1000: the four seconds of idling run every tick, and the expected
        // posts are 3000, 2000, 1000, then 0 on finish.
        new ReportCountdownTimer(3000, 1000).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(Arrays.asList(3000L, 2000L, 1000L, 0L), posted);
    }

    @Test
    public void countryIsFoundByDiallingCodeElseChina() throws Exception {
        // With the list emptied, getDefault() must still return code 86.
        CountryCode.countries.clear();
        assertEquals(86, CountryCode.getDefault().code);
        CountryCode.load(app());
        List<String> pinyin = CountryCode.getAll().stream().map(c -> c.pinyin).collect(Collectors.toList());
        assertEquals(pinyin.stream().sorted().collect(Collectors.toList()), pinyin);
        // "+44" and "7" both resolve, so a leading "+" is optional. An unknown code ("999") and
        // null both fall back to China.
        assertEquals("United Kingdom", CountryCode.getCountryByCode("+44").en);
        assertEquals("Russia", CountryCode.getCountryByCode("7").en);
        assertEquals("中国", CountryCode.getCountryByCode("999").sc);
        assertEquals("China", CountryCode.getCountryByCode(null).en);
    }

    @Test
    public void mentionIsInsertedAsOneSpanAndDeletedWhole() {
        RichEditText edit = new RichEditText(new ContextThemeWrapper(app(), R.style.AppTheme));
        AtMentionSpan tom = new AtMentionSpan(7, "@", "Tom", "#1e90ff"), ann = new AtMentionSpan(8, "@", "Ann", "#1e90ff");
        edit.setText("hi ");
        edit.setSelection(3);
        // Ann is inserted at offset 3, then Tom at the same offset, so Tom comes first in the
        // text. getRichInsertList must follow text order (tom, ann), not insertion order. Each
        // insert adds a trailing space.
        edit.insertModel(ann);
        edit.setSelection(3);
        edit.insertModel(tom);
        assertEquals("hi @Tom @Ann ", edit.getText().toString());
        assertEquals(Arrays.asList(tom, ann), edit.getRichInsertList());
        // In "hi @Tom @Ann " the "m" is at offset 6. Deleting it removes the whole "@Tom" and
        // leaves its trailing space, giving "hi  @Ann ".
        edit.getText().delete(6, 7); // backspace after "@To"
        assertEquals("hi  @Ann ", edit.getText().toString());
        assertEquals(Arrays.asList(ann), edit.getRichInsertList());
    }
}
