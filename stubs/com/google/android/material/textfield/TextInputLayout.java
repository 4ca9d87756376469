// Stand-in for Material's TextInputLayout: only its label's expansion fraction.
package com.google.android.material.textfield;

public class TextInputLayout {
    public final Label C0 = new Label();

    public static class Label {
        public float expansionFraction;

        public void k(float fraction) {
            expansionFraction = Math.max(0.0F, Math.min(1.0F, fraction));
        }
    }
}
