// Stand-in for Material's TextInputLayout: only its label's expansion fraction.
package com.google.android.material.textfield;

public class TextInputLayout {
    public final Label collapsingTextHelper = new Label();

    public static class Label {
        public float expansionFraction;

        public void setExpansionFraction(float fraction) {
            expansionFraction = Math.max(0.0F, Math.min(1.0F, fraction));
        }
    }
}
