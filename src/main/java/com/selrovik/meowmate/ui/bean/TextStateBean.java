/*
 * Expand/collapse state for text clipped to MAX_LINE_COUNT lines; subclasses such as MsgInfo
 * inherit textCurState, which starts at STATE_UNKNOW and moves to 1, 2 or 3 once the text height
 * is known.
 */
package com.selrovik.meowmate.ui.bean;

public class TextStateBean {

    /**
     * 未知状态
     */
    public final static int STATE_UNKNOW = -1;

    /**
     * 没有超过最大行数
     */
    public final static int STATE_NOT_OVERFLOW = 1;

    /**
     * 收起状态
     */
    public final static int STATE_COLLAPSED = 2;

    /**
     * 展开状态
     */
    public final static int STATE_EXPANDED = 3;


    //最大行数
    public static final int MAX_LINE_COUNT = 2;

    //-1---------未知状态，状态的初始化都是从这里开始
    //1----------文字高度小于最大行数的高度，隐藏“张开全文”和“收起”按钮
    //2----------文字高度大于最大行数的高度，显示“张开全文”按钮，隐藏“收起”按钮
    //3----------文字高度大于于最大行数的高度，隐藏“张开全文”按钮，显示“收起”按钮
    public int textCurState = STATE_UNKNOW;
}
