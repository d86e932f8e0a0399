/*
 * Binds the item_notification layout, whose LinearLayout root also serves as mainLayer, to four
 * TextView children. inflate always goes through bind, and bind throws before building an instance
 * if any child id is absent.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayer;

  /**
   * A plain TextView here, unlike the news bindings where show_more is a nested binding.
   */
  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  private ItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayer, @NonNull TextView showMore, @NonNull TextView txtContent,
      @NonNull TextView txtDate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.mainLayer = mainLayer;
    this.showMore = showMore;
    this.txtContent = txtContent;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView attaches the same view as letting the inflater do it,
    // while bind still receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast comes before the first lookup and before id is assigned, so a wrong root
      // type surfaces as ClassCastException, never as the missing-view message.
      LinearLayout mainLayer = (LinearLayout) rootView;
      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here; both fields hold the same LinearLayout.
      return new ItemNotificationBinding((LinearLayout) rootView, mainLayer, showMore, txtContent,
          txtDate, txtTitle);
    }
    // id keeps the last value written before the break, for example txt_content when that is the
    // first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
