/*
 * Gives typed access to the one required view of R.layout.dialog_brochure, using the same
 * inflate-then-bind path as the other bindings. bind returns an instance only when btn_download is
 * found beneath the root and the root is a LinearLayout.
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
 * Binds the dialog_brochure bottom sheet.
 */
public final class DialogBrochureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so bind's assignment depends on the view in the layout being a TextView
   * or a subclass.
   */
  @NonNull
  public final TextView btnDownload;

  /**
   * Private; only bind constructs, after its null check.
   */
  private DialogBrochureBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDownload) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrochureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrochureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, supplies layout params; attaching happens only through the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_brochure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrochureBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so when several are missing the message names the first.
    int id;
    missingId: {
      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a LinearLayout.
      return new DialogBrochureBinding((LinearLayout) rootView, btnDownload);
    }
    // With only one lookup, this always names btn_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
