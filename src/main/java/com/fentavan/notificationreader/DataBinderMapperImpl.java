/*
 * Turns an inflated layout into its typed binding object in two steps. First, a layout resource id
 * is mapped to a small local number. Then the root view's tag is checked against the tag expected
 * for that layout before the matching *BindingImpl is built. Going the other way, the
 * InnerLayoutIdLookup table maps a tag back to its layout id, and InnerBrLookup maps a variable id
 * back to its name. Both tables and INTERNAL_LAYOUT_ID_LOOKUP are static, filled once when their
 * class first loads, and only read after that.
 */
package com.fentavan.notificationreader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavan.notificationreader.databinding.ActivityFeedbackBindingImpl;
import com.fentavan.notificationreader.databinding.ActivityMainBindingImpl;
import com.fentavan.notificationreader.databinding.ActivityMessagesListBindingImpl;
import com.fentavan.notificationreader.databinding.ActivityMuteBindingImpl;
import com.fentavan.notificationreader.databinding.ActivityNotificationsBindingImpl;
import com.fentavan.notificationreader.databinding.ActivitySettingsBindingImpl;
import com.fentavan.notificationreader.databinding.ActivitySilentHoursBindingImpl;
import com.fentavan.notificationreader.databinding.AppBarMainBindingImpl;
import com.fentavan.notificationreader.databinding.ContentMainBindingImpl;
import com.fentavan.notificationreader.databinding.LayoutNavigationDrawerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app, and the tag on its root, to its *BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not a layout of this app".
   */
  private static final int LAYOUT_ACTIVITYFEEDBACK = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMESSAGESLIST = 3;

  private static final int LAYOUT_ACTIVITYMUTE = 4;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 5;

  private static final int LAYOUT_ACTIVITYSETTINGS = 6;

  private static final int LAYOUT_ACTIVITYSILENTHOURS = 7;

  private static final int LAYOUT_APPBARMAIN = 8;

  private static final int LAYOUT_CONTENTMAIN = 9;

  private static final int LAYOUT_LAYOUTNAVIGATIONDRAWER = 10;

  /**
   * Sized for the ten layouts below; maps each R.layout id to the local number used by the switch
   * in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentavan.notificationreader.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentavan.notificationreader.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentavan.notificationreader.R.layout.activity_messages_list, LAYOUT_ACTIVITYMESSAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentavan.notificationreader.R.layout.activity_mute, LAYOUT_ACTIVITYMUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentavan.notificationreader.R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentavan.notificationreader.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentavan.notificationreader.R.layout.activity_silent_hours, LAYOUT_ACTIVITYSILENTHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentavan.notificationreader.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentavan.notificationreader.R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fentavan.notificationreader.R.layout.layout_navigation_drawer, LAYOUT_LAYOUTNAVIGATIONDRAWER);
  }

  /**
   * The result depends on the layout id. A layout not in the table returns null, so a merged
   * mapper can ask the next mapper. A known layout with a matching tag gets its binding. A known
   * layout with a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_mute gives 4, while an id that was never put gives 0 and skips
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other mappers' layouts are never
      // required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the one getLayoutId maps back to the same
      // layout. A layout with other tag variants would need extra cases here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFEEDBACK: {
          // equals is called on the literal, so a non-String tag simply fails the match and
          // reaches the IllegalArgumentException below.
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGESLIST: {
          if ("layout/activity_messages_list_0".equals(tag)) {
            return new ActivityMessagesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_messages_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUTE: {
          if ("layout/activity_mute_0".equals(tag)) {
            return new ActivityMuteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mute is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSILENTHOURS: {
          if ("layout/activity_silent_hours_0".equals(tag)) {
            return new ActivitySilentHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_silent_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVIGATIONDRAWER: {
          if ("layout/layout_navigation_drawer_0".equals(tag)) {
            return new LayoutNavigationDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_drawer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id not in INTERNAL_LAYOUT_ID_LOOKUP; every known id either returns
    // a binding or throws inside the switch.
    return null;
  }

  /**
   * The multi-view form is asked for layouts whose root binds several views; this mapper answers
   * null for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a merge root, so none binds to several views.
    return null;
  }

  /**
   * The reverse of the tag check: it maps a root tag to its R.layout id, and returns 0 for a null
   * or unknown tag so callers can test for "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A missing key gives null from the HashMap, which the next line turns into 0 instead of
    // unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an id other than 0, 1 or 2, so the result is null for unknown
   * ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * This mapper bundles no mappers from library modules, so the list is empty; a new list is
   * created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  /**
   * A nested holder, so the table is built only when convertBrIdToString first touches sKeys. The
   * entries mirror the three constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "drawerListener");
      sKeys.put(2, "listener");
    }
  }

  /**
   * A nested holder built on first use by getLayoutId. Each key is the tag that getDataBinder
   * accepts for the same layout, so the two tables must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_feedback_0", com.fentavan.notificationreader.R.layout.activity_feedback);
      sKeys.put("layout/activity_main_0", com.fentavan.notificationreader.R.layout.activity_main);
      sKeys.put("layout/activity_messages_list_0", com.fentavan.notificationreader.R.layout.activity_messages_list);
      sKeys.put("layout/activity_mute_0", com.fentavan.notificationreader.R.layout.activity_mute);
      sKeys.put("layout/activity_notifications_0", com.fentavan.notificationreader.R.layout.activity_notifications);
      sKeys.put("layout/activity_settings_0", com.fentavan.notificationreader.R.layout.activity_settings);
      sKeys.put("layout/activity_silent_hours_0", com.fentavan.notificationreader.R.layout.activity_silent_hours);
      sKeys.put("layout/app_bar_main_0", com.fentavan.notificationreader.R.layout.app_bar_main);
      sKeys.put("layout/content_main_0", com.fentavan.notificationreader.R.layout.content_main);
      sKeys.put("layout/layout_navigation_drawer_0", com.fentavan.notificationreader.R.layout.layout_navigation_drawer);
    }
  }
}
