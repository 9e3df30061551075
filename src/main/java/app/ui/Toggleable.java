/*
 * Contract for components with an active flag that can be toggled and whose calls go through an
 * id-based dispatch.
 */
package app.ui;

public interface Toggleable {

  boolean isActive();

  boolean onToggle(boolean enabled);

  Object dispatch(int id,Object... args);
}
