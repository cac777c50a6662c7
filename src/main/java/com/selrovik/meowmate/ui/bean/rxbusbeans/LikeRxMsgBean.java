/*
 * Pairs a message id with a LIKE_TYPE or COLLECT_TYPE code and whether that mark is now selected.
 */
package com.selrovik.meowmate.ui.bean.rxbusbeans;

public class LikeRxMsgBean {
 public static final int LIKE_TYPE = 1;
 public static final int COLLECT_TYPE = 2;

 public String msgId;
 public int type;
 public boolean isSelect;

  public LikeRxMsgBean(String msgId, int type, boolean isSelect) {
    this.msgId = msgId;
    this.type = type;
    this.isSelect = isSelect;
  }
}
