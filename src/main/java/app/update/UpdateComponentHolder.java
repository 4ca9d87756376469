package app.update;

import androidx.appcompat.widget.c4_2;

public final class UpdateComponentHolder {

    public static c4_2 component;
}
