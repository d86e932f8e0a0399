/*
 * Gives typed access to the activity_detail_instruction layout: a RoundedImageView, title and
 * content texts, and the included toolbar as its own binding. inflate builds the tree and passes
 * it to bind. bind resolves each id under the root and either returns a fully populated binding or
 * throws, naming the first absent view.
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

import com.makeramen.roundedimageview.RoundedImageView;

import ir.prirarel.ipf.R;

/**
 * Binding for activity_detail_instruction: image, title and body of one instruction.
 */
public final class ActivityDetailInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgInstruction;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private ActivityDetailInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgInstruction, @NonNull ViewToolbarBinding toolbar,
      @NonNull TextView txtContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgInstruction = imgInstruction;
    this.toolbar = toolbar;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent;
    // attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_detail_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailInstructionBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to the missing resource, which
    // the exception below turns into its name.
    missingId: {
      // Order matters only for reporting: if img_instruction and txt_title are both missing, the
      // message names img_instruction.
      id = R.id.img_instruction;
      RoundedImageView imgInstruction = ViewBindings.findChildViewById(rootView, id);
      if (imgInstruction == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found as a plain View and handed to the toolbar's own binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or the cast throws.
      return new ActivityDetailInstructionBinding((LinearLayout) rootView, imgInstruction,
          binding_toolbar, txtContent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
