/*
 * Exposes the item_home_speaker layout as typed fields: a LinearLayout root, a RecyclerView and
 * two TextViews. inflate builds the views and delegates to bind. bind is also the entry point for
 * a view inflated by other means. bind checks show_more, speaker_list and txt_title in turn, and
 * throws as soon as one is absent. When all are found, they are kept in final fields and returned
 * as a single holder.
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

public final class ItemHomeSpeakerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final RecyclerView speakerList;

  @NonNull
  public final TextView txtTitle;

  private ItemHomeSpeakerBinding(@NonNull LinearLayout rootView, @NonNull TextView showMore,
      @NonNull RecyclerView speakerList, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.showMore = showMore;
    this.speakerList = speakerList;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's root because attachToRoot is false. The optional attach
    // below then requires parent to be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSpeakerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before searching. A break therefore leaves id on the failed child;
    // if speaker_list and txt_title are both missing, speaker_list is reported.
    missingId: {
      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.speaker_list;
      RecyclerView speakerList = ViewBindings.findChildViewById(rootView, id);
      if (speakerList == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws ClassCastException.
      return new ItemHomeSpeakerBinding((LinearLayout) rootView, showMore, speakerList, txtTitle);
    }
    // The exception text uses the missing view's resource name so the faulty layout can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
