/*
 * Abstract holder whose subclasses supply a typed value through getValue.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

public abstract class BaseContentItemViewController<T> {

  private BaseContentItemView editView;

  public abstract T getValue();
}
