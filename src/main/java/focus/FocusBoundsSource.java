/*
 * A marker interface with no methods; VirtualViewHelper implements it.
 */
package focus;

public interface FocusBoundsSource {
}
