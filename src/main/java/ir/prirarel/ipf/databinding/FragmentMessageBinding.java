/*
 * Gives typed access to the views of the fragment_message layout: an EditText, two ImageViews and
 * two nested bindings. inflate creates the tree and calls bind with its root. bind finds five
 * required children by id, turns message_list and toolbar into nested bindings, and returns the
 * object only when all five are present; otherwise it throws a NullPointerException that names the
 * missing id.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;

/**
 * Binds fragment_message. message_list and toolbar are nested bindings over their own layouts.
 */
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtMsg;

  @NonNull
  public final ImageView imgGetVoice;

  @NonNull
  public final ImageView imgSend;

  /**
   * Holds the binding built by ViewRecyclerProgressBinding.bind from the message_list view, not
   * the view itself.
   */
  @NonNull
  public final ViewRecyclerProgressBinding messageList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull EditText edtMsg,
      @NonNull ImageView imgGetVoice, @NonNull ImageView imgSend,
      @NonNull ViewRecyclerProgressBinding messageList, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.edtMsg = edtMsg;
    this.imgGetVoice = imgGetVoice;
    this.imgSend = imgSend;
    this.messageList = messageList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the addView below is the only place
    // the root gets attached.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so when several are missing the message names the first.
    int id;
    missingId: {
      id = R.id.edt_msg;
      // findChildViewById returns its generic type, so a view with this id that is not an EditText
      // throws ClassCastException on this assignment instead of breaking out.
      EditText edtMsg = ViewBindings.findChildViewById(rootView, id);
      if (edtMsg == null) {
        break missingId;
      }

      id = R.id.img_get_voice;
      ImageView imgGetVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgGetVoice == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.message_list;
      View messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }
      // Runs only once message_list is known to exist; the nested bind is then given that view as
      // its own root.
      ViewRecyclerProgressBinding binding_messageList = ViewRecyclerProgressBinding.bind(messageList);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new FragmentMessageBinding((LinearLayout) rootView, edtMsg, imgGetVoice, imgSend,
          binding_messageList, binding_toolbar);
    }
    // id still holds the lookup that failed; for example, with img_send absent the message ends in
    // id/img_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
