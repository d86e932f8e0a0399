/*
 * Holds typed references to the views of the speakers screen so callers need no findViewById
 * calls. inflate builds the tree from R.layout.activity_speakers and passes it to bind. bind looks
 * up each required child by id, wraps the included toolbar in ViewToolbarBinding, and either
 * returns a fully populated instance or throws naming the first id it could not find. Every field
 * is final, so an instance stays tied to the one tree it was bound to.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;

/**
 * Binding for activity_speakers: three horizontal speaker lists, each with its own show-more
 * button.
 */
public final class ActivitySpeakersBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out only through getRoot and typed as LinearLayout because bind
   * casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView keyList;

  @NonNull
  public final RecyclerView sessionList;

  @NonNull
  public final TextView showMoreKey;

  @NonNull
  public final TextView showMoreSession;

  @NonNull
  public final TextView showMoreStart;

  @NonNull
  public final RecyclerView startList;

  /**
   * Nested binding over the included toolbar; the toolbar's own views are reached through this
   * object, not as fields here.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySpeakersBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView keyList,
      @NonNull RecyclerView sessionList, @NonNull TextView showMoreKey,
      @NonNull TextView showMoreSession, @NonNull TextView showMoreStart,
      @NonNull RecyclerView startList, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.keyList = keyList;
    this.sessionList = sessionList;
    this.showMoreKey = showMoreKey;
    this.showMoreSession = showMoreSession;
    this.showMoreStart = showMoreStart;
    this.startList = startList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params and attaching is done
    // separately below; attachToParent true requires a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_speakers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakersBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the view that was missing; if
    // key_list is found but session_list is not, the message reports session_list.
    missingId: {
      id = R.id.key_list;
      RecyclerView keyList = ViewBindings.findChildViewById(rootView, id);
      if (keyList == null) {
        break missingId;
      }

      id = R.id.session_list;
      RecyclerView sessionList = ViewBindings.findChildViewById(rootView, id);
      if (sessionList == null) {
        break missingId;
      }

      id = R.id.show_more_key;
      TextView showMoreKey = ViewBindings.findChildViewById(rootView, id);
      if (showMoreKey == null) {
        break missingId;
      }

      id = R.id.show_more_session;
      TextView showMoreSession = ViewBindings.findChildViewById(rootView, id);
      if (showMoreSession == null) {
        break missingId;
      }

      id = R.id.show_more_start;
      TextView showMoreStart = ViewBindings.findChildViewById(rootView, id);
      if (showMoreStart == null) {
        break missingId;
      }

      id = R.id.start_list;
      RecyclerView startList = ViewBindings.findChildViewById(rootView, id);
      if (startList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar layout's own bind runs here and throws its own exception if one of its inner
      // views is missing, before this method's message can be reached.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // This cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivitySpeakersBinding((LinearLayout) rootView, keyList, sessionList, showMoreKey,
          showMoreSession, showMoreStart, startList, binding_toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, ending in id/ and the
    // view's id, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
