/*
 * Gives typed access to the two option views of R.layout.dialog_language. bind resolves
 * txt_english and then txt_persian, returns an instance only when both exist, and otherwise throws
 * naming the first missing id. inflate just creates the tree and calls bind.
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

/**
 * Binds the dialog_language bottom sheet with one option per language.
 */
public final class DialogLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtEnglish;

  @NonNull
  public final TextView txtPersian;

  /**
   * Private; bind supplies both views only after its null checks.
   */
  private DialogLanguageBinding(@NonNull LinearLayout rootView, @NonNull TextView txtEnglish,
      @NonNull TextView txtPersian) {
    this.rootView = rootView;
    this.txtEnglish = txtEnglish;
    this.txtPersian = txtPersian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the explicit addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so when several are missing the message names the first.
    int id;
    missingId: {
      id = R.id.txt_english;
      TextView txtEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtEnglish == null) {
        break missingId;
      }

      // Reached only if txt_english was found, so when both views are missing the message names
      // txt_english.
      id = R.id.txt_persian;
      TextView txtPersian = ViewBindings.findChildViewById(rootView, id);
      if (txtPersian == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new DialogLanguageBinding((LinearLayout) rootView, txtEnglish, txtPersian);
    }
    // id equals R.id.txt_english or R.id.txt_persian here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
