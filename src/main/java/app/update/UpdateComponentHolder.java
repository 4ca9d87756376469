/*
 * A static slot holding one shared UpdateComponent, null until something assigns it.
 */
package app.update;

import androidx.appcompat.widget.UpdateComponent;

public final class UpdateComponentHolder {

    public static UpdateComponent component;
}
