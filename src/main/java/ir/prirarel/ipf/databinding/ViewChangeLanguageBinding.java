/*
 * Gives typed access to the view_change_language layout: two TextViews held as btnEnglish and
 * btnPersian, and the LinearLayout lnChangeLang, all under a RelativeLayout root. No field aliases
 * the root here. bind looks up all three children and casts the root only at the end, so a wrong
 * root type surfaces only after every child was found.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;

public final class ViewChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEnglish;

  @NonNull
  public final TextView btnPersian;

  @NonNull
  public final LinearLayout lnChangeLang;

  private ViewChangeLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEnglish, @NonNull TextView btnPersian,
      @NonNull LinearLayout lnChangeLang) {
    this.rootView = rootView;
    this.btnEnglish = btnEnglish;
    this.btnPersian = btnPersian;
    this.lnChangeLang = lnChangeLang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. attachToRoot stays false
    // so the root itself, not parent, reaches bind.
    View root = inflater.inflate(R.layout.view_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChangeLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_english;
      TextView btnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.btn_persian;
      TextView btnPersian = ViewBindings.findChildViewById(rootView, id);
      if (btnPersian == null) {
        break missingId;
      }

      // lnChangeLang is typed as a LinearLayout, so a view with this id of another class fails
      // with ClassCastException instead of being reported as missing.
      id = R.id.ln_change_lang;
      LinearLayout lnChangeLang = ViewBindings.findChildViewById(rootView, id);
      if (lnChangeLang == null) {
        break missingId;
      }

      return new ViewChangeLanguageBinding((RelativeLayout) rootView, btnEnglish, btnPersian,
          lnChangeLang);
    }
    // For example, with btn_english present and btn_persian absent, id was last set for
    // btn_persian, so the message names that id and lnChangeLang is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
