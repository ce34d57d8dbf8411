/*
 * Lets the data binding library build a ViewDataBinding for a layout of this module and translate
 * between tag strings, layout resource ids and binding variable ids. A static SparseIntArray maps
 * each R.layout id to a dense local index from 1 to 49. getDataBinder switches on that index,
 * checks the root view's tag against the expected "layout/<name>_0" string and constructs the
 * matching BindingImpl class. getLayoutId runs the other way, from a tag string to an R.layout id,
 * through a HashMap in a nested holder class, while convertBrIdToString turns a variable id into
 * its name. collectDependencies hands back the mappers of two other modules so the library can
 * also consult their tables.
 */
package com.zenravik.dhy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenravik.dhy.databinding.ActivityComplaintBindingImpl;
import com.zenravik.dhy.databinding.ActivityComplaintDetailsBindingImpl;
import com.zenravik.dhy.databinding.ActivityComplaintSuccessBindingImpl;
import com.zenravik.dhy.databinding.ActivityDynamincDetailsBindingImpl;
import com.zenravik.dhy.databinding.ActivityEditInformationBindingImpl;
import com.zenravik.dhy.databinding.ActivityImagePreviewBindingImpl;
import com.zenravik.dhy.databinding.ActivityInquiryBindingImpl;
import com.zenravik.dhy.databinding.ActivityLatesMerchantBindingImpl;
import com.zenravik.dhy.databinding.ActivityLoginBindingImpl;
import com.zenravik.dhy.databinding.ActivityMainBindingImpl;
import com.zenravik.dhy.databinding.ActivityMaterialDetailsBindingImpl;
import com.zenravik.dhy.databinding.ActivityMaterialDynamicsBindingImpl;
import com.zenravik.dhy.databinding.ActivityMerchantInfoBindingImpl;
import com.zenravik.dhy.databinding.ActivityMerchantNewsBindingImpl;
import com.zenravik.dhy.databinding.ActivityMoreMerchatsBindingImpl;
import com.zenravik.dhy.databinding.ActivityMustReadBindingImpl;
import com.zenravik.dhy.databinding.ActivityMyAttentionBindingImpl;
import com.zenravik.dhy.databinding.ActivityMyCollectBindingImpl;
import com.zenravik.dhy.databinding.ActivityMyWebviewBindingImpl;
import com.zenravik.dhy.databinding.ActivityPhoneBindingImpl;
import com.zenravik.dhy.databinding.ActivityProductDynamicsBindingImpl;
import com.zenravik.dhy.databinding.ActivitySearchBindingImpl;
import com.zenravik.dhy.databinding.ActivitySelectCategoryBindingImpl;
import com.zenravik.dhy.databinding.ActivitySendMaterialBindingImpl;
import com.zenravik.dhy.databinding.ActivitySendReleaseRulesBindingImpl;
import com.zenravik.dhy.databinding.ActivitySettledBindingImpl;
import com.zenravik.dhy.databinding.ActivityShareAppBindingImpl;
import com.zenravik.dhy.databinding.ActivitySplashBindingImpl;
import com.zenravik.dhy.databinding.ActivitySupplyManagementBindingImpl;
import com.zenravik.dhy.databinding.ActivtySettingBindingImpl;
import com.zenravik.dhy.databinding.ActivtySuggestionsBindingImpl;
import com.zenravik.dhy.databinding.DialogExplanationBindingImpl;
import com.zenravik.dhy.databinding.DialogSelectImageBindingImpl;
import com.zenravik.dhy.databinding.DialogSelectSexBindingImpl;
import com.zenravik.dhy.databinding.FragmentAttentionBindingImpl;
import com.zenravik.dhy.databinding.FragmentAttentionDynamicsBindingImpl;
import com.zenravik.dhy.databinding.FragmentHomeBindingImpl;
import com.zenravik.dhy.databinding.FragmentHomeListBindingImpl;
import com.zenravik.dhy.databinding.FragmentMaterialBindingImpl;
import com.zenravik.dhy.databinding.FragmentMerchantBindingImpl;
import com.zenravik.dhy.databinding.FragmentMerchantInfoBindingImpl;
import com.zenravik.dhy.databinding.FragmentMerchantInfoUrlBindingImpl;
import com.zenravik.dhy.databinding.FragmentMerchantListBindingImpl;
import com.zenravik.dhy.databinding.FragmentMinBindingImpl;
import com.zenravik.dhy.databinding.FragmentMoreMerchantsListBindingImpl;
import com.zenravik.dhy.databinding.FragmentMyCollectBindingImpl;
import com.zenravik.dhy.databinding.FragmentMyCollectToBindingImpl;
import com.zenravik.dhy.databinding.ItmeHomeListTopBindingImpl;
import com.zenravik.dhy.databinding.ItmeMoreMerchantsListTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every table is static and filled by a class initializer, so all
 * instances share the same data and none of the lookups write to it after setup. The local index
 * constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch cases in getDataBinder and the
 * InnerLayoutIdLookup map together cover the same 49 layouts, and a layout added to one of them
 * has to be added to all of them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 49 with no gaps or repeats. The value 0 is kept free because
   * SparseIntArray.get returns 0 for a key it lacks, and getDataBinder reads 0 as "not one of
   * ours". Giving any layout index 0 would make its binding impossible to create.
   */
  private static final int LAYOUT_ACTIVITYCOMPLAINT = 1;

  private static final int LAYOUT_ACTIVITYCOMPLAINTDETAILS = 2;

  private static final int LAYOUT_ACTIVITYCOMPLAINTSUCCESS = 3;

  private static final int LAYOUT_ACTIVITYDYNAMINCDETAILS = 4;

  private static final int LAYOUT_ACTIVITYEDITINFORMATION = 5;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 6;

  private static final int LAYOUT_ACTIVITYINQUIRY = 7;

  private static final int LAYOUT_ACTIVITYLATESMERCHANT = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMATERIALDETAILS = 11;

  private static final int LAYOUT_ACTIVITYMATERIALDYNAMICS = 12;

  private static final int LAYOUT_ACTIVITYMERCHANTINFO = 13;

  private static final int LAYOUT_ACTIVITYMERCHANTNEWS = 14;

  private static final int LAYOUT_ACTIVITYMOREMERCHATS = 15;

  private static final int LAYOUT_ACTIVITYMUSTREAD = 16;

  private static final int LAYOUT_ACTIVITYMYATTENTION = 17;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 18;

  private static final int LAYOUT_ACTIVITYMYWEBVIEW = 19;

  private static final int LAYOUT_ACTIVITYPHONE = 20;

  private static final int LAYOUT_ACTIVITYPRODUCTDYNAMICS = 21;

  private static final int LAYOUT_ACTIVITYSEARCH = 22;

  private static final int LAYOUT_ACTIVITYSELECTCATEGORY = 23;

  private static final int LAYOUT_ACTIVITYSENDMATERIAL = 24;

  private static final int LAYOUT_ACTIVITYSENDRELEASERULES = 25;

  private static final int LAYOUT_ACTIVITYSETTLED = 26;

  private static final int LAYOUT_ACTIVITYSHAREAPP = 27;

  private static final int LAYOUT_ACTIVITYSPLASH = 28;

  private static final int LAYOUT_ACTIVITYSUPPLYMANAGEMENT = 29;

  private static final int LAYOUT_ACTIVTYSETTING = 30;

  private static final int LAYOUT_ACTIVTYSUGGESTIONS = 31;

  private static final int LAYOUT_DIALOGEXPLANATION = 32;

  private static final int LAYOUT_DIALOGSELECTIMAGE = 33;

  private static final int LAYOUT_DIALOGSELECTSEX = 34;

  private static final int LAYOUT_FRAGMENTATTENTION = 35;

  private static final int LAYOUT_FRAGMENTATTENTIONDYNAMICS = 36;

  private static final int LAYOUT_FRAGMENTHOME = 37;

  private static final int LAYOUT_FRAGMENTHOMELIST = 38;

  private static final int LAYOUT_FRAGMENTMATERIAL = 39;

  private static final int LAYOUT_FRAGMENTMERCHANT = 40;

  private static final int LAYOUT_FRAGMENTMERCHANTINFO = 41;

  private static final int LAYOUT_FRAGMENTMERCHANTINFOURL = 42;

  private static final int LAYOUT_FRAGMENTMERCHANTLIST = 43;

  private static final int LAYOUT_FRAGMENTMIN = 44;

  private static final int LAYOUT_FRAGMENTMOREMERCHANTSLIST = 45;

  private static final int LAYOUT_FRAGMENTMYCOLLECT = 46;

  private static final int LAYOUT_FRAGMENTMYCOLLECTTO = 47;

  private static final int LAYOUT_ITMEHOMELISTTOP = 48;

  private static final int LAYOUT_ITMEMOREMERCHANTSLISTTOP = 49;

  /**
   * The initial capacity of 49 equals the number of entries put below, so the array is sized once;
   * more entries would still fit, since the capacity is only a starting size.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Each R.layout id from the resource class becomes a key and its local index the value. Keys
    // must be distinct, because a second put with the same key would silently replace the first
    // index. Example: R.layout.activity_login stores 9, which is LAYOUT_ACTIVITYLOGIN.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_details, LAYOUT_ACTIVITYCOMPLAINTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_success, LAYOUT_ACTIVITYCOMPLAINTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynaminc_details, LAYOUT_ACTIVITYDYNAMINCDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_information, LAYOUT_ACTIVITYEDITINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry, LAYOUT_ACTIVITYINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lates_merchant, LAYOUT_ACTIVITYLATESMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_details, LAYOUT_ACTIVITYMATERIALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_dynamics, LAYOUT_ACTIVITYMATERIALDYNAMICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_info, LAYOUT_ACTIVITYMERCHANTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_news, LAYOUT_ACTIVITYMERCHANTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_merchats, LAYOUT_ACTIVITYMOREMERCHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_must_read, LAYOUT_ACTIVITYMUSTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_attention, LAYOUT_ACTIVITYMYATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_webview, LAYOUT_ACTIVITYMYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_dynamics, LAYOUT_ACTIVITYPRODUCTDYNAMICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_category, LAYOUT_ACTIVITYSELECTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_material, LAYOUT_ACTIVITYSENDMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_release_rules, LAYOUT_ACTIVITYSENDRELEASERULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settled, LAYOUT_ACTIVITYSETTLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_app, LAYOUT_ACTIVITYSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_management, LAYOUT_ACTIVITYSUPPLYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activty_setting, LAYOUT_ACTIVTYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activty_suggestions, LAYOUT_ACTIVTYSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_explanation, LAYOUT_DIALOGEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_image, LAYOUT_DIALOGSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_sex, LAYOUT_DIALOGSELECTSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention, LAYOUT_FRAGMENTATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention_dynamics, LAYOUT_FRAGMENTATTENTIONDYNAMICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_list, LAYOUT_FRAGMENTHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material, LAYOUT_FRAGMENTMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant, LAYOUT_FRAGMENTMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_info, LAYOUT_FRAGMENTMERCHANTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_info_url, LAYOUT_FRAGMENTMERCHANTINFOURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_list, LAYOUT_FRAGMENTMERCHANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_min, LAYOUT_FRAGMENTMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_merchants_list, LAYOUT_FRAGMENTMOREMERCHANTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_collect, LAYOUT_FRAGMENTMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_collect_to, LAYOUT_FRAGMENTMYCOLLECTTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itme_home_list_top, LAYOUT_ITMEHOMELISTTOP);
    // This is the 49th entry, the last one, and it matches the final case in getDataBinder's
    // switch and the last key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itme_more_merchants_list_top, LAYOUT_ITMEMOREMERCHANTSLISTTOP);
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId is not one of this
   * module's layouts. Example: layoutId = R.layout.fragment_home gives index 37, the view's tag
   * must then equal "layout/fragment_home_0", and a new FragmentHomeBindingImpl wrapping component
   * and view is returned. A registered layout whose view has no tag ends in RuntimeException, and
   * one with a different tag ends in IllegalArgumentException, so for known layouts the method
   * never returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here rather than an exception, which is how foreign layouts are
    // told apart from this module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indexes enter the switch. Every value stored in the table is a constant from 1
    // to 49, and each has its own case that either returns or throws. Control therefore reaches
    // the final return null only when the lookup gave 0.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, because all 49 cases compare against it.
      final Object tag = view.getTag();
      // A missing tag is reported with its own message. Without this check the equals calls below
      // would see null, return false, and throw the misleading "tag is invalid" error instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed, because the guard above admits only indexes that have a case.
      switch(localizedLayoutId) {
        // Every case follows the same pattern: compare the tag to one fixed string, construct one
        // BindingImpl type on a match, and throw otherwise. Keep that shape when adding a layout.
        case  LAYOUT_ACTIVITYCOMPLAINT: {
          // The "_0" suffix is part of the expected tag, so a tag ending in any other suffix is
          // rejected. Calling equals on the literal also means a tag object that is not a String
          // simply compares false and goes to the throw.
          if ("layout/activity_complaint_0".equals(tag)) {
            return new ActivityComplaintBindingImpl(component, view);
          }
          // The message carries the received tag, so a failing layout can be identified by
          // comparing it against the expected string in the branch above.
          throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINTDETAILS: {
          if ("layout/activity_complaint_details_0".equals(tag)) {
            return new ActivityComplaintDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINTSUCCESS: {
          if ("layout/activity_complaint_success_0".equals(tag)) {
            return new ActivityComplaintSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMINCDETAILS: {
          if ("layout/activity_dynaminc_details_0".equals(tag)) {
            return new ActivityDynamincDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynaminc_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINFORMATION: {
          if ("layout/activity_edit_information_0".equals(tag)) {
            return new ActivityEditInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRY: {
          if ("layout/activity_inquiry_0".equals(tag)) {
            return new ActivityInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLATESMERCHANT: {
          if ("layout/activity_lates_merchant_0".equals(tag)) {
            return new ActivityLatesMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lates_merchant is invalid. Received: " + tag);
        }
        // Example trace: R.layout.activity_login maps to 9, so this case runs, and a root view
        // tagged "layout/activity_login_0" gets an ActivityLoginBindingImpl.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIALDETAILS: {
          if ("layout/activity_material_details_0".equals(tag)) {
            return new ActivityMaterialDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIALDYNAMICS: {
          if ("layout/activity_material_dynamics_0".equals(tag)) {
            return new ActivityMaterialDynamicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_dynamics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTINFO: {
          if ("layout/activity_merchant_info_0".equals(tag)) {
            return new ActivityMerchantInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTNEWS: {
          if ("layout/activity_merchant_news_0".equals(tag)) {
            return new ActivityMerchantNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREMERCHATS: {
          if ("layout/activity_more_merchats_0".equals(tag)) {
            return new ActivityMoreMerchatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_merchats is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSTREAD: {
          if ("layout/activity_must_read_0".equals(tag)) {
            return new ActivityMustReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_must_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYATTENTION: {
          if ("layout/activity_my_attention_0".equals(tag)) {
            return new ActivityMyAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECT: {
          if ("layout/activity_my_collect_0".equals(tag)) {
            return new ActivityMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWEBVIEW: {
          if ("layout/activity_my_webview_0".equals(tag)) {
            return new ActivityMyWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONE: {
          if ("layout/activity_phone_0".equals(tag)) {
            return new ActivityPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDYNAMICS: {
          if ("layout/activity_product_dynamics_0".equals(tag)) {
            return new ActivityProductDynamicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_dynamics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCATEGORY: {
          if ("layout/activity_select_category_0".equals(tag)) {
            return new ActivitySelectCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDMATERIAL: {
          if ("layout/activity_send_material_0".equals(tag)) {
            return new ActivitySendMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDRELEASERULES: {
          if ("layout/activity_send_release_rules_0".equals(tag)) {
            return new ActivitySendReleaseRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_release_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTLED: {
          if ("layout/activity_settled_0".equals(tag)) {
            return new ActivitySettledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settled is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREAPP: {
          if ("layout/activity_share_app_0".equals(tag)) {
            return new ActivityShareAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLYMANAGEMENT: {
          if ("layout/activity_supply_management_0".equals(tag)) {
            return new ActivitySupplyManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supply_management is invalid. Received: " + tag);
        }
        // The expected string is built from the layout name exactly as written, "activty_setting",
        // and the tag has to match it character for character.
        case  LAYOUT_ACTIVTYSETTING: {
          if ("layout/activty_setting_0".equals(tag)) {
            return new ActivtySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activty_setting is invalid. Received: " + tag);
        }
        // The same exact-spelling rule applies here with "activty_suggestions"; the key in
        // InnerLayoutIdLookup uses the identical string.
        case  LAYOUT_ACTIVTYSUGGESTIONS: {
          if ("layout/activty_suggestions_0".equals(tag)) {
            return new ActivtySuggestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activty_suggestions is invalid. Received: " + tag);
        }
        // The dialog layouts use the same tag pattern as activities, "layout/" plus the resource
        // name plus "_0".
        case  LAYOUT_DIALOGEXPLANATION: {
          if ("layout/dialog_explanation_0".equals(tag)) {
            return new DialogExplanationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_explanation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTIMAGE: {
          if ("layout/dialog_select_image_0".equals(tag)) {
            return new DialogSelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTSEX: {
          if ("layout/dialog_select_sex_0".equals(tag)) {
            return new DialogSelectSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENTION: {
          if ("layout/fragment_attention_0".equals(tag)) {
            return new FragmentAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENTIONDYNAMICS: {
          if ("layout/fragment_attention_dynamics_0".equals(tag)) {
            return new FragmentAttentionDynamicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attention_dynamics is invalid. Received: " + tag);
        }
        // Index 37 belongs to fragment_home; an R.layout.fragment_home view tagged
        // "layout/fragment_home_0" ends up here.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELIST: {
          if ("layout/fragment_home_list_0".equals(tag)) {
            return new FragmentHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIAL: {
          if ("layout/fragment_material_0".equals(tag)) {
            return new FragmentMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANT: {
          if ("layout/fragment_merchant_0".equals(tag)) {
            return new FragmentMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTINFO: {
          if ("layout/fragment_merchant_info_0".equals(tag)) {
            return new FragmentMerchantInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTINFOURL: {
          if ("layout/fragment_merchant_info_url_0".equals(tag)) {
            return new FragmentMerchantInfoUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_info_url is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTLIST: {
          if ("layout/fragment_merchant_list_0".equals(tag)) {
            return new FragmentMerchantListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIN: {
          if ("layout/fragment_min_0".equals(tag)) {
            return new FragmentMinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_min is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREMERCHANTSLIST: {
          if ("layout/fragment_more_merchants_list_0".equals(tag)) {
            return new FragmentMoreMerchantsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_merchants_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOLLECT: {
          if ("layout/fragment_my_collect_0".equals(tag)) {
            return new FragmentMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOLLECTTO: {
          if ("layout/fragment_my_collect_to_0".equals(tag)) {
            return new FragmentMyCollectToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_collect_to is invalid. Received: " + tag);
        }
        // The "itme_" layouts follow the same pattern, with the tag string carrying that prefix
        // exactly as the resource name does.
        case  LAYOUT_ITMEHOMELISTTOP: {
          if ("layout/itme_home_list_top_0".equals(tag)) {
            return new ItmeHomeListTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for itme_home_list_top is invalid. Received: " + tag);
        }
        // Final case, index 49: this case together with the previous 48 accounts for every value
        // INTERNAL_LAYOUT_ID_LOOKUP can return except 0.
        case  LAYOUT_ITMEMOREMERCHANTSLISTTOP: {
          if ("layout/itme_more_merchants_list_top_0".equals(tag)) {
            return new ItmeMoreMerchantsListTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for itme_more_merchants_list_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, including 0 and any
    // other module's layouts.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. Null or empty input gives null.
   * For a registered layoutId, the first view must carry a tag, but the switch below has no cases,
   * so after that check control always falls through to return null. As written, no layout of this
   * module yields a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot be read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other entries of views are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout with an untagged first view still throws here, even though a tagged
        // one would get null.
        throw new RuntimeException("view must have a tag");
      }
      // Empty switch: whatever the index, execution continues past it to return null.
      switch(localizedLayoutId) {
      }
    }
    // Result for unregistered ids, for registered ids whose first view is tagged, and for null or
    // empty input.
    return null;
  }

  /**
   * Maps a tag string to its R.layout id, returning 0 when the tag is null or unknown. Example:
   * "layout/fragment_home_0" returns R.layout.fragment_home, while "layout/fragment_home_1"
   * returns 0 because only the "_0" form is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return keeps null tags from being looked up at all
    // and makes their result 0.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so the map
    // is built only when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing for null before unboxing keeps a missing key from causing a NullPointerException,
    // and 0 serves as the "not found" value, matching the convention in getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id. 0 gives "_all", 1 gives "mModel", and any
   * other id gives null, because SparseArray.get returns null for a key it lacks.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers InnerBrLookup's static initializer, filling its two entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Hands back the mappers of the modules this one builds on. Each call creates a new list with
   * fresh mapper instances, so callers can keep the result without sharing it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 is only a starting size; two mappers are added, and the list's size is 2.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper is added first and the com.zenravik.base mapper second, so the list
    // order is fixed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenravik.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is built only when convertBrIdToString first reads it,
   * following the usual Java rule that a class initializes on first use.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the two entries put below; SparseArray keeps its keys sorted and finds them by
     * binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all" and id 1 to "mModel"; convertBrIdToString returns exactly these
      // strings for these ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "mModel");
    }
  }

  /**
   * Holder for the tag-to-layout map, initialized on the first call to getLayoutId, so the 49
   * string keys are not created until a tag is actually resolved.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 49 is the initial capacity, which matches the number of keys put below. Lookups stay correct
     * whatever capacity is chosen; the value only affects sizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key is exactly the tag string getDataBinder compares against, and each value is the
      // matching R.layout id. If a tag here had no entry in INTERNAL_LAYOUT_ID_LOOKUP, getLayoutId
      // would resolve it but getDataBinder would return null for the id it produced.
      sKeys.put("layout/activity_complaint_0", com.zenravik.dhy.R.layout.activity_complaint);
      sKeys.put("layout/activity_complaint_details_0", com.zenravik.dhy.R.layout.activity_complaint_details);
      sKeys.put("layout/activity_complaint_success_0", com.zenravik.dhy.R.layout.activity_complaint_success);
      sKeys.put("layout/activity_dynaminc_details_0", com.zenravik.dhy.R.layout.activity_dynaminc_details);
      sKeys.put("layout/activity_edit_information_0", com.zenravik.dhy.R.layout.activity_edit_information);
      sKeys.put("layout/activity_image_preview_0", com.zenravik.dhy.R.layout.activity_image_preview);
      sKeys.put("layout/activity_inquiry_0", com.zenravik.dhy.R.layout.activity_inquiry);
      sKeys.put("layout/activity_lates_merchant_0", com.zenravik.dhy.R.layout.activity_lates_merchant);
      sKeys.put("layout/activity_login_0", com.zenravik.dhy.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.zenravik.dhy.R.layout.activity_main);
      sKeys.put("layout/activity_material_details_0", com.zenravik.dhy.R.layout.activity_material_details);
      sKeys.put("layout/activity_material_dynamics_0", com.zenravik.dhy.R.layout.activity_material_dynamics);
      sKeys.put("layout/activity_merchant_info_0", com.zenravik.dhy.R.layout.activity_merchant_info);
      sKeys.put("layout/activity_merchant_news_0", com.zenravik.dhy.R.layout.activity_merchant_news);
      sKeys.put("layout/activity_more_merchats_0", com.zenravik.dhy.R.layout.activity_more_merchats);
      sKeys.put("layout/activity_must_read_0", com.zenravik.dhy.R.layout.activity_must_read);
      sKeys.put("layout/activity_my_attention_0", com.zenravik.dhy.R.layout.activity_my_attention);
      sKeys.put("layout/activity_my_collect_0", com.zenravik.dhy.R.layout.activity_my_collect);
      sKeys.put("layout/activity_my_webview_0", com.zenravik.dhy.R.layout.activity_my_webview);
      sKeys.put("layout/activity_phone_0", com.zenravik.dhy.R.layout.activity_phone);
      sKeys.put("layout/activity_product_dynamics_0", com.zenravik.dhy.R.layout.activity_product_dynamics);
      sKeys.put("layout/activity_search_0", com.zenravik.dhy.R.layout.activity_search);
      sKeys.put("layout/activity_select_category_0", com.zenravik.dhy.R.layout.activity_select_category);
      sKeys.put("layout/activity_send_material_0", com.zenravik.dhy.R.layout.activity_send_material);
      sKeys.put("layout/activity_send_release_rules_0", com.zenravik.dhy.R.layout.activity_send_release_rules);
      sKeys.put("layout/activity_settled_0", com.zenravik.dhy.R.layout.activity_settled);
      sKeys.put("layout/activity_share_app_0", com.zenravik.dhy.R.layout.activity_share_app);
      sKeys.put("layout/activity_splash_0", com.zenravik.dhy.R.layout.activity_splash);
      sKeys.put("layout/activity_supply_management_0", com.zenravik.dhy.R.layout.activity_supply_management);
      // The key string is spelled as the resource name "activty_setting"; getLayoutId matches on
      // this exact text.
      sKeys.put("layout/activty_setting_0", com.zenravik.dhy.R.layout.activty_setting);
      sKeys.put("layout/activty_suggestions_0", com.zenravik.dhy.R.layout.activty_suggestions);
      sKeys.put("layout/dialog_explanation_0", com.zenravik.dhy.R.layout.dialog_explanation);
      sKeys.put("layout/dialog_select_image_0", com.zenravik.dhy.R.layout.dialog_select_image);
      sKeys.put("layout/dialog_select_sex_0", com.zenravik.dhy.R.layout.dialog_select_sex);
      sKeys.put("layout/fragment_attention_0", com.zenravik.dhy.R.layout.fragment_attention);
      sKeys.put("layout/fragment_attention_dynamics_0", com.zenravik.dhy.R.layout.fragment_attention_dynamics);
      sKeys.put("layout/fragment_home_0", com.zenravik.dhy.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_list_0", com.zenravik.dhy.R.layout.fragment_home_list);
      sKeys.put("layout/fragment_material_0", com.zenravik.dhy.R.layout.fragment_material);
      sKeys.put("layout/fragment_merchant_0", com.zenravik.dhy.R.layout.fragment_merchant);
      sKeys.put("layout/fragment_merchant_info_0", com.zenravik.dhy.R.layout.fragment_merchant_info);
      sKeys.put("layout/fragment_merchant_info_url_0", com.zenravik.dhy.R.layout.fragment_merchant_info_url);
      sKeys.put("layout/fragment_merchant_list_0", com.zenravik.dhy.R.layout.fragment_merchant_list);
      sKeys.put("layout/fragment_min_0", com.zenravik.dhy.R.layout.fragment_min);
      sKeys.put("layout/fragment_more_merchants_list_0", com.zenravik.dhy.R.layout.fragment_more_merchants_list);
      sKeys.put("layout/fragment_my_collect_0", com.zenravik.dhy.R.layout.fragment_my_collect);
      sKeys.put("layout/fragment_my_collect_to_0", com.zenravik.dhy.R.layout.fragment_my_collect_to);
      sKeys.put("layout/itme_home_list_top_0", com.zenravik.dhy.R.layout.itme_home_list_top);
      // This is the 49th key and the last, which completes the reverse mapping for every layout
      // that has a case in getDataBinder.
      sKeys.put("layout/itme_more_merchants_list_top_0", com.zenravik.dhy.R.layout.itme_more_merchants_list_top);
    }
  }
}
