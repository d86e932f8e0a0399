/*
 * Gives typed access to R.layout.dialog_search_list: an EditText and a RecyclerView beneath a
 * LinearLayout root. bind resolves edt_search, then list, and throws naming the first one not
 * found. inflate creates the tree and hands it to bind.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;

/**
 * Binds dialog_search_list: a search box over a list, used by the country and city sheets.
 */
public final class DialogSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the view under edt_search must be an EditText or a subclass.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView list;

  /**
   * Private; bind passes in only non-null views.
   */
  private DialogSearchListBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false; attaching is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchListBinding bind(@NonNull View rootView) {
    int id;
    // If edt_search is missing, list is never looked up.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a LinearLayout.
      return new DialogSearchListBinding((LinearLayout) rootView, edtSearch, list);
    }
    // id is R.id.edt_search or R.id.list at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
