/*
 * Gives typed access to the item_msg_receive layout: a LinearLayout root with a CircleImageView,
 * an inner LinearLayout and two TextViews. The inflate overloads build the layout and delegate to
 * bind. bind finds each required child and builds the holder once all are present. mainLayer is
 * not searched for; it is the root itself. A missing child ends bind with an exception naming it.
 * All fields are final and set only through the private constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

import ir.prirarel.ipf.R;

public final class ItemMsgReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout lnImg;

  @NonNull
  public final LinearLayout mainLayer;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTime;

  private ItemMsgReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout lnImg,
      @NonNull LinearLayout mainLayer, @NonNull TextView txtMsg, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.lnImg = lnImg;
    this.mainLayer = mainLayer;
    this.txtMsg = txtMsg;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this root is returned while parent supplies layout parameters. The
    // manual attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Searches run as img_profile, ln_img, txt_msg, txt_time, and id follows each one. With ln_img
    // and txt_time both missing, the exception names ln_img.
    missingId: {
      id = R.id.img_profile;
      // The view found under img_profile must be a CircleImageView, or the assignment throws
      // ClassCastException.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.ln_img;
      LinearLayout lnImg = ViewBindings.findChildViewById(rootView, id);
      if (lnImg == null) {
        break missingId;
      }

      // This is the same object as the root, so mainLayer needs no lookup and cannot cause the
      // missing-view exception.
      LinearLayout mainLayer = (LinearLayout) rootView;

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // rootView and mainLayer receive the same LinearLayout. A root of any other type throws
      // ClassCastException at these casts.
      return new ItemMsgReceiveBinding((LinearLayout) rootView, imgProfile, lnImg, mainLayer, txtMsg,
          txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
