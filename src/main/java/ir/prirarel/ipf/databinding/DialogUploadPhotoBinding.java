/*
 * Gives typed access to the three action views of R.layout.dialog_upload_photo. bind resolves
 * btn_delete, btn_get_from_galley and btn_take_photo in that order, stops at the first one missing
 * and throws with its name. When all three are found, it returns an instance over the LinearLayout
 * root. inflate only creates the tree and calls bind.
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
 * Binds the dialog_upload_photo bottom sheet. Callers switch on the three button ids.
 */
public final class DialogUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three fields are declared as TextView, so each id must resolve to a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnGetFromGalley;

  @NonNull
  public final TextView btnTakePhoto;

  /**
   * Private; reached only from bind, with all three views present.
   */
  private DialogUploadPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnGetFromGalley, @NonNull TextView btnTakePhoto) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnGetFromGalley = btnGetFromGalley;
    this.btnTakePhoto = btnTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, the parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.dialog_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadPhotoBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so when several are missing the message names the first.
    int id;
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_get_from_galley;
      TextView btnGetFromGalley = ViewBindings.findChildViewById(rootView, id);
      if (btnGetFromGalley == null) {
        break missingId;
      }

      // Looked up only after the other two were found; if btn_delete and btn_take_photo are both
      // absent, the message names btn_delete.
      id = R.id.btn_take_photo;
      TextView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogUploadPhotoBinding((LinearLayout) rootView, btnDelete, btnGetFromGalley,
          btnTakePhoto);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
