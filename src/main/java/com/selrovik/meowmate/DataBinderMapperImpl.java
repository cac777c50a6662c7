/*
 * Maps this app's layout resource ids to the binding classes that tie data to their inflated
 * views, for the androidx data binding runtime. A layout id is first turned into a dense internal
 * number from 1 to 97 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then reads the root view's
 * tag and passes that number to one of two switch methods, which check the exact tag text and
 * build the matching binding class or throw. A second overload does the same for layouts built
 * from an array of root views. getLayoutId runs the reverse lookup from tag text to layout id, and
 * collectDependencies supplies the mappers of dependent modules.
 */
package com.selrovik.meowmate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.databinding.ActivityAccountWrittenOffBindingImpl;
import com.selrovik.meowmate.databinding.ActivityAddFollowActicityBindingImpl;
import com.selrovik.meowmate.databinding.ActivityAppUpdateBindingImpl;
import com.selrovik.meowmate.databinding.ActivityBindDeviceTipBindingImpl;
import com.selrovik.meowmate.databinding.ActivityBindSuccessBindingImpl;
import com.selrovik.meowmate.databinding.ActivityCommentAndAtBindingImpl;
import com.selrovik.meowmate.databinding.ActivityContactUsBindingImpl;
import com.selrovik.meowmate.databinding.ActivityConutryCodeBindingImpl;
import com.selrovik.meowmate.databinding.ActivityDeviceManageBindingImpl;
import com.selrovik.meowmate.databinding.ActivityDraftBoxListBindingImpl;
import com.selrovik.meowmate.databinding.ActivityEditInfoBindingImpl;
import com.selrovik.meowmate.databinding.ActivityHeadScaleBindingImpl;
import com.selrovik.meowmate.databinding.ActivityHelpBindingImpl;
import com.selrovik.meowmate.databinding.ActivityInstructrueBindingImpl;
import com.selrovik.meowmate.databinding.ActivityLikeAndCollectBindingImpl;
import com.selrovik.meowmate.databinding.ActivityLoginPhoneBindingImpl;
import com.selrovik.meowmate.databinding.ActivityLoginWechatBindingImpl;
import com.selrovik.meowmate.databinding.ActivityMainBindingImpl;
import com.selrovik.meowmate.databinding.ActivityModifyPhoneTipBindingImpl;
import com.selrovik.meowmate.databinding.ActivityMoreBindingImpl;
import com.selrovik.meowmate.databinding.ActivityMsgDetailBindingImpl;
import com.selrovik.meowmate.databinding.ActivityMyFollowUserBindingImpl;
import com.selrovik.meowmate.databinding.ActivityOtaUpdateBindingImpl;
import com.selrovik.meowmate.databinding.ActivityOtherHelpBindingImpl;
import com.selrovik.meowmate.databinding.ActivityPhotosBindingImpl;
import com.selrovik.meowmate.databinding.ActivityPictrueListBindingImpl;
import com.selrovik.meowmate.databinding.ActivityPictruePreviewBindingImpl;
import com.selrovik.meowmate.databinding.ActivityPolicyBindingImpl;
import com.selrovik.meowmate.databinding.ActivityPublishBindingImpl;
import com.selrovik.meowmate.databinding.ActivityPublishContentBindingImpl;
import com.selrovik.meowmate.databinding.ActivityScanBindBindingImpl;
import com.selrovik.meowmate.databinding.ActivitySearchBindingImpl;
import com.selrovik.meowmate.databinding.ActivitySearchInputBindingImpl;
import com.selrovik.meowmate.databinding.ActivitySetBindingImpl;
import com.selrovik.meowmate.databinding.ActivitySplashBindingImpl;
import com.selrovik.meowmate.databinding.ActivityTaMainBindingImpl;
import com.selrovik.meowmate.databinding.ActivityWifiGuideBindingImpl;
import com.selrovik.meowmate.databinding.ActivityWifiListBindingImpl;
import com.selrovik.meowmate.databinding.AttentionFragmentBindingImpl;
import com.selrovik.meowmate.databinding.DailogListSelectLayoutBindingImpl;
import com.selrovik.meowmate.databinding.DialogCitySelectBindingImpl;
import com.selrovik.meowmate.databinding.DialogConfirmBindingImpl;
import com.selrovik.meowmate.databinding.DialogInputBindingImpl;
import com.selrovik.meowmate.databinding.DialogInputNicknameBindingImpl;
import com.selrovik.meowmate.databinding.DialogLikeCountBindingImpl;
import com.selrovik.meowmate.databinding.DialogPermissionReqBindingImpl;
import com.selrovik.meowmate.databinding.DialogPictureSelectBindingImpl;
import com.selrovik.cymvvm.databinding.DialogProgressBindingImpl;
import com.selrovik.meowmate.databinding.DialogSexSelectBindingImpl;
import com.selrovik.meowmate.databinding.DialogTipLayoutBindingImpl;
import com.selrovik.meowmate.databinding.DialogUpdateBindingImpl;
import com.selrovik.meowmate.databinding.DraftBoxHeaderLayoutBindingImpl;
import com.selrovik.meowmate.databinding.FloatTipLayoutBindingImpl;
import com.selrovik.meowmate.databinding.FragmentCollectBindingImpl;
import com.selrovik.meowmate.databinding.FragmentCommunityBindingImpl;
import com.selrovik.meowmate.databinding.FragmentDeviceBindingImpl;
import com.selrovik.meowmate.databinding.FragmentDeviceBindingLandImpl;
import com.selrovik.meowmate.databinding.FragmentDeviceTuyaBindingImpl;
import com.selrovik.meowmate.databinding.FragmentDeviceTuyaBindingLandImpl;
import com.selrovik.meowmate.databinding.FragmentLikeBindingImpl;
import com.selrovik.meowmate.databinding.FragmentMeBindingImpl;
import com.selrovik.meowmate.databinding.FragmentMineBindingImpl;
import com.selrovik.meowmate.databinding.FragmentNewsBindingImpl;
import com.selrovik.meowmate.databinding.FragmentNotes2BindingImpl;
import com.selrovik.meowmate.databinding.FragmentNotesBindingImpl;
import com.selrovik.meowmate.databinding.FragmentPictureBindingImpl;
import com.selrovik.meowmate.databinding.FragmentTakeBindingImpl;
import com.selrovik.meowmate.databinding.HeaderCommentLayoutBindingImpl;
import com.selrovik.meowmate.databinding.IncludeFindTvbtnLayoutBindingImpl;
import com.selrovik.meowmate.databinding.IncludeMePersonalLayoutBindingImpl;
import com.selrovik.meowmate.databinding.IncludeMsgImgVideoTypeBindingImpl;
import com.selrovik.meowmate.databinding.IncludeMyPersonalLayoutBindingImpl;
import com.selrovik.meowmate.databinding.IncludeTaPersonalLayoutBindingImpl;
import com.selrovik.meowmate.databinding.IncludeToolbarBindingImpl;
import com.selrovik.meowmate.databinding.ItemAddFollowBindingImpl;
import com.selrovik.meowmate.databinding.ItemCodeDialogLayoutBindingImpl;
import com.selrovik.meowmate.databinding.ItemCommentAtBindingImpl;
import com.selrovik.meowmate.databinding.ItemCommentLayoutBindingImpl;
import com.selrovik.meowmate.databinding.ItemCommentReplyLayoutBindingImpl;
import com.selrovik.meowmate.databinding.ItemCountryCodeLayoutBindingImpl;
import com.selrovik.meowmate.databinding.ItemDraftBoxBindingImpl;
import com.selrovik.meowmate.databinding.ItemDraftBoxLayoutBindingImpl;
import com.selrovik.meowmate.databinding.ItemFindLayoutBindingImpl;
import com.selrovik.meowmate.databinding.ItemFollowUserLayoutBindingImpl;
import com.selrovik.meowmate.databinding.ItemLikeNewsBindingImpl;
import com.selrovik.meowmate.databinding.ItemListDialogLayoutBindingImpl;
import com.selrovik.meowmate.databinding.ItemMediaLayoutBindingImpl;
import com.selrovik.meowmate.databinding.ItemNewsLayoutBindingImpl;
import com.selrovik.meowmate.databinding.ItemNodifyLayoutBindingImpl;
import com.selrovik.meowmate.databinding.ItemNotesLayoutBindingImpl;
import com.selrovik.meowmate.databinding.ItemPhotoTypeLayoutBindingImpl;
import com.selrovik.meowmate.databinding.ItemProvinceLayoutBindingImpl;
import com.selrovik.meowmate.databinding.ItemSearchUserLayoutBindingImpl;
import com.selrovik.meowmate.databinding.ItemWifiLayoutBindingImpl;
import com.selrovik.meowmate.databinding.LayoutRecyclerListBindingImpl;
import com.selrovik.meowmate.databinding.NearbyFragmentBindingImpl;
import com.selrovik.meowmate.databinding.NotifyRecyclerListBindingImpl;
import com.selrovik.meowmate.databinding.NullCommentLayoutBindingImpl;
import com.selrovik.meowmate.databinding.ViewNullDataLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table here is static and filled once in static initializers, so instances hold no
 * state of their own and any number of them behave alike. The class answers only for its own
 * layouts. A resource id it does not know yields null from getDataBinder, while a known id whose
 * root carries the wrong tag throws. Keeping a layout routable takes four matching pieces: a
 * constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in the right switch method, and a tag key
 * in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats anything not above 0 as a layout this mapper does not own. Each constant
   * must stay unique and must agree with its put in the static block and with its case label, or a
   * layout reaches the wrong case or none.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTWRITTENOFF = 1;

  private static final int LAYOUT_ACTIVITYADDFOLLOWACTICITY = 2;

  private static final int LAYOUT_ACTIVITYAPPUPDATE = 3;

  private static final int LAYOUT_ACTIVITYBINDDEVICETIP = 4;

  private static final int LAYOUT_ACTIVITYBINDSUCCESS = 5;

  private static final int LAYOUT_ACTIVITYCOMMENTANDAT = 6;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 7;

  private static final int LAYOUT_ACTIVITYCONUTRYCODE = 8;

  private static final int LAYOUT_ACTIVITYDEVICEMANAGE = 9;

  private static final int LAYOUT_ACTIVITYDRAFTBOXLIST = 10;

  private static final int LAYOUT_ACTIVITYEDITINFO = 11;

  private static final int LAYOUT_ACTIVITYHEADSCALE = 12;

  private static final int LAYOUT_ACTIVITYHELP = 13;

  private static final int LAYOUT_ACTIVITYINSTRUCTRUE = 14;

  private static final int LAYOUT_ACTIVITYLIKEANDCOLLECT = 15;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 16;

  private static final int LAYOUT_ACTIVITYLOGINWECHAT = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMODIFYPHONETIP = 19;

  private static final int LAYOUT_ACTIVITYMORE = 20;

  private static final int LAYOUT_ACTIVITYMSGDETAIL = 21;

  private static final int LAYOUT_ACTIVITYMYFOLLOWUSER = 22;

  private static final int LAYOUT_ACTIVITYOTAUPDATE = 23;

  private static final int LAYOUT_ACTIVITYOTHERHELP = 24;

  private static final int LAYOUT_ACTIVITYPHOTOS = 25;

  private static final int LAYOUT_ACTIVITYPICTRUELIST = 26;

  private static final int LAYOUT_ACTIVITYPICTRUEPREVIEW = 27;

  private static final int LAYOUT_ACTIVITYPOLICY = 28;

  private static final int LAYOUT_ACTIVITYPUBLISH = 29;

  private static final int LAYOUT_ACTIVITYPUBLISHCONTENT = 30;

  private static final int LAYOUT_ACTIVITYSCANBIND = 31;

  private static final int LAYOUT_ACTIVITYSEARCH = 32;

  private static final int LAYOUT_ACTIVITYSEARCHINPUT = 33;

  private static final int LAYOUT_ACTIVITYSET = 34;

  private static final int LAYOUT_ACTIVITYSPLASH = 35;

  private static final int LAYOUT_ACTIVITYTAMAIN = 36;

  private static final int LAYOUT_ACTIVITYWIFIGUIDE = 37;

  private static final int LAYOUT_ACTIVITYWIFILIST = 38;

  private static final int LAYOUT_ATTENTIONFRAGMENT = 39;

  private static final int LAYOUT_DAILOGLISTSELECTLAYOUT = 40;

  private static final int LAYOUT_DIALOGCITYSELECT = 41;

  private static final int LAYOUT_DIALOGCONFIRM = 42;

  private static final int LAYOUT_DIALOGINPUT = 43;

  private static final int LAYOUT_DIALOGINPUTNICKNAME = 44;

  private static final int LAYOUT_DIALOGLIKECOUNT = 45;

  private static final int LAYOUT_DIALOGPERMISSIONREQ = 46;

  private static final int LAYOUT_DIALOGPICTURESELECT = 47;

  /**
   * Number 48 is still below the 50 boundary, so its case sits in the first switch method with the
   * other dialog layouts.
   */
  private static final int LAYOUT_DIALOGPROGRESS = 48;

  private static final int LAYOUT_DIALOGSEXSELECT = 49;

  /**
   * Value 50 is the last number served by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   * Renumbering this layout past 50 without moving its case into the second method would leave it
   * unreachable, and getDataBinder would then return null for it.
   */
  private static final int LAYOUT_DIALOGTIPLAYOUT = 50;

  /**
   * Value 51 opens the second group: (51 - 1) / 50 is 1, so its case lives in
   * internalGetViewDataBinding1 rather than in the first switch.
   */
  private static final int LAYOUT_DIALOGUPDATE = 51;

  private static final int LAYOUT_DRAFTBOXHEADERLAYOUT = 52;

  private static final int LAYOUT_FLOATTIPLAYOUT = 53;

  private static final int LAYOUT_FRAGMENTCOLLECT = 54;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 55;

  /**
   * This single number covers two variants of one layout. The tag on the inflated root decides
   * between the default binding class and the layout-land binding class in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTDEVICE = 56;

  /**
   * Like the entry above, this number is shared by a default variant and a layout-land variant,
   * told apart only by the root tag.
   */
  private static final int LAYOUT_FRAGMENTDEVICETUYA = 57;

  private static final int LAYOUT_FRAGMENTLIKE = 58;

  private static final int LAYOUT_FRAGMENTME = 59;

  private static final int LAYOUT_FRAGMENTMINE = 60;

  private static final int LAYOUT_FRAGMENTNEWS = 61;

  private static final int LAYOUT_FRAGMENTNOTES = 62;

  private static final int LAYOUT_FRAGMENTNOTES2 = 63;

  private static final int LAYOUT_FRAGMENTPICTURE = 64;

  private static final int LAYOUT_FRAGMENTTAKE = 65;

  private static final int LAYOUT_HEADERCOMMENTLAYOUT = 66;

  /**
   * Numbers 67 to 71 are the layouts whose binding classes take an array of root views. They are
   * served both by the single-view path, which wraps the view in a one-element array, and by the
   * View[] overload of getDataBinder.
   */
  private static final int LAYOUT_INCLUDEFINDTVBTNLAYOUT = 67;

  private static final int LAYOUT_INCLUDEMEPERSONALLAYOUT = 68;

  private static final int LAYOUT_INCLUDEMSGIMGVIDEOTYPE = 69;

  private static final int LAYOUT_INCLUDEMYPERSONALLAYOUT = 70;

  private static final int LAYOUT_INCLUDETAPERSONALLAYOUT = 71;

  /**
   * Unlike 67 to 71, number 72 is built from a single view and has no case in the View[] overload,
   * so asking that overload for it returns null.
   */
  private static final int LAYOUT_INCLUDETOOLBAR = 72;

  private static final int LAYOUT_ITEMADDFOLLOW = 73;

  private static final int LAYOUT_ITEMCODEDIALOGLAYOUT = 74;

  private static final int LAYOUT_ITEMCOMMENTAT = 75;

  private static final int LAYOUT_ITEMCOMMENTLAYOUT = 76;

  private static final int LAYOUT_ITEMCOMMENTREPLYLAYOUT = 77;

  private static final int LAYOUT_ITEMCOUNTRYCODELAYOUT = 78;

  private static final int LAYOUT_ITEMDRAFTBOX = 79;

  private static final int LAYOUT_ITEMDRAFTBOXLAYOUT = 80;

  private static final int LAYOUT_ITEMFINDLAYOUT = 81;

  private static final int LAYOUT_ITEMFOLLOWUSERLAYOUT = 82;

  private static final int LAYOUT_ITEMLIKENEWS = 83;

  private static final int LAYOUT_ITEMLISTDIALOGLAYOUT = 84;

  private static final int LAYOUT_ITEMMEDIALAYOUT = 85;

  private static final int LAYOUT_ITEMNEWSLAYOUT = 86;

  private static final int LAYOUT_ITEMNODIFYLAYOUT = 87;

  private static final int LAYOUT_ITEMNOTESLAYOUT = 88;

  private static final int LAYOUT_ITEMPHOTOTYPELAYOUT = 89;

  private static final int LAYOUT_ITEMPROVINCELAYOUT = 90;

  private static final int LAYOUT_ITEMSEARCHUSERLAYOUT = 91;

  private static final int LAYOUT_ITEMWIFILAYOUT = 92;

  private static final int LAYOUT_LAYOUTRECYCLERLIST = 93;

  private static final int LAYOUT_NEARBYFRAGMENT = 94;

  private static final int LAYOUT_NOTIFYRECYCLERLIST = 95;

  private static final int LAYOUT_NULLCOMMENTLAYOUT = 96;

  /**
   * 97 is the highest number and matches the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP. A new
   * layout would take 98, still in the second group because 97 / 50 is 1. Numbers above 100 fall
   * outside both groups, and getDataBinder would return null for them until a third switch method
   * and a matching branch exist.
   */
  private static final int LAYOUT_VIEWNULLDATALAYOUT = 97;

  /**
   * Keys are R.layout resource ids and values are the internal numbers declared above. get returns
   * 0 for an id that was never put, and getDataBinder relies on that 0 to skip layouts from other
   * modules. The field is public and static, so every instance and every caller reads this one
   * table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(97);

  static {
    // The static block runs once, when the class is initialized, so the table is full before any
    // getDataBinder call can read it. Each put pairs one layout resource with its constant, and
    // the order of the puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_written_off, LAYOUT_ACTIVITYACCOUNTWRITTENOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_follow_acticity, LAYOUT_ACTIVITYADDFOLLOWACTICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_update, LAYOUT_ACTIVITYAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_device_tip, LAYOUT_ACTIVITYBINDDEVICETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_success, LAYOUT_ACTIVITYBINDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_and_at, LAYOUT_ACTIVITYCOMMENTANDAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conutry_code, LAYOUT_ACTIVITYCONUTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_manage, LAYOUT_ACTIVITYDEVICEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draft_box_list, LAYOUT_ACTIVITYDRAFTBOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_head_scale, LAYOUT_ACTIVITYHEADSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instructrue, LAYOUT_ACTIVITYINSTRUCTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like_and_collect, LAYOUT_ACTIVITYLIKEANDCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_wechat, LAYOUT_ACTIVITYLOGINWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone_tip, LAYOUT_ACTIVITYMODIFYPHONETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_detail, LAYOUT_ACTIVITYMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_follow_user, LAYOUT_ACTIVITYMYFOLLOWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ota_update, LAYOUT_ACTIVITYOTAUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_help, LAYOUT_ACTIVITYOTHERHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photos, LAYOUT_ACTIVITYPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pictrue_list, LAYOUT_ACTIVITYPICTRUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pictrue_preview, LAYOUT_ACTIVITYPICTRUEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_content, LAYOUT_ACTIVITYPUBLISHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_bind, LAYOUT_ACTIVITYSCANBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_input, LAYOUT_ACTIVITYSEARCHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ta_main, LAYOUT_ACTIVITYTAMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_guide, LAYOUT_ACTIVITYWIFIGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_list, LAYOUT_ACTIVITYWIFILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attention_fragment, LAYOUT_ATTENTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_list_select_layout, LAYOUT_DAILOGLISTSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_city_select, LAYOUT_DIALOGCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_nickname, LAYOUT_DIALOGINPUTNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_like_count, LAYOUT_DIALOGLIKECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_req, LAYOUT_DIALOGPERMISSIONREQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picture_select, LAYOUT_DIALOGPICTURESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sex_select, LAYOUT_DIALOGSEXSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_layout, LAYOUT_DIALOGTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.draft_box_header_layout, LAYOUT_DRAFTBOXHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_tip_layout, LAYOUT_FLOATTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    // The default and layout-land files of one layout share a single R.layout id, so one entry is
    // enough here. The split between the two variants happens later, on the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_tuya, LAYOUT_FRAGMENTDEVICETUYA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like, LAYOUT_FRAGMENTLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notes2, LAYOUT_FRAGMENTNOTES2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture, LAYOUT_FRAGMENTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_take, LAYOUT_FRAGMENTTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_comment_layout, LAYOUT_HEADERCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_find_tvbtn_layout, LAYOUT_INCLUDEFINDTVBTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_me_personal_layout, LAYOUT_INCLUDEMEPERSONALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_msg_img_video_type, LAYOUT_INCLUDEMSGIMGVIDEOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_personal_layout, LAYOUT_INCLUDEMYPERSONALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ta_personal_layout, LAYOUT_INCLUDETAPERSONALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_follow, LAYOUT_ITEMADDFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_code_dialog_layout, LAYOUT_ITEMCODEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_at, LAYOUT_ITEMCOMMENTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_layout, LAYOUT_ITEMCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_reply_layout, LAYOUT_ITEMCOMMENTREPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_code_layout, LAYOUT_ITEMCOUNTRYCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draft_box, LAYOUT_ITEMDRAFTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draft_box_layout, LAYOUT_ITEMDRAFTBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_layout, LAYOUT_ITEMFINDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_user_layout, LAYOUT_ITEMFOLLOWUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_news, LAYOUT_ITEMLIKENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_dialog_layout, LAYOUT_ITEMLISTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_layout, LAYOUT_ITEMMEDIALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_layout, LAYOUT_ITEMNEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nodify_layout, LAYOUT_ITEMNODIFYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notes_layout, LAYOUT_ITEMNOTESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_type_layout, LAYOUT_ITEMPHOTOTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_province_layout, LAYOUT_ITEMPROVINCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user_layout, LAYOUT_ITEMSEARCHUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_layout, LAYOUT_ITEMWIFILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycler_list, LAYOUT_LAYOUTRECYCLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_fragment, LAYOUT_NEARBYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_recycler_list, LAYOUT_NOTIFYRECYCLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.null_comment_layout, LAYOUT_NULLCOMMENTLAYOUT);
    // This last put completes the 97 entries. A layout left out of this block gets 0 from get and
    // is passed over by this mapper even if its case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_null_data_layout, LAYOUT_VIEWNULLDATALAYOUT);
  }

  /**
   * Serves internal numbers 1 to 50. Each case compares the root view's tag with the one string
   * that layout is expected to carry and, on a match, builds the binding from the component and
   * the view. On a mismatch it throws IllegalArgumentException naming the layout and the tag
   * received, so a wrongly tagged root fails loudly instead of yielding null.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Numbers 51 and above have no case in this switch and fall through to the null at the end.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCOUNTWRITTENOFF: {
        // equals is called on the literal, so a null tag gives false instead of a
        // NullPointerException, though getDataBinder already rejects null tags before calling in.
        if ("layout/activity_account_written_off_0".equals(tag)) {
          return new ActivityAccountWrittenOffBindingImpl(component, view);
        }
        // Example: internal number 1 with a root tagged "layout/activity_help_0" fails the test
        // above and throws here, with the received tag appended so the mismatch shows in the
        // message.
        throw new IllegalArgumentException("The tag for activity_account_written_off is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDFOLLOWACTICITY: {
        if ("layout/activity_add_follow_acticity_0".equals(tag)) {
          return new ActivityAddFollowActicityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_follow_acticity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPUPDATE: {
        if ("layout/activity_app_update_0".equals(tag)) {
          return new ActivityAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDDEVICETIP: {
        if ("layout/activity_bind_device_tip_0".equals(tag)) {
          return new ActivityBindDeviceTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_device_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDSUCCESS: {
        if ("layout/activity_bind_success_0".equals(tag)) {
          return new ActivityBindSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTANDAT: {
        if ("layout/activity_comment_and_at_0".equals(tag)) {
          return new ActivityCommentAndAtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_and_at is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONUTRYCODE: {
        if ("layout/activity_conutry_code_0".equals(tag)) {
          return new ActivityConutryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conutry_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEMANAGE: {
        if ("layout/activity_device_manage_0".equals(tag)) {
          return new ActivityDeviceManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAFTBOXLIST: {
        if ("layout/activity_draft_box_list_0".equals(tag)) {
          return new ActivityDraftBoxListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draft_box_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITINFO: {
        if ("layout/activity_edit_info_0".equals(tag)) {
          return new ActivityEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEADSCALE: {
        if ("layout/activity_head_scale_0".equals(tag)) {
          return new ActivityHeadScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_head_scale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTRUCTRUE: {
        if ("layout/activity_instructrue_0".equals(tag)) {
          return new ActivityInstructrueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instructrue is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIKEANDCOLLECT: {
        if ("layout/activity_like_and_collect_0".equals(tag)) {
          return new ActivityLikeAndCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_like_and_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPHONE: {
        if ("layout/activity_login_phone_0".equals(tag)) {
          return new ActivityLoginPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINWECHAT: {
        if ("layout/activity_login_wechat_0".equals(tag)) {
          return new ActivityLoginWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPHONETIP: {
        if ("layout/activity_modify_phone_tip_0".equals(tag)) {
          return new ActivityModifyPhoneTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORE: {
        if ("layout/activity_more_0".equals(tag)) {
          return new ActivityMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGDETAIL: {
        if ("layout/activity_msg_detail_0".equals(tag)) {
          return new ActivityMsgDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFOLLOWUSER: {
        if ("layout/activity_my_follow_user_0".equals(tag)) {
          return new ActivityMyFollowUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_follow_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTAUPDATE: {
        if ("layout/activity_ota_update_0".equals(tag)) {
          return new ActivityOtaUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ota_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERHELP: {
        if ("layout/activity_other_help_0".equals(tag)) {
          return new ActivityOtherHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOS: {
        if ("layout/activity_photos_0".equals(tag)) {
          return new ActivityPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTRUELIST: {
        if ("layout/activity_pictrue_list_0".equals(tag)) {
          return new ActivityPictrueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pictrue_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTRUEPREVIEW: {
        if ("layout/activity_pictrue_preview_0".equals(tag)) {
          return new ActivityPictruePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pictrue_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLICY: {
        if ("layout/activity_policy_0".equals(tag)) {
          return new ActivityPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISH: {
        if ("layout/activity_publish_0".equals(tag)) {
          return new ActivityPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHCONTENT: {
        if ("layout/activity_publish_content_0".equals(tag)) {
          return new ActivityPublishContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANBIND: {
        if ("layout/activity_scan_bind_0".equals(tag)) {
          return new ActivityScanBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHINPUT: {
        if ("layout/activity_search_input_0".equals(tag)) {
          return new ActivitySearchInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAMAIN: {
        if ("layout/activity_ta_main_0".equals(tag)) {
          return new ActivityTaMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ta_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIFIGUIDE: {
        if ("layout/activity_wifi_guide_0".equals(tag)) {
          return new ActivityWifiGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIFILIST: {
        if ("layout/activity_wifi_list_0".equals(tag)) {
          return new ActivityWifiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENTIONFRAGMENT: {
        if ("layout/attention_fragment_0".equals(tag)) {
          return new AttentionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attention_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILOGLISTSELECTLAYOUT: {
        if ("layout/dailog_list_select_layout_0".equals(tag)) {
          return new DailogListSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dailog_list_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCITYSELECT: {
        if ("layout/dialog_city_select_0".equals(tag)) {
          return new DialogCitySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_city_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUT: {
        if ("layout/dialog_input_0".equals(tag)) {
          return new DialogInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTNICKNAME: {
        if ("layout/dialog_input_nickname_0".equals(tag)) {
          return new DialogInputNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIKECOUNT: {
        if ("layout/dialog_like_count_0".equals(tag)) {
          return new DialogLikeCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_like_count is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONREQ: {
        if ("layout/dialog_permission_req_0".equals(tag)) {
          return new DialogPermissionReqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_req is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPICTURESELECT: {
        if ("layout/dialog_picture_select_0".equals(tag)) {
          return new DialogPictureSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_picture_select is invalid. Received: " + tag);
      }
      // The binding class built here comes from the other module's databinding package imported
      // above, not from this app's package like its neighbours, while the number and the tag are
      // this app's.
      case  LAYOUT_DIALOGPROGRESS: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEXSELECT: {
        if ("layout/dialog_sex_select_0".equals(tag)) {
          return new DialogSexSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sex_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIPLAYOUT: {
        if ("layout/dialog_tip_layout_0".equals(tag)) {
          return new DialogTipLayoutBindingImpl(component, view);
        }
        // Number 50 is the last case this method holds, matching the group split in getDataBinder.
        throw new IllegalArgumentException("The tag for dialog_tip_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers with no case here, such as 51 to 97. getDataBinder never sends
    // those numbers here, so null comes back from this line only when the method is called
    // directly.
    return null;
  }

  /**
   * Serves internal numbers 51 to 97 with the same tag check and exception as the first switch. It
   * also holds the two layouts that accept a layout-land variant and the five include layouts
   * whose bindings are built from a View array.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Numbers 1 to 50 have no case here and drop through to the null at the end.
    switch(internalId) {
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAFTBOXHEADERLAYOUT: {
        if ("layout/draft_box_header_layout_0".equals(tag)) {
          return new DraftBoxHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for draft_box_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATTIPLAYOUT: {
        if ("layout/float_tip_layout_0".equals(tag)) {
          return new FloatTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_tip_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECT: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new FragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      // Two tags are accepted: "layout/fragment_device_0" builds the default class and
      // "layout-land/fragment_device_0" builds the land class. Any other tag, for example one from
      // a further resource qualifier, reaches the throw below.
      case  LAYOUT_FRAGMENTDEVICE: {
        if ("layout/fragment_device_0".equals(tag)) {
          return new FragmentDeviceBindingImpl(component, view);
        }
        // Checked second. The order does not change the result, since one tag can never equal both
        // strings.
        if ("layout-land/fragment_device_0".equals(tag)) {
          return new FragmentDeviceBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
      }
      // Same two-way choice as the case above, keyed on the default and layout-land tags of this
      // layout.
      case  LAYOUT_FRAGMENTDEVICETUYA: {
        if ("layout/fragment_device_tuya_0".equals(tag)) {
          return new FragmentDeviceTuyaBindingImpl(component, view);
        }
        if ("layout-land/fragment_device_tuya_0".equals(tag)) {
          return new FragmentDeviceTuyaBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_tuya is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIKE: {
        if ("layout/fragment_like_0".equals(tag)) {
          return new FragmentLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_like is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTES: {
        if ("layout/fragment_notes_0".equals(tag)) {
          return new FragmentNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTES2: {
        if ("layout/fragment_notes2_0".equals(tag)) {
          return new FragmentNotes2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notes2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICTURE: {
        if ("layout/fragment_picture_0".equals(tag)) {
          return new FragmentPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAKE: {
        if ("layout/fragment_take_0".equals(tag)) {
          return new FragmentTakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERCOMMENTLAYOUT: {
        if ("layout/header_comment_layout_0".equals(tag)) {
          return new HeaderCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_comment_layout is invalid. Received: " + tag);
      }
      // These binding classes take a View array, so the single root view is wrapped in a
      // one-element array. The View[] overload of getDataBinder reaches the same constructors with
      // the caller's array instead.
      case  LAYOUT_INCLUDEFINDTVBTNLAYOUT: {
        if ("layout/include_find_tvbtn_layout_0".equals(tag)) {
          return new IncludeFindTvbtnLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_find_tvbtn_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMEPERSONALLAYOUT: {
        if ("layout/include_me_personal_layout_0".equals(tag)) {
          return new IncludeMePersonalLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_me_personal_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMSGIMGVIDEOTYPE: {
        if ("layout/include_msg_img_video_type_0".equals(tag)) {
          return new IncludeMsgImgVideoTypeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_msg_img_video_type is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMYPERSONALLAYOUT: {
        if ("layout/include_my_personal_layout_0".equals(tag)) {
          return new IncludeMyPersonalLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_my_personal_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETAPERSONALLAYOUT: {
        if ("layout/include_ta_personal_layout_0".equals(tag)) {
          return new IncludeTaPersonalLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_ta_personal_layout is invalid. Received: " + tag);
      }
      // This one is built from the single view directly, unlike the five cases before it.
      case  LAYOUT_INCLUDETOOLBAR: {
        if ("layout/include_toolbar_0".equals(tag)) {
          return new IncludeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDFOLLOW: {
        if ("layout/item_add_follow_0".equals(tag)) {
          return new ItemAddFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCODEDIALOGLAYOUT: {
        if ("layout/item_code_dialog_layout_0".equals(tag)) {
          return new ItemCodeDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_code_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTAT: {
        if ("layout/item_comment_at_0".equals(tag)) {
          return new ItemCommentAtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_at is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTLAYOUT: {
        if ("layout/item_comment_layout_0".equals(tag)) {
          return new ItemCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTREPLYLAYOUT: {
        if ("layout/item_comment_reply_layout_0".equals(tag)) {
          return new ItemCommentReplyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_reply_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRYCODELAYOUT: {
        if ("layout/item_country_code_layout_0".equals(tag)) {
          return new ItemCountryCodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_code_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAFTBOX: {
        if ("layout/item_draft_box_0".equals(tag)) {
          return new ItemDraftBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draft_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAFTBOXLAYOUT: {
        if ("layout/item_draft_box_layout_0".equals(tag)) {
          return new ItemDraftBoxLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draft_box_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDLAYOUT: {
        if ("layout/item_find_layout_0".equals(tag)) {
          return new ItemFindLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWUSERLAYOUT: {
        if ("layout/item_follow_user_layout_0".equals(tag)) {
          return new ItemFollowUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_user_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKENEWS: {
        if ("layout/item_like_news_0".equals(tag)) {
          return new ItemLikeNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTDIALOGLAYOUT: {
        if ("layout/item_list_dialog_layout_0".equals(tag)) {
          return new ItemListDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDIALAYOUT: {
        if ("layout/item_media_layout_0".equals(tag)) {
          return new ItemMediaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSLAYOUT: {
        if ("layout/item_news_layout_0".equals(tag)) {
          return new ItemNewsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNODIFYLAYOUT: {
        if ("layout/item_nodify_layout_0".equals(tag)) {
          return new ItemNodifyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nodify_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTESLAYOUT: {
        if ("layout/item_notes_layout_0".equals(tag)) {
          return new ItemNotesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notes_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOTYPELAYOUT: {
        if ("layout/item_photo_type_layout_0".equals(tag)) {
          return new ItemPhotoTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_type_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROVINCELAYOUT: {
        if ("layout/item_province_layout_0".equals(tag)) {
          return new ItemProvinceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_province_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHUSERLAYOUT: {
        if ("layout/item_search_user_layout_0".equals(tag)) {
          return new ItemSearchUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIFILAYOUT: {
        if ("layout/item_wifi_layout_0".equals(tag)) {
          return new ItemWifiLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wifi_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECYCLERLIST: {
        if ("layout/layout_recycler_list_0".equals(tag)) {
          return new LayoutRecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recycler_list is invalid. Received: " + tag);
      }
      case  LAYOUT_NEARBYFRAGMENT: {
        if ("layout/nearby_fragment_0".equals(tag)) {
          return new NearbyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFYRECYCLERLIST: {
        if ("layout/notify_recycler_list_0".equals(tag)) {
          return new NotifyRecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notify_recycler_list is invalid. Received: " + tag);
      }
      case  LAYOUT_NULLCOMMENTLAYOUT: {
        if ("layout/null_comment_layout_0".equals(tag)) {
          return new NullCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for null_comment_layout is invalid. Received: " + tag);
      }
      // 97, the last case, closes the second group.
      case  LAYOUT_VIEWNULLDATALAYOUT: {
        if ("layout/view_null_data_layout_0".equals(tag)) {
          return new ViewNullDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_null_data_layout is invalid. Received: " + tag);
      }
    }
    // Same fallthrough as the first switch: numbers without a case here, 1 to 50, give null.
    return null;
  }

  /**
   * Entry point for a layout inflated to one root view. It maps the resource id to an internal
   * number, requires a non-null root tag, and picks the switch method by group. A resource id
   * unknown to this mapper yields null, which leaves the layout to the other mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id absent from the table, so ids of layouts that belong
    // to other modules come back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test also guards the group arithmetic below: without it, 0 would give (0 - 1) / 50 =
    // 0 and be sent to the first switch.
    if(localizedLayoutId > 0) {
      // The tag read here is the marker string carried by the layout's root, such as
      // "layout/activity_main_0". The switch methods match on its exact text.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root with no tag cannot be matched to any binding variant, so the call fails here with
        // an exception instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // the layouts are split into groups of 50 per lookup method
      if ((localizedLayoutId - 1) / 50 == 0) {
        // Examples: 50 gives (50 - 1) / 50 = 0 and goes to the first method; 51 gives 50 / 50 = 1
        // and goes to the second; 97 gives 96 / 50 = 1. Integer division turns each block of 50
        // numbers into one group.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      } else if ((localizedLayoutId - 1) / 50 == 1) {
        // No third branch exists, so a number from 101 upward would pass the > 0 test yet drop to
        // the null below.
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Null here means the resource id is not one of this mapper's layouts, or its number falls in
    // no group.
    return null;
  }

  /**
   * Entry point for layouts whose root is more than one view. Only the five include layouts
   * numbered 67 to 71 have cases. Any other known number passes the tag check and then returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and matched; the whole array, first view included, goes
      // to the constructor unchanged.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch uses the same constants as the single-view path. With only five cases it needs
      // no group split.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDEFINDTVBTNLAYOUT: {
          if ("layout/include_find_tvbtn_layout_0".equals(tag)) {
            return new IncludeFindTvbtnLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_find_tvbtn_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMEPERSONALLAYOUT: {
          if ("layout/include_me_personal_layout_0".equals(tag)) {
            return new IncludeMePersonalLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_me_personal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMSGIMGVIDEOTYPE: {
          if ("layout/include_msg_img_video_type_0".equals(tag)) {
            return new IncludeMsgImgVideoTypeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_msg_img_video_type is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMYPERSONALLAYOUT: {
          if ("layout/include_my_personal_layout_0".equals(tag)) {
            return new IncludeMyPersonalLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_my_personal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETAPERSONALLAYOUT: {
          if ("layout/include_ta_personal_layout_0".equals(tag)) {
            return new IncludeTaPersonalLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_ta_personal_layout is invalid. Received: " + tag);
        }
      }
    }
    // Covers both an unknown resource id and a known number that has no case in the switch above.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root tag into its R.layout id through InnerLayoutIdLookup,
   * returning 0 when there is no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once and is never looked up.
    if (tag == null) {
      return 0;
    }
    // The default tag and the layout-land tag of a two-variant layout map to one id, so either
    // gives the same result.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing happens only after the null test, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside 0 to 10, so callers receive null for an unknown
    // id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the modules this app depends on. A new list with new mapper instances
   * is built on every call, so nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the androidx data binding library comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the com.selrovik.cymvvm module, so that its layouts can be bound from this app.
    result.add(new com.selrovik.cymvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for variable ids 0 to 10, eleven entries in all, which matches the capacity of 11. The
   * id is the array key, so each name is found by its number alone.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is "_all", so looking up 0 returns that name and not null.
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "curVersion");
      sKeys.put(3, "data");
      sKeys.put(4, "isDowning");
      sKeys.put(5, "isEnglish");
      sKeys.put(6, "isForce");
      sKeys.put(7, "msgInfo");
      sKeys.put(8, "userInfo");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "viewModle");
    }
  }

  /**
   * Maps each root tag string to its R.layout id, the reverse direction of the tag checks in the
   * switch methods. It holds 99 entries: 97 layouts plus a second, layout-land key for two of
   * them.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Keys follow the tag format checked in the switch methods: "layout/", then the layout name,
      // then "_0". A key that differs by even one character from the tag on the view makes
      // getLayoutId return 0.
      sKeys.put("layout/activity_account_written_off_0", R.layout.activity_account_written_off);
      sKeys.put("layout/activity_add_follow_acticity_0", R.layout.activity_add_follow_acticity);
      sKeys.put("layout/activity_app_update_0", R.layout.activity_app_update);
      sKeys.put("layout/activity_bind_device_tip_0", R.layout.activity_bind_device_tip);
      sKeys.put("layout/activity_bind_success_0", R.layout.activity_bind_success);
      sKeys.put("layout/activity_comment_and_at_0", R.layout.activity_comment_and_at);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_conutry_code_0", R.layout.activity_conutry_code);
      sKeys.put("layout/activity_device_manage_0", R.layout.activity_device_manage);
      sKeys.put("layout/activity_draft_box_list_0", R.layout.activity_draft_box_list);
      sKeys.put("layout/activity_edit_info_0", R.layout.activity_edit_info);
      sKeys.put("layout/activity_head_scale_0", R.layout.activity_head_scale);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_instructrue_0", R.layout.activity_instructrue);
      sKeys.put("layout/activity_like_and_collect_0", R.layout.activity_like_and_collect);
      sKeys.put("layout/activity_login_phone_0", R.layout.activity_login_phone);
      sKeys.put("layout/activity_login_wechat_0", R.layout.activity_login_wechat);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_modify_phone_tip_0", R.layout.activity_modify_phone_tip);
      sKeys.put("layout/activity_more_0", R.layout.activity_more);
      sKeys.put("layout/activity_msg_detail_0", R.layout.activity_msg_detail);
      sKeys.put("layout/activity_my_follow_user_0", R.layout.activity_my_follow_user);
      sKeys.put("layout/activity_ota_update_0", R.layout.activity_ota_update);
      sKeys.put("layout/activity_other_help_0", R.layout.activity_other_help);
      sKeys.put("layout/activity_photos_0", R.layout.activity_photos);
      sKeys.put("layout/activity_pictrue_list_0", R.layout.activity_pictrue_list);
      sKeys.put("layout/activity_pictrue_preview_0", R.layout.activity_pictrue_preview);
      sKeys.put("layout/activity_policy_0", R.layout.activity_policy);
      sKeys.put("layout/activity_publish_0", R.layout.activity_publish);
      sKeys.put("layout/activity_publish_content_0", R.layout.activity_publish_content);
      sKeys.put("layout/activity_scan_bind_0", R.layout.activity_scan_bind);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_input_0", R.layout.activity_search_input);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_ta_main_0", R.layout.activity_ta_main);
      sKeys.put("layout/activity_wifi_guide_0", R.layout.activity_wifi_guide);
      sKeys.put("layout/activity_wifi_list_0", R.layout.activity_wifi_list);
      sKeys.put("layout/attention_fragment_0", R.layout.attention_fragment);
      sKeys.put("layout/dailog_list_select_layout_0", R.layout.dailog_list_select_layout);
      sKeys.put("layout/dialog_city_select_0", R.layout.dialog_city_select);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_input_0", R.layout.dialog_input);
      sKeys.put("layout/dialog_input_nickname_0", R.layout.dialog_input_nickname);
      sKeys.put("layout/dialog_like_count_0", R.layout.dialog_like_count);
      sKeys.put("layout/dialog_permission_req_0", R.layout.dialog_permission_req);
      sKeys.put("layout/dialog_picture_select_0", R.layout.dialog_picture_select);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/dialog_sex_select_0", R.layout.dialog_sex_select);
      sKeys.put("layout/dialog_tip_layout_0", R.layout.dialog_tip_layout);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/draft_box_header_layout_0", R.layout.draft_box_header_layout);
      sKeys.put("layout/float_tip_layout_0", R.layout.float_tip_layout);
      sKeys.put("layout/fragment_collect_0", R.layout.fragment_collect);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_device_0", R.layout.fragment_device);
      // The layout-land tag maps to the same id as the line above it, so getLayoutId cannot tell
      // the two variants apart. Only the switch in getDataBinder does.
      sKeys.put("layout-land/fragment_device_0", R.layout.fragment_device);
      sKeys.put("layout/fragment_device_tuya_0", R.layout.fragment_device_tuya);
      // Same pairing of default and layout-land keys for the second two-variant layout.
      sKeys.put("layout-land/fragment_device_tuya_0", R.layout.fragment_device_tuya);
      sKeys.put("layout/fragment_like_0", R.layout.fragment_like);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_notes_0", R.layout.fragment_notes);
      sKeys.put("layout/fragment_notes2_0", R.layout.fragment_notes2);
      sKeys.put("layout/fragment_picture_0", R.layout.fragment_picture);
      sKeys.put("layout/fragment_take_0", R.layout.fragment_take);
      sKeys.put("layout/header_comment_layout_0", R.layout.header_comment_layout);
      sKeys.put("layout/include_find_tvbtn_layout_0", R.layout.include_find_tvbtn_layout);
      sKeys.put("layout/include_me_personal_layout_0", R.layout.include_me_personal_layout);
      sKeys.put("layout/include_msg_img_video_type_0", R.layout.include_msg_img_video_type);
      sKeys.put("layout/include_my_personal_layout_0", R.layout.include_my_personal_layout);
      sKeys.put("layout/include_ta_personal_layout_0", R.layout.include_ta_personal_layout);
      sKeys.put("layout/include_toolbar_0", R.layout.include_toolbar);
      sKeys.put("layout/item_add_follow_0", R.layout.item_add_follow);
      sKeys.put("layout/item_code_dialog_layout_0", R.layout.item_code_dialog_layout);
      sKeys.put("layout/item_comment_at_0", R.layout.item_comment_at);
      sKeys.put("layout/item_comment_layout_0", R.layout.item_comment_layout);
      sKeys.put("layout/item_comment_reply_layout_0", R.layout.item_comment_reply_layout);
      sKeys.put("layout/item_country_code_layout_0", R.layout.item_country_code_layout);
      sKeys.put("layout/item_draft_box_0", R.layout.item_draft_box);
      sKeys.put("layout/item_draft_box_layout_0", R.layout.item_draft_box_layout);
      sKeys.put("layout/item_find_layout_0", R.layout.item_find_layout);
      sKeys.put("layout/item_follow_user_layout_0", R.layout.item_follow_user_layout);
      sKeys.put("layout/item_like_news_0", R.layout.item_like_news);
      sKeys.put("layout/item_list_dialog_layout_0", R.layout.item_list_dialog_layout);
      sKeys.put("layout/item_media_layout_0", R.layout.item_media_layout);
      sKeys.put("layout/item_news_layout_0", R.layout.item_news_layout);
      sKeys.put("layout/item_nodify_layout_0", R.layout.item_nodify_layout);
      sKeys.put("layout/item_notes_layout_0", R.layout.item_notes_layout);
      sKeys.put("layout/item_photo_type_layout_0", R.layout.item_photo_type_layout);
      sKeys.put("layout/item_province_layout_0", R.layout.item_province_layout);
      sKeys.put("layout/item_search_user_layout_0", R.layout.item_search_user_layout);
      sKeys.put("layout/item_wifi_layout_0", R.layout.item_wifi_layout);
      sKeys.put("layout/layout_recycler_list_0", R.layout.layout_recycler_list);
      sKeys.put("layout/nearby_fragment_0", R.layout.nearby_fragment);
      sKeys.put("layout/notify_recycler_list_0", R.layout.notify_recycler_list);
      sKeys.put("layout/null_comment_layout_0", R.layout.null_comment_layout);
      // Last of the 99 puts. A new layout needs a key here as well as an entry in
      // INTERNAL_LAYOUT_ID_LOOKUP and a case in a switch method.
      sKeys.put("layout/view_null_data_layout_0", R.layout.view_null_data_layout);
    }
  }
}
