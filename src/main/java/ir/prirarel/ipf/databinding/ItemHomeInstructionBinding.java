/*
 * Binds the item_home_instruction layout to typed fields: a LinearLayout root holding a
 * RecyclerView and two TextViews. Both inflate overloads build the layout and pass its root to
 * bind. bind finds each required child once and stores it in an immutable holder. bind can also be
 * called on its own for a view that was inflated elsewhere. If a required child is missing, no
 * holder is built and an exception names that child's resource.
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

public final class ItemHomeInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView instructionList;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView txtTitle;

  private ItemHomeInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView instructionList, @NonNull TextView showMore,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.instructionList = instructionList;
    this.showMore = showMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but false, so the parent can still supply layout parameters while
    // the layout's own root is returned. That root, not the parent, is what bind must receive.
    View root = inflater.inflate(R.layout.item_home_instruction, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInstructionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so breaking out leaves id holding the view that failed.
    // Children are checked in a fixed order: if show_more and txt_title are both absent, only
    // show_more is reported.
    missingId: {
      id = R.id.instruction_list;
      RecyclerView instructionList = ViewBindings.findChildViewById(rootView, id);
      if (instructionList == null) {
        break missingId;
      }

      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemHomeInstructionBinding((LinearLayout) rootView, instructionList, showMore,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
