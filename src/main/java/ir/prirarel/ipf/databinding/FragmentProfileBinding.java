/*
 * Gives typed access to the fifteen required views of the fragment_profile layout: two ImageViews,
 * ten TextViews, a CircleImageView, a plain View and a LinearLayout, with no nested bindings.
 * inflate builds the tree and hands its root to bind. bind looks each id up under the root and
 * stops at the first one absent, throwing a NullPointerException that names it. When all fifteen
 * are found, it passes them to the private constructor in lookup order.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.prirarel.ipf.R;

/**
 * Binds fragment_profile: the avatar block and the list of profile actions.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from casting the view given to bind, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnBookmarks;

  @NonNull
  public final TextView btnChangeLang;

  @NonNull
  public final TextView btnCompletedInfo;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnInviteFriends;

  @NonNull
  public final TextView btnLikes;

  @NonNull
  public final TextView btnMessages;

  @NonNull
  public final TextView btnNotifications;

  @NonNull
  public final ImageView imgGetPic;

  /**
   * A view type from the circleimageview library; the lookup result is cast to it, so the view
   * with id img_profile must be of that class or a subclass.
   */
  @NonNull
  public final CircleImageView imgProfile;

  /**
   * Declared as plain View, so any view type with id line_info passes the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View lineInfo;

  @NonNull
  public final LinearLayout lnImg;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnBookmarks, @NonNull TextView btnChangeLang,
      @NonNull TextView btnCompletedInfo, @NonNull TextView btnExit,
      @NonNull TextView btnInviteFriends, @NonNull TextView btnLikes, @NonNull TextView btnMessages,
      @NonNull TextView btnNotifications, @NonNull ImageView imgGetPic,
      @NonNull CircleImageView imgProfile, @NonNull View lineInfo, @NonNull LinearLayout lnImg,
      @NonNull TextView txtCompany, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBookmarks = btnBookmarks;
    this.btnChangeLang = btnChangeLang;
    this.btnCompletedInfo = btnCompletedInfo;
    this.btnExit = btnExit;
    this.btnInviteFriends = btnInviteFriends;
    this.btnLikes = btnLikes;
    this.btnMessages = btnMessages;
    this.btnNotifications = btnNotifications;
    this.imgGetPic = imgGetPic;
    this.imgProfile = imgProfile;
    this.lineInfo = lineInfo;
    this.lnImg = lnImg;
    this.txtCompany = txtCompany;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here; when attachToParent is true the root is added to
    // parent below, and parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so when several are missing the message names the first.
    int id;
    missingId: {
      // Each lookup below follows the same pattern. id is set first, so a break leaves it naming
      // the failed lookup. The result is cast to the declared type, throwing ClassCastException on
      // a type mismatch rather than breaking.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_bookmarks;
      TextView btnBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmarks == null) {
        break missingId;
      }

      id = R.id.btn_change_lang;
      TextView btnChangeLang = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLang == null) {
        break missingId;
      }

      id = R.id.btn_completed_info;
      TextView btnCompletedInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCompletedInfo == null) {
        break missingId;
      }

      // Ids are checked alphabetically, matching the field order; if btn_exit and txt_name are
      // both missing, the block breaks here and only btn_exit is reported.
      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_invite_friends;
      TextView btnInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriends == null) {
        break missingId;
      }

      id = R.id.btn_likes;
      TextView btnLikes = ViewBindings.findChildViewById(rootView, id);
      if (btnLikes == null) {
        break missingId;
      }

      id = R.id.btn_messages;
      TextView btnMessages = ViewBindings.findChildViewById(rootView, id);
      if (btnMessages == null) {
        break missingId;
      }

      id = R.id.btn_notifications;
      TextView btnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.img_get_pic;
      ImageView imgGetPic = ViewBindings.findChildViewById(rootView, id);
      if (imgGetPic == null) {
        break missingId;
      }

      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.line_info;
      View lineInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineInfo == null) {
        break missingId;
      }

      id = R.id.ln_img;
      LinearLayout lnImg = ViewBindings.findChildViewById(rootView, id);
      if (lnImg == null) {
        break missingId;
      }

      id = R.id.txt_company;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the arguments follow the lookup
      // order and the constructor's parameter order.
      return new FragmentProfileBinding((LinearLayout) rootView, btnBack, btnBookmarks,
          btnChangeLang, btnCompletedInfo, btnExit, btnInviteFriends, btnLikes, btnMessages,
          btnNotifications, imgGetPic, imgProfile, lineInfo, lnImg, txtCompany, txtName);
    }
    // getResourceName turns the failing id into its package:type/entry name, so a missing
    // txt_company yields a message ending in id/txt_company.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
