/*
 * Callback telling listeners the language changed; true means English.
 */
package ir.prirarel.ipf;

public interface OnChangeLang {
    void onChange(boolean isEnglish);
}
