/*
 * Text view that takes its typeface from UiUtils.getTypefaceEbtekar and cuts overflowing text with
 * a trailing ellipsis. Every constructor stores the context and calls init, so instances made from
 * XML and from code look the same.
 */
package ir.prirarel.ipf.c_view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ir.prirarel.ipf.utils.UiUtils;

public class CTxtEbtekar extends AppCompatTextView {
    Context context;

    public CTxtEbtekar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public CTxtEbtekar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public CTxtEbtekar(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        setTypeface(UiUtils.getTypefaceEbtekar(context));
        // The ellipsis appears only when the text is limited, for example by maxLines or
        // singleLine.
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
