/*
 * Gives typed access to the view_home_progress layout: a CircularProgressIndicator and the two
 * TextViews txtNum and txtStatus under a RelativeLayout root. The inflate overloads inflate the
 * layout and delegate to bind. bind requires all three children in the order progress, txt_num,
 * txt_status, and it reports the first absent one by resource name in a NullPointerException.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ir.prirarel.ipf.R;

public final class ViewHomeProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtStatus;

  private ViewHomeProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressIndicator progress, @NonNull TextView txtNum,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.progress = progress;
    this.txtNum = txtNum;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added at the end of parent's children and keeps the
    // params the inflater built from parent. A null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_home_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progress;
      // The lookup casts to CircularProgressIndicator, so a view with id progress of another class
      // throws ClassCastException rather than being reported as missing.
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups succeed, and no field other than rootView
      // refers to the root.
      return new ViewHomeProgressBinding((RelativeLayout) rootView, progress, txtNum, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
