/*
 * Binds the item_instruction layout, a LinearLayout root holding image views, text views and an
 * embedded show_more block, to typed fields. inflate creates the views and passes the root to
 * bind. bind searches for each required child, wraps the show_more child in a nested
 * ViewShowMoreBinding, and builds the holder. A missing child ends binding with an exception
 * naming it. Both mainLayer and getRoot() point at the same root view, so changes made through
 * either affect one view.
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

import com.makeramen.roundedimageview.RoundedImageView;

import ir.prirarel.ipf.R;

public final class ItemInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final RoundedImageView imgInstruction;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout mainLayer;

  /**
   * Holds a nested binding, not a plain view, so the show_more block's own children are reached
   * through this object.
   */
  @NonNull
  public final ViewShowMoreBinding showMore;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  private ItemInstructionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBookmark,
      @NonNull RoundedImageView imgInstruction, @NonNull ImageView imgLike,
      @NonNull ImageView imgShare, @NonNull LinearLayout mainLayer,
      @NonNull ViewShowMoreBinding showMore, @NonNull TextView txtDate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBookmark = imgBookmark;
    this.imgInstruction = imgInstruction;
    this.imgLike = imgLike;
    this.imgShare = imgShare;
    this.mainLayer = mainLayer;
    this.showMore = showMore;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns this root and uses parent only for layout parameters. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order: img_bookmark, img_instruction, img_like, img_share, show_more,
    // txt_date, txt_title. id is set before each search, so a break reports the first missing
    // view; for example, if img_like and txt_date are both absent, only img_like is named.
    missingId: {
      id = R.id.img_bookmark;
      ImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.img_instruction;
      // The lookup returns whatever view has this id. If that view is not a RoundedImageView, the
      // assignment throws ClassCastException.
      RoundedImageView imgInstruction = ViewBindings.findChildViewById(rootView, id);
      if (imgInstruction == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // mainLayer is the root itself, so it needs no search and can never be reported as missing.
      LinearLayout mainLayer = (LinearLayout) rootView;

      id = R.id.show_more;
      // Kept as a plain View because it is used only to build the nested binding.
      View showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }
      // Any exception thrown inside ViewShowMoreBinding.bind propagates from here, before txt_date
      // and txt_title are checked.
      ViewShowMoreBinding binding_showMore = ViewShowMoreBinding.bind(showMore);

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mainLayer. Both casts require it to be a
      // LinearLayout, or they throw ClassCastException.
      return new ItemInstructionBinding((LinearLayout) rootView, imgBookmark, imgInstruction,
          imgLike, imgShare, mainLayer, binding_showMore, txtDate, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
