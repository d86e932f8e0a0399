/*
 * Two-button English/Persian switch. It inflates its layout into itself and highlights the button
 * that matches the current direction reported by LanguageUtils. A tap on the other button sets the
 * app locale through ChangeLang, moves the highlight and tells the OnChangeLang listener. isLtr
 * records the selected side, true for English, so a tap on the button already selected does
 * nothing.
 */
package ir.prirarel.ipf.c_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.prirarel.ipf.OnChangeLang;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.model.LanguageType;
import ir.prirarel.ipf.utils.ChangeLang;
import ir.prirarel.ipf.utils.LanguageUtils;

public class ChangeLangView extends LinearLayout {
    private Context context;
    private TextView btnEnglish;
    private TextView btnPersian;
    private OnChangeLang changeLang;
    /**
     * Read by both click handlers to ignore repeat taps on the selected side.
     */
    boolean isLtr;

    public ChangeLangView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ChangeLangView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ChangeLangView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public ChangeLangView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    public void initView() {
        // Inflated with this view as root, so the buttons become its children and findViewById
        // finds them.
        inflate(context, R.layout.view_change_language, this);
        btnEnglish = findViewById(R.id.btn_english);
        btnPersian = findViewById(R.id.btn_persian);
        // setDefault needs both buttons bound first.
        setDefault();
        btnPersian.setOnClickListener(view -> {
            if (isLtr) {
                isLtr = false;
                ChangeLang.setLocale(context, LanguageType.PERSIAN.getType());
                changeView(btnPersian, btnEnglish);
                // The listener is called without a null check, so setOnChangeLangListener must run
                // before the user can tap; it receives false here.
                changeLang.onChange(isLtr);
            }

        });
        btnEnglish.setOnClickListener(view -> {
            if (!isLtr) {
                isLtr = true;
                changeView(btnEnglish, btnPersian);
                ChangeLang.setLocale(context, LanguageType.ENGLISH.getType());
                // Receives true, the new left-to-right state.
                changeLang.onChange(isLtr);
            }
        });
    }

    public void setOnChangeLangListener(OnChangeLang onChangeLang) {
        changeLang = onChangeLang;
    }

    private void setDefault() {
        if (LanguageUtils.getInstance().isLTR(context)) {
            isLtr = true;
            changeView(btnEnglish, btnPersian);
        } else {
            isLtr = false;
            changeView(btnPersian, btnEnglish);
        }

    }

    /**
     * The highlight is a background swap: the selected button gets bg_yellow and the other one's
     * background is cleared.
     */
    private void changeView(TextView txtSelect, TextView txtUnSelect) {
        txtSelect.setBackgroundResource(R.drawable.bg_yellow);
        txtUnSelect.setBackground(null);

    }
}
