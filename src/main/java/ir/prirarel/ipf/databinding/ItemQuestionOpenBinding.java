package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;

/**
 * A view binding class for the layout `item_question_open.xml`.
 *
 * Includes all the base logic for binding the layout file to the corresponding
 * view class.
 */
public final class ItemQuestionOpenBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. bind requires the given view to be a LinearLayout, or the cast
   * throws.
   */
  private final LinearLayout rootView;

  public final RelativeLayout btnShowLess;

  public final TextView txtAnswer;

  public final TextView txtQuestion;

  private ItemQuestionOpenBinding(LinearLayout rootView, RelativeLayout btnShowLess,
      TextView txtAnswer, TextView txtQuestion) {
    this.rootView = rootView;
    this.btnShowLess = btnShowLess;
    this.txtAnswer = txtAnswer;
    this.txtQuestion = txtQuestion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout by the given LayoutInflater, attaching it to the given parent if
   * `attachToParent` is true.
   *
   * @param inflater used to inflate the layout.
   * @param parent the parent view if needed by the inflated layout.
   * @param attachToParent whether the inflated hierarchy should be attached to the parent.
   * @return the binding for the inflated layout.
   */
  public static ItemQuestionOpenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent resolves the root's layout_ attributes. Passing false returns the new root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_question_open, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates the layout by the given LayoutInflater.
   *
   * @param inflater used to inflate the layout.
   * @return the binding for the inflated layout.
   */
  public static ItemQuestionOpenBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Binds the layout by the given view root.
   *
   * @param rootView the root view of the layout.
   * @return the binding for the given view.
   */
  public static ItemQuestionOpenBinding bind(View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Lookups run in the order btn_show_less, txt_answer, txt_question. The first one missing is
    // the only one named in the error.
    missingId: {
      id = R.id.btn_show_less;
      RelativeLayout btnShowLess = ViewBindings.findChildViewById(rootView, id);
      if (btnShowLess == null) {
        break missingId;
      }

      id = R.id.txt_answer;
      TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // The root cast here still throws if the root is not a LinearLayout.
      return new ItemQuestionOpenBinding((LinearLayout) rootView, btnShowLess, txtAnswer,
          txtQuestion);
    }
    // The message names the resource, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
